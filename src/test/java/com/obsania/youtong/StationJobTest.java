/*
 * Checks the station tab from end to end: three stations are listed, a pull-to-refresh rebuilds
 * the rows, and tapping the second station opens a detail screen with its own details.
 */
package com.obsania.youtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.obsania.youtong.business.ui.activity.OilStationDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.List;

public class StationJobTest extends JobTestBase {

    @Test
    public void listsRefreshesAndOpensAStation() {
        Activity main = login();
        ((ViewGroup) main.findViewById(R.id.bottom_tabs)).getChildAt(1).performClick();
        // The row views sit in the first child of the recycler view, the same layout the
        // reconciliation test reads through rows().
        ViewGroup rows = (ViewGroup) ((ViewGroup) main.findViewById(R.id.recycler_view)).getChildAt(0);
        waitFor(() -> rows.getChildCount() == 3);
        assertEquals(List.of("南山中心加油站", "福田口岸加油站", "宝安机场加油站"), texts(rows));

        View before = rows.getChildAt(0);
        SmartRefreshLayout refresh = main.findViewById(R.id.refresh);
        // The refreshing state is checked straight after autoRefresh and then waited on until it
        // clears; a different View in the first slot afterwards shows that the rows were rebuilt
        // rather than kept.
        refresh.autoRefresh();
        assertTrue(refresh.isRefreshing());
        waitFor(() -> !refresh.isRefreshing());
        assertNotSame(before, rows.getChildAt(0));
        assertEquals(3, rows.getChildCount());

        rows.getChildAt(1).performClick();
        Activity detail = next(main);
        assertTrue(detail instanceof OilStationDetailActivity);
        View list = detail.findViewById(R.id.container);
        // The detail must show the second station's address, phone and hours, and must not show
        // the first station's address.
        waitFor(() -> texts(list).contains("福田路2号"));
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.containsAll(List.of("0755-83000002", "00:00-24:00")));
        assertFalse(shown.contains("南山大道1001号"));
    }
}
