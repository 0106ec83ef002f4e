/*
 * Shows one income report as HTML in a web view, fetched from the business report service.
 * newInstance stores a string resource ID as the argument. loadData maps that ID to a type code,
 * copies the report parameters from the host activity's intent, configures the web view and sends
 * the first request. After that, updateParams lets the host change the dates and shop, and it
 * reloads only once loadData has run, as the ready flag records. Each response body is read whole
 * and loaded into the web view on the main thread.
 */
package com.obsania.youtong.business.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.obsania.core.rx.ApiClient;
import com.obsania.core.rx.SubscriptionManager;
import com.obsania.youtong.R;
import com.obsania.youtong.business.api.body.shop.ShopPeriod;
import com.obsania.youtong.business.api.BusinessReportService;
import com.obsania.youtong.business.base.BaseFragment;
import com.obsania.youtong.business.util.RequestHelper;
import com.obsania.youtong.business.util.ToastUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class IncomeListTypeFragment extends BaseFragment {
    @BindView(R.id.h5)
    WebView h5;

    /**
     * Sent as JSON in every request. Its type field is set from incomeListType in both loadData
     * and updateParams before any request goes out.
     */
    private ShopPeriod benefitParams;
    private String incomeListType;
    /**
     * Set only at the end of loadData. Until then updateParams records the new parameters but
     * sends nothing, because the web view is not yet configured.
     */
    private boolean ready = false;

    /**
     * The argument is compared in loadData against R.string.consumption_amount, recharge_amount
     * and open_card_number, which become the codes "1", "2" and "3".
     */
    public static IncomeListTypeFragment newInstance(int incomeListType) {
        Bundle args = new Bundle();
        args.putInt("income_list_type", incomeListType);

        IncomeListTypeFragment fragment = new IncomeListTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        WebSettings settings = h5.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Wide viewport with overview mode scales the page to fit the view's width. LOAD_NO_CACHE
        // makes the view fetch resources from the network rather than use cached copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    protected void initViews() {
    }

    @Override
    public void loadData() {
        benefitParams = getActivity().getIntent().getParcelableExtra("benefit_report_params");

        int type = getArguments().getInt("income_list_type");
        // For example, a fragment made with newInstance(R.string.recharge_amount) sends type "2".
        // Any other value leaves incomeListType unset, so null is copied into the request.
        switch (type) {
            case R.string.consumption_amount:
                incomeListType = "1";
                break;
            case R.string.recharge_amount:
                incomeListType = "2";
                break;
            case R.string.open_card_number:
                incomeListType = "3";
                break;
        }
        benefitParams.type = incomeListType;

        setupWebView();
        loadIncomeList();

        ready = true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    public void updateParams(ShopPeriod params) {
        if (benefitParams == null) {
            benefitParams = new ShopPeriod();
        }
        benefitParams.beginDate = params.beginDate;
        benefitParams.endDate = params.endDate;
        benefitParams.shopNum = params.shopNum;
        // The type is copied again because benefitParams may have just been created above without
        // one.
        benefitParams.type = incomeListType;
        if (ready) {
            loadIncomeList();
        }
    }

    /**
     * Posts the JSON of benefitParams, runs the call on the io scheduler and delivers the raw body
     * on the main thread, where the web view may be touched. The subscription is handed to
     * SubscriptionManager together with this fragment.
     */
    private void loadIncomeList() {
        Disposable subscription = ApiClient.createService(BusinessReportService.class)
                .getBenefitReport(RequestHelper.toJson(benefitParams))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The whole body is read into one string and shown with no base URL.
                            // Read failures are printed and shown, and the web view keeps its
                            // previous content. The body is closed either way.
                            h5.loadDataWithBaseURL(null, readStream(responseBody.byteStream()), "text/html", "utf-8", null);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showError(getContext(), e);
                        } finally {
                            responseBody.close();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows a toast, and the web view keeps whatever it
                        // last showed.
                        ToastUtil.showError(getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        SubscriptionManager.getInstance().attachSupportFragment(this, subscription);
    }

    /**
     * Copies 4096-byte chunks until read returns -1. The stream is not closed here, so the caller
     * must close it, as onNext does through the response body.
     */
    public String readStream(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int count; (count = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, count);
        }
        // decode once so multi-byte characters split across reads stay intact
        return out.toString("UTF-8");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_income_list_type;
    }

    @Override
    public void onDestroy() {
        // The null check covers a view that was never bound or has already been cleared. Detaching
        // both clients and clearing the cache, disk files included, drops what the web view still
        // holds.
        super.onDestroy();
        if (h5 != null) {
            h5.setWebChromeClient(null);
            h5.setWebViewClient(null);
            h5.clearCache(true);
        }
    }
}
