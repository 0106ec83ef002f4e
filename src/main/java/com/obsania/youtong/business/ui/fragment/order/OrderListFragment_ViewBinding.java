/*
 * Fills OrderListFragment's tab layout and pager from the inflated layout and its tab-label array
 * from resources; unbind clears the two view fields.
 */
package com.obsania.youtong.business.ui.fragment.order;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class OrderListFragment_ViewBinding implements Unbinder {
    private OrderListFragment target;

    public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
        this.target = target;

        // Both views are required; a missing id or a view of the wrong type throws.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);

        Resources res = source.getContext().getResources();
        // The array is read from the source view's context resources, the same array
        // OrderListTypeFragment binds.
        target.orderListType = res.obtainTypedArray(R.array.order_list_type);

    }

    @Override
    public void unbind() {
        OrderListFragment target = this.target;
        // Guards against a second unbind, which throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;

    }
}
