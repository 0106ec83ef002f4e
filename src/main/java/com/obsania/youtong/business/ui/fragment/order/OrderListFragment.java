/*
 * Builds a tabbed pager of order lists with one page per entry of order_list_type. Each page gets
 * its own OrderFilter: its status comes from the tab's string id, and its query type, shop and
 * month are copied from a shared filter. loadData registers a local broadcast receiver and builds
 * the pager from a default OrderFilter. Each broadcast with action "action.order.list.filter" then
 * rebuilds every page from the filter it carries. onDestroy unregisters the receiver.
 */
package com.obsania.youtong.business.ui.fragment.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.obsania.youtong.R;
import com.obsania.youtong.business.adapter.FragmentStateListAdapter;
import com.obsania.youtong.business.api.body.shop.OrderFilter;
import com.obsania.youtong.business.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindArray(R.array.order_list_type)
    TypedArray orderListType;

    /**
     * receiver and filter are created on first registration and reused after that.
     */
    private LocalBroadcastManager localBroadcastManager;
    private FilterResultReceiver receiver;
    private IntentFilter filter;


    /**
     * Maps tabs to status codes: cancelled to "2", pending payment to "0", completed to "1",
     * revoked to "3" and all orders to "-1". For example, the pending-payment tab gets status "0"
     * and keeps the incoming queryType, shopNum and month.
     */
    private void showFilteredOrders(OrderFilter orderFilter) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < orderListType.length(); i++) {
            // Each tab's page gets its own filter; an unlisted id gives the page's defaults
            OrderFilter tabFilter = null;
            switch (orderListType.getResourceId(i, 0)) {
                case R.string.order_cancel:
                    //已取消
                    tabFilter = new OrderFilter("2", orderFilter.queryType, orderFilter.shopNum, orderFilter.month);
                    break;
                case R.string.pending_payment:
                    //待支付
                    tabFilter = new OrderFilter("0", orderFilter.queryType, orderFilter.shopNum, orderFilter.month);
                    break;
                case R.string.completed:
                    //已完成
                    tabFilter = new OrderFilter("1", orderFilter.queryType, orderFilter.shopNum, orderFilter.month);
                    break;
                case R.string.order_revocation:
                    //已撤销
                    tabFilter = new OrderFilter("3", orderFilter.queryType, orderFilter.shopNum, orderFilter.month);
                    break;
                case R.string.all_orders:
                    //全部
                    tabFilter = new OrderFilter("-1", orderFilter.queryType, orderFilter.shopNum, orderFilter.month);
                    break;
                default:
                    break;
            }
            // A null tabFilter is passed on as is; OrderListTypeFragment then keeps its own
            // defaults.
            fragments.add(OrderListTypeFragment.newInstance(tabFilter));
        }
        // A new adapter replaces the old one, so every page is recreated with the new filters. It
        // uses the activity's fragment manager.
        viewPager.setAdapter(new FragmentStateListAdapter(requireActivity().getSupportFragmentManager(), fragments) {
            @Override
            public CharSequence getPageTitle(int position) {
                // Titles are read from the same array by position, so tab order matches fragment
                // order.
                return orderListType.getString(position);
            }
        });
        // The limit equals the page count, so the pager keeps every page rather than destroying
        // those far from the current tab.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * The LocalBroadcastManager is fetched again on every call, while the receiver and intent
     * filter are built only when still null.
     */
    private void registerFilterReceiver() {
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        if (receiver == null) {
            receiver = new FilterResultReceiver();
        }
        if (filter == null) {
            filter = new IntentFilter();
            filter.addAction("action.order.list.filter");
        }
        localBroadcastManager.registerReceiver(receiver, filter);
    }

    class FilterResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The sender must put the filter under this key; the whole pager is rebuilt from it.
            OrderFilter orderFilter = intent.getParcelableExtra("order_filter_result");
            showFilteredOrders(orderFilter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting receiver to null after unregistering means a later registration builds a fresh
        // receiver.
        if (receiver != null) {
            localBroadcastManager.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initView(Bundle saveInstanceState) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    public void loadData() {
        registerFilterReceiver();
        // The first build uses a no-argument OrderFilter, so the copied fields hold whatever that
        // constructor sets.
        showFilteredOrders(new OrderFilter());
    }

}
