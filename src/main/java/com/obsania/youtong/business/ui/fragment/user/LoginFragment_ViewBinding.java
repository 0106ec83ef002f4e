/*
 * Binds the login fragment's name field, password field and login button, and routes clicks on the
 * login button and the find-password view to its onViewClicked. unbind nulls those fields, removes
 * both listeners, and throws if the bindings were already cleared.
 */
package com.obsania.youtong.business.ui.fragment.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class LoginFragment_ViewBinding implements Unbinder {
    private LoginFragment target;

    private View loginView;
    private View findPasswordView;

    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        this.target = target;

        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
        target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // find_password gets a click listener but no field, so the fragment holds no reference to
        // that view.
        view = Utils.findRequiredView(source, R.id.find_password, "method 'onViewClicked'");
        findPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first turns a repeat call into the exception above.
        this.target = null;

        target.userName = null;
        target.password = null;
        target.login = null;

        // Removing the listeners drops the anonymous listeners that hold a reference to the
        // fragment.
        loginView.setOnClickListener(null);
        loginView = null;
        findPasswordView.setOnClickListener(null);
        findPasswordView = null;
    }
}
