// Stand-in for Android support library: FragmentTransaction over the framework one; commits take effect at once.
package android.support.v4.app;

import android.app.FragmentManager;
import android.app.FragmentTransaction;

public class u {
    private final FragmentManager fm;
    private final FragmentTransaction t;

    u(FragmentManager fm) { this.fm = fm; this.t = fm.beginTransaction(); }

    public u b(int containerId, i fragment) { t.replace(containerId, fragment); return this; }
    public u b(int containerId, i fragment, String tag) { t.replace(containerId, fragment, tag); return this; }
    public u a(String name) { t.addToBackStack(name); return this; }
    public int c() { int id = t.commit(); fm.executePendingTransactions(); return id; }
    public int d() { int id = t.commitAllowingStateLoss(); fm.executePendingTransactions(); return id; }
}
