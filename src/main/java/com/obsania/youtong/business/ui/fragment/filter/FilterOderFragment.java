/*
 * Screen where the user picks a month, a consumption type and a branch to filter an order list.
 * loadData reads any earlier filter from the activity intent, shows its month and stores the
 * branch and type choice as intent extras. It then creates the service and calls loadFilterData,
 * which fills the type list from a resource array and fetches the branch list. Those intent extras
 * act as the shared selection state: confirming reads them back into an OrderFilter through
 * applyFilter, which broadcasts the filter, returns it and finishes. Resetting writes them back to
 * their defaults.
 */
package com.obsania.youtong.business.ui.fragment.filter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.common.adapter.CommonAdapter;
import com.common.adapter.item.AdapterItems;
import com.obsania.core.rx.SubscriptionManager;
import com.obsania.core.rx.ApiClient;
import com.obsania.youtong.R;
import com.obsania.youtong.business.adapter.item.SelectDateItem;
import com.obsania.youtong.business.adapter.item.SelectOilStationItem;
import com.obsania.youtong.business.api.body.distinguish.DistinguishBody;
import com.obsania.youtong.business.api.body.shop.OrderFilter;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FilterOderFragment extends BaseFragment {
  
  
  @BindView(R.id.consumption_type)
  RecyclerView consumptionType;
  @BindView(R.id.branch)
  RecyclerView branch;
  @BindView(R.id.filter_time)
  TextView filterTime;
  @BindArray(R.array.filter_consumption_type)
  TypedArray filterConsumptionType;
  
  /**
   * Stays null until loadData runs, so loadFilterData must not be called before it.
   */
  private ShopService oilStationService;
  private CommonAdapter<ShopSummary> branchAdapter;
  private CommonAdapter<Integer> consumptionTypeAdapter;
  private TimePickerView timePicker;
  /**
   * Writes the picker's choice as year-month text. That text is sent as the filter month and is
   * put back into filterTime by loadData.
   */
  private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
  
  private void applyFilter(String month, int consumptionTypeRow, String shopNum) {
    OrderFilter orderFilter = new OrderFilter();
    // An empty month leaves the month unset, so the filter carries no month.
    if (!TextUtils.isEmpty(month)) {
      orderFilter.month = month;
    }
    // Row to queryType: 0 gives "-1", 1 gives "2", 2 gives "1". Any other row leaves queryType
    // unset. loadData inverts this, so for example row 2 is sent as "1" and restored as position
    // 2.
    switch (consumptionTypeRow) {
      case 0:
        orderFilter.queryType = "-1";
        break;
      case 1:
        orderFilter.queryType = "2";
        break;
      case 2:
        orderFilter.queryType = "1";
        break;
    }
    if (!TextUtils.isEmpty(shopNum)) {
      orderFilter.shopNum = shopNum;
    }
    // The filter goes out twice. It is broadcast locally on "action.order.list.filter" and also
    // returned as the activity result under "order_list_params". loadData reads
    // that same key, so reopening restores it.
    Intent intent = new Intent("action.order.list.filter");
    intent.putExtra("order_filter_result", orderFilter);
    // The broadcast is sent before finish, while the activity is still alive to provide the
    // manager's context.
    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    Intent result = new Intent();
    result.putExtra("order_list_params", orderFilter);
    getActivity().setResult(Activity.RESULT_OK, result);
    getActivity().finish();
  }
  
  /**
   * The defaults match loadData's mapping: an empty station leaves shopNum unset, and position 0
   * is sent as queryType "-1". The adapters may still be null if the branch request failed or has
   * not returned.
   */
  private void resetFilter() {
    filterTime.setText(null);
    getActivity().getIntent().putExtra("select_oil_position", "");
    getActivity().getIntent().putExtra("select_position", 0);
    if (consumptionTypeAdapter != null) {
      consumptionTypeAdapter.refresh();
    }
    if (branchAdapter != null) {
      branchAdapter.refresh();
    }
  }
  
  private void showTimePicker() {
    // The picker is built once and reused. Its upper bound is the time it was first built.
    if (timePicker == null) {
      Calendar startDate = Calendar.getInstance();
      // The selectable range runs from 1 January 2000 to now.
      startDate.set(2000, Calendar.JANUARY, 1);
      timePicker = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {
          filterTime.setText(DateUtils.format(date, dateFormat));
        }
      }).setType(new boolean[] {true, true, false, false, false, false})
          .setTitleText(getString(R.string.select_time))
          .setTitleColor(ContextCompat.getColor(getContext(), R.color.white))
          .setTitleBgColor(ContextCompat.getColor(getContext(), R.color.colorPrimary))
          .setSubmitColor(ContextCompat.getColor(getContext(), R.color.white))
          .setCancelColor(ContextCompat.getColor(getContext(), R.color.white))
          .isCyclic(false)
          .setOutSideCancelable(true)
          .setDate(Calendar.getInstance())
          .setRangDate(startDate, Calendar.getInstance())
          .build();
    }
    timePicker.show();
  }
  
  /**
   * The arguments bundle is empty. All input comes from the activity intent instead.
   */
  public static FilterOderFragment newInstance() {
    Bundle args = new Bundle();
    FilterOderFragment fragment = new FilterOderFragment();
    fragment.setArguments(args);
    return fragment;
  }
  
  @Override
  public int getLayoutId() {
    return R.layout.fragment_filter_order;
  }
  
  @Override
  protected void initViews() {
  
  }
  
  @Override
  public void initView(Bundle savedInstanceState) {
  
  }
  
  /**
   * Each array entry becomes a resource id, or 0 when the entry is not a resource reference.
   */
  public void loadFilterData() {
    List<Integer> consumptionTypeItems = new ArrayList<>();
    for (int index = 0; index < filterConsumptionType.length(); index++) {
      consumptionTypeItems.add(filterConsumptionType.getResourceId(index, 0));
    }
    consumptionTypeAdapter = new CommonAdapter<Integer>(consumptionTypeItems) {
      @Override
      protected AdapterItems.Item<Integer> createItem(int viewType) {
        return new SelectDateItem();
      }
    };
    // Single choice, because applyFilter reads only one row index.
    consumptionTypeAdapter.getSelectHelper().setMultiSelect(false);
    // The cache size matches the row count, so every type row keeps its view instead of having it
    // recycled.
    consumptionType.setItemViewCacheSize(consumptionTypeItems.size());
    consumptionType.setAdapter(consumptionTypeAdapter);
    // The subscription is registered with SubscriptionManager under this fragment. On failure the
    // error is shown, the branch list stays empty and branchAdapter stays null.
    Disposable subscription = oilStationService.getShopList(RequestHelper.toJson(new DistinguishBody("0")))
        .compose(new ApiTransformer<List<ShopSummary>>())
        .subscribeWith(new DisposableSubscriber<List<ShopSummary>>() {
          @Override
          public void onNext(List<ShopSummary> shopSummaries) {
            // The adapter exists only after a successful response, which is why resetFilter checks
            // it for null.
            branchAdapter = new CommonAdapter<ShopSummary>(shopSummaries) {
              @Override
              protected AdapterItems.Item<ShopSummary> createItem(int viewType) {
                return new SelectOilStationItem();
              }
            };
            branchAdapter.getSelectHelper().setMultiSelect(false);
            branch.setAdapter(branchAdapter);
          }
  
          @Override
          public void onComplete() {
    
          }
  
          @Override
          public void onError(Throwable e) {
            ToastUtil.showError(getContext(), e);
          }
        });
    SubscriptionManager.getInstance().attachSupportFragment(this, subscription);
  }
  
  @Override
  public void loadData() {
    // With no earlier filter an empty OrderFilter is used, so the month text is cleared and
    // position falls back to 0.
    OrderFilter filterParams = getActivity().getIntent().getParcelableExtra("order_list_params");
    if (filterParams == null) {
      filterParams = new OrderFilter();
    }
    filterTime.setText(filterParams.month);
    // A null shopNum is stored as is. getStringExtra then returns null, and applyFilter leaves
    // shopNum unset.
    getActivity().getIntent().putExtra("select_oil_position", filterParams.shopNum);
    int position = 0;
    // Switching on a null String would throw, hence the null check. An unknown value keeps
    // position 0.
    if (filterParams.queryType != null) {
      switch (filterParams.queryType) {
        case "-1":
          position = 0;
          break;
        case "1":
          position = 2;
          break;
        case "2":
          position = 1;
          break;
      }
    }
    getActivity().getIntent().putExtra("select_position", position);
    // The service must exist before loadFilterData, which calls it immediately.
    oilStationService = ApiClient.createService(ShopService.class);
    loadFilterData();
  }
  
  @OnClick({R.id.determine, R.id.reset, R.id.filter_time_layout})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.determine:
        // A null or empty station extra leaves shopNum unset in the filter.
        applyFilter(filterTime.getText().toString(),
            getActivity().getIntent().getIntExtra("select_position", 0),
            getActivity().getIntent().getStringExtra("select_oil_position"));
        break;
      case R.id.reset:
        resetFilter();
        break;
      case R.id.filter_time_layout:
        showTimePicker();
        break;
    }
  }
}
