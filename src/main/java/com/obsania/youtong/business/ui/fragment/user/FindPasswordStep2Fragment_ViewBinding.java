/*
 * Binds the two password fields and the setting button of recovery step two, and routes the
 * button's clicks to the fragment's onViewClicked. unbind clears those fields and the listener,
 * and throws if the bindings were already cleared.
 */
package com.obsania.youtong.business.ui.fragment.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class FindPasswordStep2Fragment_ViewBinding implements Unbinder {
    private FindPasswordStep2Fragment target;

    private View settingView;

    public FindPasswordStep2Fragment_ViewBinding(final FindPasswordStep2Fragment target, View source) {
        this.target = target;

        // Each lookup throws with the quoted description if the id is missing or the view has the
        // wrong type.
        target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
        target.verifyPassword = Utils.findRequiredViewAsType(source, R.id.verify_password, "field 'verifyPassword'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
        target.setting = Utils.castView(view, R.id.setting, "field 'setting'", Button.class);
        settingView = view;
        // Clicks that arrive in quick succession are ignored before the rest are forwarded, so a
        // fast double tap does not reach submitNewPassword twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FindPasswordStep2Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind fail the check above.
        this.target = null;

        target.loginPassword = null;
        target.verifyPassword = null;
        target.setting = null;

        settingView.setOnClickListener(null);
        settingView = null;
    }
}
