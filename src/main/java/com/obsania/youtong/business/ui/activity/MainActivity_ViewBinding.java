/*
 * Wires up MainActivity's ButterKnife fields: the constructor looks up the required bottom_tabs
 * TabLayout and loads the tab title and icon arrays as TypedArrays from the view's resources.
 */
package com.obsania.youtong.business.ui.activity;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.bottomTabs = Utils.findRequiredViewAsType(source, R.id.bottom_tabs,
                "field 'bottomTabs'", TabLayout.class);
        Resources res = source.getContext().getResources();
        target.tabTitles = res.obtainTypedArray(R.array.bottom_tab_titles);
        target.tabIcons = res.obtainTypedArray(R.array.bottom_tab_icons);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws; only the view field is cleared, and the TypedArrays stay on the
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomTabs = null;
    }
}
