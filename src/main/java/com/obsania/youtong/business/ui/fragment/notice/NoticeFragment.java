/*
 * Shows the notice list with pull-to-refresh and load-more paging. loadData creates the service
 * and requests the page held in pageRequest. renderPage either replaces the list or appends to it,
 * works out whether more pages remain, and writes the next page number back into pageRequest.
 * Load-more sends that shared pageRequest, while pull-to-refresh sends a fresh PageBody. The
 * response's own page number therefore decides whether the list is rebuilt.
 */
package com.obsania.youtong.business.ui.fragment.notice;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import com.common.adapter.CommonAdapter;
import com.common.adapter.item.AdapterItems;

import com.obsania.core.rx.ApiClient;
import com.obsania.core.rx.SubscriptionManager;
import com.obsania.youtong.R;
import com.obsania.youtong.business.adapter.item.NoticeItem;
import com.obsania.youtong.business.api.body.PageBody;
import com.obsania.youtong.business.api.response.PagedResponse;
import com.obsania.youtong.business.message.MessageItem;
import com.obsania.youtong.business.api.MessageService;
import com.obsania.youtong.business.api.transform.ApiTransformer;
import com.obsania.youtong.business.base.BaseFragment;
import com.obsania.youtong.business.util.RequestHelper;
import com.obsania.youtong.business.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * 通知中心
 */
public class NoticeFragment extends BaseFragment {

    private MessageService messageService;
    @BindView(R.id.refresh) SmartRefreshLayout refresh;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    private CommonAdapter<MessageItem> adapter;
    /**
     * This is the paging cursor shared by the first load and by load-more. renderPage sets its
     * page to the one after the last page received, and its perPage is the divisor used to count
     * pages.
     */
    private PageBody pageRequest = new PageBody();

    public static NoticeFragment newInstance() {
        Bundle args = new Bundle();
        NoticeFragment fragment = new NoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    public void initView(Bundle state) {

    }

    @Override
    protected void initViews() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A new default PageBody is sent here instead of the shared cursor, so a refresh
                // does not continue from the last page loaded. pageRequest is only updated once
                // the response reaches renderPage.
                loadNotices(new PageBody());
            }
        });
    }

    @Override
    public void loadData() {
        messageService = ApiClient.createService(MessageService.class);
        loadNotices(pageRequest);
    }

    private void loadNotices(PageBody page) {
        Disposable disposable = messageService.getMessageList( RequestHelper.toJson(page) )
                .compose(new ApiTransformer<PagedResponse<MessageItem>>())
                .subscribeWith(new DisposableSubscriber<PagedResponse<MessageItem>>() {
                    @Override
                    public void onNext(PagedResponse<MessageItem> page) {
                        // A null page is ignored here, and onComplete still stops the refresh
                        // indicator afterwards.
                        if (page != null) {
                            renderPage(page);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // The refresh indicator must be stopped on failure as well as on
                        // completion, or it keeps spinning. A failed load-more can be asked again.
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

        SubscriptionManager.getInstance().attachSupportFragment(this, disposable);
    }


    private void renderPage(PagedResponse<MessageItem> page){
        // The list is rebuilt when the server reports page 1, or when no adapter exists yet. A new
        // adapter, with its load-more listener, replaces the old one, so a refresh throws away
        // every page appended before it.
        if (page.page.page == 1 || adapter == null){
            adapter = new CommonAdapter<MessageItem>(page.items) {
                @Override
                protected AdapterItems.Item<MessageItem> createItem(int itemType) {
                    return new NoticeItem();
                }
            };
            // 上拉加载下一页
            adapter.getSelectHelper().setLoadMoreListener(new CommonAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    loadNotices(pageRequest);
                }
            });
            recyclerView.setAdapter(adapter);
        }else{
            // Later pages are appended to the existing adapter. A page with null items adds
            // nothing, but the paging state below is still updated.
            if (page.items != null) {
                adapter.addData(page.items);
            }
        }
        // The total is the item count divided by the page size, rounded up. For example, a count
        // of 25 with perPage 10 gives 25 / 10 + 1 = 3, and a count of 20 gives 2. A count of 0
        // gives 0 pages. perPage must not be zero, because % and / would throw
        // ArithmeticException.
        int totalPage = page.page.count % pageRequest.perPage == 0
                ? page.page.count / pageRequest.perPage
                : page.page.count / pageRequest.perPage + 1;
        // More pages remain only while the current page is below the total. With 3 pages in all,
        // page 2 allows another load and page 3 does not.
        adapter.getSelectHelper().setLoadState(false, page.page.page < totalPage);
        // The next page is worked out from the response, not from the request. A refresh that
        // returns page 1 therefore makes the next load-more ask for page 2.
        pageRequest.page = page.page.page + 1;
    }
}
