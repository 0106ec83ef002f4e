// Stand-in for Android support library: support DialogFragment (the framework DialogFragment under i does the work).
package android.support.v4.app;

import android.app.Dialog;

public class h extends i {
    public void a(n manager, String tag) { show(manager.unwrap(), tag); }
    public void b() { dismiss(); }
    public void c() { dismiss(); }
    public Dialog d() { return getDialog(); }
}
