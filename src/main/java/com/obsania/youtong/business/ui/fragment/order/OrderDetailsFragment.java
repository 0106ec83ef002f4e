/*
 * Fetches a single order's details and shows them as a list of rows. loadData reads the order id
 * from the host activity's intent extra "order_id", creates the report service and calls
 * loadOrder. loadOrder sends the id as a JSON IdBody. On success it passes the result to
 * showDetails, which picks one of two resource arrays by the order's type as the row list and
 * builds a CommonAdapter in which every row is an OrderDetailsItem wrapping the same detail. The
 * request's Disposable is registered with SubscriptionManager against this fragment.
 */
package com.obsania.youtong.business.ui.fragment.order;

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
import com.obsania.youtong.business.adapter.item.OrderDetailsItem;
import com.obsania.youtong.business.api.body.IdBody;
import com.obsania.youtong.business.order.OrderDetail;
import com.obsania.youtong.business.api.BusinessReportService;
import com.obsania.youtong.business.api.transform.ApiTransformer;
import com.obsania.youtong.business.base.BaseFragment;
import com.obsania.youtong.business.util.RequestHelper;
import com.obsania.youtong.business.util.ToastUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * recyclerView and both TypedArray fields are assigned by OrderDetailsFragment_ViewBinding, so
 * they are usable only after that binding has run.
 */
public class OrderDetailsFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindArray(R.array.order_consumption_details)
    TypedArray orderConsumptionDetails;
    @BindArray(R.array.order_recharge_details)
    TypedArray orderRechargeDetails;

    /**
     * Stays null until loadData runs; it is read from the activity intent rather than from the
     * fragment arguments.
     */
    private String orderId;
    private BusinessReportService orderService;

    /**
     * Each list entry is a resource id taken from the chosen array; the rows differ only by that
     * id, since all of them share one detail object.
     */
    private void showDetails(final OrderDetail detail) {
        List<Integer> details = new ArrayList<>();
        // Calling equals on the literal means a null type does not throw: null and every value
        // other than "2" fall through to the consumption array.
        if ("2".equals(detail.type)) {
            //充值详情
            for (int i = 0; i < orderRechargeDetails.length(); i++) {
                // getResourceId returns the default 0 for an entry that is not a resource
                // reference, so such a row gets 0.
                details.add(orderRechargeDetails.getResourceId(i, 0));
            }
        } else {
            //普通消费详情
            for (int i = 0; i < orderConsumptionDetails.length(); i++) {
                details.add(orderConsumptionDetails.getResourceId(i, 0));
            }
        }
        CommonAdapter<Integer> adapter = new CommonAdapter<Integer>(details) {
            @Override
            protected AdapterItems.Item<Integer> createItem(int type) {
                // The view type is ignored, so every row gets an item bound to the same detail.
                return new OrderDetailsItem(detail);
            }
        };
        adapter.getSelectHelper().setMultiSelect(false);
        // Caching as many item views as there are rows keeps every row's view, so scrolling does
        // not rebind them.
        recyclerView.setItemViewCacheSize(details.size());
        recyclerView.setAdapter(adapter);
    }

    /**
     * The bundle is left empty; the order id reaches the fragment through the activity intent
     * instead.
     */
    public static OrderDetailsFragment newInstance() {
        Bundle args = new Bundle();
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only a successful result draws anything. An error is shown; completion changes nothing.
     */
    private void loadOrder() {
        Disposable subscription = orderService.getOrderDetail(RequestHelper.toJson(new IdBody(orderId)))
                .compose(new ApiTransformer<OrderDetail>())
                .subscribeWith(new DisposableSubscriber<OrderDetail>() {
                    @Override
                    public void onNext(OrderDetail orderDetail) {
                        showDetails(orderDetail);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtil.showError(getContext(), throwable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Ties the request's lifetime to this fragment through SubscriptionManager.
        SubscriptionManager.getInstance().attachSupportFragment(this, subscription);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_details;
    }

    @Override
    public void initView(Bundle saveInstanceState) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    public void loadData() {
        // Both orderId and orderService must be set before loadOrder, which reads them. A missing
        // extra leaves orderId null inside the IdBody.
        orderId = getActivity().getIntent().getStringExtra("order_id");
        orderService = ApiClient.createService(BusinessReportService.class);
        loadOrder();
    }
}
