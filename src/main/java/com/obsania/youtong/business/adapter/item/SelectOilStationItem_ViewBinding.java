/*
 * Assigns the select_date TextView, the same id SelectDateItem uses, to
 * SelectOilStationItem.stationName, and clears it again on unbind.
 */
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

    // Throws if the select_date view is missing.
    target.stationName = Utils.findRequiredViewAsType(source, R.id.select_date, "field 'stationName'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectOilStationItem target = this.target;
    // A second unbind throws IllegalStateException; the field is nulled only after the target
    // reference has been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stationName = null;
  }
}
