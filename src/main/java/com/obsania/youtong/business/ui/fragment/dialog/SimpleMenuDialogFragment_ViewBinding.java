/*
 * Binds a SimpleMenuDialogFragment to its inflated view. The constructor looks up the required
 * recycler view, puts a debounced click listener on the cancel view that forwards to the
 * fragment's onViewClicked, and loads three typed arrays from resources into the fragment. unbind
 * clears the recycler view field and the cancel listener, and it works only once.
 */
package com.obsania.youtong.business.ui.fragment.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class SimpleMenuDialogFragment_ViewBinding implements Unbinder {
    private SimpleMenuDialogFragment target;

    /**
     * Kept so that unbind can detach the listener it installed.
     */
    private View cancelView;

    public SimpleMenuDialogFragment_ViewBinding(final SimpleMenuDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time if the layout has no view with this id or the
        // view is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        Context ctx = source.getContext();
                Resources res = ctx.getResources();
                // These arrays are read from the source view's context, so they follow that
                // context's resource configuration.
                target.orderListType = res.obtainTypedArray(R.array.order_list_type);
                target.rechargeRecordType = res.obtainTypedArray(R.array.recharge_record_type);
        target.reconciliationListType = res.obtainTypedArray(R.array.reconciliation_list_type);
    }

    @Override
    public void unbind() {
        SimpleMenuDialogFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
