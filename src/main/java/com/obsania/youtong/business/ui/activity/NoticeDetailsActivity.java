/*
 * Shows the details of one notice: a titled activity that takes its title from a string resource
 * and uses a new NoticeDetailsFragment as its root.
 */
package com.obsania.youtong.business.ui.activity;

import android.support.v4.app.Fragment;

import com.obsania.base.activity.TitledActivity;
import com.obsania.youtong.R;
import com.obsania.youtong.business.ui.fragment.notice.NoticeDetailsFragment;

public class NoticeDetailsActivity extends TitledActivity {

    @Override
    protected String getTitleText() {
        return getString(R.string.notice_details);
    }

    @Override
    public Fragment createRootFragment() {
        return NoticeDetailsFragment.newInstance();
    }
}
