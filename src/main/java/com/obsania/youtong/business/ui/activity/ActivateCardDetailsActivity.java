/*
 * Shows the card-activation details screen: a titled activity whose title comes from a string
 * resource and whose only root fragment is a new ActivateCardDetailsFragment.
 */
package com.obsania.youtong.business.ui.activity;

import android.support.v4.app.Fragment;

import com.obsania.base.activity.TitledActivity;
import com.obsania.youtong.R;
import com.obsania.youtong.business.ui.fragment.card.ActivateCardDetailsFragment;

public class ActivateCardDetailsActivity  extends TitledActivity {

    @Override
     protected String getTitleText() {
        return getString(R.string.activate_card_details);
    }

    @Override
    public Fragment createRootFragment() {
        return ActivateCardDetailsFragment.newInstance();
    }
}
