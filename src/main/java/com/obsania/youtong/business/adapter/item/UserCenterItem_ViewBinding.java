/*
 * Assigns the row's title and status TextViews to UserCenterItem, throwing during construction if
 * either is missing or has another type. unbind nulls both fields, and a second call throws
 * IllegalStateException.
 */
package com.obsania.youtong.business.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class UserCenterItem_ViewBinding implements Unbinder {
  private UserCenterItem target;

  public UserCenterItem_ViewBinding(UserCenterItem target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  public void unbind() {
    UserCenterItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.status = null;
  }
}
