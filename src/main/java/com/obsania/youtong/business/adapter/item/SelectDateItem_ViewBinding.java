/*
 * Assigns the select_date TextView of a row to SelectDateItem.selectDate, throwing during
 * construction if the view is absent.
 */
package com.obsania.youtong.business.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class SelectDateItem_ViewBinding implements Unbinder {
  private SelectDateItem target;

  public SelectDateItem_ViewBinding(SelectDateItem target, View source) {
    this.target = target;

    target.selectDate = Utils.findRequiredViewAsType(source, R.id.select_date, "field 'selectDate'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectDateItem target = this.target;
    // Calling unbind a second time throws IllegalStateException, because the target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectDate = null;
  }
}
