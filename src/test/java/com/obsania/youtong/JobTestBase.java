/*
 * Shared harness for the job tests. It starts MerchantServer once per test class and points
 * ServerConfig.baseUrl at it. It then offers helpers that act as a user would: start an activity,
 * follow the activity another one asked for, type, click, and find shown text. Each helper idles
 * the main looper so posted work lands before the next step. Every activity built through start is
 * recorded and torn down after each test. waitFor is the one place that waits for replies arriving
 * on other threads; it polls with a ten-second limit.
 */
package com.obsania.youtong;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obsania.youtong.business.ui.activity.UserOperationActivity;
import com.obsania.youtong.business.util.config.ServerConfig;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.MerchantServer;

/** Base of the job tests: the backend stand-in runs in-process and the app is pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    /**
     * One server serves every test of a class. A test that points baseUrl elsewhere must restore
     * it to server.baseUrl().
     */
    protected static MerchantServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = MerchantServer.start();
        // Set before any activity is built, so the app's requests go to this server.
        ServerConfig.baseUrl = server.baseUrl();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (network replies arrive from other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // Each round idles the main looper first, so callbacks posted by network threads have run
        // before the condition is checked.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // Fails with "timed out" once ten seconds have passed. Callers such as assertReports
            // catch this AssertionError to report something more useful.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // A short sleep gives network threads time to deliver replies without spinning.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Activities started by a test are destroyed after it, so shared fragment instances come free again. */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void destroyActivities() {
        // Activities already destroyed are skipped. The others go through pause, stop and destroy
        // in lifecycle order.
        for (ActivityController<?> c : started) if (!c.get().isDestroyed()) c.pause().stop().destroy();
        started.clear();
    }

    protected static <A extends Activity> A start(Class<A> type, Intent intent) {
        // setup() drives the activity through create, start and resume to a visible state before
        // the looper is idled.
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Starts the activity the given one asked for, as Android would. */
    protected static Activity next(Activity from) {
        // getNextStartedActivity consumes the recorded intent, so each started activity can be
        // followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        try {
            // The class comes from the intent's component name. asSubclass rejects a class that is
            // not an Activity.
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in as the seed user through the login form; returns the main screen it opens. */
    protected static Activity login() {
        Activity form = start(UserOperationActivity.class, new Intent());
        type(form, R.id.user_name, "merchant");
        type(form, R.id.password, "abc123");
        click(form, R.id.login);
        // The form finishes before the main screen's intent is needed. Waiting on isFinishing
        // ensures next() finds that intent.
        waitFor(form::isFinishing);
        return next(form);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown text under root as a user would: the click lands on the nearest view listening for it. */
    protected static void clickText(View root, String text) {
        View view = find(root, text);
        assertTrue("no text " + text, view != null);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // Hidden views and their whole subtrees are skipped, so text on an invisible page is never
        // matched. contentEquals compares characters, so spanned text matches too.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        // Depth-first search in child order; the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The rows a list shows (the RecyclerView stand-in keeps them in one container). */
    protected static int rowCount(View list) {
        // Counts the children of the list's first child, which is the container that holds the
        // rows.
        return ((ViewGroup) ((ViewGroup) list).getChildAt(0)).getChildCount();
    }

    /** The texts shown under a view, top to bottom (an empty field shows its hint). */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field falls back to its hint. If both are empty nothing is added, so blank
            // views leave no entries.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) out.add(shown.toString());
        }
        // Pre-order walk: a view's own text comes before its children's.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), out);
    }
}
