// Stand-in for the list-adapter library: AdapterItems under its short name.
package com.b.a.a;

import com.common.adapter.item.AdapterItems;

public final class b_2 {
    private b_2() {}

    public interface a_2<T> extends AdapterItems.Item<T> {}
}
