/*
 * Adapts CommonAdapter's item callbacks to a simpler contract. onCreateView inflates getLayoutId()
 * and binds annotated fields. onAttach stores the adapter and holder. onBind forwards each element
 * and position to bind.
 */
package com.obsania.youtong.business.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.common.adapter.CommonAdapter;
import com.common.adapter.item.AdapterItems;

/**
 * List row: inflates getLayoutId(), binds its views with ButterKnife and shows each element in
 * bind.
 */
public abstract class BaseItem<T> implements AdapterItems.Item<T> {
    /**
     * Null until onAttach. Subclasses read holder.itemView in bind, so bind relies on onAttach
     * having run first.
     */
    protected RecyclerView.ViewHolder holder;
    protected CommonAdapter<T> adapter;

    protected abstract int getLayoutId();

    public abstract void bind(T data, int position);

    @Override
    public View onCreateView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        // Binds this item's annotated fields to the new row, so subclasses with @BindView fields
        // can use them in bind.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(CommonAdapter<T> adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onBind(T data, int position) {
        bind(data, position);
    }
}
