/*
 * Drives the income report screen end to end against the in-process MerchantServer. It logs in,
 * reads every tab's report, then changes the station and the date range through FilterActivity and
 * checks that the title, the shown range and each tab's totals all follow. openFilter clicks a
 * control and starts the FilterActivity the screen requested, after checking its filter_type
 * extra. feedBack hands the finished filter's result back to the main activity. assertReports
 * polls reports, which clicks through the tabs and reduces each visible WebView's HTML to one line
 * of text.
 */
package com.obsania.youtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.obsania.youtong.business.ui.activity.FilterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IncomeJobTest extends JobTestBase {

    @Test
    public void reportFollowsStationAndRange() {
        Activity main = login();

        LocalDate today = LocalDate.now();
        // The default range is the last seven days. Report lines print it as LocalDate.toString
        // values (yyyy-MM-dd) joined by " 至 ".
        String week = today.minusDays(7) + " 至 " + today;
        assertReports(main, "南山中心加油站 消费金额 " + week + " 笔数：3 金额：¥970.00",
                "南山中心加油站 充值金额 " + week + " 笔数：2 金额：¥1500.00",
                "南山中心加油站 开卡数量 " + week + " 开卡数：4 已激活：3");
        assertEquals(Arrays.asList("南山中心加油站收益报表"), texts(main.findViewById(R.id.title)));
        // The header shows the same range in another pattern, with start and end joined by "-".
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("yyyy年MM月dd日");
        assertEquals(Arrays.asList(today.minusDays(7).format(shown) + "-" + today.format(shown)), texts(main.findViewById(R.id.time)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.dot).getVisibility()); // three seed notices are unread

        // The branch list must have loaded all three stations before one can be picked, hence the
        // wait.
        Activity stations = openFilter(main, R.id.title, 615);
        waitFor(() -> texts(stations.findViewById(R.id.branch)).size() == 3);
        clickText(stations.findViewById(R.id.branch), "宝安机场加油站");
        click(stations, R.id.determine);
        feedBack(main, stations);
        assertEquals(Arrays.asList("宝安机场加油站收益报表"), texts(main.findViewById(R.id.title)));
        assertReports(main, "宝安机场加油站 消费金额 " + week + " 笔数：1 金额：¥560.00",
                "宝安机场加油站 充值金额 " + week + " 笔数：0 金额：¥0.00",
                "宝安机场加油站 开卡数量 " + week + " 开卡数：2 已激活：2");

        // With no start date chosen, determine only shows the select_start_date toast and leaves
        // the filter open. Picking "yesterday" then sets start and end to the same day and
        // finishes it.
        Activity range = openFilter(main, R.id.filter, 616);
        click(range, R.id.determine);
        assertEquals(range.getString(R.string.select_start_date), ShadowToast.getTextOfLatestToast());
        assertFalse(range.isFinishing());
        clickText(range.findViewById(R.id.recycler_view), range.getString(R.string.yesterday));
        feedBack(main, range);
        assertEquals(Arrays.asList(today.minusDays(1).format(shown) + "-" + today.minusDays(1).format(shown)), texts(main.findViewById(R.id.time)));
        String day = today.minusDays(1) + " 至 " + today.minusDays(1);
        // For one day the card count drops from 2 to 1 while consumption stays at one order, so
        // the totals are recomputed for the new range, not just relabelled.
        assertReports(main, "宝安机场加油站 消费金额 " + day + " 笔数：1 金额：¥560.00",
                "宝安机场加油站 充值金额 " + day + " 笔数：0 金额：¥0.00",
                "宝安机场加油站 开卡数量 " + day + " 开卡数：1 已激活：1");
    }

    /**
     * Clicks id on main, takes the activity it started for a result and asserts the filter_type
     * extra. It then builds FilterActivity from that same intent, so the filter sees exactly the
     * extras the screen sent.
     */
    private static Activity openFilter(Activity main, int id, int filterType) {
        click(main, id);
        IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(filterType, request.intent.getIntExtra("filter_type", 0));
        return start(FilterActivity.class, request.intent);
    }

    /** The filter's result goes back to the fragment that asked for it, as Android would route it. */
    private static void feedBack(Activity main, Activity filter) {
        assertTrue(filter.isFinishing());
        // The filter's own intent is passed so Robolectric pairs the result with the pending
        // request. Idling afterwards lets the result handler run before the caller asserts.
        shadowOf(main).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * waitFor throws an AssertionError saying only "timed out". Catching it and asserting once
     * more makes a failure show the expected and actual report lines.
     */
    private static void assertReports(Activity main, String... expected) {
        try {
            waitFor(() -> Arrays.asList(expected).equals(reports(main)));
        } catch (AssertionError timedOut) {
            assertEquals(Arrays.asList(expected), reports(main));
        }
    }

    /** Each tab in turn: the heading, range and totals of the HTML its WebView shows. */
    private static List<String> reports(Activity main) {
        ViewGroup tabs = main.findViewById(R.id.tab_layout);
        ViewGroup pages = main.findViewById(R.id.view_pager);
        List<String> out = new ArrayList<>();
        // Clicking a tab switches the pager. Only visible pages are read, so each tab contributes
        // the one page it shows.
        for (int t = 0; t < tabs.getChildCount(); t++) {
            tabs.getChildAt(t).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (int p = 0; p < pages.getChildCount(); p++) {
                if (pages.getChildAt(p).getVisibility() != View.VISIBLE) continue;
                LoadDataWithBaseURL page = shadowOf((WebView) pages.getChildAt(p).findViewById(R.id.h5)).getLastLoadDataWithBaseURL();
                // A WebView that has loaded nothing is treated as "<body><table>", which reduces
                // to an empty string below.
                String html = page == null ? "<body><table>" : page.data;
                // Keeps the text from <body> up to the first <table>, turns every tag into a
                // space, trims, and collapses runs of whitespace. For example
                // "<body><h3>A</h3><p>B  C</p><table>" becomes "A B C".
                out.add(html.substring(html.indexOf("<body>"), html.indexOf("<table>")).replaceAll("<[^>]+>", " ").trim().replaceAll("\\s+", " "));
            }
        }
        return out;
    }
}
