// Stand-in for Android support library: support Fragment, on the framework's DialogFragment (dialog mode only when added without a container).
package android.support.v4.app;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class i extends DialogFragment {
    n C; // child manager wrapper slot; LazyViewFragment clears it by reflection

    public void g(Bundle args) { setArguments(args); }
    public Bundle k() { return getArguments(); }
    public j o() { return (j) getActivity(); }
    public Context m() { return getContext(); }
    public String a(int resId) { return getString(resId); }
    public n r() { return new n(getFragmentManager()); }
    public void a(Intent intent, int requestCode) { startActivityForResult(intent, requestCode); }
    public void a(Intent intent) { startActivity(intent); }
    public boolean w() { return getUserVisibleHint(); }

    // Framework callbacks hand on to the short-named overridables below.
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) { return a(inflater, container, state); }
    @Override public void onViewCreated(View view, Bundle state) { a(view, state); }
    @Override public void setUserVisibleHint(boolean visible) { super.setUserVisibleHint(visible); d(visible); }
    @Override public void onStart() { super.onStart(); g(); }
    @Override public void onDestroyView() { super.onDestroyView(); i(); }
    @Override public void onDestroy() { super.onDestroy(); A(); }
    @Override public void onDetach() { super.onDetach(); f(); }
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) { a(requestCode, resultCode, data); }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle state) { return null; }
    public void a(View view, Bundle state) {}
    public void d(boolean visible) {}
    public void g() {}
    public void i() {}
    public void A() {}
    public void f() {}
    public void a(int requestCode, int resultCode, Intent data) {}
}
