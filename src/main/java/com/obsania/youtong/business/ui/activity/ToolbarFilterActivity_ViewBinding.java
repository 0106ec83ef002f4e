/*
 * Binds ToolbarFilterActivity's toolbar menu view so that a tap calls onViewClicked, and unbind
 * detaches that listener again.
 */
package com.obsania.youtong.business.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class ToolbarFilterActivity_ViewBinding implements Unbinder {
    private ToolbarFilterActivity target;

    private View menuView;

    public ToolbarFilterActivity_ViewBinding(final ToolbarFilterActivity target, View source) {
        this.target = target;
        View view;

        view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'onViewClicked'");
        menuView = view;
        // The debouncing listener drops taps that come in quick succession, so a fast double tap
        // does not run onMenuAction twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws; the target is released before the listener is removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        menuView.setOnClickListener(null);
        menuView = null;
    }
}
