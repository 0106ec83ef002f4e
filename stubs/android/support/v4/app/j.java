// Stand-in for Android support library: FragmentActivity over the framework Activity.
package android.support.v4.app;

import android.app.Activity;

public class j extends Activity {
    public n f() { return new n(getFragmentManager()); }
}
