// Stand-in for Android support library: LocalBroadcastManager, in-process broadcasts delivered on the main looper.
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocalBroadcastManager {
    private static LocalBroadcastManager instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BroadcastReceiver> receivers = new ArrayList<>();
    private final List<IntentFilter> filters = new ArrayList<>();

    private LocalBroadcastManager(Context context) { this.context = context; }

    /** One per application (a new application, as each Robolectric test has, gets a new one). */
    public static synchronized LocalBroadcastManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) instance = new LocalBroadcastManager(app);
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.add(receiver);
        filters.add(filter);
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        for (int k = receivers.size() - 1; k >= 0; k--) {
            if (receivers.get(k) == receiver) { receivers.remove(k); filters.remove(k); }
        }
    }

    public synchronized boolean sendBroadcast(final Intent intent) {
        final List<BroadcastReceiver> targets = new ArrayList<>();
        for (int k = 0; k < receivers.size(); k++) {
            if (filters.get(k).match(context.getContentResolver(), intent, false, "LocalBroadcastManager") >= 0) targets.add(receivers.get(k));
        }
        if (targets.isEmpty()) return false;
        // The targets are fixed when the broadcast is sent, so a receiver that is unregistered
        // before this runs still gets the intent. The support library skips receivers that have
        // been unregistered by the time of delivery.
        handler.post(() -> { for (BroadcastReceiver r : targets) r.onReceive(context, intent); });
        return true;
    }

}
