// Stand-in for Android support library: support Fragment, on the framework's DialogFragment (dialog mode only when added without a container).
package android.support.v4.app;

import android.app.DialogFragment;

public class Fragment extends DialogFragment {
    FragmentManager mChildFragmentManager; // child manager wrapper slot; LazyViewFragment clears it by reflection

    /**
     * Gives null when the fragment is not attached, where the support Fragment throws
     * IllegalStateException.
     */
    public final FragmentActivity requireActivity() { return (FragmentActivity) getActivity(); }
    public final FragmentManager requireFragmentManager() { return new FragmentManager(getFragmentManager()); }
}
