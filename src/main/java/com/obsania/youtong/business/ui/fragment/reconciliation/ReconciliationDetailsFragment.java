/*
 * Shows one reconciliation record. loadData() reads the record id from the hosting activity's
 * intent, builds the report service and requests the bill detail by that id. When the detail
 * arrives, renderDetail() uses the record's type code to pick a type label, an amount and one of
 * three resource-id arrays. It then fills the RecyclerView with one row per array entry, each row
 * built around the same BillDetail. The views and the three TypedArrays are bound before
 * loadData() runs, and the request's Disposable is registered with SubscriptionManager under this
 * fragment.
 */
package com.obsania.youtong.business.ui.fragment.reconciliation;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import com.common.adapter.CommonAdapter;
import com.common.adapter.item.AdapterItems;

import com.obsania.core.rx.ApiClient;
import com.obsania.core.rx.SubscriptionManager;
import com.obsania.youtong.R;
import com.obsania.youtong.business.adapter.item.ReconciliationDetailsItem;
import com.obsania.youtong.business.api.body.IdBody;
import com.obsania.youtong.business.bill.BillDetail;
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
 * 对账详情
 */
public class ReconciliationDetailsFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.reconciliation_type)
    TextView reconciliationType;
    @BindView(R.id.reconciliation_money)
    TextView reconciliationMoney;

    @BindArray(R.array.reconciliation_recharge_details)
    TypedArray rechargeDetails;
    @BindArray(R.array.reconciliation_consumption_details)
    TypedArray consumptionDetails;
    @BindArray(R.array.reconciliation_revocation_details)
    TypedArray revocationDetails;

    /**
     * Created in loadData(); loadDetail() dereferences it, so loadDetail() must run after
     * loadData() has set it.
     */
    private BusinessReportService reportService;
    private String reconciliationId;


    /**
     * The arguments stay empty: the record id is not passed here but read later from the
     * activity's intent.
     */
    public static ReconciliationDetailsFragment newInstance() {
        Bundle args = new Bundle();
        ReconciliationDetailsFragment fragment = new ReconciliationDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reconciliation_details;
    }

    @Override
    protected void initViews() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void loadData() {
        // A missing "reconciliation_id" extra leaves reconciliationId null, and that null is what
        // gets wrapped in the IdBody request.
        reconciliationId = getActivity().getIntent().getStringExtra("reconciliation_id");
        reportService = ApiClient.createService(BusinessReportService.class);
        loadDetail();
    }

    private void loadDetail() {

        // The id is sent as a JSON body; the subscriber reacts only to onNext and onError, and
        // onComplete does nothing.
        Disposable subscription = reportService.getBillDetail(RequestHelper
                .toJson(new IdBody(reconciliationId)))
                .compose(new ApiTransformer<>())
                .subscribeWith(new DisposableSubscriber<Object>() {
                    public void handleDetail(BillDetail data) {
                        renderDetail(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showError(getContext(), e);
                    }

                    @Override
                    public void onNext(Object result) {
                        // The cast assumes the transformed stream emits a BillDetail; any other
                        // object fails here with a ClassCastException.
                        handleDetail((BillDetail) result);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        SubscriptionManager.getInstance().attachSupportFragment(this, subscription);
    }


    private void renderDetail(final BillDetail billDetail) {
        List<Integer> data = new ArrayList<>();
        // With a null type, or a code other than "1", "2" or "3", the labels keep their layout
        // text and data stays empty, so the list shows no rows.
        if (billDetail.type != null) {
            switch (billDetail.type) {
                //加油
                case "1":
                    reconciliationType.setText(R.string.oil_card_consume);
                    reconciliationMoney.setText(String.format(
                            getString(R.string.format_order_money), billDetail.rebatePrice));
                    for (int i = 0; i < consumptionDetails.length(); i++) {
                        // Each entry becomes a row keyed by its resource id; getResourceId returns
                        // the default 0 for an entry that is not a resource reference.
                        data.add(consumptionDetails.getResourceId(i, 0));
                    }
                    break;
                //充值
                case "2":
                    reconciliationType.setText(R.string.recharge_rebate);
                    reconciliationMoney.setText(String.format(
                            getString(R.string.format_order_money), billDetail.rebatePrice));
                    for (int i = 0; i < rechargeDetails.length(); i++) {
                        data.add(rechargeDetails.getResourceId(i, 0));
                    }
                    break;
                //撤单
                case "3":
                    reconciliationType.setText(R.string.order_revocation);
                    // Cancelled orders show the same formatted amount with a leading minus sign.
                    reconciliationMoney.setText("-" + String.format(
                            getString(R.string.format_order_money), billDetail.rebatePrice));
                    for (int i = 0; i < revocationDetails.length(); i++) {
                        data.add(revocationDetails.getResourceId(i, 0));
                    }
                    break;
                default:break;
            }
        }

        // Every row is created with the same BillDetail whatever its view type; only the resource
        // id held as row data differs.
        CommonAdapter<Integer> adapter = new CommonAdapter<Integer>(data) {

            @Override
            protected AdapterItems.Item<Integer> createItem(int type) {
                return new ReconciliationDetailsItem(billDetail);
            }
        };
        adapter.getSelectHelper().setMultiSelect(false);

        // The cache is sized to the row count, so with a three-entry array all three rows stay
        // cached when scrolled off and need no rebinding.
        recyclerView.setItemViewCacheSize(data.size());
        recyclerView.setAdapter(adapter);
    }
}
