package com.obsania.youtong.business.adapter.item;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class RechargeRecordItem_ViewBinding implements Unbinder {
  private RechargeRecordItem target;

  public RechargeRecordItem_ViewBinding(RechargeRecordItem target, View source) {
    this.target = target;

    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.orderDate = Utils.findRequiredViewAsType(source, R.id.order_date, "field 'orderDate'", TextView.class);
    target.orderCard = Utils.findRequiredViewAsType(source, R.id.order_card, "field 'orderCard'", TextView.class);
    target.orderMoney = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'orderMoney'", TextView.class);
    target.orderMonth = Utils.findRequiredViewAsType(source, R.id.order_month, "field 'orderMonth'", TextView.class);

    // The strings are loaded once here, so the item reuses them on every bind without further
    // lookups.
    Resources res = source.getContext().getResources();
    target.moneyFormat = res.getString(R.string.format_order_money);
    target.numFormat = res.getString(R.string.format_order_num);
    target.dateFormat = res.getString(R.string.format_order_date);
    target.cardFormat = res.getString(R.string.format_card_num);
  }

  @Override
  public void unbind() {
    RechargeRecordItem target = this.target;
    // A cleared target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNum = null;
    target.orderDate = null;
    target.orderCard = null;
    target.orderMoney = null;
    target.orderMonth = null;
  }
}
