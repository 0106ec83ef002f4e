package com.obsania.youtong.business.adapter.item;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class OrderDetailsItem_ViewBinding implements Unbinder {
    private OrderDetailsItem target;

    public OrderDetailsItem_ViewBinding(OrderDetailsItem target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);

        Resources res = source.getContext().getResources();
        target.moneyFormat = res.getString(R.string.format_order_money);
    }

    @Override
    public void unbind() {
        OrderDetailsItem target = this.target;
        // The target is cleared on the first call, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.status = null;
    }
}
