/*
 * End-to-end Robolectric scenario for card activation records. It opens the activation list from
 * the third bottom tab, checks seeded totals and newest-first rows, runs the filter screen and
 * feeds its result back, then opens one activation's details. The filter round trip is done by
 * hand: the request is read from the shadow and the result delivered with receiveResult. Helpers
 * such as start, next, waitFor and texts come from JobTestBase.
 */
package com.obsania.youtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsania.youtong.business.ui.activity.ActivateCardDetailsActivity;
import com.obsania.youtong.business.ui.activity.ActivateCardRecordActivity;
import com.obsania.youtong.business.ui.activity.FilterActivity;
import com.obsania.youtong.business.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;

public class CardJobTest extends JobTestBase {

    @Test
    public void listsFiltersAndShowsCardActivations() {
        Activity main = start(MainActivity.class, new Intent());
        ((ViewGroup) main.findViewById(R.id.bottom_tabs)).getChildAt(2).performClick();
        clickText(main.findViewById(R.id.container), main.getString(R.string.activate_card_record));
        Activity cards = next(main);
        assertTrue(cards instanceof ActivateCardRecordActivity);
        TextView total = cards.findViewById(R.id.total_card_count_value);
        TextView activated = cards.findViewById(R.id.number_of_cards_value);
        View list = cards.findViewById(R.id.recycler_view);
        // seed: 12 cards, 9 of them activated; newest first, 10 a page
        waitFor(() -> "12".equals(total.getText().toString()) && rowCount(list) == 10);
        assertEquals("9", activated.getText().toString());
        String today = LocalDate.now().toString();
        // Each row gives shop, time and mobile in that order, so the first five texts are row one
        // plus the start of row two.
        assertEquals(Arrays.asList("福田口岸加油站", today + " 11:30:00", "13900000003", "南山中心加油站", today + " 10:20:00"),
                texts(list).subList(0, 5));

        click(cards, R.id.toolbar_menu);
        // The filter is launched for a result, so it is read from the shadow rather than started.
        IntentForResult request = shadowOf(cards).getNextStartedActivityForResult();
        assertEquals(111, request.requestCode);
        assertEquals(618, request.intent.getIntExtra("filter_type", 0));
        assertEquals(FilterActivity.class.getName(), request.intent.getComponent().getClassName());
        // Started from the recorded intent, so the filter screen sees the extras the records
        // screen sent.
        Activity filter = start(FilterActivity.class, request.intent);
        waitFor(() -> texts(filter.findViewById(R.id.branch)).contains("南山中心加油站"));
        click(filter, R.id.filter_time_layout);
        // Confirming the date dialog unchanged picks today, which LocalDate.toString renders as
        // yyyy-MM-dd text.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals(today, ((TextView) filter.findViewById(R.id.filter_time)).getText().toString());
        clickText(filter.findViewById(R.id.branch), "南山中心加油站");
        click(filter, R.id.determine);
        assertTrue(filter.isFinishing());
        // Hands the filter's result code and data to the records screen as if the filter had
        // returned normally.
        shadowOf(cards).receiveResult(request.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());

        // today at S001: cards 2 (not activated) and 1
        waitFor(() -> "2".equals(total.getText().toString()) && rowCount(list) == 2);
        assertEquals("1", activated.getText().toString());
        // Both rows at the chosen shop are listed in full, three texts each.
        assertEquals(Arrays.asList("南山中心加油站", today + " 10:20:00", "13900000002", "南山中心加油站", today + " 08:10:00", "13900000001"),
                texts(list));

        // The row is picked by its mobile number, which is unique in the filtered list.
        clickText(list, "13900000002");
        Activity details = next(cards);
        assertTrue(details instanceof ActivateCardDetailsActivity);
        waitFor(() -> texts(details.findViewById(R.id.recycler_view)).contains("6200880000000002"));
        // Five label/value pairs in the order the details screen lists its labels, each label
        // followed by its value.
        assertEquals(Arrays.asList("油通卡号", "6200880000000002", "开卡油站", "南山中心加油站", "开卡时间", today + " 10:20:00",
                "手机号码", "13900000002", "开卡终端", "POS-S001-02"), texts(details.findViewById(R.id.recycler_view)));
        // Back finishes the details screen.
        click(details, R.id.back);
        assertTrue(details.isFinishing());
    }
}
