package com.obsania.youtong.business.adapter.item;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.obsania.youtong.R;
import com.obsania.youtong.business.base.BaseItem;
import com.obsania.youtong.business.order.OrderItem;
import com.obsania.youtong.business.util.DateUtils;
import com.obsania.youtong.business.ui.activity.OrderDetailsActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class RechargeRecordItem extends BaseItem<OrderItem> {

    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.order_date)
    TextView orderDate;
    @BindView(R.id.order_card)
    TextView orderCard;
    @BindView(R.id.order_money)
    TextView orderMoney;
    @BindView(R.id.order_month)
    TextView orderMonth;

    @BindString(R.string.format_order_money)
    String moneyFormat;
    @BindString(R.string.format_order_num)
    String numFormat;
    @BindString(R.string.format_order_date)
    String dateFormat;
    @BindString(R.string.format_card_num)
    String cardFormat;

    /**
     * Formats the current time as yyyy-MM for the this-month test on the first row.
     */
    private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);

    @Override
    protected int getLayoutId() {
        return R.layout.rv_item_recharge_record;
    }

    @Override
    public void bind(final OrderItem order, int position) {
        if (position == 0) {
            orderMonth.setVisibility(View.VISIBLE);
            orderMonth.setText(DateUtils.format(monthFormat).equals(order.dateList) ?
                    orderMonth.getContext().getString(R.string.this_month) : order.dateList);
        } else {
            // Depends on the adapter's list order, so months that are out of order would produce
            // repeated headers.
            OrderItem previous = adapter.getData().get(position - 1);
            if (order.dateList.equals(previous.dateList)) {
                orderMonth.setVisibility(View.GONE);
            } else {
                orderMonth.setVisibility(View.VISIBLE);
                orderMonth.setText(order.dateList);
            }
        }
        orderNum.setText(String.format(numFormat, order.orderSn));
        // The weekday is passed to the date format before the creation date.
        orderDate.setText(String.format(dateFormat, order.week, order.createdDate));
        orderMoney.setText(String.format(moneyFormat, order.originPrice));
        orderCard.setText(String.format(cardFormat, order.cardNum));
        // The listener is replaced on every bind so a reused row opens its current order. The id
        // goes under "order_id".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), OrderDetailsActivity.class);
                intent.putExtra("order_id", order.id);
                v.getContext().startActivity(intent);
            }
        });
    }
}
