/*
 * Two scenarios on UserOperationActivity. The find-password link shows a hotline dialog whose
 * confirm button dials the served number. The find_password operation walks the SMS code flow: a
 * local mobile check, sending a code, refusing an empty code locally, refusing a wrong code at the
 * server only when the password is submitted, popping back from the password step, and finally
 * setting and logging in with the new password.
 */
package com.obsania.youtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.obsania.youtong.business.ui.activity.MainActivity;
import com.obsania.youtong.business.ui.activity.UserOperationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FindPasswordJobTest extends JobTestBase {

    @Test
    public void hotlineDialogDialsTheServedNumber() {
        Activity login = start(UserOperationActivity.class, new Intent());
        click(login, R.id.find_password);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The number shown comes from the server, so the dialog text is awaited before it is read.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("400-800-1234"));

        dialog.findViewById(R.id.determine).performClick();
        // The dial intent is recorded, not launched; only its action and tel: data are checked.
        Intent dial = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        dialog.findViewById(R.id.cancel).performClick();
        // Idling the main looper lets the dismissal finish before the dialog is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void smsCodeSetsANewPassword() {
        // operation_type picks the find-password flow, and its value is the title string id the
        // toolbar shows after backing out of step 2.
        Activity screen = start(UserOperationActivity.class,
                new Intent().putExtra("operation_type", R.string.find_password));
        // Ten digits fail the 11-digit mobile rule locally, so the toast appears without waiting.
        type(screen, R.id.user_name, "1380013800");
        click(screen, R.id.get_verify_code);
        assertEquals(screen.getString(R.string.error_mobile), ShadowToast.getTextOfLatestToast());

        type(screen, R.id.user_name, "13800138000");
        click(screen, R.id.get_verify_code);
        waitFor(() -> screen.getString(R.string.send_success).equals(ShadowToast.getTextOfLatestToast()));
        // Next with an empty code is refused locally.
        click(screen, R.id.next);
        assertEquals(screen.getString(R.string.hint_enter_verify_code), ShadowToast.getTextOfLatestToast());
        // A wrong code still moves on to step 2; the server refuses it only when the password is
        // submitted.
        type(screen, R.id.verify_code, server.smsCode("13800138000") + "9");
        click(screen, R.id.next);
        assertTrue(texts(screen.findViewById(R.id.container)).contains(screen.getString(R.string.hint_enter_verify_password)));
        // A wrong code: the server's refusal shows and step 2 stays.
        type(screen, R.id.login_password, "new456");
        type(screen, R.id.verify_password, "new456");
        click(screen, R.id.setting);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.findViewById(R.id.login_password) != null);
        // Back pops step 2 off the back stack; the title follows the remaining entries.
        screen.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(screen.findViewById(R.id.login_password) == null && screen.findViewById(R.id.verify_code) != null);
        assertEquals(screen.getString(R.string.find_password), ((TextView) screen.findViewById(R.id.toolbar_title)).getText());
        // The correct code on the restored step 1, after which step 2 opens again.
        type(screen, R.id.verify_code, server.smsCode("13800138000"));
        click(screen, R.id.next);

        type(screen, R.id.login_password, "new456");
        type(screen, R.id.verify_password, "new456");
        click(screen, R.id.setting);
        waitFor(() -> texts(screen.findViewById(R.id.container)).contains(screen.getString(R.string.setting_password_success)));

        // Back from the success view leads to the login form, which must accept the password just
        // set.
        click(screen, R.id.back);
        type(screen, R.id.user_name, "merchant");
        type(screen, R.id.password, "new456");
        click(screen, R.id.login);
        waitFor(screen::isFinishing);
        assertTrue(next(screen) instanceof MainActivity);
    }
}
