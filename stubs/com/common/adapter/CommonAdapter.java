// Stand-in for the list-adapter library: RecyclerView adapter over a List whose rows are items.
package com.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.common.adapter.item.AdapterItems;

import java.util.List;

public abstract class CommonAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<T> data;
    private final Helper helper = new Helper();

    public CommonAdapter(List<T> data) { this.data = data; }

    /** Creates the row item for a view type. */
    protected abstract AdapterItems.Item<T> createItem(int viewType);

    public List<T> getData() { return data; }

    public void refresh() { notifyDataSetChanged(); }

    /** Appends a further page of data. */
    public void addData(List<T> more) {
        data.addAll(more);
        notifyDataSetChanged();
    }

    public Helper getSelectHelper() { return helper; }

    @Override public int getItemCount() { return data.size(); }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterItems.Item<T> item = createItem(viewType);
        ItemHolder<T> holder = new ItemHolder<>(item, item.onCreateView(parent));
        item.onAttach(this, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemHolder<T>) holder).item.onBind(data.get(position), position);
    }

    @Override protected void onLastRowShown() { helper.lastRowShown(); }

    private static final class ItemHolder<T> extends RecyclerView.ViewHolder {
        final AdapterItems.Item<T> item;

        ItemHolder(AdapterItems.Item<T> item, android.view.View view) { super(view); this.item = item; }
    }

    /** Called to load the next page. */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /** Selection mode and load-more state of the list. */
    public static final class Helper {
        private OnLoadMoreListener loadMoreListener;
        private boolean loading, hasMore;

        public void setMultiSelect(boolean multiSelect) {} // the rows keep their own selection

        /** Sets the listener called when the last row shows while more pages remain. */
        public void setLoadMoreListener(OnLoadMoreListener listener) { loadMoreListener = listener; }

        /** Sets whether a load is in progress and whether pages remain after those shown. */
        public void setLoadState(boolean loading, boolean hasMore) { this.loading = loading; this.hasMore = hasMore; }

        void lastRowShown() {
            if (loadMoreListener != null && hasMore && !loading) {
                loading = true;
                loadMoreListener.onLoadMore();
            }
        }
    }
}
