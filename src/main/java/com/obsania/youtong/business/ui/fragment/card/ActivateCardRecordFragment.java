package com.obsania.youtong.business.ui.fragment.card;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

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
import com.scwang.smartrefresh.layout.a.h;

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
     * Holds the next page to request for load-more. showPage sets it from each response.
     */
    private PageBody query = new PageBody();

    private com.b.a.b_2 adapter;
    private ShopDay cardFilter = new ShopDay();
    private ActivateCardFilterReceiver receiver;
    private IntentFilter intentFilter;
    private android.support.v4.a.c_2 localBroadcastManager;

    private void loadCards(PageBody query) {
        a.a.b.b_2 subscription = cardService.getOpencardList(
                RequestHelper.toJson(cardFilter),
                RequestHelper.toJson(query)
        )
                .a(new ApiTransformer())
                .c(new a.a.i.a_2<PagedResponse<ActivityRecord>>() {
                    @Override
                    public void a_(PagedResponse<ActivityRecord> subject) {
                        // A null response is ignored and the list stays as it was.
                        if (subject != null) {
                            showPage(subject);
                        }
                    }

                    @Override
                    public void a(Throwable e) {
                        // The refresh indicator is finished on error as well as on completion, so
                        // a failed request does not leave it spinning. A failed load-more can be
                        // asked again.
                        if (refresh.m()) {
                            refresh.l();
                        }
                        if (adapter != null) {
                            adapter.e().a(false, true);
                        }
                        ToastUtil.showError(ActivateCardRecordFragment.this.m(), e);
                    }

                    @Override
                    public void f_() {
                        if (refresh.m()) {
                            refresh.l();
                        }
                    }
                });
        SubscriptionManager.getInstance().attachSupportFragment(this, subscription);
    }

    private void showPage(PagedResponse<ActivityRecord> page) {
        // Page 1, or no adapter yet, replaces the adapter and drops earlier rows. Later pages
        // append, and a null list on those pages adds nothing.
        if (page.page.page == 1 || adapter == null) {
            adapter = new com.b.a.b_2<ActivityRecord>(page.items) {
                @Override
                protected com.b.a.a.b_2.a_2<ActivityRecord> e(int i) {
                    return new ActivateCardRecordItem();
                }
            };
            adapter.e().a(new com.b.a.b.a.b_2() {
                @Override
                public void a() {
                    // Load-more uses the shared query, whose page showPage has already moved
                    // forward.
                    loadCards(query);
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            if (page.items != null) {
                adapter.a(page.items);
            }
        }

        int pageCount;
        // Rounds up. For example, totalCount 45 with pageSize 20 gives 2 + 1 = 3 pages, while 40
        // gives exactly 2. pageSize must not be zero.
        pageCount = page.page.count % query.perPage == 0 ? page.page.count / query.perPage : page.page.count / query.perPage + 1;
        // More items are offered only while the current page is below the page count.
        adapter.e().a(false, page.page.page < pageCount);
        // Derived from the server's page number, so a refresh that returns page 1 resets the next
        // request to page 2.
        query.page = page.page.page + 1;
    }

    private void loadCardCount() {
        a.a.b.b_2 subscription = cardService.getOpencardSum(RequestHelper.toJson(cardFilter))
                .a(new ApiTransformer())
                .c(new a.a.i.a_2<ActivityCountSummary>() {
                    @Override
                    public void a_(ActivityCountSummary subject) {
                        totalCardCountValue.setText(subject.allNum);
                        numberOfCardsValue.setText(subject.activityNum);
                    }

                    @Override
                    public void a(Throwable e) {
                        ToastUtil.showError(ActivateCardRecordFragment.this.m(), e);
                    }

                    @Override
                    public void f_() {

                    }
                });
        SubscriptionManager.getInstance().attachSupportFragment(this, subscription);
    }

    @Override
    protected void initViews() {
        refresh.a(new com.scwang.smartrefresh.layout.f.c_2() {
            @Override
            public void a_(h refreshLayout) {
                loadCardCount();
                // Refresh requests with a fresh PageBody instead of query. query.page is then
                // reset from the response in showPage.
                loadCards(new PageBody());
            }
        });
    }

    public static ActivateCardRecordFragment newInstance() {
        Bundle args = new Bundle();

        ActivateCardRecordFragment f = new ActivateCardRecordFragment();
        f.g(args);
        return f;
    }

    @Override
    public void loadData() {
        cardService = ApiClient.createService(BusinessReportService.class);

        registerReceiver();
        loadCardCount();
        loadCards(query);
    }

    /**
     * The receiver and filter are created once and reused. localBroadcastManager is always set
     * whenever a receiver exists, which the unregister step relies on.
     */
    private void registerReceiver() {
        localBroadcastManager = android.support.v4.a.c_2.a(o());
        if (receiver == null) {
            receiver = new ActivateCardFilterReceiver();
        }
        if (intentFilter == null) {
            intentFilter = new IntentFilter();
            intentFilter.addAction("action.open.card.filter");
        }
        localBroadcastManager.a(receiver, intentFilter);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    class ActivateCardFilterReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Replaces the whole filter. Both the count and the list requests read it, and the
            // list restarts from a fresh PageBody.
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
    public void A() {
        super.A();
        // Unregisters at most once; nulling the receiver stops a second call from unregistering it
        // again.
        if (receiver != null) {
            localBroadcastManager.a(receiver);
            receiver = null;
        }
    }
}
