// Stand-in for Android support library: support DialogFragment (the framework DialogFragment under Fragment does the work).
package android.support.v4.app;

public class DialogFragment extends Fragment {
    public void show(FragmentManager manager, String tag) { show(manager.unwrap(), tag); }
}
