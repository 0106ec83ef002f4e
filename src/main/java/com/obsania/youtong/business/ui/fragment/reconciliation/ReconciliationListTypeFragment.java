/*
 * Lists bill records page by page under a type filter and a month filter, and shows today's total
 * above the list. loadData() creates the report service and sets the type to "-1", the code the
 * menu uses for unlimited type. It then loads the summary and the first page. The type menu, the
 * month picker and pull-to-refresh all reload through loadData(PageBody) with a fresh PageBody and
 * the shared filter. showPage() rebuilds or appends to the adapter, works out whether more pages
 * remain and advances pageParams, which the load-more listener sends next. loadData() must run
 * before any click or refresh, since every request uses reportService.
 */
package com.obsania.youtong.business.ui.fragment.reconciliation;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.bigkoo.pickerview.TimePickerView;
import com.common.adapter.CommonAdapter;
import com.common.adapter.item.AdapterItems;

import com.obsania.core.rx.ApiClient;
import com.obsania.core.rx.SubscriptionManager;
import com.obsania.youtong.R;
import com.obsania.youtong.business.adapter.item.ReconciliationListItem;
import com.obsania.youtong.business.api.body.PageBody;
import com.obsania.youtong.business.api.body.shop.DayPeriod;
import com.obsania.youtong.business.api.body.shop.MonthPeriod;
import com.obsania.youtong.business.api.response.DataList;
import com.obsania.youtong.business.api.response.PagedResponse;
import com.obsania.youtong.business.bill.BillItem;
import com.obsania.youtong.business.bill.BillSummary;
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

/**
 * 对账单
 */
