/*
 * Shows one paged, pull-to-refresh list of orders filtered by status, shop and month. Three header
 * views change the filter through a status menu dialog, a shop-selection activity and a month
 * picker. loadData sets the defaults (queryType "1", status "-1") unless the arguments carry a
 * filter, then loads through pageQuery. Every filter change and every refresh calls loadOrders
 * with a fresh PageBody. renderOrders then either rebuilds the adapter or appends, and stores the
 * next page number in pageQuery for load-more. orderFilter and pageQuery are shared by all these
 * callbacks and mutated in place.
 */
package com.obsania.youtong.business.ui.fragment.order;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.common.adapter.CommonAdapter;
import com.common.adapter.item.AdapterItems;
import com.obsania.core.rx.ApiClient;
import com.obsania.core.rx.SubscriptionManager;
import com.obsania.youtong.R;
import com.obsania.youtong.business.adapter.item.OrderListItem;
import com.obsania.youtong.business.api.body.PageBody;
import com.obsania.youtong.business.api.body.shop.OrderFilter;
import com.obsania.youtong.business.api.response.DataList;
import com.obsania.youtong.business.api.response.PagedResponse;
import com.obsania.youtong.business.order.OrderItem;
import com.obsania.youtong.business.api.BusinessReportService;
import com.obsania.youtong.business.api.transform.ApiTransformer;
import com.obsania.youtong.business.base.BaseFragment;
import com.obsania.youtong.business.ui.activity.SelectShopActivity;
import com.obsania.youtong.business.ui.fragment.dialog.SimpleMenuDialogFragment;
import com.obsania.youtong.business.util.DateUtils;
import com.obsania.youtong.business.util.RequestHelper;
import com.obsania.youtong.business.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OrderListTypeFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindArray(R.array.order_list_type)
    TypedArray orderListType;
    @BindView(R.id.order_type)
    TextView orderType;
    @BindView(R.id.shop_type)
    TextView shopType;
    @BindView(R.id.time_type)
    TextView timeType;

    private CommonAdapter<OrderItem> orderAdapter;
    private TimePickerView timePicker;

    private BusinessReportService orderService;
    /**
     * Serialized into every request. The menus mutate it, and loadData may replace the whole
     * object with the argument filter.
     */
    private OrderFilter orderFilter = new OrderFilter();
    /**
     * Holds the page that load-more will request next; renderOrders advances it, and its perPage
     * drives the total-page calculation.
     */
    private PageBody pageQuery = new PageBody();

    /**
     * Formats picked dates as a four-digit year and a two-digit month joined by a hyphen, the form
     * stored in orderFilter.month.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);

    /**
     * Flattens the response groups into one list. A null outer list or a group with a null
     * dataList contributes nothing, so the result is never null.
     */
    private List<OrderItem> collectItems(List<DataList<OrderItem>> dataLists) {
        List<OrderItem> items = new ArrayList<>();
        if (dataLists != null) {
            for (DataList<OrderItem> dataList : dataLists) {
                if (dataList.dataList != null) {
                    items.addAll(dataList.dataList);
                }
            }
        }
        return items;
    }

    /**
     * The filter and page body are serialized to JSON when the call is made, so later filter edits
     * do not alter a request already sent.
     */
    private void loadOrders(PageBody pageBody) {
        Disposable subscription = orderService.getOrderList(RequestHelper.toJson(orderFilter), RequestHelper.toJson(pageBody))
                .compose(new ApiTransformer<PagedResponse<DataList<OrderItem>>>())
                .subscribeWith(new DisposableSubscriber<PagedResponse<DataList<OrderItem>>>() {
                    @Override
                    public void onNext(PagedResponse<DataList<OrderItem>> data) {
                        // A null payload draws nothing; onComplete still stops the refresh
                        // animation.
                        if (data != null) {
                            renderOrders(data);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Error and completion both stop the pull-to-refresh animation, and only
                        // if it is running. A failed load-more can be asked again.
                        if (refresh.isRefreshing()) {
                            refresh.finishRefresh();
                        }
                        if (orderAdapter != null) {
                            orderAdapter.getSelectHelper().setLoadState(false, true);
                        }
                        ToastUtil.showError(getContext(), throwable);
                    }

                    @Override
                    public void onComplete() {
                        if (refresh.isRefreshing()) {
                            refresh.finishRefresh();
                        }
                    }
                });
        SubscriptionManager.getInstance().attachSupportFragment(this, subscription);
    }

    /**
     * Turns one response page into rows and decides whether more pages remain.
     */
    private void renderOrders(PagedResponse<DataList<OrderItem>> pagedResponse) {
        List<OrderItem> items = collectItems(pagedResponse.items);
        // A first page, or a missing adapter, replaces the list, so a filter change or a refresh
        // answered with page 1 drops the old rows. Later pages are appended.
        if (pagedResponse.page.page == 1 || orderAdapter == null) {
            orderAdapter = new CommonAdapter<OrderItem>(items) {
                @Override
                protected AdapterItems.Item<OrderItem> createItem(int type) {
                    return new OrderListItem();
                }
            };
            orderAdapter.getSelectHelper().setLoadMoreListener(new CommonAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Load-more reuses pageQuery, not a fresh body, so it asks for the page after
                    // the last one rendered.
                    loadOrders(pageQuery);
                }
            });
            recyclerView.setAdapter(orderAdapter);
        } else {
            if (items != null) {
                orderAdapter.addData(items);
            }
        }
        // Ceiling division of the item count by perPage: a count of 45 with a perPage of 20 gives
        // 2 plus 1 = 3 pages, a count of 40 gives 2, and a count of 0 gives 0. A perPage of 0
        // would throw ArithmeticException.
        int totalPage = pagedResponse.page.count % pageQuery.perPage == 0 ?
                pagedResponse.page.count / pageQuery.perPage : (pagedResponse.page.count / pageQuery.perPage) + 1;
        // More can be loaded only while the current page is below the total; page 3 of 3 turns
        // load-more off.
        orderAdapter.getSelectHelper().setLoadState(false, pagedResponse.page.page < totalPage);
        // The next page is derived from the page number in the response, so after page 1 is
        // rendered, load-more asks for page 2.
        pageQuery.page = pagedResponse.page.page + 1;
    }

    private void showOrderTypeMenu() {
        SimpleMenuDialogFragment dialogFragment = SimpleMenuDialogFragment.newInstance(201);
        dialogFragment.setOnItemSelectListener(new SimpleMenuDialogFragment.OnItemSelectListener() {
            @Override
            public void onItemSelect(int title) {
                // The listener delivers a string resource id, so setText(int) shows that string
                // and the switch compares it against string ids. An unlisted id leaves the status
                // unchanged but still reloads.
                orderType.setText(title);
                switch (title) {
                    case R.string.completed:
                        //已完成
                        orderFilter.status = "1";
                        break;
                    case R.string.pending_payment:
                        //待支付
                        orderFilter.status = "0";
                        break;
                    case R.string.order_cancel:
                        //已取消
                        orderFilter.status = "2";
                        break;
                    case R.string.order_revocation:
                        //已撤销
                        orderFilter.status = "3";
                        break;
                    case R.string.all_orders:
                        //全部
                        orderFilter.status = "-1";
                        break;
                    default:
                        break;
                }
                // A fresh PageBody restarts from its default page instead of continuing pageQuery.
                loadOrders(new PageBody());
            }
        });
        dialogFragment.show(requireFragmentManager(), "");
    }

    /**
     * Always attaches a bundle, so the overload below can put into getArguments without a null
     * check.
     */
    public static OrderListTypeFragment newInstance() {
        Bundle args = new Bundle();
        OrderListTypeFragment fragment = new OrderListTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // A page of OrderListFragment: the tab's filter, when given, replaces the defaults.
    public static OrderListTypeFragment newInstance(OrderFilter tabFilter) {
        OrderListTypeFragment fragment = newInstance();
        // A null tabFilter is stored as null, and loadData then keeps the defaults.
        fragment.getArguments().putParcelable("order_filter", tabFilter);
        return fragment;
    }

    @OnClick({R.id.order_type, R.id.shop_type, R.id.time_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_type:
                showOrderTypeMenu();
                break;
            case R.id.shop_type:
                // Request code 111 is the one onActivityResult handles.
                startActivityForResult(new Intent(getContext(), SelectShopActivity.class), 111);
                break;
            case R.id.time_type:
                showTimePicker();
                break;
        }
    }

    private void showTimePicker() {
        // The picker is built once and reused on later taps, keeping its last selection.
        if (timePicker == null) {
            Calendar calendar = Calendar.getInstance();
            // The earliest selectable month is January 2000.
            calendar.set(2000, Calendar.JANUARY, 1);
            timePicker = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The same formatted month is both displayed and sent as the filter.
                    String formatted = DateUtils.format(date, dateFormat);
                    timeType.setText(formatted);
                    orderFilter.month = formatted;
                    loadOrders(new PageBody());
                }
            }).setType(new boolean[]{true, true, false, false, false, false})
                    .setTitleText(getString(R.string.select_time))
                    .setTitleColor(ContextCompat.getColor(getContext(), R.color.white))
                    .setTitleBgColor(ContextCompat.getColor(getContext(), R.color.colorPrimary))
                    .setSubmitColor(ContextCompat.getColor(getContext(), R.color.white))
                    .setCancelColor(ContextCompat.getColor(getContext(), R.color.white))
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setDate(Calendar.getInstance())
                    .setRangDate(calendar, Calendar.getInstance())
                    .build();
        }
        timePicker.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list_type;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result, a request code other than 111, or null data changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 111:
                    if (data != null) {
                        shopType.setText(data.getStringExtra("shop_name"));
                        // The shop name is only shown; shop_num is what goes into the filter.
                        orderFilter.shopNum = data.getStringExtra("shop_num");
                        loadOrders(new PageBody());
                    }
                    break;
            }
        }
    }

    @Override
    public void initView(Bundle saveInstanceState) {

    }

    @Override
    protected void initViews() {
        // Pull-to-refresh reloads from a fresh PageBody, and onComplete or onError stops the
        // animation.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadOrders(new PageBody());
            }
        });
    }

    @Override
    public void loadData() {
        orderService = ApiClient.createService(BusinessReportService.class);
        // These defaults are set on the initial filter before the arguments are checked. A filter
        // from the arguments replaces the whole object, including queryType and status.
        orderFilter.queryType = "1";
        orderFilter.status = "-1";
        if (getArguments().getParcelable("order_filter") != null) orderFilter = getArguments().getParcelable("order_filter");
        // The first load goes through the shared pageQuery, which renderOrders then advances.
        loadOrders(pageQuery);
    }

}
