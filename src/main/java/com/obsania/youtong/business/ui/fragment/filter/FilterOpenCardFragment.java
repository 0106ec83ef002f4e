/*
 * Lets the user pick one oil station and one day, then hands that pair back to the screen that
 * opened the host activity. loadData reads the earlier ShopDay from the host activity's intent,
 * shows its day, and copies its station number into that intent's "select_oil_position" extra.
 * That extra is the shared selection slot: applyFilter reads it back and resetFilter blanks it.
 * loadData creates ShopService and then calls loadOilStations, which needs it and binds the
 * station list once the request emits. On confirm, the result goes out twice, as a local broadcast
 * and as the activity result, and then the activity finishes.
 */
package com.obsania.youtong.business.ui.fragment.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.common.adapter.CommonAdapter;
import com.common.adapter.item.AdapterItems;
import com.obsania.core.rx.ApiClient;
import com.obsania.core.rx.SubscriptionManager;
import com.obsania.youtong.R;
import com.obsania.youtong.business.adapter.item.SelectOilStationItem;
import com.obsania.youtong.business.api.body.distinguish.DistinguishBody;
import com.obsania.youtong.business.api.body.shop.ShopDay;
import com.obsania.youtong.business.shop.ShopSummary;
import com.obsania.youtong.business.api.ShopService;
import com.obsania.youtong.business.api.transform.ApiTransformer;
import com.obsania.youtong.business.base.BaseFragment;
import com.obsania.youtong.business.util.DateUtils;
import com.obsania.youtong.business.util.RequestHelper;
import com.obsania.youtong.business.util.ToastUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FilterOpenCardFragment extends BaseFragment {
    @BindView(R.id.branch)
    RecyclerView branch;
    @BindView(R.id.filter_time)
    TextView filterTime;

    /**
     * Same pattern the day filter uses, so the text written into filterTime can be passed on as
     * ShopDay.day without conversion.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Built on the first showTimePicker call and reused afterwards, so its default date and upper
     * bound stay at the moment it was first built.
     */
    private TimePickerView timePicker;
    private ShopService shopService;
    /**
     * Null until the station request emits; resetFilter checks for this.
     */
    private CommonAdapter<ShopSummary> adapter;

    @Override
    protected void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_filter_open_card;
    }

    @Override
    public void initView(Bundle savedState) {

    }

    @Override
    public void loadData() {
        // When the launching intent carries no params, a fresh ShopDay is used, so the fields
        // start from ShopDay's own defaults.
        ShopDay shopDay = getActivity().getIntent().getParcelableExtra("open_card_list_params");
        shopDay = shopDay == null ? new ShopDay() : shopDay;

        filterTime.setText(shopDay.day);
        getActivity().getIntent().putExtra("select_oil_position", shopDay.shopNum);

        // Must be created before loadOilStations, which calls shopService straight away.
        shopService = ApiClient.createService(ShopService.class);
        loadOilStations();
    }

    @OnClick({R.id.filter_time_layout, R.id.reset, R.id.determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.determine:
                applyFilter(filterTime.getText().toString(), getActivity().getIntent().getStringExtra("select_oil_position"));
                break;
            case R.id.reset:
                resetFilter();
                break;
            case R.id.filter_time_layout:
                showTimePicker();
                break;
            default:
                break;
        }
    }

    /**
     * Starts from a new ShopDay, so an empty time or station number leaves that field at its
     * default rather than an empty string. For example, after reset both inputs are "", so neither
     * field is assigned.
     */
    private void applyFilter(String time, String shopNum) {
        ShopDay opencardFilter = new ShopDay();

        if (!TextUtils.isEmpty(time)) {
            opencardFilter.day = time;
        }

        if (!TextUtils.isEmpty(shopNum)) {
            opencardFilter.shopNum = shopNum;
        }

        // Listeners on the local broadcast get the filter at once, while the opener also receives
        // it as the activity result.
        Intent intent = new Intent("action.open.card.filter");
        intent.putExtra("open_card_filter_result", opencardFilter);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

        Intent result = new Intent();
        result.putExtra("open_card_list_params", opencardFilter);
        getActivity().setResult(Activity.RESULT_OK, result);

        getActivity().finish();
    }

    private void resetFilter() {
        // Clearing the text makes the next confirm read "", so applyFilter leaves the day unset.
        filterTime.setText(null);
        getActivity().getIntent().putExtra("select_oil_position", "");

        // Skipped when the station list has not loaded yet.
        if (adapter != null) {
            adapter.refresh();
        }
    }

    private void showTimePicker() {
        if (timePicker == null) {
            Calendar start = Calendar.getInstance();
            start.set(2000, Calendar.JANUARY, 1);

            // The type flags show year, month and day and hide hour, minute and second. Selectable
            // days run from the start of 2000 up to the build time.
            timePicker = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    filterTime.setText(DateUtils.format(date, dateFormat));
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setTitleText(getString(R.string.select_time))
                    .setTitleColor(ContextCompat.getColor(getContext(), R.color.white))
                    .setTitleBgColor(ContextCompat.getColor(getContext(), R.color.colorPrimary))
                    .setSubmitColor(ContextCompat.getColor(getContext(), R.color.white))
                    .setCancelColor(ContextCompat.getColor(getContext(), R.color.white))
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setDate(Calendar.getInstance())
                    .setRangDate(start, Calendar.getInstance())
                    .build();
        }

        timePicker.show();

    }

    @SuppressWarnings("unchecked")
    public void loadOilStations() {
        // The request body is built as DistinguishBody("0") and sent as JSON. ApiTransformer is
        // applied before the subscriber sees the result.
        Disposable disposable = shopService
                .getShopList(RequestHelper.toJson(new DistinguishBody("0")))
                .compose(new ApiTransformer<>())
                .subscribeWith(new DisposableSubscriber<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast is shown and no adapter is bound, so the list
                        // stays empty.
                        ToastUtil.showError(getContext(), e);
                    }

                    // A new adapter is created on each emission, with single selection so only one
                    // station can be marked.
                    public void loadStations(List<ShopSummary> stations) {
                        adapter = new CommonAdapter<ShopSummary>(stations) {
                            @Override
                            protected AdapterItems.Item<ShopSummary> createItem(int viewType) {

                                return new SelectOilStationItem();
                            }
                        };

                        adapter.getSelectHelper().setMultiSelect(false);
                        branch.setAdapter(adapter);
                    }

                    @Override
                    public void onNext(Object result) {
                        // The transformed result is treated as the station list through an
                        // unchecked cast.
                        loadStations((List) result);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // The disposable is handed to SubscriptionManager under this fragment rather than kept in
        // a field.
        SubscriptionManager.getInstance().attachSupportFragment(this, disposable);
    }

    /**
     * The arguments bundle stays empty; all inputs come from the host activity's intent.
     */
    public static FilterOpenCardFragment newInstance() {
        Bundle args = new Bundle();

        FilterOpenCardFragment fragment = new FilterOpenCardFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
