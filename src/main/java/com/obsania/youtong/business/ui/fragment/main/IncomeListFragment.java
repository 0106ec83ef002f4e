/*
 * Shows the income statement for one station: a title with the masked station name, a date-range
 * line, an unread-message dot, and a tab pager with one IncomeListTypeFragment per benefit_report
 * entry. The filter state (a ShopPeriod and the station name) is mirrored into the host activity's
 * intent after each change, and loadData reads it back from there. loadData creates the services,
 * restores that state, and then either fetches the shop list to choose a default station or builds
 * the pager at once. Results from the filter screens replace the state and either push it into the
 * existing pages or start building them.
 */
package com.obsania.youtong.business.ui.fragment.main;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.obsania.core.rx.ApiClient;
import com.obsania.core.rx.SubscriptionManager;
import com.obsania.youtong.R;
import com.obsania.youtong.business.adapter.FragmentPagerListAdapter;
import com.obsania.youtong.business.api.MessageService;
import com.obsania.youtong.business.api.ShopService;
import com.obsania.youtong.business.api.body.distinguish.DistinguishBody;
import com.obsania.youtong.business.api.body.shop.ShopPeriod;
import com.obsania.youtong.business.api.transform.ApiTransformer;
import com.obsania.youtong.business.base.BaseFragment;
import com.obsania.youtong.business.message.UnreadCount;
import com.obsania.youtong.business.shop.ShopSummary;
import com.obsania.youtong.business.ui.activity.FilterActivity;
import com.obsania.youtong.business.ui.activity.NoticeActivity;
import com.obsania.youtong.business.ui.fragment.IncomeListTypeFragment;
import com.obsania.youtong.business.util.DateUtils;
import com.obsania.youtong.business.util.RequestHelper;
import com.obsania.youtong.business.util.StringMasker;
import com.obsania.youtong.business.util.ToastUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class IncomeListFragment extends BaseFragment {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.dot)
    TextView dot;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.title)
    TextView title;
    @BindArray(R.array.benefit_report)
    TypedArray benefitReport;

    /**
     * Display pattern for the date-range line, with a fixed Chinese locale so the output does not
     * depend on the device locale.
     */
    private SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
    /**
     * Format that ShopPeriod.beginDate and endDate are parsed with. Dates in any other format will
     * not parse.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private MessageService messageService;
    private ShopService oilStationService;
    private FragmentPagerListAdapter pagerAdapter;

    /**
     * Shared filter state; it is not null once loadData has run. The same object is passed to
     * every page through updateParams and is stored in the activity intent after each change.
     */
    private ShopPeriod reportParams;
    private String oilStationName;

    /**
     * Same double-checked lazy singleton as the other main fragments; volatile plus the inner null
     * check allow only one instance.
     */
    private static volatile IncomeListFragment instance;

    public static IncomeListFragment getInstance() {
        if (instance == null) {
            synchronized (IncomeListFragment.class) {
                if (instance == null) {
                    instance = new IncomeListFragment();
                    Bundle args = new Bundle();
                    instance.setArguments(args);
                }
            }
        }
        return instance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_income_list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 104: oil station picked, 105: time range picked, 106: back from the notice list
        switch (requestCode) {
            case 106:
                subscribeUnreadCount();
                break;
            // Station picked: adopt the returned params and name, store both in the activity
            // intent so a later loadData restores them, retitle, and then refresh the pages or
            // build them if none exist yet.
            case 104:
                if (data != null) {
                    reportParams = data.getParcelableExtra("benefit_report_params");
                    getActivity().getIntent().putExtra("benefit_report_params", reportParams);
                    oilStationName = data.getStringExtra("oil_station_name");
                    getActivity().getIntent().putExtra("oil_station_name", oilStationName);
                    title.setText(StringMasker.mask(oilStationName) + getString(R.string.income_statement));

                    // Pages exist only after setupViewPager has run. The cast holds because
                    // setupViewPager adds only IncomeListTypeFragment pages.
                    if (pagerAdapter != null) {
                        for (int i = 0; i < pagerAdapter.getCount(); i++) {
                            ((IncomeListTypeFragment)pagerAdapter.getItem(i)).updateParams(reportParams);
                        }
                    } else {
                        setupViewPager();
                    }
                }
                break;
            // Time range picked: no station name comes back. If no pager exists yet, the shop list
            // is fetched again; loadOilStations builds the pages only if the returned params still
            // have a null shopNum.
            case 105:
                if (data != null) {
                    reportParams = data.getParcelableExtra("benefit_report_params");
                    updateTimeRange(reportParams);
                    getActivity().getIntent().putExtra("benefit_report_params", reportParams);

                    if (pagerAdapter != null) {
                        for (int i = 0; i < pagerAdapter.getCount(); i++) {
                            ((IncomeListTypeFragment)pagerAdapter.getItem(i)).updateParams(reportParams);
                        }
                    } else {
                        loadOilStations();
                    }
                }
                break;
        }
    }

    @OnClick({R.id.title, R.id.notice, R.id.filter})
    public void onViewClicked(View view) {
        int requestCode;

        Intent intent;
        // Each clickable view maps to a screen and a request code that onActivityResult switches
        // on. Any other id returns without starting anything.
        switch (view.getId()) {
            case R.id.filter:
                intent = new Intent(getContext(), FilterActivity.class);
                // The filter_type value tells FilterActivity which filter to show. The current
                // params are sent along, and request code 105 routes the result to the time-range
                // branch.
                intent.putExtra("filter_type", 616);
                intent.putExtra("benefit_report_params", reportParams);
                requestCode = 105;
                break;
            case R.id.notice:
                intent = new Intent(getContext(), NoticeActivity.class);
                requestCode = 106;
                break;
            case R.id.title:
                // Same screen with a different filter_type and the current station name. Its
                // result comes back under 104.
                intent = new Intent(getContext(), FilterActivity.class);
                intent.putExtra("filter_type", 615);
                intent.putExtra("benefit_report_params", reportParams);
                intent.putExtra("oil_station_name", oilStationName);
                requestCode = 104;
                break;
            default:
                return;
        }

        startActivityForResult(intent, requestCode);
    }

    /**
     * Writes "begin-end" into the time view. Only beginDate is checked for null; when it is set,
     * endDate is parsed the same way, so both must follow dateFormat. A value such as yyyy-MM-dd
     * is re-rendered in the display pattern.
     */
    private void updateTimeRange(ShopPeriod params) {
        String begin;
        String end;
        if (params.beginDate != null) {
            begin = DateUtils.format(DateUtils.parse(params.beginDate, dateFormat), chineseDateFormat);
            end = DateUtils.format(DateUtils.parse(params.endDate, dateFormat), chineseDateFormat);
        } else {
            // no range chosen yet: show the last seven days
            Calendar now = Calendar.getInstance();
            // end is formatted before add because Calendar.add changes now in place.
            end = DateUtils.format(now.getTimeInMillis(), chineseDateFormat);

            // Subtracting 7 days rolls back across month and year boundaries, so the range always
            // spans seven days before today.
            now.add(Calendar.DATE, -7);
            begin = DateUtils.format(now.getTimeInMillis(), chineseDateFormat);
        }

        this.time.setText(begin + "-" + end);
    }

    /**
     * Fetches the unread count and shows the dot when unreadNum is above 0, or hides it otherwise
     * (INVISIBLE keeps its layout space). The empty onError leaves the dot as it was. The
     * subscription is attached to this fragment through SubscriptionManager.
     */
    private void subscribeUnreadCount() {
        Disposable subscription = messageService.checkNewMessage()
                .compose(new ApiTransformer<>())
                .subscribeWith(new DisposableSubscriber<Object>() {
                    public void updateDot(UnreadCount unreadCount) {
                        dot.setVisibility(unreadCount.unreadNum > 0 ? View.VISIBLE : View.INVISIBLE);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onNext(Object result) {
                        // The cast expects the transformed stream of checkNewMessage to emit an
                        // UnreadCount.
                        updateDot((UnreadCount) result);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        SubscriptionManager.getInstance().attachSupportFragment(this, subscription);
    }

    /**
     * Creates one page per benefit_report entry from that entry's resource id. Tab titles read the
     * string at the same position of the same array.
     */
    private void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < benefitReport.length(); i++) {
            fragments.add(IncomeListTypeFragment.newInstance(benefitReport.getResourceId(i, 0)));
        }

        pagerAdapter = new FragmentPagerListAdapter(getChildFragmentManager(), fragments) {
            @Override
            public CharSequence getPageTitle(int position) {
                return benefitReport.getString(position);
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // An offscreen limit equal to the page count keeps every page alive rather than recreating
        // pages as the user swipes.
        viewPager.setOffscreenPageLimit(fragments.size());
        // setupWithViewPager takes its tabs from getPageTitle above.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setLazyEnabled(false);
    }

    @Override
    protected void initViews() {

    }

    /**
     * Takes the first shop in the returned list as the current station and builds the pager,
     * unless a station was picked meanwhile. An empty list or an error (shown) changes nothing.
     */
    public void loadOilStations() {
        Disposable subscription = oilStationService
                .getShopList(RequestHelper.toJson(new DistinguishBody("0")))
                .compose(new ApiTransformer<>())
                .subscribeWith(new DisposableSubscriber<Object>() {
                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtil.showError(getContext(), throwable);
                    }

                    public void onShopsLoaded(List<ShopSummary> shopList) {
                        // A non-null shopNum means a station was set meanwhile (for example by a
                        // 104 result that already built the pages). That choice wins, and building
                        // the pager twice is avoided. An empty list leaves everything as it was.
                        if (shopList.size() > 0 && reportParams.shopNum == null) {
                            reportParams.shopNum = shopList.get(0).shopNum;
                            oilStationName = shopList.get(0).name;
                            title.setText(StringMasker.mask(oilStationName) + getString(R.string.income_statement));

                            // Stored in the activity intent so that loadData on re-entry finds a
                            // station and goes straight to setupViewPager.
                            getActivity().getIntent().putExtra("oil_station_name", oilStationName);
                            getActivity().getIntent().putExtra("benefit_report_params", reportParams);
                            setupViewPager();
                        }
                    }

                    @Override
                    public void onNext(Object result) {
                        onShopsLoaded((List) result);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        SubscriptionManager
                .getInstance()
                .attachSupportFragment(this, subscription);
    }

    @Override
    public void loadData() {
        // The services are created only here, so subscribeUnreadCount and loadOilStations rely on
        // loadData having run first.
        messageService = ApiClient.createService(MessageService.class);
        oilStationService = ApiClient.createService(ShopService.class);

        // If the intent holds no params, a fresh ShopPeriod is used. A null beginDate there gives
        // the seven-day range, and a null shopNum triggers the station lookup below.
        reportParams = getActivity().getIntent().getParcelableExtra("benefit_report_params");
        if (reportParams == null) {
            reportParams = new ShopPeriod();
        }

        oilStationName = getActivity().getIntent().getStringExtra("oil_station_name");
        title.setText(StringMasker.mask(oilStationName) + getString(R.string.income_statement));

        updateTimeRange(reportParams);

        // With a known station the pages are built directly. Otherwise the first shop from the
        // list becomes the station and builds them.
        if (reportParams.shopNum == null) {
            loadOilStations();
        } else {
            setupViewPager();
        }

        subscribeUnreadCount();
    }
}
