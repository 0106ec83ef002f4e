/*
 * Binds the four views of recovery step one from the inflated layout and wires the code button and
 * the next button to the fragment's onViewClicked. The constructor fills the fragment's fields and
 * keeps the two clickable views; unbind reverses this. unbind can succeed only once, because a
 * second call finds the target cleared and throws.
 */
package com.obsania.youtong.business.ui.fragment.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class FindPasswordStep1Fragment_ViewBinding implements Unbinder {
    private FindPasswordStep1Fragment target;

    private View getVerifyCodeView;
    private View nextView;

    public FindPasswordStep1Fragment_ViewBinding(final FindPasswordStep1Fragment target, View source) {
        this.target = target;

        // Each lookup fails with the quoted description if the id is absent or has another type,
        // so the layout must contain all four ids.
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
        target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'verifyCode'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.get_verify_code, "field 'getVerifyCode' and method 'onViewClicked'");
        target.getVerifyCode = Utils.castView(view, R.id.get_verify_code, "field 'getVerifyCode'", TextView.class);
        getVerifyCodeView = view;
        // The debouncing listener ignores clicks that arrive in quick succession, then forwards to
        // the shared handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
        target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FindPasswordStep1Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail the check above.
        this.target = null;

        target.userName = null;
        target.verifyCode = null;
        target.getVerifyCode = null;
        target.next = null;

        // Removing the listeners drops the anonymous listeners that reference the fragment.
        getVerifyCodeView.setOnClickListener(null);
        getVerifyCodeView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
