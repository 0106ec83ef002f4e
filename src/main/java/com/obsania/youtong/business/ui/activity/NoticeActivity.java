/*
 * Shows the notice screen as a titled activity that takes its title from a string resource and
 * uses a new NoticeFragment as its root.
 */
package com.obsania.youtong.business.ui.activity;

import android.support.v4.app.Fragment;

import com.obsania.base.activity.TitledActivity;
import com.obsania.youtong.R;
import com.obsania.youtong.business.ui.fragment.notice.NoticeFragment;

public class NoticeActivity extends TitledActivity {

    @Override
    protected String getTitleText() {
        return getString(R.string.notice);
    }

    @Override
    public Fragment createRootFragment() {
        return NoticeFragment.newInstance();
    }
}
