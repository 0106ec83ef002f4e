/*
 * Binds the shop list's RecyclerView and SmartRefreshLayout. unbind clears both fields and the
 * back reference, and a second unbind throws IllegalStateException.
 */
package com.obsania.youtong.business.ui.fragment.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsania.youtong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OilStationListFragment_ViewBinding implements Unbinder {
    private OilStationListFragment target;

    public OilStationListFragment_ViewBinding(OilStationListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // Throws if the refresh id is missing or is not a SmartRefreshLayout, with the quoted
        // field name in the message.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OilStationListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refresh = null;
    }
}