public class ReconciliationListTypeFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.reconciliation_type)
    TextView reconciliationType;
    @BindView(R.id.time_type)
    TextView timeType;

    /**
     * Replaced whenever a first page arrives; it stays null until then, which onError checks
     * before touching it.
     */
    private CommonAdapter<BillItem> adapter;

    /**
     * Next page for load-more: showPage() sets its page to one past the page just shown, even when
     * that page came from a fresh PageBody, so load-more always continues after the latest shown
     * page.
     */
    private PageBody pageParams = new PageBody();
    private BusinessReportService reportService;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);

    private TimePickerView timePicker;
    /**
     * Shared by every list request and changed in place: the type menu sets type, loadData()
     * resets it to "-1", and month is assigned only in the picker callback.
     */
    private MonthPeriod filter = new MonthPeriod();


    public static ReconciliationListTypeFragment newInstance() {
        Bundle args = new Bundle();
        ReconciliationListTypeFragment fragment = new ReconciliationListTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reconciliation_list_type;
    }

    @Override
    protected void initViews() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A fresh PageBody is sent instead of pageParams, so a refresh does not request
                // the advanced page number.
                loadData(new PageBody());
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void loadData() {
        reportService = ApiClient.createService(BusinessReportService.class);
        // Each call to loadData() goes back to the unlimited type even if the menu had chosen
        // another, while filter.month keeps its last value.
        filter.type = "-1";
        loadSummary();
        loadData(pageParams);
    }

    @OnClick({R.id.reconciliation_type, R.id.time_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reconciliation_type:
                showTypeMenu();
                break;
            case R.id.time_type:
                showTimePicker();
                break;
            default:
                break;
        }
    }

    private void showTypeMenu() {
        SimpleMenuDialogFragment menuFragment = SimpleMenuDialogFragment.newInstance(203);
        menuFragment.setOnItemSelectListener(new SimpleMenuDialogFragment.OnItemSelectListener() {
            @Override
            public void onItemSelect(int item) {
                // The selected item is a string resource id, used both as the new label and to
                // pick the type code below.
                reconciliationType.setText(item);
                switch (item) {
                    case R.string.unlimited_type:
                        filter.type = "-1";
                        break;
                    case R.string.order_revocation:
                        filter.type = "3";
                        break;
                    case R.string.recharge_rebate:
                        filter.type = "2";
                        break;
                    case R.string.oil_card_consume:
                        filter.type = "1";
                        break;
                    // An unknown item keeps the previous type code but still reloads the list from
                    // a fresh PageBody.
                    default:
                        break;
                }
                loadData(new PageBody());
            }
        });
        menuFragment.show(requireFragmentManager(), "");
    }
    /**
     * 时间选择器(年月)
     */
    private void showTimePicker() {
        if (timePicker == null) {
            Calendar calendar = Calendar.getInstance();
            // The picker's range runs from this fixed start up to the current time, and it opens
            // on the current time.
            calendar.set(2000, Calendar.JANUARY, 1);
            // The picker is built on the first tap and then reused; setType enables only the year
            // and month columns, so a month is what gets chosen.
            timePicker = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The picked date is cut down to year and month with monthFormat, and that
                    // text is both shown and sent as filter.month.
                    String month = DateUtils.format(date, monthFormat);
                    timeType.setText(month);
                    filter.month = month;
                    loadData(new PageBody());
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

    private void loadData(PageBody pageParams) {
        // The shared filter and the given page body are serialized on each call, so a filter
        // change also applies to later load-more requests.
        Disposable subscription = reportService.getBillList(RequestHelper.toJson(filter),
                RequestHelper.toJson(pageParams))
                .compose(new ApiTransformer<>())
                .subscribeWith(new DisposableSubscriber<Object>() {
                    public void handlePage(PagedResponse<DataList<BillItem>> data) {
                        // A null page is ignored and the list stays as it was.
                        if (data != null) {
                            showPage(data);
                        }
                    }

                    @Override
                    public void onNext(Object result) {
                        handlePage((PagedResponse) result);
                    }

                    @Override
                    public void onComplete() {
                        if (refresh.isRefreshing()) {
                            refresh.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more can be asked again.
                        if (refresh.isRefreshing()) {
                            refresh.finishRefresh();
                        }
                        if (adapter != null) {
                            adapter.getSelectHelper().setLoadState(false, true);
                        }
                        ToastUtil.showError(getContext(), e);
                    }

                });
        SubscriptionManager.getInstance().attachSupportFragment(this, subscription);
    }

    private void showPage(PagedResponse<DataList<BillItem>> data) {
        List<BillItem> items = flattenItems(data.items);

        // Page 1, or any page when no adapter exists yet, replaces the adapter and its load-more
        // listener; later pages are appended to the existing rows.
        if (data.page.page == 1 || adapter == null) {
            adapter = new CommonAdapter<BillItem>(items) {
                @Override
                protected AdapterItems.Item<BillItem> createItem(int type) {
                    return new ReconciliationListItem();
                }
            };
            adapter.getSelectHelper().setLoadMoreListener(new CommonAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Load-more sends pageParams, whose page showPage() has already advanced.
                    loadData(pageParams);
                }
            });
            recyclerView.setAdapter(adapter);

        } else {
            if (items != null) {
                adapter.addData(items);
            }
        }
        // Ceiling division of the total count by page size: count 25 with perPage 10 gives 25 % 10
        // = 5, so 25 / 10 + 1 = 3 pages, while count 20 gives exactly 2. perPage must be non-zero
        // or the division throws.
        int totalPage = data.page.count % pageParams.perPage == 0 ?
                data.page.count / pageParams.perPage :
                data.page.count / pageParams.perPage + 1;
        // Load-more stays on while the shown page is below the total: page 2 of 3 keeps it on,
        // page 2 of 2 turns it off.
        adapter.getSelectHelper()
                .setLoadState(false, data.page.page < totalPage);
        // The next load-more asks for the page after the one just shown, for example page 2 after
        // page 1.
        pageParams.page = data.page.page + 1;
    }

    /**
     * Merges the grouped response into one list in order: groups [a, b], [null list], [c] give [a,
     * b, c]; a null group list gives an empty list, never null.
     */
    private List<BillItem> flattenItems(List<DataList<BillItem>> groupItems) {
        List<BillItem> flattenedItems = new ArrayList<>();
        if (groupItems == null) {
            return flattenedItems;
        }
        for (DataList<BillItem> group : groupItems) {
            if (group.dataList != null) {
                flattenedItems.addAll(group.dataList);
            }
        }
        return flattenedItems;
    }

    private void loadSummary() {
        // Today's date in yyyy-MM-dd form is shown and sent as the summary period with type "-1"
        // fixed, so the total ignores the type and month filters.
        String today = DateUtils.format(dateFormat);
        time.setText(today);

        Disposable subscription = reportService.getBillSum(RequestHelper.toJson(new DayPeriod("-1", today)))
                .compose(new ApiTransformer<>())
                .subscribeWith(new DisposableSubscriber<Object>() {
                    public void handleSummary(BillSummary data) {
                        // The summary is loaded only from loadData(), not on filter changes or
                        // pull-to-refresh.
                        money.setText(String.format(
                                getString(R.string.format_reconciliation_sum), data.sumPrice));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showError(getContext(), e);
                    }

                    @Override
                    public void onNext(Object result) {
                        handleSummary((BillSummary) result);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        SubscriptionManager.getInstance().attachSupportFragment(this, subscription);
    }
}
