/*
 * Wires a ReconciliationDetailsFragment to its inflated view with ButterKnife. The constructor
 * looks up the three views in source and loads the three typed arrays from source's resources, and
 * unbind() releases the view references once.
 */
package com.obsania.youtong.business.ui.fragment.reconciliation;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class ReconciliationDetailsFragment_ViewBinding implements Unbinder {
  private ReconciliationDetailsFragment target;

  public ReconciliationDetailsFragment_ViewBinding(ReconciliationDetailsFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.reconciliationType = Utils.findRequiredViewAsType(source, R.id.reconciliation_type, "field 'reconciliationType'", TextView.class);
    target.reconciliationMoney = Utils.findRequiredViewAsType(source, R.id.reconciliation_money, "field 'reconciliationMoney'", TextView.class);

    // The arrays are read from the resources of the view's own context at bind time.
    Resources res = source.getContext().getResources();
    target.rechargeDetails = res.obtainTypedArray(R.array.reconciliation_recharge_details);
    target.consumptionDetails = res.obtainTypedArray(R.array.reconciliation_consumption_details);
    target.revocationDetails = res.obtainTypedArray(R.array.reconciliation_revocation_details);
  }

  @Override
  public void unbind() {
    ReconciliationDetailsFragment target = this.target;
    // A second unbind() throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are cleared; the three TypedArray fields keep their values after unbinding.
    target.recyclerView = null;
    target.reconciliationType = null;
    target.reconciliationMoney = null;

  }
}
