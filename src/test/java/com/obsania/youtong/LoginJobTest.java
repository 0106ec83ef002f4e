/*
 * Covers the login form. Empty fields are refused locally with a toast and no next activity. A
 * wrong password shows the server's message. The right one finishes the form and opens
 * MainActivity, and exit from the personal tab returns to a fresh login form. The second test
 * points the app at a closed port and expects the network error toast with the form left open.
 */
package com.obsania.youtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.obsania.youtong.business.ui.activity.MainActivity;
import com.obsania.youtong.business.ui.activity.UserOperationActivity;
import com.obsania.youtong.business.util.config.ServerConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;

public class LoginJobTest extends JobTestBase {

    @Test
    public void logsInAndOut() {
        Activity login = start(UserOperationActivity.class, new Intent());
        click(login, R.id.login);
        assertEquals(login.getString(R.string.account_or_password_is_null), ShadowToast.getTextOfLatestToast());
        // No request went out, so nothing was started.
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.user_name, "merchant");
        type(login, R.id.password, "wrong1");
        click(login, R.id.login);
        // This message comes from the server's reply, so it has to be polled for.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(login, R.id.password, "abc123");
        click(login, R.id.login);
        waitFor(() -> login.isFinishing());
        assertEquals(login.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        Activity main = next(login);
        assertTrue(main instanceof MainActivity);

        ((ViewGroup) main.findViewById(R.id.bottom_tabs)).getChildAt(3).performClick();
        click(main, R.id.exit);
        assertTrue(main.isFinishing());
        Activity again = next(main);
        assertTrue(again instanceof UserOperationActivity);
        // The new form shows the password hint, which collect uses only when the field is empty.
        assertTrue(texts(again.findViewById(R.id.container)).contains(again.getString(R.string.hint_enter_password)));
    }

    @Test
    public void unreachableServerIsShown() throws Exception {
        // Binding port 0 picks a free loopback port. Closing it straight away leaves a port that
        // refuses connections.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        ServerConfig.baseUrl = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        closed.close();
        try {
            Activity login = start(UserOperationActivity.class, new Intent());
            type(login, R.id.user_name, "merchant");
            type(login, R.id.password, "abc123");
            click(login, R.id.login);
            waitFor(() -> login.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(login.isFinishing());
        } finally {
            // Restored in finally so later tests in this class reach the server again.
            ServerConfig.baseUrl = server.baseUrl();
        }
    }
}
