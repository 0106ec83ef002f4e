/*
 * Wires the back view of SettingPasswordSuccessFragment's layout to onViewClicked through a
 * debouncing listener, and unbind removes that listener. No fragment fields are assigned, because
 * the fragment declares no view fields.
 */
package com.obsania.youtong.business.ui.fragment.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class SettingPasswordSuccessFragment_ViewBinding implements Unbinder {
  private SettingPasswordSuccessFragment target;

  private View backView;

  public SettingPasswordSuccessFragment_ViewBinding(final SettingPasswordSuccessFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no view with the back id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
