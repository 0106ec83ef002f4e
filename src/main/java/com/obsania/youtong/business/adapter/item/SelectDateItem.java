/*
 * Renders one selectable date option and keeps the chosen row as the select_position int extra on
 * the top activity's intent, which every row reads on bind. A tap stores the new position and
 * rebinds the old and new rows, so only one stays highlighted.
 */
package com.obsania.youtong.business.adapter.item;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obsania.core.rx.ActivityStack;
import com.obsania.youtong.R;
import com.obsania.youtong.business.base.BaseItem;

public class SelectDateItem extends BaseItem<Integer> {

    @BindView(R.id.select_date)
    TextView selectDate;

    private Intent intent;

    @Override protected int getLayoutId() {
        return R.layout.rv_item_select_date;
    }

    @Override public void bind(Integer date, final int position) {
        intent = ActivityStack.getInstance().getTopActivity().getIntent();
        // Defaults to -1 when nothing has been picked yet, which matches no row.
        final int selectedDatePosition = intent.getIntExtra("select_position", -1);
        // The Integer unboxes to int, so this overload treats date as a string resource ID.
        selectDate.setText(date);
        selectDate.setSelected(position == selectedDatePosition);
        selectDate.setTextColor(ContextCompat.getColor(selectDate.getContext(),
                selectDate.isSelected() ? R.color.white : R.color.colorDimDray));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                intent = ActivityStack.getInstance().getTopActivity().getIntent();
                int selectedPosition = intent.getIntExtra("select_position", -1);
                // The position is written before the notifications so the rebinding rows read the
                // new value; for example, with row 2 selected, tapping row 5 rebinds rows 2 and 5
                // and only row 5 ends up highlighted.
                intent.putExtra("select_position", position);
                adapter.notifyItemChanged(selectedPosition);
                adapter.notifyItemChanged(position);
            }
        });
    }
}
