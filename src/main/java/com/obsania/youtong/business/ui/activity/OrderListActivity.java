/*
 * Shows the order list as a titled activity that takes its title from the order_list string and
 * uses a new OrderListTypeFragment as its root.
 */
package com.obsania.youtong.business.ui.activity;

import android.support.v4.app.Fragment;

import com.obsania.base.activity.TitledActivity;
import com.obsania.youtong.R;
import com.obsania.youtong.business.ui.fragment.order.OrderListTypeFragment;

public class OrderListActivity extends TitledActivity {

    @Override
    protected String getTitleText() {
        return getString(R.string.order_list);
    }

    @Override
    public Fragment createRootFragment() {
        return OrderListTypeFragment.newInstance();
    }
}
