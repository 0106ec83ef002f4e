/*
 * Fills OrderDetailsFragment's recycler view from the inflated layout and its two row-label arrays
 * from the view's resources; unbind releases only the view reference.
 */
package com.obsania.youtong.business.ui.fragment.order;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class OrderDetailsFragment_ViewBinding implements Unbinder {
    private OrderDetailsFragment target;

    public OrderDetailsFragment_ViewBinding(OrderDetailsFragment target, View source) {
        this.target = target;

        // ButterKnife throws if the layout has no view with this id or if it is not a
        // RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

        Resources res = source.getContext().getResources();
        // Both arrays come from the resources of the source view's context.
        target.orderConsumptionDetails = res.obtainTypedArray(R.array.order_consumption_details);
        target.orderRechargeDetails = res.obtainTypedArray(R.array.order_recharge_details);
    }

    @Override
    public void unbind() {
        OrderDetailsFragment target = this.target;
        // A binding can be unbound once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
