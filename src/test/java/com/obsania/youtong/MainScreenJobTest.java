/*
 * Checks MainActivity's bottom tabs. Both a tab click and the SwitchTab local broadcast carrying a
 * tab title put the matching fragment into R.id.container, and the back key is consumed without
 * finishing the activity. FRAGMENTS and TITLES are parallel arrays indexed like the children of
 * bottom_tabs. The second test opens the profile from the personal tab and waits for the server's
 * data to appear.
 */
package com.obsania.youtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.obsania.youtong.business.ui.activity.UserInfoActivity;
import com.obsania.youtong.business.ui.fragment.main.BillCenterFragment;
import com.obsania.youtong.business.ui.fragment.main.IncomeListFragment;
import com.obsania.youtong.business.ui.fragment.main.OilStationListFragment;
import com.obsania.youtong.business.ui.fragment.main.PersonalCenterFragment;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

public class MainScreenJobTest extends JobTestBase {
    /**
     * Entry k pairs with the k-th bottom tab and with TITLES[k].
     */
    private static final Class<?>[] FRAGMENTS = {IncomeListFragment.class, OilStationListFragment.class,
            BillCenterFragment.class, PersonalCenterFragment.class};
    private static final int[] TITLES = {R.string.tab_income_list, R.string.tab_oil_station_list,
            R.string.tab_bill_center, R.string.tab_personal_center};
    private Activity main;

    @Before
    public void logIn() {
        main = login();
    }

    /** The fragment shown in the container (its view is there too). */
    private Class<?> shown() {
        Fragment fragment = main.getFragmentManager().findFragmentById(R.id.container);
        // Also proves the fragment's view is attached to the container, not just registered with
        // the manager.
        assertSame(main.findViewById(R.id.container), fragment.getView().getParent());
        return fragment.getClass();
    }

    @Test
    public void tabsAndBroadcastSwitchFragments() {
        ViewGroup tabs = main.findViewById(R.id.bottom_tabs);
        assertEquals(IncomeListFragment.class, shown());
        // The walk starts from tab 0, so counting down from 3 makes every click a real switch.
        for (int k = 3; k >= 0; k--) {
            tabs.getChildAt(k).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(FRAGMENTS[k], shown());
        }
        for (int k = 3; k >= 0; k--) {
            // The extra carries the title's string resource id. The matching tab must also become
            // selected, not just its fragment shown.
            LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("android.intent.action.MainActivity.SwitchTab")
                    .putExtra("main_activity_switch_tab", TITLES[k]));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(FRAGMENTS[k], shown());
            assertTrue(tabs.getChildAt(k).isSelected());
        }
        // onKeyDown returns true, so back is handled and the activity stays open.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(main.isFinishing());
    }

    @Test
    public void infoRowShowsTheProfile() {
        ((ViewGroup) main.findViewById(R.id.bottom_tabs)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickText(main.findViewById(R.id.recycler_view), main.getString(R.string.user_center_info));
        Activity profile = next(main);
        assertTrue(profile instanceof UserInfoActivity);
        View list = profile.findViewById(R.id.container);
        // The company name arrives with the profile reply; the other fields are checked once it is
        // shown.
        waitFor(() -> texts(list).contains("鹏程能源有限公司"));
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.containsAll(List.of("13800138000", "merchant@example.com", "广东省深圳市南山区")));
    }
}
