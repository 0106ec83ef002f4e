/*
 * Shows the password-changed confirmation and adds LoginFragment to the hosting activity's
 * container when the back view is clicked. It creates no services and loads no data.
 */
package com.obsania.youtong.business.ui.fragment.user;

import android.os.Bundle;

import butterknife.OnClick;

import com.obsania.core.rx.FragmentUtils;
import com.obsania.youtong.R;
import com.obsania.youtong.business.base.BaseFragment;

public class SettingPasswordSuccessFragment extends BaseFragment {

    public static SettingPasswordSuccessFragment newInstance() {
        Bundle args = new Bundle();

        SettingPasswordSuccessFragment fragment = new SettingPasswordSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_password_success;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(Bundle bundle) {

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // requireActivity throws if the fragment is no longer attached to an activity.
        FragmentUtils.addFragment(R.id.container, requireActivity().getSupportFragmentManager(), LoginFragment.newInstance());
    }
}
