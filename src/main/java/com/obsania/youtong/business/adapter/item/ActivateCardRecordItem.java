/*
 * Binds an ActivityRecord to a row of the activation list and, on tap, opens
 * ActivateCardDetailsActivity for that record.
 */
package com.obsania.youtong.business.adapter.item;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obsania.youtong.R;
import com.obsania.youtong.business.activity.ActivityRecord;
import com.obsania.youtong.business.base.BaseItem;
import com.obsania.youtong.business.ui.activity.ActivateCardDetailsActivity;

/**
 * Card activation row: shop name, date and mobile; a tap opens its details.
 */
public class ActivateCardRecordItem extends BaseItem<ActivityRecord> {

    @Override
    protected int getLayoutId() {
        return R.layout.rv_item_activate_card_record;
    }

    @Override
    public void bind(final ActivityRecord record, int position) {
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(record.shopName);
        ((TextView) holder.itemView.findViewById(R.id.time)).setText(record.activityDate);
        ((TextView) holder.itemView.findViewById(R.id.mobile)).setText(record.mobile);
        // Set on every bind, so a recycled row drops the listener of its previous record and opens
        // the one now bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), ActivateCardDetailsActivity.class);
                // Only the id travels, under "open_card_id"; the details screen must read that
                // same key.
                intent.putExtra("open_card_id", record.id);
                v.getContext().startActivity(intent);
            }
        });
    }
}
