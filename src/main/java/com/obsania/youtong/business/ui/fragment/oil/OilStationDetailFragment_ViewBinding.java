/*
 * Binds OilStationDetailFragment's RecyclerView by id and gives it the oil_station_detail_keys
 * TypedArray, obtained from the layout's resources. unbind clears the RecyclerView field and its
 * own target and leaves the array field as it is. A second call throws IllegalStateException.
 */
package com.obsania.youtong.business.ui.fragment.oil;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class OilStationDetailFragment_ViewBinding implements Unbinder {
    private OilStationDetailFragment target;

    public OilStationDetailFragment_ViewBinding(OilStationDetailFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.oilStationDetailKeys = source.getContext().getResources().obtainTypedArray(R.array.oil_station_detail_keys);
    }

    @Override
    public void unbind() {
        OilStationDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
