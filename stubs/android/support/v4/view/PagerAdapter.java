// Stand-in for Android support PagerAdapter: supplies the pages of a ViewPager.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * setPrimaryItem is abstract here; the support PagerAdapter gives it an empty default.
 */
public abstract class PagerAdapter {
    public abstract int getCount();

    public CharSequence getPageTitle(int position) { return null; }

    /** Puts page position into the pager; returns the page's key object. */
    public abstract Object instantiateItem(ViewGroup pager, int position);

    /** Takes a page out of the pager. */
    public abstract void destroyItem(ViewGroup pager, int position, Object page);

    /** Marks the page the user sees. */
    public abstract void setPrimaryItem(ViewGroup pager, int position, Object page);

    /** Ends a batch of the calls above. */
    public void finishUpdate(ViewGroup pager) {}

    public abstract boolean isViewFromObject(View view, Object page);
}
