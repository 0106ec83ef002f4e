// Stand-in for Android support library: FragmentActivity over the framework Activity.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    /**
     * Returns a new wrapper on each call; the support activity returns the same manager every
     * time.
     */
    public FragmentManager getSupportFragmentManager() { return new FragmentManager(getFragmentManager()); }
}
