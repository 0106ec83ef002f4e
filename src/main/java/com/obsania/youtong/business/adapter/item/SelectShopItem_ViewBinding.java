/*
 * Assigns the row's title TextView to SelectShopItem.title, throwing during construction if the
 * view is missing or not a TextView.
 */
package com.obsania.youtong.business.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class SelectShopItem_ViewBinding implements Unbinder {
  private SelectShopItem target;

  public SelectShopItem_ViewBinding(SelectShopItem target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectShopItem target = this.target;
    // A second unbind throws IllegalStateException, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
