// Stand-in for Android support FragmentStatePagerAdapter: as FragmentPagerAdapter, since every page is kept.
package android.support.v4.app;

/**
 * Saves no page state, unlike the support class.
 */
public abstract class FragmentStatePagerAdapter extends FragmentPagerAdapter {
    public FragmentStatePagerAdapter(FragmentManager fm) { super(fm); }
}
