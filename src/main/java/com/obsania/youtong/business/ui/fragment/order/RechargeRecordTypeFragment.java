/*
 * Shows a paged list of order records from the report service, filtered by order status and by
 * month, with pull-to-refresh and load-more. queryParams holds the filter that every request
 * sends, and pageParams holds the page that the next load-more asks for. Pull-to-refresh, the
 * status menu and the month picker each send a fresh PageBody. loadData sends the first request
 * with pageParams. Every request goes through requestPage, whose response reaches onPageLoaded;
 * that method either rebuilds the adapter or appends to it, and then moves the page cursor on.
 * loadData creates the service, so it must run before any other request path.
 */
package com.obsania.youtong.business.ui.fragment.order;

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
import com.obsania.youtong.business.adapter.decoration.GridDividerDecoration;
import com.obsania.youtong.business.adapter.item.RechargeRecordItem;
import com.obsania.youtong.business.api.body.PageBody;
import com.obsania.youtong.business.api.body.shop.OrderFilter;
import com.obsania.youtong.business.api.response.DataList;
import com.obsania.youtong.business.api.response.PagedResponse;
import com.obsania.youtong.business.order.OrderItem;
import com.obsania.youtong.business.api.BusinessReportService;
import com.obsania.youtong.business.api.transform.ApiTransformer;
import com.obsania.youtong.business.base.BaseFragment;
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

