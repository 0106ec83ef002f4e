/*
 * Hosts the card-activation record list under the filter toolbar and passes filter settings back
 * and forth through FilterActivity. The menu button opens FilterActivity with the open-card filter
 * type and the last returned ShopDay, and the result handler keeps whatever ShopDay comes back for
 * the next time the filter opens.
 */
package com.obsania.youtong.business.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.obsania.youtong.R;
import com.obsania.youtong.business.api.body.shop.ShopDay;
import com.obsania.youtong.business.ui.fragment.card.ActivateCardRecordFragment;

public class ActivateCardRecordActivity extends ToolbarFilterActivity {
    /**
     * Null until the first filter result arrives; it is sent to FilterActivity as it is and
     * replaced on every result.
     */
    private ShopDay openCardParams;

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.activate_card_record);
    }

    @Override
    public Fragment createFragment() {
        return ActivateCardRecordFragment.newInstance();
    }

    @Override
    protected String getMenuText() {
        return getString(R.string.filter);
    }

    @Override
    protected int getMenuTextColor() {
        return ContextCompat.getColor(this, R.color.white);
    }

    @Override
    protected void onMenuAction() {
        Intent filterIntent = new Intent(this, FilterActivity.class);
        filterIntent.putExtra("filter_type", 618);
        filterIntent.putExtra("open_card_list_params", openCardParams);
        startActivityForResult(filterIntent, 111);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 111: {
                if (data != null) {
                    // Any returned Intent is accepted whatever the result code, and a result
                    // without this extra sets the field back to null.
                    openCardParams = data.getParcelableExtra("open_card_list_params");
                }
            }
        }
    }
}
