/*
 * Shows login, password management or password recovery in one titled activity, chosen by the
 * string resource id passed as operation_type.
 */
package com.obsania.youtong.business.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.obsania.base.activity.TitledActivity;
import com.obsania.youtong.R;
import com.obsania.youtong.business.ui.fragment.user.FindPasswordStep1Fragment;
import com.obsania.youtong.business.ui.fragment.user.LoginFragment;
import com.obsania.youtong.business.ui.fragment.user.PasswordManagerFragment;

public class UserOperationActivity extends TitledActivity {
    private int operationType;

    @Override
     protected String getTitleText() {
        Intent intent = getIntent();
        // The extra serves as both title and selector; without it the login string and the login
        // fragment are used.
        operationType = intent.getIntExtra("operation_type", R.string.login);
        return getString(operationType);
    }

    @Override
    public Fragment createRootFragment() {
        // Reads the field set in getTitleText; before that method runs the field is 0, which falls
        // through to the login fragment.
        switch (operationType) {
            case R.string.password_manager:
                return PasswordManagerFragment.newInstance();
            case R.string.find_password:
                return  FindPasswordStep1Fragment.newInstance();
            default:
                return LoginFragment.newInstance();

        }
    }
}
