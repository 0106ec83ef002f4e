/*
 * Drives two flows that start from the bill centre tab: recharge records and reconciliation bills.
 * Each test opens its screen through fromBillCentre and reads the list's row views through rows.
 * It changes filters by clicking a field and then a label in the latest dialog, and reaches a
 * details screen by clicking a row and calling next. orderIds turns the order-number texts into a
 * sorted set of short ids, and ids builds the expected set in the same form, so the two can be
 * compared directly.
 */
package com.obsania.youtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.obsania.youtong.business.ui.activity.OrderDetailsActivity;
import com.obsania.youtong.business.ui.activity.RechargeRecordActivity;
import com.obsania.youtong.business.ui.activity.ReconciliationDetailsActivity;
import com.obsania.youtong.business.ui.activity.ReconciliationListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

public class RechargeReconciliationJobTest extends JobTestBase {

    @Test
    public void rechargeRecordsShowRechargeOrdersByStatus() {
        Activity records = fromBillCentre(R.string.recharge_record);
        assertTrue(records instanceof RechargeRecordActivity);
        ViewGroup list = rows(records.findViewById(R.id.recycler_view));
        waitFor(() -> list.getChildCount() > 0);
        // newest first, ten a page, type 2 only (seed orders 11-16 and 25-30)
        assertEquals(ids(11, 12, 13, 14, 15, 16, 25, 26, 27, 30), orderIds(list));
        assertEquals(records.getString(R.string.this_month), texts(list.getChildAt(0)).get(0));

        click(records, R.id.order_type);
        // The order-type choices appear in a dialog; ShadowDialog.getLatestDialog gives the most
        // recently shown one, and its decor view is searched for the completed label.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), records.getString(R.string.completed));
        // Waiting for exactly eight ids makes the assertion below read the filtered list rather
        // than the ten rows still shown from the unfiltered page.
        waitFor(() -> orderIds(list).size() == 8);
        // Both sides are TreeSets, so this compares which orders are shown, not the order of the
        // rows on screen, and repeated ids collapse into one.
        assertEquals(ids(11, 12, 14, 16, 25, 26, 29, 30), orderIds(list));
        assertEquals(records.getString(R.string.completed), ((TextView) records.findViewById(R.id.order_type)).getText().toString());

        list.getChildAt(0).performClick();
        Activity details = next(records);
        assertTrue(details instanceof OrderDetailsActivity);
        // The details arrive after the screen opens, so the test waits for the amount before it
        // checks the status and station name in the same list.
        waitFor(() -> texts(details.findViewById(R.id.recycler_view)).contains("¥500.00"));
        assertTrue(texts(details.findViewById(R.id.recycler_view)).contains(records.getString(R.string.completed)));
        assertTrue(texts(details.findViewById(R.id.recycler_view)).contains("南山中心加油站"));
    }

    @Test
    public void reconciliationShowsTodaysTotalMonthTypeAndRevocation() {
        Activity bills = fromBillCentre(R.string.reconciliation);
        assertTrue(bills instanceof ReconciliationListActivity);
        // today's bills 1, 2, 3: (190-4) + (209-4.40) + (500-5)
        waitFor(() -> "合计：¥885.60".equals(((TextView) bills.findViewById(R.id.money)).getText().toString()));
        // The total above works out as 186.00 + 204.60 + 495.00 = 885.60; the list is then
        // expected to hold ten rows.
        ViewGroup list = rows(bills.findViewById(R.id.recycler_view));
        waitFor(() -> list.getChildCount() == 10);

        click(bills, R.id.time_type);
        Dialog picker = ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 11 is December, which is why the field then
        // reads 2024-12.
        datePicker(picker.getWindow().getDecorView()).updateDate(2024, 11, 1);
        clickText(picker.getWindow().getDecorView(), "确定");
        // December 2024: bills 7 (consume), 8 (recharge), 9 (revocation)
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("2024-12", ((TextView) bills.findViewById(R.id.time_type)).getText().toString());
        // one month header over the three rows; consume and rebate add, a revocation subtracts
        assertEquals(1, Collections.frequency(texts(list), "2024-12"));
        // Each row gives its type and price, then a signed amount; 500.00 - 5.00 gives +495.00,
        // and for the revocation 361.00 paid less the 7.60 rebate gives 353.40, shown with a
        // minus.
        assertTrue(texts(list).containsAll(Arrays.asList("油卡消费 ¥300.00", "+¥279.00", "充值返利 ¥500.00", "+¥495.00",
                "订单撤销 ¥380.00", "-¥353.40")));

        click(bills, R.id.reconciliation_type);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), bills.getString(R.string.order_revocation));
        // Only bill 9 remains; its order number ends in 0019, the id that orderIds would read from
        // it.
        waitFor(() -> list.getChildCount() == 1);
        assertTrue(texts(list).contains("订单号：YT2024120516450019"));

        list.getChildAt(0).performClick();
        Activity details = next(bills);
        assertTrue(details instanceof ReconciliationDetailsActivity);
        // bill 9 on order 19: price 380.00, paid 361.00, rebate 7.60
        waitFor(() -> "-¥353.40".equals(((TextView) details.findViewById(R.id.reconciliation_money)).getText().toString()));
        assertEquals("订单撤销", ((TextView) details.findViewById(R.id.reconciliation_type)).getText().toString());
        // 19.00 is 380.00 - 361.00, and the rebate is listed with a minus, matching the heading
        // amount of 361.00 - 7.60.
        assertTrue(texts(details.findViewById(R.id.recycler_view)).containsAll(Arrays.asList(
                "¥380.00", "¥19.00", "¥361.00", "-¥7.60", "YT2024120516450019")));
    }

    /** Logs in, opens the bill centre tab and taps its row. */
    private static Activity fromBillCentre(int row) {
        Activity main = login();
        ((ViewGroup) main.findViewById(R.id.bottom_tabs)).getChildAt(2).performClick();
        // The bill centre is the bottom tab at index 2, and the row to open is matched by the text
        // of the string resource passed in.
        clickText(main.findViewById(R.id.container), main.getString(row));
        return next(main);
    }

    /** The row views of a list (the RecyclerView stand-in holds them in one container). */
    private static ViewGroup rows(View list) {
        return (ViewGroup) ((ViewGroup) list).getChildAt(0);
    }

    /** The order ids in the shown order numbers (their last four digits). */
    private static Set<Integer> orderIds(View list) {
        // A TreeSet sorts the ids and drops repeats, so callers compare sets and never check row
        // order.
        Set<Integer> ids = new TreeSet<>();
        // Only texts that start with the 订单号： label count, and their last four characters are
        // parsed, so YT2024120516450019 gives 19; a number ending in a non-digit would throw
        // NumberFormatException.
        for (String t : texts(list)) if (t.startsWith("订单号：")) ids.add(Integer.parseInt(t.substring(t.length() - 4)));
        return ids;
    }

    /**
     * Builds the expected side as a sorted, deduplicated set, the same shape that orderIds
     * returns.
     */
    private static Set<Integer> ids(Integer... ids) {
        return new TreeSet<>(Arrays.asList(ids));
    }

    /**
     * Searches the view tree depth-first, the root included, and returns the first DatePicker
     * found; it returns null when there is none, and the caller's updateDate call would then
     * throw.
     */
    private static DatePicker datePicker(View root) {
        if (root instanceof DatePicker) return (DatePicker) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            DatePicker found = datePicker(((ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
