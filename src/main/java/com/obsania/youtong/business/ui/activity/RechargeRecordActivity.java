/*
 * Shows recharge records as a titled activity that takes its title from the recharge_record string
 * and uses a new RechargeRecordTypeFragment as its only root fragment.
 */
package com.obsania.youtong.business.ui.activity;

import android.support.v4.app.Fragment;

import com.obsania.base.activity.TitledActivity;
import com.obsania.youtong.R;
import com.obsania.youtong.business.ui.fragment.order.RechargeRecordTypeFragment;

public class RechargeRecordActivity extends TitledActivity {

    @Override
    protected String getTitleText() {
        return getString(R.string.recharge_record);
    }

    @Override
    public Fragment createRootFragment() {
        return RechargeRecordTypeFragment.newInstance();
    }
}
