// Stand-in for the list-adapter library: CommonAdapter under its short name.
package com.b.a;

import com.common.adapter.CommonAdapter;
import com.common.adapter.item.AdapterItems;

import java.util.List;

public abstract class b_2<T> extends CommonAdapter<T> {
    public b_2(List<T> data) { super(data); }

    /** Creates the row item for a view type (createItem). */
    protected abstract com.b.a.a.b_2.a_2<T> e(int viewType);

    @Override protected final AdapterItems.Item<T> createItem(int viewType) { return e(viewType); }

    public Helper e() { return getSelectHelper(); }

    /** Appends a further page of data. */
    public void a(List<T> more) {
        getData().addAll(more);
        notifyDataSetChanged();
    }

    public void c() { refresh(); }
}
