/*
 * Runs the bottom-tab home screen and swaps four tab fragments in one container, either when the
 * user picks a tab or when a local broadcast names a tab by its title string resource.
 * initBottomTabs builds the tabs from two parallel resource arrays and loads the first fragment,
 * and the receiver stays registered until onDestroy. Both paths end in switchTab, which maps a
 * title id to a fragment and keeps the selected tab in step.
 */
package com.obsania.youtong.business.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import com.obsania.youtong.R;
import com.obsania.youtong.business.base.BaseActivity;
import com.obsania.youtong.business.ui.fragment.main.BillCenterFragment;
import com.obsania.youtong.business.ui.fragment.main.IncomeListFragment;
import com.obsania.youtong.business.ui.fragment.main.OilStationListFragment;
import com.obsania.youtong.business.ui.fragment.main.PersonalCenterFragment;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends BaseActivity {

    private BroadcastReceiver switchTabReceiver;
    private Fragment currentFragment;
    /**
     * Tab title texts in tab order, used to turn a title back into a tab position.
     */
    private List<String> tabTitleList;
    private int selectedIndex;

    @BindArray(R.array.bottom_tab_titles)
    TypedArray tabTitles;

    @BindArray(R.array.bottom_tab_icons)
    TypedArray tabIcons;

    @BindView(R.id.bottom_tabs)
    TabLayout bottomTabs;

    /**
     * Takes a title string resource id, not a position: for R.string.tab_bill_center it replaces
     * the container with BillCenterFragment, finds that title's text in tabTitleList (say at 2)
     * and selects tab 2. Selecting a tab that is not yet selected fires onTabSelected, which calls
     * back in with the same id; that second pass then reaches only the empty onTabReselected.
     */
    private void switchTab(int tabTitleId) {
        switch (tabTitleId) {
            case R.string.tab_income_list:
                currentFragment = IncomeListFragment.getInstance();
                break;
            case R.string.tab_oil_station_list:
                currentFragment = OilStationListFragment.getInstance();
                break;
            case R.string.tab_bill_center:
                currentFragment = BillCenterFragment.getInstance();
                break;
            case R.string.tab_personal_center:
                currentFragment = PersonalCenterFragment.getInstance();
                break;
            default:
                break;
        }
        String tabTitle = getResources().getString(tabTitleId);
        int index = tabTitleList.indexOf(tabTitle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, currentFragment);
        // Allowing state loss lets a broadcast switch tabs after the state is saved; the change
        // can then be lost on restore.
        transaction.commitAllowingStateLoss();
        bottomTabs.getTabAt(index).select();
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
        // Both arrays are read by the same index, so they must list the tabs in the same order.
        for (int i = 0; i < tabTitles.length(); i++) {
            String tabTitle = tabTitles.getString(i);
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_tab, null, false);
            TextView tab = view.findViewById(R.id.tab);
            ImageView iconView = view.findViewById(R.id.icon);
            tab.setText(tabTitle);
            iconView.setImageResource(tabIcons.getResourceId(i, 0));
            bottomTabs.addTab(bottomTabs.newTab().setCustomView(view));
        }
        // This tab is selected before the listener is attached, so switchTab is not called here;
        // the call below loads the income list fragment.
        selectedIndex = 0;
        bottomTabs.getTabAt(selectedIndex).select();
        bottomTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passes the string resource id of the title at the tab's position, which is the
                // value switchTab matches on.
                switchTab(tabTitles.getResourceId(tab.getPosition(), 0));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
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
                            // A missing extra reads as 0 and is ignored; any other value must be
                            // one of the tab title string ids.
                            int tabTitleId = intent.getIntExtra("main_activity_switch_tab", 0);
                            if (tabTitleId != 0) {
                                switchTab(tabTitleId);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(switchTabReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(switchTabReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Keeps the activity alive in the background instead of letting the back key finish
            // it.
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
