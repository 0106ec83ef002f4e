/*
 * Shows a dialog with a phone number passed in at creation, and lets the user either open the
 * dialer with it or dismiss the dialog. Views are bound in initView, so the binder is kept and
 * released in onDestroyView. The window is shown without a title and with a transparent
 * background, and on every start its width is set to the screen width minus a fixed margin.
 */
package com.obsania.youtong.business.ui.fragment.user;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obsania.base.fragment.BaseLazyFragment;
import com.obsania.youtong.R;
import com.obsania.youtong.business.util.DimensionUtils;

/**
 * 忘记密码
 */

public class ForgetPasswordDialogFragment extends BaseLazyFragment {

    @BindView(R.id.mobile)
    TextView mobile;

    Unbinder unbinder;
    /**
     * The number is stored under "mobile"; loadData copies it into the text view.
     */
    public static ForgetPasswordDialogFragment newInstance(String mobile) {
        Bundle args = new Bundle();
        args.putString("mobile", mobile);
        ForgetPasswordDialogFragment fragment = new ForgetPasswordDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_forget_password;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Views are bound here, and the matching unbind happens in onDestroyView().
        unbinder = ButterKnife.bind(this, contentView);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        // A transparent window background, so only the layout's own drawing shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void loadData() {
        mobile.setText(getArguments().getString("mobile"));
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // 减去左右的间距
        params.width = metrics.widthPixels - DimensionUtils.dpToPx(getContext(), 50.0F);
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in initView; a second unbind on the same binder throws, so this
        // runs once per bind.
        unbinder.unbind();
    }

    @OnClick({R.id.determine, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.determine:
                // The dialer opens only for a non-empty number. ACTION_DIAL fills in the number
                // but does not place the call.
                String mobileNumber = mobile.getText().toString();
                if (!TextUtils.isEmpty(mobileNumber)) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobileNumber)));

                }
                break;
            case R.id.cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}
