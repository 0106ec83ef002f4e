// Stand-in for the list-adapter library: holder of the row-item interface.
package com.common.adapter.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.common.adapter.CommonAdapter;

public final class AdapterItems {
    private AdapterItems() {}

    /** One row of a CommonAdapter list. */
    public interface Item<T> {
        /** Inflates the row layout and binds its views. */
        View onCreateView(ViewGroup parent);

        /** Called once after onCreateView with the adapter and the row's holder. */
        void onAttach(CommonAdapter<T> adapter, RecyclerView.ViewHolder holder);

        /** Shows data for this position. */
        void onBind(T data, int position);
    }
}
