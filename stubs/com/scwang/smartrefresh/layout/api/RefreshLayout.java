// Stand-in for SmartRefreshLayout: the refresh layout as seen by its listener.
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here, where SmartRefreshLayout's interface declares finishRefresh and the layout's other
 * controls.
 */
public interface RefreshLayout {
}
