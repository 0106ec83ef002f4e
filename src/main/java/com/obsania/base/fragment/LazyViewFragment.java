package com.obsania.base.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsania.base.BaseView;

import java.lang.reflect.Field;

/**
 * Fragment 延缓加载类
 */

public abstract class LazyViewFragment extends Fragment implements BaseView {
    protected View contentView;
    private boolean loadPending = true;
    private boolean lazyEnabled = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On the first pass, while getUserVisibleHint() holds, initView and loadData run together and loadPending
        // is cleared. Every other new view is initialized too; its data waits for setUserVisibleHint(true) or, with
        // lazy loading left on, is not loaded again.
        if (loadPending && getUserVisibleHint()) {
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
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
    public void onDetach() {
        super.onDetach();
        // 通过反射将 Fragment 的 "mChildFragmentManager" 字段置空
        try {
            // A missing field or denied access is rethrown unchecked, so the failure is never
            // silently ignored.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
