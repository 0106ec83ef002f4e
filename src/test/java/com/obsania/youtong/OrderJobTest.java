/*
 * Walks the order screens. It goes from the bill center tab into OrderListActivity, pages through
 * orders with month headers, narrows them by status through a dialog menu and by shop through
 * SelectShopActivity, then opens one order's details. The second test hosts OrderListFragment
 * directly, drives FilterActivity on its own, and checks both the OrderFilter it returns and that
 * the list rebuilds. Rows are counted by texts starting with "订单号：". Unlike the base's clickText,
 * tap and find here match by String equality and do not skip hidden views.
 */
package com.obsania.youtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsania.core.rx.FragmentUtils;
import com.obsania.youtong.business.api.body.shop.OrderFilter;
import com.obsania.youtong.business.ui.activity.FilterActivity;
import com.obsania.youtong.business.ui.activity.OrderDetailsActivity;
import com.obsania.youtong.business.ui.activity.OrderListActivity;
import com.obsania.youtong.business.ui.activity.SelectShopActivity;
import com.obsania.youtong.business.ui.fragment.order.OrderListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;

public class OrderJobTest extends JobTestBase {

    /** The number the server gives a seed order dated daysAgo at hhmm (seed.json). */
    private static String number(int daysAgo, String hhmm, int id) {
        // Builds "订单号：YT" + that day as yyyyMMdd + hhmm + id padded to four digits. For example,
        // number(0, "0912", 1) ends in today's date followed by "09120001".
        return "订单号：YT" + LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.BASIC_ISO_DATE) + hhmm + String.format("%04d", id);
    }

    /** Clicks the row (or control) under root showing exactly this text, as a tap on it would. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        assertTrue("no " + text, view != null);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // There is no visibility check, so hidden views are searched too.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static View root(Activity activity) {
        // The decor view covers the whole window, including views outside the content area.
        return activity.getWindow().getDecorView();
    }

    private static List<String> shown(Activity activity) {
        return texts(root(activity));
    }

    private static long rows(Activity activity) {
        // Each order row shows its number once, so this counts rows.
        return shown(activity).stream().filter(t -> t.startsWith("订单号：")).count();
    }

    @Test
    public void listsFiltersAndOpensOrders() {
        Activity main = login();
        tap(root(main), main.getString(R.string.tab_bill_center));
        tap(root(main), main.getString(R.string.order_list));
        Activity list = next(main);
        assertTrue(list instanceof OrderListActivity);

        // Page 1: the ten newest consumption orders (seed ids 1-10, this and maybe last month), not yet 2024's.
        waitFor(() -> rows(list) == 10);
        // The first page has the "本月" header and orders from today and nine days ago.
        assertTrue(shown(list).containsAll(List.of("本月", number(0, "0912", 1), number(9, "1620", 5))));
        // No 2024 month header appears before page 2 is loaded.
        assertFalse(shown(list).contains("2024-12"));
        View recycler = list.findViewById(R.id.recycler_view);
        recycler.scrollTo(0, 100000); // to the bottom: the last row shows and asks for page 2
        // Page 2 brings the list to 18 rows.
        waitFor(() -> rows(list) == 18);
        List<String> all = shown(list);
        assertTrue(all.contains("订单号：YT2024101515150024"));
        // The month headers appear newest first.
        assertTrue(all.indexOf("本月") < all.indexOf("2024-12") && all.indexOf("2024-12") < all.indexOf("2024-11")
                && all.indexOf("2024-11") < all.indexOf("2024-10"));

        recycler.scrollTo(0, 0); // back to the top, so the new filter's first page does not at once ask for page 2
        click(list, R.id.order_type);
        Dialog menu = ShadowDialog.getLatestDialog();
        // The status menu is the latest dialog, so its item is tapped inside the dialog's own
        // window.
        tap(menu.getWindow().getDecorView(), list.getString(R.string.completed));
        // Completed only (12 of them): every row and the menu label say so.
        waitFor(() -> rows(list) == 10 && Collections.frequency(shown(list), "已完成") == 11);

        click(list, R.id.shop_type);
        ShadowActivity.IntentForResult pick = shadowOf(list).getNextStartedActivityForResult();
        // The shop picker is started for a result with request code 111.
        assertEquals(111, pick.requestCode);
        Activity shops = start(SelectShopActivity.class, pick.intent);
        waitFor(() -> find(root(shops), "福田口岸加油站") != null);
        // Row 0 is "全部油站", which places no limit on the shop.
        assertTrue(find(root(shops), "全部油站") != null); // row 0: unlimited shop
        tap(root(shops), "福田口岸加油站");
        assertTrue(shops.isFinishing());
        // The picker's result is fed back by hand, the way Android would route it.
        shadowOf(list).receiveResult(pick.intent, shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());
        // S002's completed consumption orders: ids 6, 8 and 18.
        waitFor(() -> rows(list) == 3);
        // The shop name and status are shown along with the three order numbers.
        assertTrue(shown(list).containsAll(List.of("福田口岸加油站", "已完成", number(0, "1145", 6), number(4, "0755", 8),
                "订单号：YT2024121811000018")));

        tap(root(list), "订单号：YT2024121811000018");
        Activity details = next(list);
        assertTrue(details instanceof OrderDetailsActivity);
        waitFor(() -> shown(details).contains("YT2024121811000018"));
        assertTrue(shown(details).containsAll(List.of("福田口岸加油站", "¥260.00", "已完成")));
    }

    @Test
    public void hostedOrderListRebuildsOnFilter() {
        Activity host = start(OrderListActivity.class, new Intent());
        OrderListFragment orders = new OrderListFragment();
        // Added to the container under the tag "orders".
        FragmentUtils.addFragmentWithTag(R.id.container, ((OrderListActivity) host).getSupportFragmentManager(), orders, "orders");
        // Unfiltered, the first page has ten rows, and the order_revocation text must also be
        // shown before filtering.
        waitFor(() -> rows(host) == 10 && shown(host).contains(host.getString(R.string.order_revocation)));

        // Started directly with filter_type 617 rather than from a control on the list.
        Activity filter = start(FilterActivity.class, new Intent().putExtra("filter_type", 617));
        waitFor(() -> find(root(filter), "宝安机场加油站") != null);
        tap(root(filter), filter.getString(R.string.recharge));
        tap(root(filter), "宝安机场加油站");
        click(filter, R.id.determine);
        assertTrue(filter.isFinishing());
        OrderFilter sent = shadowOf(filter).getResultIntent().getParcelableExtra("order_list_params");
        // Picking recharge and 宝安机场加油站 yields queryType 2 and shopNum S003.
        assertEquals("2 S003", sent.queryType + " " + sent.shopNum);
        // The rebuilt tabs: all of S003's recharges (ids 30, 27, 16, 15), newest first.
        waitFor(() -> rows(host) == 4);
        assertTrue(shown(host).containsAll(List.of("订单号：YT2024122813500030", "订单号：YT2024110214000027")));
    }
}
