// Stand-in for Android support library: support FragmentManager wrapping the framework FragmentManager.
package android.support.v4.app;

import android.app.FragmentManager;

import java.util.List;

public class n {
    private final FragmentManager fm;

    public n(FragmentManager fm) { this.fm = fm; }
    public FragmentManager unwrap() { return fm; }

    public u a() { return new u(fm); }
    public int d() { return fm.getBackStackEntryCount(); }
    public void b() { fm.popBackStackImmediate(); } // immediate, so callers see the new count
    public a_2 a(int index) { return fm.getBackStackEntryAt(index)::getName; }
    @SuppressWarnings("unchecked")
    public List<i> e() { return (List<i>) (List<?>) fm.getFragments(); }

    /** Back-stack entry: h() is the name given to u.a(name). */
    public interface a_2 {
        CharSequence h();
    }
}
