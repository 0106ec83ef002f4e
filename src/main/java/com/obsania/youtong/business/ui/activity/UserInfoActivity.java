/*
 * Shows the user's information as a titled activity that takes its title from the user_center_info
 * string and uses a new UserInfoFragment as its root.
 */
package com.obsania.youtong.business.ui.activity;

import android.support.v4.app.Fragment;

import com.obsania.base.activity.TitledActivity;
import com.obsania.youtong.R;
import com.obsania.youtong.business.ui.fragment.user.UserInfoFragment;

public class UserInfoActivity  extends TitledActivity {

    @Override
     protected String getTitleText() {
        return getString(R.string.user_center_info);
    }

    @Override
    public Fragment createRootFragment() {
        return UserInfoFragment.newInstance();
    }
}
