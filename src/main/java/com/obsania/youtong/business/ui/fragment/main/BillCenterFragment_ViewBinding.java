/*
 * Binds the fragment's RecyclerView and obtains its two typed arrays from the view's resources.
 * unbind clears only the view field and the back reference, and a second unbind throws
 * IllegalStateException.
 */
package com.obsania.youtong.business.ui.fragment.main;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class BillCenterFragment_ViewBinding implements Unbinder {
    private BillCenterFragment target;

    public BillCenterFragment_ViewBinding(BillCenterFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView, and
        // the quoted field name appears in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

        Resources res = source.getContext().getResources();
        target.billCenterTitles = res.obtainTypedArray(R.array.bill_center_title);
        target.billCenterIcons = res.obtainTypedArray(R.array.bill_center_icon);
    }

    @Override
    public void unbind() {
        BillCenterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
