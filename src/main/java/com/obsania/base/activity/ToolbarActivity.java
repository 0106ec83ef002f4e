/*
 * Sets up the shared screen flow. onCreate inflates getLayoutId(), attaches the optional toolbar
 * as the action bar, then calls initView and then loadData. Back and Up first pop the fragment
 * back stack, and only leave the activity when the stack is empty.
 */
package com.obsania.base.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.obsania.R;
import com.obsania.base.BaseView;
import com.obsania.core.rx.FragmentUtils;

/**
 * Parent Toolbar Activity
 * <p>
 * 返回时优先弹出Fragment回退栈
 *
 */

public abstract class ToolbarActivity extends AppCompatActivity implements BaseView {
    protected Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Subclasses can return an id that is not in the layout; the null result then skips the
        // action bar setup.
        toolbar = findViewById(getToolbarId());
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        initView(savedInstanceState);
        loadData();
    }

    @Override
    public void loadData() {
    }

    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    public void onBackPressed() {
        if (FragmentUtils.popBackStackIfPossible(getSupportFragmentManager())) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        if (FragmentUtils.popBackStackIfPossible(getSupportFragmentManager())) {
            return true;
        }
        // Up with an empty back stack finishes the activity.
        finish();
        return super.onSupportNavigateUp();
    }
}
