// Stand-in for Android support FragmentPagerAdapter: pages are fragments added into the ViewPager.
package android.support.v4.app;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fm;
    private FragmentTransaction transaction;
    private Fragment primary;

    public FragmentPagerAdapter(android.support.v4.app.FragmentManager fm) { this.fm = fm.unwrap(); }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup pager, int position) {
        // Always takes a new fragment from getItem and adds it with no tag; the support adapter
        // first reuses a fragment found by its tag.
        Fragment page = getItem(position);
        page.setUserVisibleHint(false);
        transaction().add(pager.getId(), page);
        return page;
    }

    /**
     * Removes the page, where the support adapter only detaches it.
     */
    @Override
    public void destroyItem(ViewGroup pager, int position, Object page) { transaction().remove((Fragment) page); }

    /** The primary page is told it is visible to the user, the one before that it is not. */
    @Override
    public void setPrimaryItem(ViewGroup pager, int position, Object page) {
        if (page == primary) return;
        if (primary != null) primary.setUserVisibleHint(false);
        primary = (Fragment) page;
        primary.setUserVisibleHint(true);
    }

    @Override
    public void finishUpdate(ViewGroup pager) {
        if (transaction != null) transaction.commitNowAllowingStateLoss();
        transaction = null;
    }

    @Override
    public boolean isViewFromObject(View view, Object page) { return ((Fragment) page).getView() == view; }

    private FragmentTransaction transaction() {
        if (transaction == null) transaction = fm.beginTransaction();
        return transaction;
    }
}
