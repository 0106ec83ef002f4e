/*
 * Scenario for changing the password from the fourth bottom tab. Local validation toasts come
 * first, then a wrong old password refused by the server. A successful change then finishes the
 * main screen and leaves a login form, where only the new password is accepted.
 */
package com.obsania.youtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.obsania.youtong.business.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ChangePasswordJobTest extends JobTestBase {

    @Test
    public void changesThePasswordFromThePersonalCentre() {
        Activity main = login();
        ((ViewGroup) main.findViewById(R.id.bottom_tabs)).getChildAt(3).performClick();
        clickText(main.findViewById(R.id.recycler_view), main.getString(R.string.user_center_password_manager));
        Activity screen = next(main);

        type(screen, R.id.old_password, "abc123");
        // The local rules, in order: confirmation equal, 6 to 8 characters, letters and digits only.
        String[][] refused = {{"abc1234", "abc1235", "new_password_not_equals_verify_password"},
                {"ab123", "ab123", "password_is_only_6_to_8_bits"}, {"abc12!", "abc12!", "password_is_only_numbers_or_letters"}};
        // Each attempt keeps the old password typed above and changes only the new and confirm
        // fields.
        for (String[] attempt : refused) {
            type(screen, R.id.new_password, attempt[0]);
            type(screen, R.id.verify_password, attempt[1]);
            click(screen, R.id.setting);
            // Each expected text is looked up by its resource name, so the toast must be the
            // localised string of that name.
            assertEquals(attempt[2], screen.getString(screen.getResources().getIdentifier(attempt[2], "string", screen.getPackageName())),
                    ShadowToast.getTextOfLatestToast());
        }

        type(screen, R.id.old_password, "wrong1");
        type(screen, R.id.new_password, "new789");
        type(screen, R.id.verify_password, "new789");
        click(screen, R.id.setting);
        // A wrong old password passes the local rules and is refused by the server, hence the
        // wait.
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(screen, R.id.old_password, "abc123");
        click(screen, R.id.setting);
        waitFor(() -> texts(screen.findViewById(R.id.container)).contains(screen.getString(R.string.setting_password_success)));
        // A successful change finishes the main screen, so the user has to log in again.
        assertTrue(main.isFinishing());

        // Back from the success view leads to the login form, where the old password must now
        // fail.
        click(screen, R.id.back);
        type(screen, R.id.user_name, "merchant");
        type(screen, R.id.password, "abc123");
        click(screen, R.id.login);
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(screen, R.id.password, "new789");
        click(screen, R.id.login);
        // Login success finishes this screen and starts MainActivity.
        waitFor(screen::isFinishing);
        assertTrue(next(screen) instanceof MainActivity);
    }
}
