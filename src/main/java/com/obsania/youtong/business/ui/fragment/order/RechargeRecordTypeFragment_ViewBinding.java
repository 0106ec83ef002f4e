/*
 * Connects the record fragment's views, click handling and typed array, and undoes that connection
 * on unbind. The constructor assigns each required view to its field and routes clicks on the
 * order-type and time-type views to onViewClicked. It also fills the record-type array from the
 * view's resources. unbind nulls the view fields, removes both click listeners and throws if
 * called a second time.
 */
package com.obsania.youtong.business.ui.fragment.order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsania.youtong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RechargeRecordTypeFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private RechargeRecordTypeFragment target;

    /**
     * Kept so that unbind can remove the click listeners it set.
     */
    private View orderTypeView;
    private View timeTypeView;

    public RechargeRecordTypeFragment_ViewBinding(final RechargeRecordTypeFragment target, View view) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        // Looked up once and then cast, so the same view object serves as both the field and the
        // click source.
        orderTypeView = Utils.findRequiredView(view, R.id.order_type, "field 'orderType' and method 'onViewClicked'");
        target.orderType = Utils.castView(orderTypeView, R.id.order_type, "field 'orderType'", TextView.class);
        // Butter Knife's debouncing listener ignores a repeated click that arrives before the
        // previous one has been handled.
        orderTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        timeTypeView = Utils.findRequiredView(view, R.id.time_type, "field 'timeType' and method 'onViewClicked'");
        target.timeType = Utils.castView(timeTypeView, R.id.time_type, "field 'timeType'", TextView.class);
        timeTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        Context context = view.getContext();
        target.rechargeRecordType = context.getResources().obtainTypedArray(R.array.recharge_record_type);
    }

    @Override
    public void unbind() {
        RechargeRecordTypeFragment target = this.target;
        // A second unbind fails fast instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refresh = null;
        target.orderType = null;
        target.timeType = null;

        // Removing the listeners stops these views from calling into a fragment that is no longer
        // bound.
        orderTypeView.setOnClickListener(null);
        orderTypeView = null;
        timeTypeView.setOnClickListener(null);
        timeTypeView = null;
    }
}
