// Stand-in for SmartRefreshLayout: short name of the refresh listener, a_(h) = onRefresh.
package com.scwang.smartrefresh.layout.f;

import com.scwang.smartrefresh.layout.a.h;

public interface c_2 {
    void a_(h refreshLayout);
}
