package com.obsania.youtong.business.ui.fragment.card;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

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

import java.util.ArrayList;
import java.util.List;

public class ActivateCardDetailsFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindArray(R.array.activate_card_details)
    TypedArray activateCardDetails;

    private BusinessReportService cardService;
    private String openCardId;

    /**
     * Builds one row per entry of activate_card_details, and every row shows the same record. Each
     * row's value is that entry's resource id.
     */
    private void showCardDetails(final ActivityTerminalRecord record) {
        List<Integer> items = new ArrayList<>();
        for (int i = 0; i < activateCardDetails.length(); i++) {
            // Entries that are not resource references come back as 0.
            items.add(activateCardDetails.getResourceId(i, 0));
        }
        com.b.a.b_2<Integer> adapter = new com.b.a.b_2<Integer>(items) {
            @Override
            protected com.b.a.a.b_2.a_2<Integer> e(int i) {
                return new ActivateCardDetailsItem(record);
            }
        };
        adapter.e().b(false);
        // With the cache as large as the row count, each row's view stays cached and is not
        // rebound while scrolling.
        recyclerView.setItemViewCacheSize(items.size());
        recyclerView.setAdapter(adapter);
    }

    public static ActivateCardDetailsFragment newInstance() {
        Bundle args = new Bundle();

        ActivateCardDetailsFragment f = new ActivateCardDetailsFragment();
        f.g(args);
        return f;
    }

    @Override
    protected void initViews() {
    }

    @Override
    public void loadData() {
        // The id is sent exactly as read; a missing extra sends a null id.
        openCardId = o().getIntent().getStringExtra("open_card_id");
        cardService = ApiClient.createService(BusinessReportService.class);

        loadCardDetails();
    }

    private void loadCardDetails() {
        a.a.b.b_2 subscription = cardService.getOpencardDetail(RequestHelper.toJson(new IdBody(openCardId)))
                .a(new ApiTransformer())
                .c(new a.a.i.a_2<ActivityTerminalRecord>() {
                    @Override
                    public void a_(ActivityTerminalRecord record) {
                        showCardDetails(record);
                    }

                    @Override
                    public void a(Throwable e) {
                        ToastUtil.showError(ActivateCardDetailsFragment.this.m(), e);
                    }

                    @Override
                    public void f_() {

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
        o().finish();
    }
}
