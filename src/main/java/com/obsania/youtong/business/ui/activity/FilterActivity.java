/*
 * Picks which filter form to show from the integer filter_type extra the caller passes, and wraps
 * that form in a titled activity.
 */
package com.obsania.youtong.business.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.obsania.base.activity.TitledActivity;
import com.obsania.youtong.R;
import com.obsania.youtong.business.ui.fragment.filter.FilterOderFragment;
import com.obsania.youtong.business.ui.fragment.filter.FilterOilStationFragment;
import com.obsania.youtong.business.ui.fragment.filter.FilterOpenCardFragment;
import com.obsania.youtong.business.ui.fragment.filter.FilterTimeFragment;

public class FilterActivity extends TitledActivity {

    @Override
    protected String getTitleText() {
        return getString(R.string.filter_conditions);
    }

    @Override
    public Fragment createRootFragment() {
        Intent intent = getIntent();
        // A missing extra reads as 616, which matches no case, so like any unknown value it gets
        // the time filter; ActivateCardRecordActivity passes 618 to get the open-card filter.
        int filterType = intent.getIntExtra("filter_type", 616);
        switch (filterType) {
            case 615:
                return FilterOilStationFragment.newInstance();
            case 618:
                return FilterOpenCardFragment.newInstance();
            case 617:
                return FilterOderFragment.newInstance();
            default:
                return FilterTimeFragment.newInstance();
        }
    }
}
