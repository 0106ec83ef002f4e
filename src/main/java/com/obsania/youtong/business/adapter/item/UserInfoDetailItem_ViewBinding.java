/*
 * Assigns the row's title and status TextViews to UserInfoDetailItem, throwing if either is
 * absent. unbind nulls both and drops the target, so a second call throws IllegalStateException.
 */
package com.obsania.youtong.business.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class UserInfoDetailItem_ViewBinding implements Unbinder {
  private UserInfoDetailItem target;

  public UserInfoDetailItem_ViewBinding(UserInfoDetailItem target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoDetailItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.status = null;
  }
}
