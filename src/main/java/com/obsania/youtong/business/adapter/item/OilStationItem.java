package com.obsania.youtong.business.adapter.item;

import android.widget.TextView;

import butterknife.BindView;

import com.obsania.youtong.R;
import com.obsania.youtong.business.base.BaseItem;
import com.obsania.youtong.business.shop.ShopSummary;

/**
 * List row for one ShopSummary; only its name is shown, in the rv_item_oil_station layout.
 */
public class OilStationItem extends BaseItem<ShopSummary> {
    @BindView(R.id.title)
    TextView title;

    @Override
    protected int getLayoutId() {
        return R.layout.rv_item_oil_station;
    }

    @Override
    public void bindData(ShopSummary shopSummary, int position) {
        title.setText(shopSummary.name);
    }
}
