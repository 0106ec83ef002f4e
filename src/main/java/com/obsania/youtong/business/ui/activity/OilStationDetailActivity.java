/*
 * Shows oil station details inside a titled activity that takes its title from a string resource
 * and uses a new OilStationDetailFragment as its only root fragment.
 */
package com.obsania.youtong.business.ui.activity;

import android.support.v4.app.Fragment;

import com.obsania.base.activity.TitledActivity;
import com.obsania.youtong.R;
import com.obsania.youtong.business.ui.fragment.oil.OilStationDetailFragment;

public class OilStationDetailActivity extends TitledActivity {

    @Override
    protected String getTitleText() {
        return getString(R.string.oil_station_detail);
    }

    @Override
    public Fragment createRootFragment() {
        return OilStationDetailFragment.newInstance();
    }

}
