/*
 * Dialog-capable fragment that inflates its layout and runs initView as the view is built, then
 * defers loadData until the fragment is visible to the user. Whichever of onViewCreated or
 * setUserVisibleHint(true) first sees both a view and visibility loads once and clears
 * loadPending.
 */
package com.obsania.base.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsania.base.BaseView;

/**
 * 延迟加载初始化数据 Fragment
 *
 */

public abstract class BaseLazyFragment extends DialogFragment implements BaseView {

    protected View contentView;
    /**
     * True until the first load. Once it is cleared, neither visibility path loads again.
     */
    private boolean loadPending = true;
    private boolean lazyEnabled = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        initView(savedInstanceState);
        if (!loadPending && !lazyEnabled)
            loadData();
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads at most once. If getUserVisibleHint() does not hold when the view is created, loading waits for
        // setUserVisibleHint(true). Clearing loadPending stops any later load.
        if (loadPending && getUserVisibleHint()) {
            loadData();
            loadPending = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before onCreateView, such as from a pager, is only stored;
        // onViewCreated checks it later.
        if (contentView != null) {
            if (loadPending && isVisibleToUser) {
                loadData();
                loadPending = false;
            }
        }
    }



}
