/*
 * Shows short or long toasts from a string, a string resource or a formatted resource, and every
 * path goes through showTextWithDuration. One static Toast is created on first use and then
 * reused: its text and duration are updated and it is shown again, rather than a new Toast being
 * made for each call.
 */
package com.obsania.youtong.business.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.obsania.youtong.R;
import com.obsania.youtong.business.api.error.ApiException;

public class ToastUtil {
    /**
     * Shared by all callers; null until the first toast and again after cancelToast.
     */
    private static Toast currentToast = null;
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    // Whether to delete the Toast that was last opened when the new Toast was
    // called.
    private static boolean cancelPrevious = false;

    public static void cancelToast() {
        if (currentToast != null) {
            currentToast.cancel();
            // Clearing the reference makes the next show build a fresh Toast.
            currentToast = null;
        }
    }

    public static void showToast(Context context, int resid) {
        showToastWithDuration(context, resid, Toast.LENGTH_SHORT);
    }

    private static void showToastWithDuration(Context context, int resid, int duration) {
        // getText keeps styled text, but toString drops the styling before display.
        String showText = context.getResources().getText(resid).toString();
        showTextWithDuration(context, showText, duration);
    }

    private static void showFormattedToastWithDuration(Context context, int resid, int duration,
            Object... args) {

        // A resource of "%d left" with the argument 3 shows "3 left"; too few arguments make
        // String.format throw.
        String showText = String.format(context.getResources().getString(resid), args);
        showTextWithDuration(context, showText, duration);
    }

    public static void showFormattedToast(Context context, int resid, Object... args) {
        showFormattedToastWithDuration(context, resid, Toast.LENGTH_SHORT, args);
    }

    // A failed request: the server's message for an ApiException, else the network error.
    public static void showError(Context context, Throwable e) {
        showText(context, e instanceof ApiException ? ((ApiException) e).getMsg() : context.getString(R.string.network_error));
    }

    public static void showText(Context context, CharSequence text) {
        showTextWithDuration(context, text, Toast.LENGTH_SHORT);
    }

    private static void showTextWithDuration(Context context, CharSequence text, int duration) {
        if (cancelPrevious) {
            cancelToast();
        }
        if (currentToast == null) {
            // The application context keeps this long-lived static Toast from holding on to the
            // calling activity.
            currentToast = Toast.makeText(context.getApplicationContext(), text, duration);
        } else {
            currentToast.setText(text);
            currentToast.setDuration(duration);
        }

        currentToast.show();
    }

    public static void showLongText(Context context, CharSequence text) {
        showTextWithDuration(context, text, Toast.LENGTH_LONG);
    }
}
