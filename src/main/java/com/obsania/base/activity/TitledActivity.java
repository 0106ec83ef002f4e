package com.obsania.base.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;

import com.obsania.R;
import com.obsania.base.BaseView;
import com.obsania.core.rx.FragmentUtils;

/**
 * Parent Titled Activity
 *
 */
public abstract class TitledActivity extends ToolbarActivity implements BaseView {
    protected TextView titleView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_toolbar_container;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleView = findViewById(R.id.toolbar_title);
        titleView.setText(getTitleText());
        // The root fragment always goes into R.id.container, so every layout returned by
        // getLayoutId must contain that id.
        FragmentUtils.addFragment(R.id.container, getSupportFragmentManager(), createRootFragment());//container是Activity固定的
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    /**
     * 根页面标题
     */
    protected abstract String getTitleText();

    /**
     * 创建根节点Fragment
     */
    public abstract Fragment createRootFragment();

    @Override
    public boolean onSupportNavigateUp() {
        // The title follows the entries left after the pop, as in onBackPressed.
        boolean handled = super.onSupportNavigateUp();
        updateTitle();
        return handled;
    }

    @Override
    public void onBackPressed() {
        // The title is refreshed after the parent's back handling, so it follows the entry count
        // left afterwards.
        super.onBackPressed();
        updateTitle();
    }

    protected void updateTitle() {
        // With more than one entry the newest entry's name becomes the title; with exactly
        // one, the root title returns; with none, the title is left unchanged.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count > 1) {
            FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(count - 1);
            titleView.setText(entry.getName());
        } else if (count == 1) {
            titleView.setText(getTitleText());
        }
    }
}
