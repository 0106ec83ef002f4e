/*
 * Lets the user change their password and request an SMS verification code, then moves on to a
 * success screen. Views are bound into the annotated fields, and clicks reach onViewClicked, which
 * picks requestVerifyCode or submitPasswordChange by view id. loadData has to run before either
 * click path, because it creates the userService and messageService those paths call. Each request
 * and the countdown yield a Disposable that is attached to this fragment through
 * SubscriptionManager. The SMS request and the countdown share the get-code label and both switch
 * its enabled state and text.
 */
package com.obsania.youtong.business.ui.fragment.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsania.core.rx.ActivityStack;
import com.obsania.core.rx.ApiClient;
import com.obsania.core.rx.FragmentUtils;
import com.obsania.core.rx.SubscriptionManager;
import com.obsania.youtong.R;
import com.obsania.youtong.business.api.body.account.MobileStatusBody;
import com.obsania.youtong.business.api.body.account.PasswordChangeBody;
import com.obsania.youtong.business.api.error.ApiException;
import com.obsania.youtong.business.api.MessageService;
import com.obsania.youtong.business.api.UserService;
import com.obsania.youtong.business.api.transform.ApiTransformer;
import com.obsania.youtong.business.api.transform.SessionStarter;
import com.obsania.youtong.business.base.BaseFragment;
import com.obsania.youtong.business.ui.activity.MainActivity;
import com.obsania.youtong.business.util.CountdownHelper;
import com.obsania.youtong.business.util.PasswordValidator;
import com.obsania.youtong.business.util.RequestHelper;
import com.obsania.youtong.business.util.ToastUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

public class PasswordManagerFragment extends BaseFragment {

