/*
 * Shows the details of one activated card as a fixed list of rows, one row per entry of the
 * activate_card_details resource array. loadData reads the card ID from the host activity's intent
 * and requests the card record. When the record arrives, showCardDetails builds an adapter whose
 * rows all receive that same record. The back button finishes the host activity.
 */
package com.obsania.youtong.business.ui.fragment.card;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;
import com.common.adapter.CommonAdapter;
import com.common.adapter.item.AdapterItems;

import com.obsania.core.rx.ApiClient;
import com.obsania.core.rx.SubscriptionManager;
import com.obsania.youtong.R;
import com.obsania.youtong.business.adapter.item.ActivateCardDetailsItem;
import com.obsania.youtong.business.api.body.IdBody;
import com.obsania.youtong.business.activity.ActivityTerminalRecord;
import com.obsania.youtong.business.api.BusinessReportService;
import com.obsania.youtong.business.api.transform.ApiTransformer;
import com.obsania.youtong.business.base.BaseFragment;
import com.obsania.youtong.business.util.RequestHelper;
import com.obsania.youtong.business.util.ToastUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;

public class ActivateCardDetailsFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindArray(R.array.activate_card_details)
    TypedArray activateCardDetails;

    /**
     * Created in loadData, so loadCardDetails must not run before it.
     */
    private BusinessReportService cardService;
    private String openCardId;

    /**
     * Each row's data is the resource ID of one array entry. An entry that is not a resource
     * reference becomes 0 through getResourceId's default.
     */
    private void showCardDetails(final ActivityTerminalRecord record) {
        List<Integer> items = new ArrayList<>();
        for (int i = 0; i < activateCardDetails.length(); i++) {
            items.add(activateCardDetails.getResourceId(i, 0));
        }
        CommonAdapter<Integer> adapter = new CommonAdapter<Integer>(items) {
            @Override
            protected AdapterItems.Item<Integer> createItem(int viewType) {
                // Every row item gets the same record; only the row's resource ID differs.
                return new ActivateCardDetailsItem(record);
            }
        };
        // Multi-select is turned off, so at most one row can be selected at a time.
        adapter.getSelectHelper().setMultiSelect(false);
        // A cache as large as the row count keeps every row's view, so rows are not rebound while
        // scrolling. For example, an array of 8 entries caches 8 views.
        recyclerView.setItemViewCacheSize(items.size());
        recyclerView.setAdapter(adapter);
    }

    public static ActivateCardDetailsFragment newInstance() {
        Bundle args = new Bundle();

        ActivateCardDetailsFragment fragment = new ActivateCardDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
    }

    @Override
    public void loadData() {
        openCardId = getActivity().getIntent().getStringExtra("open_card_id");
        cardService = ApiClient.createService(BusinessReportService.class);

        loadCardDetails();
    }

    private void loadCardDetails() {
        // The card ID is sent as the JSON of an IdBody. After ApiTransformer, the stream yields
        // the ActivityTerminalRecord that onNext shows.
        Disposable subscription = cardService.getOpencardDetail(RequestHelper.toJson(new IdBody(openCardId)))
                .compose(new ApiTransformer<>())
                .subscribeWith(new DisposableSubscriber<ActivityTerminalRecord>() {
                    @Override
                    public void onNext(ActivityTerminalRecord record) {
                        showCardDetails(record);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows a toast, and the list stays as it was.
                        ToastUtil.showError(getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        SubscriptionManager.getInstance().attachSupportFragment(this, subscription);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activate_card_details;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        getActivity().finish();
    }
}
