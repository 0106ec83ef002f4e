/*
 * Shows a shop's name in the row's title view, and bind attaches no click listener.
 */
package com.obsania.youtong.business.adapter.item;

import android.widget.TextView;

import butterknife.BindView;

import com.obsania.youtong.R;
import com.obsania.youtong.business.shop.ShopSummary;
import com.obsania.youtong.business.base.BaseItem;

public class SelectShopItem extends BaseItem<ShopSummary> {
    @BindView(R.id.title)
    TextView title;

    @Override protected int getLayoutId() {
        return R.layout.rv_item_select_shop;
    }

    @Override public void bind(ShopSummary element, int position) {
        title.setText(element.name);
    }
}
