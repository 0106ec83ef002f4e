/*
 * Binds a FilterOderFragment to its inflated view. The constructor fills the fragment's two
 * RecyclerView fields and its TextView field, and gives the determine, reset and filter time
 * layout views each a debounced listener that forwards the clicked view to the fragment's
 * onViewClicked. It then loads the consumption type array from resources. unbind clears the three
 * view fields and detaches the three listeners, and it can run only once.
 */
package com.obsania.youtong.business.ui.fragment.filter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class FilterOderFragment_ViewBinding implements Unbinder {
    private FilterOderFragment target;

    /**
     * The clicked views are kept so that unbind can detach exactly the listeners installed here.
     */
    private View determineView;

    private View resetView;

    private View filterTimeLayoutView;

    public FilterOderFragment_ViewBinding(final FilterOderFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at bind time if the id is missing or the view has the wrong type.
        target.consumptionType = Utils.findRequiredViewAsType(source, R.id.consumption_type, "field 'consumptionType'", RecyclerView.class);
        target.branch = Utils.findRequiredViewAsType(source, R.id.branch, "field 'branch'", RecyclerView.class);
        target.filterTime = Utils.findRequiredViewAsType(source, R.id.filter_time, "field 'filterTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.determine, "method 'onViewClicked'");
        determineView = view;
        // All three listeners call the same method, and onViewClicked tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
        resetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_time_layout, "method 'onViewClicked'");
        filterTimeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        Context ctx = source.getContext();
                Resources res = ctx.getResources();
                // Resolved with the source view's context, before the fragment's loadData reads it
                // in loadFilterData.
                target.filterConsumptionType = res.obtainTypedArray(R.array.filter_consumption_type);
    }

    @Override
    public void unbind() {
        FilterOderFragment target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.consumptionType = null;
        target.branch = null;
        target.filterTime = null;

        determineView.setOnClickListener(null);
        determineView = null;
        resetView.setOnClickListener(null);
        resetView = null;
        filterTimeLayoutView.setOnClickListener(null);
        filterTimeLayoutView = null;
    }
}
