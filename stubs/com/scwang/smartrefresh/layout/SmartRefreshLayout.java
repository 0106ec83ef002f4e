// Stand-in for SmartRefreshLayout: a FrameLayout around its list; autoRefresh() stands for the user's pull.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener listener;
    private boolean refreshing;

    public SmartRefreshLayout(Context context) { super(context); }

    public SmartRefreshLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnRefreshListener(OnRefreshListener listener) { this.listener = listener; }

    public boolean isRefreshing() { return refreshing; }

    public void finishRefresh() { refreshing = false; }

    public void autoRefresh() {
        refreshing = true;
        // Runs at once with no null check, where SmartRefreshLayout animates first and skips a
        // missing listener.
        listener.onRefresh(this);
    }
}
