package com.obsania.youtong.business.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class SelectOilStationItem_ViewBinding implements Unbinder {
  private SelectOilStationItem target;

  public SelectOilStationItem_ViewBinding(SelectOilStationItem target, View source) {
    this.target = target;

    // The field is named selectDate after the shared select_date view; throws if that view is
    // missing.
    target.selectDate = Utils.findRequiredViewAsType(source, R.id.select_date, "field 'selectDate'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectOilStationItem target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectDate = null;
  }
}
