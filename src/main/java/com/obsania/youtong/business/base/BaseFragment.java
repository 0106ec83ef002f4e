/*
 * Adds ButterKnife binding to the view LazyViewFragment creates and a hook for wiring bound views.
 * In onDestroyView it detaches the fragment's subscriptions before unbinding.
 */
package com.obsania.youtong.business.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obsania.base.fragment.LazyViewFragment;
import com.obsania.core.rx.SubscriptionManager;

/**
 * LazyViewFragment whose content view is bound with ButterKnife; initViews runs right after
 * binding, before initView and loadData.
 */
public abstract class BaseFragment extends LazyViewFragment {
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Runs on every onCreateView, so a view recreated on return from the back stack gets its
        // listeners again.
        initViews();
        return view;
    }

    /**
     * 绑定控件后设置监听等
     */
    protected void initViews() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests still running would reach views that are no longer bound.
        SubscriptionManager.getInstance().detachSupportFragment(this);
        // Unbound last, after subscriptions are detached, so no request result arrives at an
        // unbound field.
        unbinder.unbind();
    }
}