    /**
     * Input fields for the old, new and confirmed passwords and the code; submitPasswordChange
     * reads and trims the three password fields.
     */
    @BindView(R.id.old_password)
    EditText oldPassword;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.verify_password)
    EditText verifyPassword;
    @BindView(R.id.verify_code)
    EditText verifyCode;
    /**
     * Serves as the get-code button and as the countdown display, so its text alternates between
     * the remaining count and the get_verify_code string.
     */
    @BindView(R.id.get_verify_code)
    TextView getVerifyCode;
    @BindView(R.id.setting)
    Button setting;

    private UserService userService;
    private MessageService messageService;

    /**
     * The arguments bundle is empty because the fragment takes no parameters.
     */
    public static PasswordManagerFragment newInstance() {
        Bundle args = new Bundle();

        PasswordManagerFragment fragment = new PasswordManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_password_manager;
    }

    @Override
    public void loadData() {
        // The service proxies are created here and not at construction, so both request methods
        // depend on loadData having run first.
        userService = ApiClient.createService(UserService.class);
        messageService = ApiClient.createService(MessageService.class);
    }

    @Override
    public void initView(Bundle bundle) {

    }

    /**
     * Sends the SMS request through SessionStarter. On completion it toasts success and starts the
     * countdown; on an ApiException it shows the server message and restores the label.
     */
    private void requestVerifyCode() {
        // The body is built from an empty value and the literal "2"; no text field content goes
        // into it.
        MobileStatusBody body = new MobileStatusBody("", "2");

        Disposable disposable = messageService.sendSms(RequestHelper.toJson(body))
                .compose(new SessionStarter<>())
                .subscribeWith(new DisposableSubscriber<Object>() {
                    @Override
                    public void onNext(Object value) {
                        // Emitted values are cast to String and handed to handleNext, which
                        // ignores them, so only completion or error changes the screen.
                        handleNext((String) value);
                    }

                    @Override
                    public void onComplete() {
                        ToastUtil.showText(getContext(),
                                getString(R.string.send_success));
                        // The countdown starts only after a successful send.
                        startCountdown();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable instanceof ApiException) {
                            ToastUtil.showText(getContext(), ((ApiException) throwable).getMsg());
                            // Re-enabling the label and restoring its text lets the user retry
                            // after the server rejects the request.
                            getVerifyCode.setEnabled(true);
                            getVerifyCode.setText(R.string.get_verify_code);
                            SubscriptionManager.getInstance().detachSupportFragment(PasswordManagerFragment.this);
                        } else {
                            // Any other failure only shows the generic network message and leaves
                            // the label as it is.
                            ToastUtil.showToast(getContext(), R.string.network_error);
                        }
                    }

                    public void handleNext(String result) {

                    }
                });
        // Registers the request with SubscriptionManager under this fragment.
        SubscriptionManager.getInstance()
                .attachSupportFragment(this, disposable);
    }

    private void startCountdown() {
        // countdown(60) emits Integer values; each one disables the label and shows the number,
        // and completion re-enables it with its original text. Errors are ignored.
        Disposable disposable = CountdownHelper.countdown(60)
                .subscribeWith(new DisposableSubscriber() {
                    @Override
                    public void onNext(Object value) {
                        handleNext((Integer) value);
                    }

                    @Override
                    public void onComplete() {
                        getVerifyCode.setEnabled(true);
                        getVerifyCode.setText(R.string.get_verify_code);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    public void handleNext(Integer countdown) {
                        getVerifyCode.setEnabled(false);
                        getVerifyCode.setText(String.valueOf(countdown));
                    }
                });
        SubscriptionManager.getInstance().attachSupportFragment(this, disposable);
    }

    /**
     * Checks the form locally and stops at the first failed rule with a toast. The order is: old,
     * new and confirm not empty, then new equals confirm, then new length 6 to 8, then
     * PasswordValidator. The update request is sent only when all checks pass.
     */
    private void submitPasswordChange() {
        // Values are trimmed first, so "  abc123 " is checked and sent as "abc123", and a field
        // holding only spaces counts as empty.
        String oldPwd = oldPassword.getText().toString().trim();
        String newPwd = newPassword.getText().toString().trim();
        String confirmPwd = verifyPassword.getText().toString().trim();

        // 旧密码为空
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtil.showToast(getContext(), R.string.hint_enter_old_password);
            return;
        }

        if (TextUtils.isEmpty(newPwd)) {
            ToastUtil.showToast(getContext(), R.string.hint_enter_new_password);
            return;
        }

        if (TextUtils.isEmpty(confirmPwd)) {
            ToastUtil.showToast(getContext(), R.string.hint_enter_verify_password);
            return;
        }

        // The comparison runs on trimmed values, so "abc123" and "abc123 " match.
        if (!newPwd.equals(confirmPwd)) {
            ToastUtil.showToast(getContext(), R.string.new_password_not_equals_verify_password);
            return;
        }

        // Both bounds are inclusive: a length of 6 or 8 passes, while "abc12" (5) or a 9-character
        // value is rejected.
        if (!(newPwd.length() >= 6 && newPwd.length() <= 8)) {
            // 密码只能是6到8位
            ToastUtil.showToast(getContext(), R.string.password_is_only_6_to_8_bits);
            return;
        }

        // Runs after the length check, so PasswordValidator only ever sees strings of 6 to 8
        // characters.
        if (!PasswordValidator.isValid(newPwd)) {
            ToastUtil.showToast(getContext(), R.string.password_is_only_numbers_or_letters);
            return;
        }

        // Sends the trimmed old and new password as JSON through ApiTransformer. The confirmation
        // value is used only for the local check above.
        Disposable disposable = userService.updatePassword(RequestHelper.toJson(new PasswordChangeBody(oldPwd, newPwd)))
                .compose(new ApiTransformer<>())
                .subscribeWith(new DisposableSubscriber<Object>() {
                    @Override
                    public void onNext(Object value) {
                        handleNext((String) value);
                    }

                    @Override
                    public void onComplete() {
                        // On success, MainActivity is finished through ActivityStack before the
                        // success screen is added to the hosting activity's container.
                        ActivityStack.getInstance().finishActivitiesOf(MainActivity.class);
                        FragmentUtils.addFragment(R.id.container, requireActivity().getSupportFragmentManager(),
                                SettingPasswordSuccessFragment.newInstance());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An ApiException shows its message, any other error the network error.
                        if (throwable instanceof ApiException) {
                            ToastUtil.showText(getContext(), ((ApiException) throwable).getMsg());
                        } else {
                            ToastUtil.showToast(getContext(), R.string.network_error);
                        }
                    }

                    public void handleNext(String result) {

                    }
                });
        SubscriptionManager.getInstance()
                .attachSupportFragment(this, disposable);
    }

    /**
     * One handler serves both bound clicks; any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.get_verify_code, R.id.setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_verify_code:
                requestVerifyCode();
                break;
            case R.id.setting:
                submitPasswordChange();
                break;
        }
    }
}
