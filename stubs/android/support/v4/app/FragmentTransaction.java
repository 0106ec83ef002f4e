// Stand-in for Android support library: FragmentTransaction over the framework one; commits take effect at once.
package android.support.v4.app;

import android.app.FragmentManager;

public class FragmentTransaction {
    private final FragmentManager fm;
    private final android.app.FragmentTransaction t;

    FragmentTransaction(FragmentManager fm) { this.fm = fm; this.t = fm.beginTransaction(); }

    public FragmentTransaction replace(int containerId, Fragment fragment) { t.replace(containerId, fragment); return this; }
    public FragmentTransaction replace(int containerId, Fragment fragment, String tag) { t.replace(containerId, fragment, tag); return this; }
    public FragmentTransaction addToBackStack(String name) { t.addToBackStack(name); return this; }
    /**
     * Unlike the support library, where commit only schedules the transaction to run later on the
     * main thread.
     */
    public int commit() { int id = t.commit(); fm.executePendingTransactions(); return id; }
    public int commitAllowingStateLoss() { int id = t.commitAllowingStateLoss(); fm.executePendingTransactions(); return id; }
}
