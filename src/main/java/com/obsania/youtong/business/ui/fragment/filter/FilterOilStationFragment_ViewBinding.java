/*
 * Binds a FilterOilStationFragment to its inflated view. The constructor looks up the required
 * branch RecyclerView and gives the determine and reset views debounced listeners that forward to
 * the fragment's onViewClicked. unbind clears the branch field and both listeners, and a second
 * call throws.
 */
package com.obsania.youtong.business.ui.fragment.filter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class FilterOilStationFragment_ViewBinding implements Unbinder {
    private FilterOilStationFragment target;

    private View determineView;

    private View resetView;

    public FilterOilStationFragment_ViewBinding(final FilterOilStationFragment target, View source) {
        this.target = target;

        View view;
        // Fails at bind time if the layout lacks a RecyclerView with this id.
        target.branch = Utils.findRequiredViewAsType(source, R.id.branch, "field 'branch'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.determine, "method 'onViewClicked'");
        determineView = view;
        // The debouncing listener drops repeat clicks that come close together, so confirm cannot
        // run twice at once.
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
    }

    @Override
    public void unbind() {
        FilterOilStationFragment target = this.target;
        // Guards against a second unbind, since target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.branch = null;

        determineView.setOnClickListener(null);
        determineView = null;
        resetView.setOnClickListener(null);
        resetView = null;
    }
}
