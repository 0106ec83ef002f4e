/*
 * Lets the user pick a shop and hands the choice back to the hosting activity. loadData creates
 * the shop service and fetches the list. The response is shown with an extra leading entry that
 * means no shop restriction. initViews puts a click handler on each row as it attaches. A tap uses
 * the row's layout position as an index into the same list, then sets the activity result with the
 * shop's name and number and finishes the activity.
 */
package com.obsania.youtong.business.ui.fragment.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import com.common.adapter.CommonAdapter;
import com.common.adapter.item.AdapterItems;

import com.obsania.core.rx.ApiClient;
import com.obsania.core.rx.SubscriptionManager;
import com.obsania.youtong.R;
import com.obsania.youtong.business.adapter.item.SelectShopItem;
import com.obsania.youtong.business.api.body.distinguish.DistinguishBody;
import com.obsania.youtong.business.shop.ShopSummary;
import com.obsania.youtong.business.api.ShopService;
import com.obsania.youtong.business.api.transform.ApiTransformer;
import com.obsania.youtong.business.base.BaseFragment;
import com.obsania.youtong.business.util.RequestHelper;
import com.obsania.youtong.business.util.ToastUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;

public class SelectShopFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private ShopService shopService;
    /**
     * The same list object backs the adapter, so list index equals layout position; index 0 is the
     * "unlimited" entry.
     */
    private List<ShopSummary> shops;

    public static SelectShopFragment newInstance() {

        Bundle args = new Bundle();

        SelectShopFragment fragment = new SelectShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_shop;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        // Each row view gets its click listener when it attaches to the window; a row that
        // attaches again simply has its listener replaced.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(final View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = recyclerView.getChildLayoutPosition(view);
                        // Taps that come before the list has loaded are ignored.
                        if (shops != null) {
                            Intent data = new Intent();
                            // For the leading entry only the name is set, so shop_num carries
                            // whatever that new ShopSummary holds by default.
                            data.putExtra("shop_name", shops.get(position).name);
                            data.putExtra("shop_num", shops.get(position).shopNum);
                            getActivity().setResult(Activity.RESULT_OK, data);
                            getActivity().finish();
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {

            }
        });
    }

    /**
     * Needs shopService, so it must be called only after loadData has created it.
     */
    public void loadShops() {
        Disposable disposable = shopService.getShopList(RequestHelper.toJson(new DistinguishBody("0")))
                .compose(new ApiTransformer<List<ShopSummary>>()).subscribeWith(new DisposableSubscriber<List<ShopSummary>>() {
                    @Override
                    public void onNext(List<ShopSummary> shopSummaries) {
                        // A null response becomes an empty list, so the leading entry is always
                        // shown.
                        shops = shopSummaries;
                        if (shops == null) {
                            shops = new ArrayList<>();
                        }
                        // Leading entry meaning "no shop restriction"
                        ShopSummary all = new ShopSummary();
                        all.name = getString(R.string.unlimited_shop);
                        // Inserting at 0 moves every server shop down by one, so the first shop
                        // the server returned appears at position 1.
                        shops.add(0, all);

                        CommonAdapter<ShopSummary> adapter = new CommonAdapter<ShopSummary>(shops) {
                            @Override
                            protected AdapterItems.Item<ShopSummary> createItem(int viewType) {
                                return new SelectShopItem();
                            }
                        };
                        // Only one row can be selected at a time.
                        adapter.getSelectHelper().setMultiSelect(false);
                        recyclerView.setAdapter(adapter);
                    }

                    // On failure no adapter is set, the list stays empty and the error is shown.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showError(getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Registered so that SubscriptionManager holds the subscription along with this fragment.
        SubscriptionManager.getInstance().attachSupportFragment(this, disposable);

    }

    @Override
    public void loadData() {
        // Creating the service here, before the load, is what makes loadShops safe to call.
        shopService = ApiClient.createService(ShopService.class);
        loadShops();
    }
}
