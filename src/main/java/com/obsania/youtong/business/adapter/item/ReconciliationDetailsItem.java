package com.obsania.youtong.business.adapter.item;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.obsania.youtong.R;
import com.obsania.youtong.business.base.BaseItem;
import com.obsania.youtong.business.bill.BillDetail;
import com.obsania.youtong.business.util.DimensionUtils;

import java.math.BigDecimal;

public class ReconciliationDetailsItem extends BaseItem<Integer> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.status)
    TextView status;
    @BindString(R.string.format_order_money)
    String moneyFormat;

    /**
     * Bill that supplies every value; it is assigned in the constructor.
     */
    private BillDetail details;

    public ReconciliationDetailsItem(BillDetail billDetail) {
        this.details = billDetail;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rv_item_simple_content;
    }

    @Override
    public void bind(Integer res, int position) {
        title.setText(res);
        title.setTextColor(ContextCompat.getColor(title.getContext(), R.color.colorNightRider));
        status.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        status.setTextColor(ContextCompat.getColor(title.getContext(), R.color.colorNightRider));
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        // Labels with no case keep this empty value.
        String result = "";
        switch (res) {
            case R.string.discount_amount: {
                // The discount is origin price minus paid price, so 200 and 180 give 20, which is
                // then formatted as money.
                BigDecimal original = new BigDecimal(details.originPrice);
                BigDecimal actual = new BigDecimal(details.price);
                result = String.format(moneyFormat, original.subtract(actual));
            }
            break;
            case R.string.recharge_amount: {
                result = String.format(moneyFormat, details.price);
            }
            break;
            case R.string.pay_amount:
                result = String.format(moneyFormat, details.price);
                break;
            case R.string.consumption_amount:
                result = String.format(moneyFormat, details.originPrice);
                break;
            case R.string.zhongjing_extract:
                // The rebate gets a minus sign on this row and a plus sign on the rebate row
                // below; both rows format the same field.
                result = "-" + String.format(moneyFormat, details.rebate);
                break;
            case R.string.recharge_oil_station:
                result = details.payShopName;
                break;
            case R.string.bound_oil_station:
                result = details.activityShopName;
                break;
            case R.string.order_number:
                // Only the order number row gets a 6dp top margin here, which opens a new group.
                // The reset above clears it for other rows.
                layoutParams.setMargins(0, DimensionUtils.dpToPx(title.getContext(), 6.0F), 0, 0);
                result = details.orderSn;
                break;
            case R.string.youtong_card_number:
                result = details.cardNum;
                break;
            case R.string.create_time:
                result = details.payAt;
                break;
            case R.string.zhongjing_rebate:
                result = "+" + String.format(moneyFormat, details.rebate);
                break;
        }

        status.setText(result);
    }
}
