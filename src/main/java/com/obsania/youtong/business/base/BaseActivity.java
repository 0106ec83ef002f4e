/*
 * Adds ButterKnife binding to ToolbarActivity, keeping the Unbinder from setContentView until
 * onDestroy releases it.
 */
package com.obsania.youtong.business.base;

import com.obsania.base.activity.ToolbarActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * ToolbarActivity whose views are bound with ButterKnife as soon as the content view is set, so
 * initView already finds them.
 */
public abstract class BaseActivity extends ToolbarActivity {
    private Unbinder unbinder;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Bound against the decor view, so toolbar views are found as well as content views.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
