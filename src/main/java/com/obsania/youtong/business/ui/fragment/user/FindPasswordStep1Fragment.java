/*
 * Runs the first step of password recovery: it takes a mobile number, asks the server to send a
 * verification code to it, and then forwards the number and the typed code to the second step.
 * Clicks on the two bound views go through onViewClicked to either sendVerifyCode or submitStep1.
 * loadData must create the message service before the code button is pressed. A successful send
 * starts a countdown seeded with 60 that keeps the code button disabled. Every request and
 * countdown subscription is attached to this fragment through SubscriptionManager.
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

import com.obsania.core.rx.ApiClient;
import com.obsania.core.rx.FragmentUtils;
import com.obsania.core.rx.SubscriptionManager;
import com.obsania.youtong.R;
import com.obsania.youtong.business.api.MessageService;
import com.obsania.youtong.business.api.body.account.MobileStatusBody;
import com.obsania.youtong.business.api.body.account.RegisterBody;
import com.obsania.youtong.business.api.error.ApiException;
import com.obsania.youtong.business.api.transform.SessionStarter;
import com.obsania.youtong.business.base.BaseFragment;
import com.obsania.youtong.business.util.CountdownHelper;
import com.obsania.youtong.business.util.PasswordValidator;
import com.obsania.youtong.business.util.RequestHelper;
import com.obsania.youtong.business.util.ToastUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

public class FindPasswordStep1Fragment extends BaseFragment {

    @BindView(R.id.user_name)
    EditText userName;
    @BindView(R.id.verify_code)
    EditText verifyCode;
    @BindView(R.id.get_verify_code)
    TextView getVerifyCode;
    @BindView(R.id.next)
    Button next;

    private MessageService messageService;

    /**
     * Each value the countdown emits disables the code button and shows that number as its label.
     * On completion the button is enabled again and its label restored, so the button cannot be
     * pressed while the countdown runs. This is called only from the send request's onComplete.
     */
    private void startCountdown() {
        Disposable subscription = CountdownHelper.countdown(60).subscribeWith(new DisposableSubscriber<Integer>() {

            @Override
            public void onNext(Integer value) {
                showCountdown(value);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                getVerifyCode.setEnabled(true);
                getVerifyCode.setText(R.string.get_verify_code);
            }

            private void showCountdown(Integer seconds) {
                getVerifyCode.setEnabled(false);
                getVerifyCode.setText(String.valueOf(seconds));
            }
        });
        // The countdown is registered under this fragment next to the send request's subscription.
        SubscriptionManager.getInstance().attachSupportFragment(this, subscription);
    }

    /**
     * The checks run in this order: empty number, number rejected by PasswordValidator, empty
     * code. The first check that fails shows a toast and returns. For example, a valid number with
     * a blank code gives the hint_enter_verify_code toast and no navigation. The code is not
     * verified with the server here; it travels in the RegisterBody to step two, which sends it
     * together with the new password.
     */
    private void submitStep1() {
        String mobile = userName.getText().toString();
        String code = verifyCode.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast(getContext(), R.string.hint_enter_phone);
            return;
        }
        if (PasswordValidator.isInvalidMobile(mobile)) {
            ToastUtil.showLongText(getContext(), getString(R.string.error_mobile));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(getContext(), R.string.hint_enter_verify_code);
            return;
        }
        RegisterBody params = new RegisterBody();
        params.username = mobile;
        params.mobileVerify = code;
        // Step two is added into R.id.container, tagged with the find_password string, and carries
        // the number and code as its arguments.
        FragmentUtils.addFragmentWithTag(R.id.container, requireActivity().getSupportFragmentManager(), FindPasswordStep2Fragment.newInstance(params), getString(R.string.find_password));
    }

    /**
     * It needs no inputs; the empty Bundle only gives the fragment an arguments object.
     */
    public static FindPasswordStep1Fragment newInstance() {
        Bundle args = new Bundle();
        FindPasswordStep1Fragment fragment = new FindPasswordStep1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * It uses the same two number checks as submitStep1 but never reads the code field. The body
     * pairs the number with the fixed value "1" and is serialized by RequestHelper, and
     * SessionStarter is composed onto the response stream. The result passed to onNext is ignored;
     * success is decided in onComplete.
     */
    private void sendVerifyCode() {
        String mobile = userName.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast(getContext(), R.string.hint_enter_phone);
            return;
        }
        if (PasswordValidator.isInvalidMobile(mobile)) {
            ToastUtil.showLongText(getContext(), getString(R.string.error_mobile));
            return;
        }
        MobileStatusBody params = new MobileStatusBody(mobile, "1");
        Disposable subscription = messageService.sendSms(RequestHelper.toJson(params)).compose(new SessionStarter<>())
                .subscribeWith(new DisposableSubscriber<String>() {
            @Override
            public void onNext(String result) {
                handleResult(result);
            }

            // Only an ApiException shows the server message and restores the button. Any other
            // error shows the network error and leaves the button as it was.
            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    ToastUtil.showText(getContext(), ((ApiException) e).getMsg());
                    getVerifyCode.setEnabled(true);
                    getVerifyCode.setText(R.string.get_verify_code);
                    // It also detaches this fragment from SubscriptionManager after the failure.
                    SubscriptionManager.getInstance().detachSupportFragment(FindPasswordStep1Fragment.this);
                } else {
                    ToastUtil.showToast(getContext(), R.string.network_error);
                }
            }

            // Completion of the stream, not any particular result value, triggers the success
            // toast and starts the countdown.
            @Override
            public void onComplete() {
                ToastUtil.showText(getContext(),
                        getString(R.string.send_success));
                startCountdown();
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
        return R.layout.fragment_find_password_step_1;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {
        // Both click paths that send requests use this service, so loadData has to run before the
        // user can press the code button.
        messageService = ApiClient.createService(MessageService.class);
    }

    /**
     * The code button and the next button share this handler; the view id picks the action.
     */
    @OnClick({R.id.get_verify_code, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_verify_code:
                sendVerifyCode();
                break;
            case R.id.next:
                submitStep1();
                break;
            default:
                break;
        }
    }
}
