package com.obsania.base.activity;

import android.os.Bundle;
import android.support.v4.app.i;
import android.support.v4.app.n;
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
        titleView = (TextView) findViewById(R.id.toolbar_title);
        titleView.setText(getTitleText());
        // The root fragment always goes into R.id.container, so every layout returned by
        // getLayoutId must contain that id.
        FragmentUtils.addFragment(R.id.container, f(), createRootFragment());//container是Activity固定的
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
    public abstract i createRootFragment();

    @Override
    public boolean h() {
        // The title follows the entries left after the pop, as in onBackPressed.
        boolean handled = super.h();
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
        // With more than one entry the newest entry's h() text becomes the title; with exactly
        // one, the root title returns; with none, the title is left unchanged.
        int count = f().d();
        if (count > 1) {
            n.a_2 entry = f().a(count - 1);
            titleView.setText(entry.h());
        } else if (count == 1) {
            titleView.setText(getTitleText());
        }
    }
}
