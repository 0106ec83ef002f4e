/*
 * Base screen with a custom toolbar title, a text menu button and one content fragment; subclasses
 * supply the title, the fragment, the menu text and color, and the menu action. initView fills
 * these in once, and updateTitle then keeps the title matched to the fragment back stack on back
 * presses and up navigation.
 */
package com.obsania.youtong.business.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;

import butterknife.OnClick;

import com.obsania.core.rx.FragmentUtils;
import com.obsania.youtong.R;
import com.obsania.youtong.business.base.BaseActivity;

public abstract class ToolbarFilterActivity extends BaseActivity {
    protected TextView titleView;
    protected TextView menuView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_toolbar_filter;
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleView = findViewById(R.id.toolbar_title);
        titleView.setText(getToolbarTitle());
        menuView = findViewById(R.id.toolbar_menu);
        menuView.setText(getMenuText());
        menuView.setTextColor(getMenuTextColor());
        // The abstract getters run here, once, when the view is set up.
        FragmentUtils.addFragment(R.id.container, getSupportFragmentManager(), createFragment());
    }

    @Override
    public boolean onSupportNavigateUp() {
        updateTitle();
        return super.onSupportNavigateUp();
    }

    protected abstract String getToolbarTitle();

    public abstract Fragment createFragment();

    protected abstract String getMenuText();

    protected abstract int getMenuTextColor();

    @OnClick(R.id.toolbar_menu)
    public void onViewClicked() {
        onMenuAction();
    }

    protected abstract void onMenuAction();

    @Override
    public void onBackPressed() {
        // Popping first means updateTitle sees the count after the pop.
        super.onBackPressed();
        updateTitle();
    }

    protected void updateTitle() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        // Above one entry the top entry's name is shown, so popping from three entries to two
        // shows the name of entry 1; at one entry the default title returns, and at zero nothing
        // changes.
        if (count > 1) {
            FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(count - 1);
            titleView.setText(entry.getName());
        } else if (count == 1) {
            titleView.setText(getToolbarTitle());
        }
    }
}
