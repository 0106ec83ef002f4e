// Stand-in for Android support library: support FragmentManager wrapping the framework FragmentManager.
package android.support.v4.app;

import java.util.List;

public class FragmentManager {
    private final android.app.FragmentManager fm;

    public FragmentManager(android.app.FragmentManager fm) { this.fm = fm; }
    public android.app.FragmentManager unwrap() { return fm; }

    public FragmentTransaction beginTransaction() { return new FragmentTransaction(fm); }
    public int getBackStackEntryCount() { return fm.getBackStackEntryCount(); }
    public void popBackStack() { fm.popBackStackImmediate(); } // immediate, so callers see the new count
    public BackStackEntry getBackStackEntryAt(int index) { return fm.getBackStackEntryAt(index)::getName; }
    @SuppressWarnings("unchecked")
    public List<Fragment> getFragments() { return (List<Fragment>) (List<?>) fm.getFragments(); }

    /** Back-stack entry: getName() is the name given to FragmentTransaction.addToBackStack. */
    public interface BackStackEntry {
        String getName();
    }
}
