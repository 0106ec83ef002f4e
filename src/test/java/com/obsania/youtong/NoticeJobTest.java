/*
 * Follows the notice flow. After login the unread dot shows. NoticeActivity loads notices a page
 * at a time and asks for the next page when scrolled to the bottom. A notice opens with its title,
 * date and HTML content with images. Once main receives NoticeActivity's result after the unread
 * notices were read, the dot is hidden. The list indexes below rely on each row showing three
 * texts.
 */
package com.obsania.youtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obsania.youtong.business.ui.activity.MainActivity;
import com.obsania.youtong.business.ui.activity.NoticeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.Arrays;

public class NoticeJobTest extends JobTestBase {

    @Test
    public void pagesReadsAndClearsUnread() {
        Activity main = login();
        assertTrue(main instanceof MainActivity);
        View dot = main.findViewById(R.id.dot);
        waitFor(() -> dot.getVisibility() == View.VISIBLE); // seed: notices 1-3 unread
        click(main, R.id.notice);
        IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // Built from the requested intent, as Android would start it.
        Activity notices = start(NoticeActivity.class, request.intent);
        ScrollView list = notices.findViewById(R.id.recycler_view);
        // seed: 13 notices, newest first, 10 a page
        waitFor(() -> rowCount(list) == 10);
        assertEquals(Arrays.asList("系统升级通知", "未读", "2024-12-15 10:00:00", "对账单发布提醒", "未读"), texts(list).subList(0, 5));
        // At three texts a row, index 27 is the first text of row 10, the last row of page one.
        assertEquals("终端维护通知", texts(list).get(27));
        list.fullScroll(View.FOCUS_DOWN); // the last row shows: the next page is asked for
        waitFor(() -> rowCount(list) == 13);
        // Indexes 36 to 38 are row 13, the oldest notice, already read.
        assertEquals(Arrays.asList("欢迎使用商户端", "已读", "2024-08-20 09:00:00"), texts(list).subList(36, 39));

        clickText(list, "系统升级通知");
        Activity details = next(notices);
        TextView content = details.findViewById(R.id.content);
        waitFor(() -> content.getText().length() > 0);
        // The details screen shows the date with dots and without a time.
        assertEquals(Arrays.asList("系统升级通知", "2024.12.15"), texts(details.findViewById(R.id.container)).subList(0, 2));
        assertTrue(content.getText().toString().contains("平台将于12月20日凌晨进行系统升级，期间暂停服务。"));
        // each of the two images has its own 48px placeholder, which gives way to the server's 8px image
        ImageSpan[] images = ((Spanned) content.getText()).getSpans(0, content.length(), ImageSpan.class);
        // Each image must have its own drawable so each can be replaced on its own.
        assertNotSame(images[0].getDrawable(), images[1].getDrawable());
        waitFor(() -> images[0].getDrawable().getBounds().width() == 8 && images[1].getDrawable().getBounds().width() == 8);

        // Opens the other two unread notices so none is left unread.
        for (String title : new String[]{"对账单发布提醒", "元旦营业安排"}) {
            clickText(list, title);
            Activity other = next(notices);
            waitFor(() -> texts(other.findViewById(R.id.container)).contains(title));
        }
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        // The dot becomes INVISIBLE, not GONE.
        waitFor(() -> dot.getVisibility() == View.INVISIBLE);
    }
}
