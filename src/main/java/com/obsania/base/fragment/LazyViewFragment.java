package com.obsania.base.fragment;

import android.os.Bundle;
import android.support.v4.app.i;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsania.base.BaseView;

import java.lang.reflect.Field;

/**
 * Fragment 延缓加载类
 */

public abstract class LazyViewFragment extends i implements BaseView {
    protected View contentView;
    private boolean loadPending = true;
    private boolean lazyEnabled = true;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        return contentView;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        // On the first pass, while w() holds, initView and loadData run together and loadPending
        // is cleared. Every other new view is initialized too; its data waits for d(true) or, with
        // lazy loading left on, is not loaded again.
        if (loadPending && w()) {
            initView(savedInstanceState);
            loadData();
            loadPending = false;
        } else if (!loadPending && !lazyEnabled) {
            initView(savedInstanceState);
            loadData();
        } else {
            initView(savedInstanceState);
        }
    }

    /**
     * 设置是否开启懒加载，默认开启
     * 需要在加载数据的时机前设置
     */
    public void setLazyEnabled(boolean lazyEnabled) {
        // Only affects view creations that happen after this call.
        this.lazyEnabled = lazyEnabled;
    }

    @Override
    public void d(boolean isVisibleToUser) {
        super.d(isVisibleToUser);
        if (contentView != null) {
            // A load triggered by visibility runs loadData only; initView already ran when the view
            // was created.
            if (loadPending && isVisibleToUser) {
                loadData();
                loadPending = false;
            }
        }
    }

    @Override
    public void f() {
        super.f();
        // 通过反射将 Fragment 的 "C" 字段置空
        try {
            // A missing field or denied access is rethrown unchecked, so the failure is never
            // silently ignored.
            Field childFragmentManager = i.class.getDeclaredField("C");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
