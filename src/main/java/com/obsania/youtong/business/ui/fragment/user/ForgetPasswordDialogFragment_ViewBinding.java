/*
 * Binds the number text view of the forget-password dialog and routes clicks on its confirm and
 * cancel views to the dialog's onViewClicked. Those two views are kept only so unbind can remove
 * their listeners. unbind clears everything and throws on a second call.
 */
package com.obsania.youtong.business.ui.fragment.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class ForgetPasswordDialogFragment_ViewBinding implements Unbinder {
    private ForgetPasswordDialogFragment target;

    private View determineView;
    private View cancelView;

    public ForgetPasswordDialogFragment_ViewBinding(final ForgetPasswordDialogFragment target, View source) {
        this.target = target;

        target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
        View view;
        // The confirm view has no field on the dialog; only its click is bound, so a missing id
        // fails with the method description.
        view = Utils.findRequiredView(source, R.id.determine, "method 'onViewClicked'");
        determineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPasswordDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail the check above.
        this.target = null;

        target.mobile = null;

        determineView.setOnClickListener(null);
        determineView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
