/*
 * Shows the reconciliation list as a titled activity that takes its title from the reconciliation
 * string and uses a new ReconciliationListTypeFragment as its only root.
 */
package com.obsania.youtong.business.ui.activity;

import android.support.v4.app.Fragment;

import com.obsania.base.activity.TitledActivity;
import com.obsania.youtong.R;
import com.obsania.youtong.business.ui.fragment.reconciliation.ReconciliationListTypeFragment;

public class ReconciliationListActivity extends TitledActivity  {

    @Override
    protected String getTitleText() {
        return getString(R.string.reconciliation);
    }

    @Override
    public Fragment createRootFragment() {
        return ReconciliationListTypeFragment.newInstance();
    }
}
