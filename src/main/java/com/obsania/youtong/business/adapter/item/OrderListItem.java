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

public class OrderListItem extends BaseItem<OrderItem> {
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.order_date)
    TextView orderDate;
    @BindView(R.id.goods_info)
    TextView goodsInfo;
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
    @BindString(R.string.format_goods_info)
    String goodsInfoFormat;

    /**
     * Formats the current time as yyyy-MM. When that equals the first row's dateList, the header
     * shows the this-month label instead of the raw value.
     */
    private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);

    @Override
    protected int getLayoutId() {
        return R.layout.rv_item_order_list;
    }

    @Override
    public void bind(final OrderItem order, int position) {
        // With rows whose months are A, A, B, headers appear on rows 0 and 2 only.
        if (position == 0) {
            orderMonth.setVisibility(View.VISIBLE);
            orderMonth.setText(DateUtils.format(monthFormat).equals(order.dateList) ?
                    orderMonth.getContext().getString(R.string.this_month) : order.dateList);
        } else {
            // Reads the previous item from the adapter, so position has to match the index in the
            // adapter's data.
            OrderItem previous = adapter.getData().get(position - 1);
            if (order.dateList.equals(previous.dateList)) {
                orderMonth.setVisibility(View.GONE);
            } else {
                orderMonth.setVisibility(View.VISIBLE);
                orderMonth.setText(order.dateList);
            }
        }
        // Status codes other than "0" to "3" leave the status text empty.
        orderStatus.setText("");
        if (order.status != null) {
            switch (order.status) {
                case "0":
                    orderStatus.setText(R.string.pending_payment);
                    break;
                case "1":
                    orderStatus.setText(R.string.completed);
                    break;
                case "2":
                    orderStatus.setText(R.string.order_cancel);
                    break;
                case "3":
                    orderStatus.setText(R.string.order_revocation);
                    break;
            }
        }
        orderNum.setText(String.format(numFormat, order.orderSn));
        // The weekday is passed to the date format first, then the creation date.
        orderDate.setText(String.format(dateFormat, order.week, order.createdDate));
        orderMoney.setText(String.format(moneyFormat, order.originPrice));
        goodsInfo.setText(String.format(goodsInfoFormat, order.typeName, order.goodsAmount));
        // The listener is reset on each bind so a recycled row opens the order it now shows. The
        // order id travels under "order_id".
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
