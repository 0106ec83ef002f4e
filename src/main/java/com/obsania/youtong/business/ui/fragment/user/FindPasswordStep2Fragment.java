/*
 * Runs the second step of password recovery. It reads the number and code passed from step one,
 * checks that both password fields are filled and match, and sends number, code and new password
 * to the user service. loadData must run before a click, because it unpacks the arguments and
 * creates the service. On success the whole back stack is popped and a success screen is added to
 * the same container.
 */
package com.obsania.youtong.business.ui.fragment.user;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsania.core.rx.ApiClient;
import com.obsania.core.rx.FragmentUtils;
import com.obsania.core.rx.SubscriptionManager;
import com.obsania.youtong.R;
import com.obsania.youtong.business.api.UserService;
import com.obsania.youtong.business.api.body.account.RegisterBody;
import com.obsania.youtong.business.api.transform.ApiTransformer;
import com.obsania.youtong.business.base.BaseFragment;
import com.obsania.youtong.business.util.RequestHelper;
import com.obsania.youtong.business.util.ToastUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * 设置密码
 */

public class FindPasswordStep2Fragment extends BaseFragment {

    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.verify_password)
    EditText verifyPassword;
    @BindView(R.id.setting)
    Button setting;

    private UserService passwordService;
    private RegisterBody params;

    /**
     * The RegisterBody is stored as a Parcelable under the key that loadData reads back.
     */
    public static FindPasswordStep2Fragment newInstance(RegisterBody params) {
        Bundle args = new Bundle();
        args.putParcelable("forget_passwd_params", params);
        FindPasswordStep2Fragment fragment = new FindPasswordStep2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The checks run in this order: empty password, empty confirmation, mismatch. The first check
     * that fails shows a toast and stops. For example, "abc1" and "abc2" pass both empty checks
     * and then fail on equals.
     */
    private void submitNewPassword() {
        String password = loginPassword.getText().toString();
        String passwordVerify = verifyPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(getContext(), R.string.hint_enter_login_password);
            return;
        }

        if (TextUtils.isEmpty(passwordVerify)) {
            ToastUtil.showToast(getContext(), R.string.hint_enter_verify_password);
            return;
        }

        if (!password.equals(passwordVerify)) {
            ToastUtil.showToast(getContext(), R.string.new_password_not_equals_verify_password);
            return;
        }

        // Builds a new body that combines step one's number and code with the new password.
        RegisterBody newParams = null;
        if (params != null) {
            newParams = new RegisterBody(params.username, params.mobileVerify, password);
        }

        Disposable subscription = passwordService.forgetPassword(RequestHelper.toJson(newParams)).compose(new ApiTransformer<>())
                .subscribeWith(new DisposableSubscriber<String>() {
            @Override
            public void onNext(String result) {
                handleResult(result);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showError(getContext(), e);
            }

            @Override
            public void onComplete() {
                // 清空返回栈
                FragmentManager manager = requireActivity().getSupportFragmentManager(); // taken first: the pops detach this fragment
                // Each pass pops one entry, and the loop stops once popBackStackIfPossible returns
                // false.
                while (FragmentUtils.popBackStackIfPossible(manager)) {

                }
                // The success screen is added only after the loop ends, so none of the pops can
                // remove it.
                FragmentUtils.addFragment(R.id.container, manager, SettingPasswordSuccessFragment.newInstance());
            }

            private void handleResult(String result) {


            }
        });
        SubscriptionManager.getInstance().attachSupportFragment(this, subscription);
    }

    @Override
    protected void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_password_step_2;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {
        // Reads the body that newInstance stored; submitNewPassword uses it, so this must run
        // before the setting button is pressed.
        params = getArguments().getParcelable("forget_passwd_params");
        passwordService = ApiClient.createService(UserService.class);
    }

    /**
     * Only the setting button is bound to this handler, so the default branch is not reached
     * through the binding.
     */
    @OnClick(R.id.setting)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting:
                submitNewPassword();
                break;
            default:
                break;
        }
    }
}
