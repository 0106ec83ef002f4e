/*
 * Lists the user's shops in a RecyclerView with pull-to-refresh. loadData creates the shop service
 * and runs the first fetch, and each pull runs the same fetch again. Every successful result
 * replaces the adapter with a new single-select one built from the returned ShopSummary list. The
 * refresh indicator is stopped on completion or error, and errors are shown as a toast.
 */
package com.obsania.youtong.business.ui.fragment.main;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.common.adapter.CommonAdapter;
import com.common.adapter.item.AdapterItems;
import com.obsania.core.rx.ApiClient;
import com.obsania.core.rx.SubscriptionManager;
import com.obsania.youtong.R;
import com.obsania.youtong.business.adapter.item.OilStationItem;
import com.obsania.youtong.business.api.ShopService;
import com.obsania.youtong.business.api.body.distinguish.DistinguishBody;
import com.obsania.youtong.business.api.transform.ApiTransformer;
import com.obsania.youtong.business.base.BaseFragment;
import com.obsania.youtong.business.shop.ShopSummary;
import com.obsania.youtong.business.util.RequestHelper;
import com.obsania.youtong.business.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class OilStationListFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Assigned in loadData; every fetch, including those started by a pull, goes through it.
     */
    private ShopService stationService;
    private static volatile OilStationListFragment instance;

    public static OilStationListFragment getInstance() {
        if (instance == null) {
            synchronized (OilStationListFragment.class) {
                if (instance == null) {
                    instance = new OilStationListFragment();
                    Bundle args = new Bundle();
                    instance.setArguments(args);
                }
            }
        }
        return instance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_oil_station_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setLazyEnabled(false);
    }

    @Override
    protected void initViews() {
        // A pull-to-refresh runs the same request as the first load, so the list shows whatever
        // the latest response returned.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadOilStations();
            }
        });
    }

    /**
     * Each call makes a new subscription and attaches it to this fragment through
     * SubscriptionManager. The request body is the same DistinguishBody used by the income
     * screen's station lookup.
     */
    public void loadOilStations() {
        Disposable subscription = stationService
                .getShopList(RequestHelper.toJson(new DistinguishBody("0")))
                .compose(new ApiTransformer<>())
                .subscribeWith(new DisposableSubscriber<Object>() {
                    public void onShopsLoaded(List<ShopSummary> shopList) {
                        showOilStations(shopList);
                    }

                    @Override
                    public void onNext(Object result) {
                        onShopsLoaded((List) result);
                    }

                    @Override
                    public void onComplete() {
                        // Only a pull leaves the layout refreshing; the first fetch from loadData
                        // does not, so it is checked before finishRefresh is called.
                        if (refresh.isRefreshing()) {
                            refresh.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (refresh.isRefreshing()) {
                            refresh.finishRefresh();
                        }
                        // The indicator is stopped before the toast, so a failed pull does not
                        // leave it spinning.
                        ToastUtil.showError(getContext(), throwable);
                    }
                });

        SubscriptionManager
                .getInstance()
                .attachSupportFragment(this, subscription);
    }

    @Override
    public void loadData() {
        stationService = ApiClient.createService(ShopService.class);
        loadOilStations();
    }

    /**
     * A new adapter is built for each result, so any selection is reset on every refresh, and an
     * empty list shows no rows.
     */
    private void showOilStations(List<ShopSummary> shops) {
        CommonAdapter<ShopSummary> adapter = new CommonAdapter<ShopSummary>(shops) {
            @Override
            protected AdapterItems.Item<ShopSummary> createItem(int viewType) {
                return new OilStationItem();
            }
        };
        adapter.getSelectHelper().setMultiSelect(false);

        recyclerView.setAdapter(adapter);
    }
}