public class RechargeRecordTypeFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.order_type)
    TextView orderType;
    @BindView(R.id.time_type)
    TextView timeType;

    @BindArray(R.array.recharge_record_type)
    TypedArray rechargeRecordType;

    private CommonAdapter<OrderItem> adapter;

    private BusinessReportService service;

    /**
     * Filter serialized into every request: the menu changes status, the picker changes month, and
     * loadData sets queryType.
     */
    private OrderFilter queryParams = new OrderFilter();
    /**
     * Load-more cursor, moved on only in onPageLoaded; its perPage is also the divisor for the
     * total page count.
     */
    private PageBody pageParams = new PageBody();

    /**
     * The year-month pattern gives both the label text and the month filter value, so the two
     * always match.
     */
    private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);

    /**
     * Concatenates the dataList of each page in order and skips pages whose dataList is null; a
     * null argument gives an empty list, never null.
     */
    private List<OrderItem> flattenRecords(List<DataList<OrderItem>> pages) {
        List<OrderItem> records = new ArrayList<>();

        if (pages != null) {
            for (DataList<OrderItem> page : pages) {
                if (page.dataList != null) {
                    records.addAll(page.dataList);
                }
            }
        }

        return records;
    }

    private void requestPage(PageBody pageBody) {
        // Clears this fragment's registration with SubscriptionManager before the new request is
        // attached at the end of this method.
        SubscriptionManager.getInstance().detachSupportFragment(this);

        Disposable disposable = service.getOrderList(
                RequestHelper.toJson(queryParams),
                RequestHelper.toJson(pageBody)
        ).compose(new ApiTransformer<PagedResponse<DataList<OrderItem>>>())
                .subscribeWith(new DisposableSubscriber<PagedResponse<DataList<OrderItem>>>() {
                    @Override
                    public void onNext(PagedResponse<DataList<OrderItem>> pagedResponse) {
                        // A null response is skipped, but onComplete still closes the refresh
                        // spinner.
                        if (pagedResponse != null) {
                            onPageLoaded(pagedResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error and completion run the same refresh-layout step. On error the
                        // adapter and pageParams stay as they were, the error is shown and a
                        // failed load-more can be asked again.
                        if (refresh.isRefreshing()) {
                            refresh.finishRefresh();
                        }
                        if (adapter != null) {
                            adapter.getSelectHelper().setLoadState(false, true);
                        }
                        ToastUtil.showError(getContext(), e);
                    }

                    @Override
                    public void onComplete() {
                        // Only the pull-to-refresh spinner is closed here; the load-more state is
                        // set in onPageLoaded.
                        if (refresh.isRefreshing()) {
                            refresh.finishRefresh();
                        }
                    }
                });
        SubscriptionManager.getInstance().attachSupportFragment(this, disposable);
    }

    /**
     * A response for page 1, or one that arrives before any adapter exists, replaces the whole
     * list with a new adapter whose load-more listener is attached. Any other page appends to the
     * current adapter.
     */
    private void onPageLoaded(PagedResponse<DataList<OrderItem>> page) {
        List<OrderItem> items = flattenRecords(page.items);
        if (page.page.page == 1 || adapter == null) {
            adapter = new CommonAdapter<OrderItem>(items) {
                @Override
                protected AdapterItems.Item<OrderItem> createItem(int viewType) {
                    return new RechargeRecordItem();
                }
            };
            adapter.getSelectHelper().setLoadMoreListener(new CommonAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Asks for pageParams, whose page was set to the following page when the
                    // previous response was handled.
                    requestPage(pageParams);
                }
            });

            recyclerView.setAdapter(adapter);
        } else {
            if (items != null) {
                adapter.addData(items);
            }
        }
        // More pages remain while the current page is below the total page count
        adapter.getSelectHelper().setLoadState(false, page.page.page < (page.page.count % pageParams.perPage == 0 ? page.page.count / pageParams.perPage : page.page.count / pageParams.perPage + 1));
        // Also set after a page-1 response, so a refresh or filter change resets the load-more
        // cursor once its data has arrived.
        pageParams.page = page.page.page + 1;
    }

    private void showOrderTypeMenu() {
        SimpleMenuDialogFragment dialogFragment = SimpleMenuDialogFragment.newInstance(202);
        dialogFragment.setOnItemSelectListener(new SimpleMenuDialogFragment.OnItemSelectListener() {
            @Override
            public void onItemSelect(int resId) {
                // Maps four menu strings to the status codes "2", "-1", "1" and "0". Any other id
                // changes the label but keeps the old status, and the list is still reloaded.
                orderType.setText(resId);
                switch (resId) {
                    case R.string.order_cancel:
                        queryParams.status = "2";
                        break;
                    case R.string.all_orders:
                        queryParams.status = "-1";
                        break;
                    case R.string.completed:
                        queryParams.status = "1";
                        break;
                    case R.string.pending_payment:
                        queryParams.status = "0";
                        break;
                }
                // A fresh PageBody restarts the list under the new filter; pageParams stays as it
                // was until the response lands.
                requestPage(new PageBody());
            }
        });
        dialogFragment.show(requireFragmentManager(), "");
    }

    public static RechargeRecordTypeFragment newInstance() {
        Bundle args = new Bundle();

        RechargeRecordTypeFragment fragment = new RechargeRecordTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recharge_record_type;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        // Pull-to-refresh reloads under the current filters with a fresh PageBody instead of the
        // load-more cursor.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestPage(new PageBody());
            }
        });
    }

    @Override
    public void loadData() {
        // requestPage depends on the service created just below, so refresh, the menu or the
        // picker must not trigger a reload before this method has run.
        recyclerView.addItemDecoration(new GridDividerDecoration(1));

        service = ApiClient.createService(BusinessReportService.class);

        // Defaults: record type "2", all order statuses
        queryParams.queryType = "2";
        queryParams.status = "-1";
        // The first load uses pageParams itself, so the load-more cursor starts from its initial
        // value.
        requestPage(pageParams);
    }

    /**
     * Built on first use and then reused, so its selectable range ends at the time it was built.
     */
    private TimePickerView timePicker;

    private void showTimePicker() {
        if (timePicker == null) {
            Calendar startDate = Calendar.getInstance();
            // Lower bound of the selectable range; the upper bound is the current time.
            startDate.set(2000, Calendar.JANUARY, 1);
            timePicker = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The picked date is turned into a year-month string that becomes both the
                    // label and queryParams.month, and the list reloads from a fresh PageBody.
                    String time = DateUtils.format(date, monthFormat);
                    timeType.setText(time);
                    queryParams.month = time;
                    requestPage(new PageBody());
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
                    .setRangDate(startDate, Calendar.getInstance())
                    .build();
        }
        timePicker.show();
    }

    @OnClick({R.id.order_type, R.id.time_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_type:
                showOrderTypeMenu();
                break;
            case R.id.time_type:
                showTimePicker();
                break;
        }
    }
}
