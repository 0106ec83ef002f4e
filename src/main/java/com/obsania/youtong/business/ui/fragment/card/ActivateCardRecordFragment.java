/*
 * Lists activated-card records page by page, together with two totals, under a ShopDay filter that
 * arrives by local broadcast. loadData creates the service, registers the receiver and requests
 * both the totals and the first page. A pull to refresh or a filter broadcast repeats both
 * requests with a fresh page body. showPage builds a new adapter for page 1 and appends later
 * pages, then advances the shared query so that the adapter's load-more callback asks for the next
 * page. onDestroy unregisters the receiver that loadData registered.
 */
package com.obsania.youtong.business.ui.fragment.card;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import com.common.adapter.CommonAdapter;
import com.common.adapter.item.AdapterItems;

import com.obsania.core.rx.ApiClient;
import com.obsania.core.rx.SubscriptionManager;
import com.obsania.youtong.R;
import com.obsania.youtong.business.adapter.item.ActivateCardRecordItem;
import com.obsania.youtong.business.api.body.PageBody;
import com.obsania.youtong.business.api.body.shop.ShopDay;
import com.obsania.youtong.business.api.response.PagedResponse;
import com.obsania.youtong.business.activity.ActivityCountSummary;
import com.obsania.youtong.business.activity.ActivityRecord;
import com.obsania.youtong.business.api.BusinessReportService;
import com.obsania.youtong.business.api.transform.ApiTransformer;
import com.obsania.youtong.business.base.BaseFragment;
import com.obsania.youtong.business.util.RequestHelper;
import com.obsania.youtong.business.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

public class ActivateCardRecordFragment extends BaseFragment {
    @BindView(R.id.total_card_count_value)
    TextView totalCardCountValue;
    @BindView(R.id.number_of_cards_value)
    TextView numberOfCardsValue;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private BusinessReportService cardService;

    /**
     * Paging state shared by the first load and every load-more. showPage sets its page to the one
     * after the last page shown, and its perPage is the divisor in the page count.
     */
    private PageBody query = new PageBody();

    private CommonAdapter<ActivityRecord> adapter;
    /**
     * Sent with both the list request and the totals request. Each filter broadcast replaces it.
     */
    private ShopDay cardFilter = new ShopDay();
    private ActivateCardFilterReceiver receiver;
    private IntentFilter intentFilter;
    private LocalBroadcastManager localBroadcastManager;

    /**
     * The filter and the page body are both sent as JSON. A null page is ignored, and only
     * onComplete or onError then finishes the refresh.
     */
    private void loadCards(PageBody query) {
        Disposable subscription = cardService.getOpencardList(
                RequestHelper.toJson(cardFilter),
                RequestHelper.toJson(query)
        )
                .compose(new ApiTransformer<>())
                .subscribeWith(new DisposableSubscriber<PagedResponse<ActivityRecord>>() {
                    @Override
                    public void onNext(PagedResponse<ActivityRecord> page) {
                        if (page != null) {
                            showPage(page);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The refresh indicator is finished on error as well as on completion, so
                        // a failed request does not leave it spinning. A failed load-more can be
                        // asked again.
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
                        if (refresh.isRefreshing()) {
                            refresh.finishRefresh();
                        }
                    }
                });
        SubscriptionManager.getInstance().attachSupportFragment(this, subscription);
    }

    private void showPage(PagedResponse<ActivityRecord> page) {
        // A page numbered 1 replaces the adapter, so a refresh or a new filter starts the list
        // over. Any later page is appended to the current adapter, and a null item list adds
        // nothing.
        if (page.page.page == 1 || adapter == null) {
            adapter = new CommonAdapter<ActivityRecord>(page.items) {
                @Override
                protected AdapterItems.Item<ActivityRecord> createItem(int viewType) {
                    return new ActivateCardRecordItem();
                }
            };
            // Load-more always passes the shared query, not a fresh body, so it continues from
            // query.page.
            adapter.getSelectHelper().setLoadMoreListener(new CommonAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    loadCards(query);
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            if (page.items != null) {
                adapter.addData(page.items);
            }
        }

        // Rounds up. For example, a count of 45 with perPage 20 gives 2 + 1 = 3 pages, while 40
        // gives exactly 2. perPage must not be zero.
        int pageCount = page.page.count % query.perPage == 0 ? page.page.count / query.perPage : page.page.count / query.perPage + 1;
        // The second argument tells whether more pages remain. For 45 rows with perPage 20, page 2
        // gives pageCount 3, so load-more stays on and query.page becomes 3. Page 3 turns it off.
        adapter.getSelectHelper().setLoadState(false, page.page.page < pageCount);
        // This updates the shared query even when a refresh passed a fresh PageBody, so after page
        // 1 the next load-more asks for page 2.
        query.page = page.page.page + 1;
    }

    private void loadCardCount() {
        Disposable subscription = cardService.getOpencardSum(RequestHelper.toJson(cardFilter))
                .compose(new ApiTransformer<>())
                .subscribeWith(new DisposableSubscriber<ActivityCountSummary>() {
                    @Override
                    public void onNext(ActivityCountSummary summary) {
                        // Both totals are updated together, and a failed request leaves the
                        // previous values in place.
                        totalCardCountValue.setText(summary.allNum);
                        numberOfCardsValue.setText(summary.activityNum);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showError(getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        SubscriptionManager.getInstance().attachSupportFragment(this, subscription);
    }

    @Override
    protected void initViews() {
        // Refresh reloads the totals and restarts from a fresh page body. The shared query is
        // brought back in line when showPage handles page 1.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadCardCount();
                loadCards(new PageBody());
            }
        });
    }

    public static ActivateCardRecordFragment newInstance() {
        Bundle args = new Bundle();

        ActivateCardRecordFragment fragment = new ActivateCardRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData() {
        cardService = ApiClient.createService(BusinessReportService.class);

        registerReceiver();
        loadCardCount();
        loadCards(query);
    }

    /**
     * The receiver and the filter are created once and reused, but every call registers the
     * receiver again.
     */
    private void registerReceiver() {
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        if (receiver == null) {
            receiver = new ActivateCardFilterReceiver();
        }
        if (intentFilter == null) {
            intentFilter = new IntentFilter();
            intentFilter.addAction("action.open.card.filter");
        }
        localBroadcastManager.registerReceiver(receiver, intentFilter);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    class ActivateCardFilterReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra replaces the whole filter. Then the totals and the first page are
            // requested again under it.
            cardFilter = intent.getParcelableExtra("open_card_filter_result");
            loadCardCount();
            loadCards(new PageBody());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activate_card_record;
    }

    @Override
    public void onDestroy() {
        // Unregisters only if a receiver was created. Setting it to null makes a repeated call do
        // nothing.
        super.onDestroy();
        if (receiver != null) {
            localBroadcastManager.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
