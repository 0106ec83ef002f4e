// Stand-in for SmartRefreshLayout: a FrameLayout around its list; autoRefresh() stands for the user's pull.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.c_2;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements h {
    private c_2 listener;
    private boolean refreshing;

    public SmartRefreshLayout(Context context) { super(context); }

    public SmartRefreshLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnRefreshListener(OnRefreshListener listener) { this.listener = listener; }

    public void a(c_2 listener) { this.listener = listener; }

    public boolean isRefreshing() { return refreshing; }

    public boolean m() { return isRefreshing(); }

    public void finishRefresh() { refreshing = false; }

    public void l() { finishRefresh(); }

    public void autoRefresh() {
        refreshing = true;
        listener.a_(this);
    }
}
