package com.obsania.youtong.business.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.a.c_2;
import android.support.v4.app.i;
import android.support.v4.app.u;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import com.obsania.youtong.R;
import com.obsania.youtong.business.base.BaseActivity;
import com.obsania.youtong.business.base.BaseFragment;
import com.obsania.youtong.business.ui.fragment.main.BillCenterFragment;
import com.obsania.youtong.business.ui.fragment.main.IncomeListFragment;
import com.obsania.youtong.business.ui.fragment.main.OilStationListFragment;
import com.obsania.youtong.business.ui.fragment.main.PersonalCenterFragment;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends BaseActivity {

    private BroadcastReceiver switchTabReceiver;
    private i currentFragment;
    private List<String> tabTitleList;
    private int selectedIndex;

    @BindArray(R.array.bottom_tab_titles)
    TypedArray tabTitles;

    @BindArray(R.array.bottom_tab_icons)
    TypedArray tabIcons;

    @BindView(R.id.bottom_tabs)
    TabLayout bottomTabs;

    private void switchTab(int tabTitleId) {
        BaseFragment fragment = null;
        switch (tabTitleId) {
            case R.string.tab_income_list:
                fragment = IncomeListFragment.getInstance();
                currentFragment = fragment;
                break;
            case R.string.tab_oil_station_list:
                fragment = OilStationListFragment.getInstance();
                currentFragment = fragment;
                break;
            case R.string.tab_bill_center:
                fragment = BillCenterFragment.getInstance();
                currentFragment = fragment;
                break;
            case R.string.tab_personal_center:
                fragment = PersonalCenterFragment.getInstance();
                currentFragment = fragment;
                break;
            default:
                break;
        }
        String tabTitle = getResources().getString(tabTitleId);
        int index = tabTitleList.indexOf(tabTitle);
        u transaction = f().a();
        transaction.b(R.id.container, currentFragment);
        transaction.d();
        bottomTabs.a(index).e();
        selectedIndex = index;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initBottomTabs();
        registerSwitchTabReceiver();
    }

    private void initBottomTabs() {
        tabTitleList = Arrays.asList(getResources().getStringArray(R.array.bottom_tab_titles));
        for (int i = 0; i < tabTitles.length(); i++) {
            String tabTitle = tabTitles.getString(i);
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_tab, null, false);
            TextView tab = (TextView) view.findViewById(R.id.tab);
            ImageView iconView = (ImageView) view.findViewById(R.id.icon);
            tab.setText(tabTitle);
            iconView.setImageResource(tabIcons.getResourceId(i, 0));
            bottomTabs.a(bottomTabs.a().a(view));
        }
        selectedIndex = 0;
        bottomTabs.a(selectedIndex).e();
        bottomTabs.a(new TabLayout.b_2() {
            @Override
            public void a(TabLayout.e tab) {
                switchTab(tabTitles.getResourceId(tab.c(), 0));
            }

            @Override
            public void b(TabLayout.e tab) {
            }

            @Override
            public void c(TabLayout.e tab) {
            }
        });
        switchTab(R.string.tab_income_list);
    }

    /**
     * Registers a local BroadcastReceiver that switches tabs on request.
     */
    private void registerSwitchTabReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.MainActivity.SwitchTab");
        switchTabReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action != null) {
                    switch (action) {
                        case "android.intent.action.MainActivity.SwitchTab":
                            int switchTab = intent.getIntExtra("main_activity_switch_tab", 0);
                            if (switchTab != 0) {
                                switchTab(switchTab);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        };
        c_2.a(this).a(switchTabReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        c_2.a(this).a(switchTabReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
