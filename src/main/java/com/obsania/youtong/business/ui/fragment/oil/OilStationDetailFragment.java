/*
 * Shows the details of one fuel station as a list. loadData reads the station id from the
 * activity's intent and creates the shop service, then loadStation sends an IdBody request. On
 * success, showStations turns each entry of the oil_station_detail_keys array resource into one
 * row. Every row is built by an OilStationDetailItem that receives the whole ShopDetail. The
 * request's Disposable is attached to this fragment through SubscriptionManager.
 */
package com.obsania.youtong.business.ui.fragment.oil;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import com.common.adapter.CommonAdapter;
import com.common.adapter.item.AdapterItems;

import com.obsania.core.rx.ApiClient;
import com.obsania.core.rx.SubscriptionManager;
import com.obsania.youtong.R;
import com.obsania.youtong.business.adapter.item.OilStationDetailItem;
import com.obsania.youtong.business.api.body.IdBody;
import com.obsania.youtong.business.shop.ShopDetail;
import com.obsania.youtong.business.api.ShopService;
import com.obsania.youtong.business.api.transform.ApiTransformer;
import com.obsania.youtong.business.base.BaseFragment;
import com.obsania.youtong.business.util.RequestHelper;
import com.obsania.youtong.business.util.ToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * 油站详情
 */
public class OilStationDetailFragment extends BaseFragment {

    private String stationId;
    private ShopService stationService;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    /**
     * Filled by the binding class from the resources at bind time. Each entry is read as a
     * resource id.
     */
    @BindArray(R.array.oil_station_detail_keys) TypedArray oilStationDetailKeys;

    public static OilStationDetailFragment newInstance() {
        Bundle args = new Bundle();
        OilStationDetailFragment fragment = new OilStationDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_oil_station_detail;
    }

    @Override
    public void initView(Bundle state) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    public void loadData() {
        // If the intent has no "oil_station_id" extra, this is null and a null id is sent.
        stationId = getActivity().getIntent().getStringExtra("oil_station_id");
        stationService = ApiClient.createService(ShopService.class);
        loadStation();
    }

    private void loadStation() {

        Disposable disposable = stationService.getShopDetail(RequestHelper.toJson(new IdBody(stationId)))
                .compose(new ApiTransformer<ShopDetail>())
                .subscribeWith(new DisposableSubscriber<ShopDetail>() {
                    @Override
                    public void onNext(ShopDetail station) {
                        // Every detail that arrives builds a new adapter and puts it in place of
                        // the current one.
                        showStations(station);
                    }

                    // On failure no list is shown, only the error.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showError(getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        SubscriptionManager.getInstance().attachSupportFragment(this, disposable);
    }

    private void showStations(ShopDetail detail) {
        // 每个条目对应一个详情字段的资源 id
        List<Integer> keys = new ArrayList<>();
        for (int i = 0; i < oilStationDetailKeys.length(); i++) {
            // The default of 0 is stored when an array entry is not a resource reference.
            keys.add(oilStationDetailKeys.getResourceId(i, 0));
        }
        CommonAdapter<Integer> adapter = new CommonAdapter<Integer>(keys) {
            @Override
            protected AdapterItems.Item<Integer> createItem(int itemType) {
                // Every row uses the same item class and the same detail object. The row's element
                // in the list is its resource id from the array.
                return new OilStationDetailItem(detail);
            }
        };
        adapter.getSelectHelper().setMultiSelect(false);
        // The cache is sized to the row count so rows scrolled off screen keep their views instead
        // of going back to the shared pool to be bound again.
        recyclerView.setItemViewCacheSize(keys.size());
        recyclerView.setAdapter(adapter);
    }
}
