package com.obsania.youtong.business.adapter.item;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class OrderListItem_ViewBinding implements Unbinder {
  private OrderListItem target;

  public OrderListItem_ViewBinding(OrderListItem target, View source) {
    this.target = target;

    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.orderDate = Utils.findRequiredViewAsType(source, R.id.order_date, "field 'orderDate'", TextView.class);
    target.goodsInfo = Utils.findRequiredViewAsType(source, R.id.goods_info, "field 'goodsInfo'", TextView.class);
    target.orderMoney = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'orderMoney'", TextView.class);
    target.orderMonth = Utils.findRequiredViewAsType(source, R.id.order_month, "field 'orderMonth'", TextView.class);

    // The strings come from the row view's own context, so they follow that context's locale and
    // configuration.
    Resources res = source.getContext().getResources();
    target.moneyFormat = res.getString(R.string.format_order_money);
    target.numFormat = res.getString(R.string.format_order_num);
    target.dateFormat = res.getString(R.string.format_order_date);
    target.goodsInfoFormat = res.getString(R.string.format_goods_info);
  }

  @Override
  public void unbind() {
    OrderListItem target = this.target;
    // The target is dropped on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderStatus = null;
    target.orderNum = null;
    target.orderDate = null;
    target.goodsInfo = null;
    target.orderMoney = null;
    target.orderMonth = null;
  }
}
