/*
 * Shows one bill centre menu entry, an IconItem with a title string and a start icon. On tap it
 * starts the screen tied to that title: order list, recharge records, reconciliation or activation
 * records.
 */
package com.obsania.youtong.business.adapter.item;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obsania.youtong.R;
import com.obsania.youtong.business.api.response.IconItem;
import com.obsania.youtong.business.base.BaseItem;
import com.obsania.youtong.business.ui.activity.ActivateCardRecordActivity;
import com.obsania.youtong.business.ui.activity.OrderListActivity;
import com.obsania.youtong.business.ui.activity.RechargeRecordActivity;
import com.obsania.youtong.business.ui.activity.ReconciliationListActivity;

/**
 * resId is both the title string and the key that picks the screen a tap opens.
 */
public class BillCenterItem extends BaseItem<IconItem> {

    @Override
    protected int getLayoutId() {
        return R.layout.rv_item_simple_content;
    }

    @Override
    public void bind(final IconItem icon, int position) {
        TextView title = holder.itemView.findViewById(R.id.title);
        title.setText(icon.resId);
        // The icon sits left of the text at its intrinsic size; the other three sides stay empty.
        title.setCompoundDrawablesWithIntrinsicBounds(icon.icon, null, null, null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays null unless resId is one of the four menu strings; for example,
                // R.string.recharge_record picks RechargeRecordActivity.
                Class<?> screen = null;
                switch (icon.resId) {
                    case R.string.order_list:
                        screen = OrderListActivity.class;
                        break;
                    case R.string.recharge_record:
                        screen = RechargeRecordActivity.class;
                        break;
                    case R.string.reconciliation:
                        screen = ReconciliationListActivity.class;
                        break;
                    case R.string.activate_card_record:
                        screen = ActivateCardRecordActivity.class;
                        break;
                }
                // An unmatched resId makes the tap do nothing rather than start an intent without
                // a target.
                if (screen != null) v.getContext().startActivity(new Intent(v.getContext(), screen));
            }
        });
    }
}
