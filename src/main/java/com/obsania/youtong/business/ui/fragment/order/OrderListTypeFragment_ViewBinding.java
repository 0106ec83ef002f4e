/*
 * Fills OrderListTypeFragment's list, refresh layout, three header text views and tab-label array.
 * It routes clicks on the three headers to onViewClicked through debouncing listeners. unbind
 * clears the view fields and removes those listeners.
 */
package com.obsania.youtong.business.ui.fragment.order;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsania.youtong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListTypeFragment_ViewBinding implements Unbinder {
    private OrderListTypeFragment target;

    /**
     * The clickable views are kept here so that unbind can detach their listeners after the
     * target's fields are cleared.
     */
    private View timeTypeView;

    private View orderTypeView;

    private View shopTypeView;

    public OrderListTypeFragment_ViewBinding(final OrderListTypeFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        View view;
        // One lookup serves both the field and the click binding, so the error message names both.
        view = Utils.findRequiredView(source, R.id.order_type, "field 'orderType' and method 'onViewClicked'");
        target.orderType = Utils.castView(view, R.id.order_type, "field 'orderType'", TextView.class);
        orderTypeView = view;
        // ButterKnife's debouncing listener drops a click that comes right after another, so a
        // double tap opens one menu, picker or activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All three headers forward to the same method, which switches on the clicked
                // view's id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_type, "field 'shopType' and method 'onViewClicked'");
        target.shopType = Utils.castView(view, R.id.shop_type, "field 'shopType'", TextView.class);
        shopTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.time_type, "field 'timeType' and method 'onViewClicked'");
        target.timeType = Utils.castView(view, R.id.time_type, "field 'timeType'", TextView.class);
        timeTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        Resources res = source.getContext().getResources();
        // The tab-label array is bound here as well, read from the source view's resources.
        target.orderListType = res.obtainTypedArray(R.array.order_list_type);

    }

    @Override
    public void unbind() {
        OrderListTypeFragment target = this.target;
        // Unbinding twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refresh = null;
        target.orderType = null;
        target.shopType = null;
        target.timeType = null;

        // Removing the listeners drops the anonymous listeners, which hold the fragment, from the
        // views.
        orderTypeView.setOnClickListener(null);
        orderTypeView = null;
        shopTypeView.setOnClickListener(null);
        shopTypeView = null;
        timeTypeView.setOnClickListener(null);
        timeTypeView = null;

    }
}
