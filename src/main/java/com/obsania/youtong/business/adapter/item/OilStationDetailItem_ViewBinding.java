/*
 * Finds an OilStationDetailItem's title and status TextViews in its row view and clears them on
 * unbind. Construction fails if either view is missing or is not a TextView.
 */
package com.obsania.youtong.business.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class OilStationDetailItem_ViewBinding implements Unbinder {
  private OilStationDetailItem target;

  public OilStationDetailItem_ViewBinding(OilStationDetailItem target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  public void unbind() {
    OilStationDetailItem target = this.target;
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.status = null;
  }
}
