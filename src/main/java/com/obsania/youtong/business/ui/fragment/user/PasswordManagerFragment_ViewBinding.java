/*
 * Connects PasswordManagerFragment to its inflated layout. The constructor finds each view by id,
 * assigns it to the fragment's fields and installs click listeners on the get-code label and the
 * setting button; unbind undoes all of this. findRequiredView and findRequiredViewAsType throw
 * when an id is missing or a view has the wrong type, so layout mismatches show up at bind time.
 * Both listeners pass the clicked view to onViewClicked, whose id then selects the action.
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

public class PasswordManagerFragment_ViewBinding implements Unbinder {
  private PasswordManagerFragment target;

  /**
   * The views that carry listeners are kept so that unbind can remove their listeners after
   * nulling the fragment fields.
   */
  private View getVerifyCodeView;

  private View settingView;

  public PasswordManagerFragment_ViewBinding(final PasswordManagerFragment target, View source) {
    this.target = target;

    target.oldPassword = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'oldPassword'", EditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", EditText.class);
    target.verifyPassword = Utils.findRequiredViewAsType(source, R.id.verify_password, "field 'verifyPassword'", EditText.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'verifyCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.get_verify_code, "field 'getVerifyCode' and method 'onViewClicked'");
    target.getVerifyCode = Utils.castView(view, R.id.get_verify_code, "field 'getVerifyCode'", TextView.class);
    getVerifyCodeView = view;
    // DebouncingOnClickListener drops a second click that arrives in quick succession, so a double
    // tap does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", Button.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordManagerFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPassword = null;
    target.newPassword = null;
    target.verifyPassword = null;
    target.verifyCode = null;
    target.getVerifyCode = null;
    target.setting = null;

    getVerifyCodeView.setOnClickListener(null);
    getVerifyCodeView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
