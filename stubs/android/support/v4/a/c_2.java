// Stand-in for Android support library: LocalBroadcastManager under its short name, delegating to the plain one.
package android.support.v4.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

public final class c_2 {
    private final LocalBroadcastManager manager;

    private c_2(LocalBroadcastManager manager) { this.manager = manager; }
    public static c_2 a(Context context) { return new c_2(LocalBroadcastManager.getInstance(context)); }
    public void a(BroadcastReceiver receiver, IntentFilter filter) { manager.registerReceiver(receiver, filter); }
    public void a(BroadcastReceiver receiver) { manager.unregisterReceiver(receiver); }
}
