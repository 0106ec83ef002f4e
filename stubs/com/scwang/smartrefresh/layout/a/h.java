// Stand-in for SmartRefreshLayout: short name of RefreshLayout.
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface h extends RefreshLayout {
}
