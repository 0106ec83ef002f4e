/*
 * Renders one oil station option using the select_date row layout. The chosen station is tracked
 * by shopNum in the select_oil_position string extra of the top activity's intent, and its name
 * goes in select_oil_name. A row is highlighted when its shopNum equals the stored one, and a tap
 * updates both extras.
 */
package com.obsania.youtong.business.adapter.item;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obsania.core.rx.ActivityStack;
import com.obsania.youtong.R;
import com.obsania.youtong.business.shop.ShopSummary;
import com.obsania.youtong.business.base.BaseItem;

public class SelectOilStationItem extends BaseItem<ShopSummary> {

    @BindView(R.id.select_date)
    TextView stationName;

    private Intent intent;

    @Override protected int getLayoutId() {
        return R.layout.rv_item_select_date;
    }

    @Override public void bind(final ShopSummary shop, final int position) {
        intent = ActivityStack.getInstance().getTopActivity().getIntent();
        String selectedShopNum = intent.getStringExtra("select_oil_position");
        stationName.setText(shop.name);
        if (selectedShopNum != null) {
            stationName.setSelected(selectedShopNum.equals(shop.shopNum));
        }
        stationName.setTextColor(ContextCompat.getColor(stationName.getContext(),
                stationName.isSelected() ? R.color.white : R.color.colorDimDray));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                intent = ActivityStack.getInstance().getTopActivity().getIntent();

                intent.putExtra("select_oil_position", shop.shopNum);
                intent.putExtra("select_oil_name", shop.name);
                // Only the shopNum is stored, not the previous row's position, so every row is
                // rebound to recompute its highlight.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
