package com.obsania.youtong.business.adapter.item;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obsania.youtong.R;
import com.obsania.youtong.business.base.BaseItem;
import com.obsania.youtong.business.shop.ShopSummary;
import com.obsania.youtong.business.ui.activity.OilStationDetailActivity;

public class OilStationItem extends BaseItem<ShopSummary> {
    @BindView(R.id.title)
    TextView title;

    @Override
    protected int getLayoutId() {
        return R.layout.rv_item_oil_station;
    }

    @Override
    public void bind(final ShopSummary shopSummary, int position) {
        title.setText(shopSummary.name);
        // The listener is replaced on every bind, so a recycled row opens the shop it now shows
        // rather than the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), OilStationDetailActivity.class);
                // The shop number travels under the "oil_station_id" key, and the receiving screen
                // has to read that same key.
                intent.putExtra("oil_station_id", shopSummary.shopNum);
                v.getContext().startActivity(intent);
            }
        });
    }
}
