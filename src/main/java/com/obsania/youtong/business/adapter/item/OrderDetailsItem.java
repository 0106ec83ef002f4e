package com.obsania.youtong.business.adapter.item;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.obsania.youtong.R;
import com.obsania.youtong.business.base.BaseItem;
import com.obsania.youtong.business.order.OrderDetail;
import com.obsania.youtong.business.util.DimensionUtils;

import java.math.BigDecimal;

public class OrderDetailsItem extends BaseItem<Integer> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.status)
    TextView status;
    @BindString(R.string.format_order_money)
    String moneyFormat;

    /**
     * Order whose fields fill the value column; it is assigned only in the constructor.
     */
    private OrderDetail details;

    public OrderDetailsItem(OrderDetail orderDetail) {
        this.details = orderDetail;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rv_item_simple_content;
    }

    @Override
    public void bind(Integer res, int position) {
        title.setText(res);
        // Colors, drawables, margins and visibility are reset on every bind because a recycled row
        // may carry state from another use of this layout.
        title.setTextColor(ContextCompat.getColor(title.getContext(), R.color.colorNightRider));
        status.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        status.setTextColor(ContextCompat.getColor(title.getContext(), R.color.colorNightRider));
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        holder.itemView.setVisibility(View.VISIBLE);
        // Ids that match no case leave the value empty.
        String result = "";
        switch (res) {
            case R.string.order_status: {
                // A null status, or any code other than "0" to "3", leaves the value empty.
                if (details.status != null) {
                    switch (details.status) {
                        case "0":
                            result = status.getContext().getString(R.string.pending_payment);
                            break;
                        case "1":
                            result = status.getContext().getString(R.string.completed);
                            break;
                        case "2":
                            result = status.getContext().getString(R.string.order_cancel);
                            break;
                        case "3":
                            result = status.getContext().getString(R.string.order_revocation);
                            break;
                        default:
                            break;
                    }
                }
            }
            break;
            case R.string.order_amount:
                result = String.format(moneyFormat, details.originPrice);
                break;
            case R.string.trading_oil_station:
                result = details.shopName;
                break;
            case R.string.commodity_name:
                result = details.typeName;
                break;
            case R.string.commodity_amount:
                // The goods amount gets a litre suffix, so 30 becomes "30L".
                result = details.goodsAmount + "L";
                break;
            case R.string.discount_amount: {
                // The discount is origin price minus total price, computed with BigDecimal. For
                // example, 100.00 and 95.50 give 4.50, which is then passed through the money
                // format.
                BigDecimal original = new BigDecimal(details.originPrice);
                BigDecimal actual = new BigDecimal(details.totalPrice);
                result = String.format(moneyFormat, original.subtract(actual));
            }
            break;
            case R.string.money: {
                result = String.format(moneyFormat, details.originPrice);
            }
            break;
            case R.string.order_number:
                result = details.orderSn;
                break;
            case R.string.create_time:
                // The create-time row gets a 6dp top margin so it starts a separate group. The
                // reset above removes the margin when the row is reused for another label.
                layoutParams.setMargins(0, DimensionUtils.dpToPx(title.getContext(), 6.0F), 0, 0);
                result = details.createdAt;
                break;
            case R.string.pay_amount:
                result = String.format(moneyFormat, details.totalPrice);
                break;
            case R.string.payment_method:
                result = status.getContext().getString(R.string.youtong_card_payment);
                // The payment method row is hidden unless the status is "1", the completed code.
                // The VISIBLE reset above shows it again when the row is reused.
                holder.itemView.setVisibility("1".equals(details.status) ? View.VISIBLE : View.GONE);
                break;
            case R.string.youtong_card_number:
                layoutParams.setMargins(0, DimensionUtils.dpToPx(title.getContext(), 6.0F), 0, 0);
                result = details.cardNum;
                break;
        }

        status.setText(result);
    }
}
