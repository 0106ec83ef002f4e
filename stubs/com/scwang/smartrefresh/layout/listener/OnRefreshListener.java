// Stand-in for SmartRefreshLayout: refresh listener; the layout calls it through the short a_(h).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.f.c_2;

public interface OnRefreshListener extends c_2 {
    void onRefresh(RefreshLayout refreshLayout);

    @Override
    default void a_(h refreshLayout) { onRefresh(refreshLayout); }
}
