/*
 * Fills the ReconciliationListItem fields from a row view: five TextViews looked up by id and
 * seven strings read from resources. unbind later clears the view references. The constructor has
 * to run before bind, which reads every field set here.
 */
package com.obsania.youtong.business.adapter.item;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class ReconciliationListItem_ViewBinding implements Unbinder {
  private ReconciliationListItem target;

  public ReconciliationListItem_ViewBinding(ReconciliationListItem target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView, so a layout without
    // one of these five views fails here rather than inside bind.
    target.reconciliationMonth = Utils.findRequiredViewAsType(source, R.id.reconciliation_month, "field 'reconciliationMonth'", TextView.class);
    target.reconciliationStatus = Utils.findRequiredViewAsType(source, R.id.reconciliation_status, "field 'reconciliationStatus'", TextView.class);
    target.reconciliationDate = Utils.findRequiredViewAsType(source, R.id.reconciliation_date, "field 'reconciliationDate'", TextView.class);
    target.reconciliationMoney = Utils.findRequiredViewAsType(source, R.id.reconciliation_money, "field 'reconciliationMoney'", TextView.class);
    target.reconciliationNum = Utils.findRequiredViewAsType(source, R.id.reconciliation_num, "field 'reconciliationNum'", TextView.class);

    // The strings are read once, from the source view's context, and keep that value for as long
    // as the item lives.
    Resources res = source.getContext().getResources();
    target.numFormat = res.getString(R.string.format_order_num);
    target.moneyFormat = res.getString(R.string.format_reconciliation_money);
    target.dateFormat = res.getString(R.string.format_reconciliation_date);
    target.statusFormat = res.getString(R.string.format_reconciliation_status);
    target.rechargeStr = res.getString(R.string.recharge_rebate);
    target.consumeStr = res.getString(R.string.oil_card_consume);
    target.revocationStr = res.getString(R.string.order_revocation);
  }

  @Override
  public void unbind() {
    ReconciliationListItem target = this.target;
    // A second unbind throws; only the view fields are nulled, and the string fields stay set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reconciliationMonth = null;
    target.reconciliationStatus = null;
    target.reconciliationDate = null;
    target.reconciliationMoney = null;
    target.reconciliationNum = null;
  }
}
