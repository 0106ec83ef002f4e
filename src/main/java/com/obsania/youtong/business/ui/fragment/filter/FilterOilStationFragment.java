/*
 * Screen where the user picks one branch for a benefit report. loadData takes the report
 * parameters from the activity intent and copies their shop number and the station name into the
 * intent extras "select_oil_position" and "select_oil_name". It then creates the service and
 * fetches the branch list. Confirming reads those extras back: with a branch chosen, it returns
 * the updated parameters and the name as the activity result, and it finishes in every case.
 * Resetting clears the chosen branch.
 */
package com.obsania.youtong.business.ui.fragment.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.adapter.CommonAdapter;
import com.common.adapter.item.AdapterItems;
import com.obsania.core.rx.SubscriptionManager;
import com.obsania.core.rx.ApiClient;
import com.obsania.youtong.R;
import com.obsania.youtong.business.adapter.item.SelectOilStationItem;
import com.obsania.youtong.business.api.body.distinguish.DistinguishBody;
import com.obsania.youtong.business.api.body.shop.ShopPeriod;
import com.obsania.youtong.business.shop.ShopSummary;
import com.obsania.youtong.business.api.ShopService;
import com.obsania.youtong.business.api.transform.ApiTransformer;
import com.obsania.youtong.business.base.BaseFragment;
import com.obsania.youtong.business.util.RequestHelper;
import com.obsania.youtong.business.util.ToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class FilterOilStationFragment extends BaseFragment {


  @BindView(R.id.branch)
  RecyclerView branch;

  private ShopService oilStationService;
  private CommonAdapter<ShopSummary> branchAdapter;
  /**
   * The same object received in loadData. confirmSelection changes its shopNum and returns it.
   */
  private ShopPeriod benefitReportParams;

  /**
   * Clearing the extra to "" makes a following confirm finish without setting a result. The
   * adapter is null if the list has not loaded.
   */
  private void resetSelection() {
    getActivity().getIntent().putExtra("select_oil_position", "");
    if (branchAdapter != null) {
      branchAdapter.refresh();
    }
  }

  private void confirmSelection() {
    String branchId = getActivity().getIntent().getStringExtra("select_oil_position");
    String branchName = getActivity().getIntent().getStringExtra("select_oil_name");
    // Only a non-empty id produces a result. Otherwise the activity finishes with whatever result
    // it already had.
    if (!TextUtils.isEmpty(branchId)) {
      benefitReportParams.shopNum = branchId;
      Intent intent = new Intent();
      // The name comes from the extra that loadData seeded, so confirming without a new choice
      // returns the original name.
      intent.putExtra("oil_station_name", branchName);
      intent.putExtra("benefit_report_params", benefitReportParams);
      getActivity().setResult(Activity.RESULT_OK, intent);
    }
    getActivity().finish();
  }

  public static FilterOilStationFragment newInstance() {
    Bundle args = new Bundle();
    FilterOilStationFragment fragment = new FilterOilStationFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_filter_oil_station;
  }

  @Override
  protected void initViews() {

  }

  @Override
  public void initView(Bundle savedInstanceState) {

  }

  /**
   * A failed request is shown and leaves the list empty and branchAdapter null, which
   * resetSelection allows for.
   */
  public void loadOilStations() {
    Disposable subscription = oilStationService.getShopList(RequestHelper.toJson(new DistinguishBody("0")))
        .compose(new ApiTransformer<List<ShopSummary>>())
            .subscribeWith(new DisposableSubscriber<List<ShopSummary>>() {
              @Override
              public void onNext(List<ShopSummary> shopSummaries) {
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
    // The launching intent is expected to carry these parameters, because the next line reads
    // their shopNum.
    benefitReportParams = getActivity().getIntent().getParcelableExtra("benefit_report_params");
    getActivity().getIntent().putExtra("select_oil_position", benefitReportParams.shopNum);
    getActivity().getIntent().putExtra("select_oil_name", getActivity().getIntent().getStringExtra("oil_station_name"));
    // Must be created before loadOilStations, which uses it straight away.
    oilStationService = ApiClient.createService(ShopService.class);
    loadOilStations();
  }


  /**
   * Both buttons share this handler, which tells them apart by view id.
   */
  @OnClick({R.id.determine, R.id.reset})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.determine:
        confirmSelection();
        break;
      case R.id.reset:
        resetSelection();
        break;
    }
  }
}
