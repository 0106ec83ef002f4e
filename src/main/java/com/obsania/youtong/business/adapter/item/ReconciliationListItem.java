/*
 * Binds one bill to a reconciliation list row. The row has a month header, a status line and a
 * signed rebate amount chosen by bill.type, the date and the order number, and a tap opens the
 * details screen for bill.id. The header shows on the first row and then only where bill.dateList
 * differs from the row before, so rows must be grouped by dateList for each month to get a single
 * header. All format and label strings come from ReconciliationListItem_ViewBinding, which sets
 * them before bind runs.
 */
package com.obsania.youtong.business.adapter.item;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.obsania.youtong.R;
import com.obsania.youtong.business.bill.BillItem;
import com.obsania.youtong.business.base.BaseItem;
import com.obsania.youtong.business.ui.activity.ReconciliationDetailsActivity;
import com.obsania.youtong.business.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ReconciliationListItem extends BaseItem<BillItem> {
    @BindView(R.id.reconciliation_month)
    TextView reconciliationMonth;
    @BindView(R.id.reconciliation_status)
    TextView reconciliationStatus;
    @BindView(R.id.reconciliation_date)
    TextView reconciliationDate;
    @BindView(R.id.reconciliation_money)
    TextView reconciliationMoney;
    @BindView(R.id.reconciliation_num)
    TextView reconciliationNum;

    /**
     * Each item instance holds its own formatter. DateUtils.format renders it with the yyyy-MM
     * pattern, and that result is compared with bill.dateList for the first row only.
     */
    private SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);

    @BindString(R.string.format_reconciliation_status)
    String statusFormat;

    @BindString(R.string.format_reconciliation_money)
    String moneyFormat;
    @BindString(R.string.format_reconciliation_date)
    String dateFormat;
    @BindString(R.string.format_order_num)
    String numFormat;

    @BindString(R.string.recharge_rebate)
    String rechargeStr;
    @BindString(R.string.oil_card_consume)
    String consumeStr;
    @BindString(R.string.order_revocation)
    String revocationStr;

    @Override protected int getLayoutId() {
        return R.layout.rv_item_reconciliation_list;
    }

    @Override public void bind(final BillItem bill, int position) {
        // Only the first row replaces a matching dateList with the this_month string; later
        // headers print bill.dateList unchanged.
        if (position == 0) {
            reconciliationMonth.setVisibility(View.VISIBLE);
            reconciliationMonth.setText(
                    DateUtils.format(yearMonthFormat).equals(bill.dateList) ? reconciliationMonth.getContext()
                            .getString(R.string.this_month) : bill.dateList);
        } else {
            // Compares with the previous row in the adapter data.
            BillItem lastBill = adapter.getData().get(position - 1);
            // Both branches set the visibility explicitly, so the result never depends on what an
            // earlier bind left on the header.
            if (bill.dateList.equals(lastBill.dateList)) {
                reconciliationMonth.setVisibility(View.GONE);
            } else {
                reconciliationMonth.setVisibility(View.VISIBLE);
                reconciliationMonth.setText(bill.dateList);
            }
        }

        // Codes 1 and 2 show the rebate with a plus sign and code 3 with a minus sign. A null or
        // any other type leaves both the status and the money text empty.
        reconciliationStatus.setText("");
        reconciliationMoney.setText("");
        if (bill.type != null) {
            switch (bill.type) {
                case "2": // 充值返利
                    // statusFormat receives the type label and then bill.originPrice; moneyFormat
                    // receives the sign and then bill.rebatePrice, so the placeholders in both
                    // strings must follow that order.
                    reconciliationStatus.setText(String.format(statusFormat, rechargeStr, bill.originPrice));
                    reconciliationMoney.setText(String.format(moneyFormat, "+", bill.rebatePrice));
                    break;
                case "1": // 油卡消费
                    reconciliationStatus.setText(String.format(statusFormat, consumeStr, bill.originPrice));
                    reconciliationMoney.setText(String.format(moneyFormat, "+", bill.rebatePrice));
                    break;
                case "3": // 订单撤销
                    reconciliationStatus.setText(String.format(statusFormat, revocationStr, bill.originPrice));
                    reconciliationMoney.setText(String.format(moneyFormat, "-", bill.rebatePrice));
                    break;
            }
        }

        // dateFormat receives bill.week first and bill.createDate second, so its placeholders have
        // to follow that order.
        reconciliationDate.setText(String.format(dateFormat, bill.week, bill.createDate));
        reconciliationNum.setText(String.format(numFormat, bill.orderSn));

        // The anonymous listener captures the final bill, so a tap opens the bill bound in this
        // call, passed as the reconciliation_id extra.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), ReconciliationDetailsActivity.class);
                intent.putExtra("reconciliation_id", bill.id);
                v.getContext().startActivity(intent);
            }
        });
    }
}
