/*
 * Logs a user in with phone number and password and, on success, opens the main activity and
 * finishes the current one. A forget-password path fetches a hotline number from the message
 * service and shows it in a dialog. loadData creates both services, and both requests are attached
 * to this fragment through SubscriptionManager. Clicks on the login button and the find-password
 * view go through onViewClicked.
 */
package com.obsania.youtong.business.ui.fragment.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsania.core.rx.ApiClient;
import com.obsania.core.rx.SubscriptionManager;
import com.obsania.youtong.R;
import com.obsania.youtong.business.api.MessageService;
import com.obsania.youtong.business.api.UserService;
import com.obsania.youtong.business.api.body.account.LoginBody;
import com.obsania.youtong.business.api.error.ApiException;
import com.obsania.youtong.business.api.response.MobileBody;
import com.obsania.youtong.business.user.BusinessUser;
import com.obsania.youtong.business.api.transform.ApiTransformer;
import com.obsania.youtong.business.base.BaseFragment;
import com.obsania.youtong.business.util.RequestHelper;
import com.obsania.youtong.business.util.ToastUtil;
import com.obsania.youtong.business.ui.activity.MainActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * 登录
 */

public class LoginFragment extends BaseFragment {

    @BindView(R.id.user_name)
    EditText userName;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.login)
    Button login;

    private UserService loginService;
    private MessageService messageService;

    /**
     * Both fields must be non-empty, and one toast covers either being empty; the phone format is
     * not checked here. The body is serialized by RequestHelper and the response goes through
     * ApiTransformer.
     */
    private void login() {
        String userPhone = userName.getText().toString();
        String pwd = password.getText().toString();
        if (TextUtils.isEmpty(userPhone) || TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast(getContext(), R.string.account_or_password_is_null);
            return;
        }
        LoginBody params = new LoginBody(userPhone, pwd);
        Disposable subscription = loginService.login(RequestHelper.toJson(params)).compose(new ApiTransformer<>())
                .subscribeWith(new DisposableSubscriber<BusinessUser>() {
            @Override
            public void onNext(BusinessUser user) {
                // Each emitted user triggers the success path, so navigation happens in onNext,
                // not in onComplete.
                handleUser(user);
            }

            // An ApiException shows its message; any other failure shows the network error.
            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    ToastUtil.showText(getContext(), ((ApiException) e).getMsg());
                } else {
                    ToastUtil.showToast(getContext(), R.string.network_error);
                }

            }

            @Override
            public void onComplete() {
            }

            // The returned user is not read; its arrival alone counts as success. finish() closes
            // the hosting activity after the main activity is started.
            private void handleUser(BusinessUser user) {
                ToastUtil.showText(getContext(), getString(R.string.login_success));
                Intent intent = new Intent(getActivity(), MainActivity.class);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        });
        SubscriptionManager.getInstance().attachSupportFragment(this, subscription);
    }

    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setLazyEnabled(false);
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void loadData() {
        // Both services are used only by click handlers, so loadData must run before any click.
        loginService = ApiClient.createService(UserService.class);
        messageService = ApiClient.createService(MessageService.class);
    }

    /**
     * The dialog opens only after the hotline request succeeds, and shows the number that came
     * back. A failed lookup opens nothing and shows why.
     */
    private void showForgetPasswordDialog() {
        Disposable subscription = messageService.getHotLine().compose(new ApiTransformer<>()).subscribeWith(new DisposableSubscriber<MobileBody>() {
            @Override
            public void onNext(MobileBody hotline) {
                showDialog(hotline);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showError(getContext(), e);
            }

            @Override
            public void onComplete() {
            }

            private void showDialog(MobileBody data) {
                // The hotline's mobile field becomes the dialog's argument; the dialog is shown in
                // this fragment's fragment manager with an empty tag.
                ForgetPasswordDialogFragment dialog = ForgetPasswordDialogFragment.newInstance(data.mobile);
                dialog.show(requireFragmentManager(),"");
            }
        });
        SubscriptionManager.getInstance().attachSupportFragment(this, subscription);

    }

    /**
     * The login and find-password clicks share this handler; the view id picks the action.
     */
    @OnClick({R.id.login, R.id.find_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login:
                login();
                break;
            case R.id.find_password:
                showForgetPasswordDialog();
                break;
            default:
                break;
        }
    }
}
