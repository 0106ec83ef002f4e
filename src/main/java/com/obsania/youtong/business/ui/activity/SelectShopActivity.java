/*
 * Lets the user pick a shop: a titled activity that takes its title from the select_shop string
 * and uses a new SelectShopFragment as its root.
 */
package com.obsania.youtong.business.ui.activity;

import android.support.v4.app.Fragment;

import com.obsania.base.activity.TitledActivity;
import com.obsania.youtong.R;
import com.obsania.youtong.business.ui.fragment.order.SelectShopFragment;

public class SelectShopActivity extends TitledActivity {

    @Override
    protected String getTitleText() {
        return getString(R.string.select_shop);
    }

    @Override
    public Fragment createRootFragment() {
        return SelectShopFragment.newInstance();
    }
}
