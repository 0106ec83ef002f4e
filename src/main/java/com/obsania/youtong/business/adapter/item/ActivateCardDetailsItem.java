/*
 * Renders one label/value row of a card activation. The row's bound string id is shown as the
 * label and selects which field of the ActivityTerminalRecord becomes the value. Every row of the
 * list reads the one record passed at construction.
 */
package com.obsania.youtong.business.adapter.item;

import android.widget.TextView;

import com.obsania.youtong.R;
import com.obsania.youtong.business.activity.ActivityTerminalRecord;
import com.obsania.youtong.business.base.BaseItem;

/**
 * One label/value row of a card activation. The bound Integer is the label's string resource id
 * and also picks which field is shown.
 */
public class ActivateCardDetailsItem extends BaseItem<Integer> {
    private ActivityTerminalRecord record;

    public ActivateCardDetailsItem(ActivityTerminalRecord record) {
        this.record = record;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rv_item_simple_content;
    }

    @Override
    public void bind(Integer res, int position) {
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(res);
        // Starts empty, so an id outside the five cases shows a blank value rather than the text a
        // recycled row held before.
        String result = "";
        // For example, R.string.activate_card_mobile shows that string as the label and
        // record.mobile as the value.
        switch (res) {
            case R.string.youtong_card_number:
                result = record.cardNum;
                break;
            case R.string.activate_card_shop:
                result = record.shopName;
                break;
            case R.string.activate_card_date:
                result = record.activityDate;
                break;
            case R.string.activate_card_mobile:
                result = record.mobile;
                break;
            case R.string.activate_card_terminal:
                result = record.activityTerminal;
                break;
        }
        ((TextView) holder.itemView.findViewById(R.id.status)).setText(result);
    }
}
