// Stand-in for Android support ViewPager: a FrameLayout holding every page and showing the current one.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private final List<Object> pages = new ArrayList<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private PagerAdapter adapter;
    private int current;

    public ViewPager(Context context) { super(context); }

    public ViewPager(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Puts every page of the adapter into this pager (the pager needs an id) and shows the first;
     * before the pager's first layout the pages come with that layout (setAdapter may run inside a
     * fragment transaction then).
     */
    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            for (int p = 0; p < pages.size(); p++) this.adapter.destroyItem(this, p, pages.get(p));
            this.adapter.finishUpdate(this);
        }
        pages.clear();
        current = 0;
        this.adapter = adapter;
        if (isLaidOut()) populate(); else requestLayout();
    }

    private void populate() {
        for (int p = 0; p < adapter.getCount(); p++) pages.add(adapter.instantiateItem(this, p));
        show();
        adapter.finishUpdate(this);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (adapter != null && pages.isEmpty() && adapter.getCount() > 0) populate();
        super.onMeasure(widthSpec, heightSpec);
    }

    public PagerAdapter getAdapter() { return adapter; }

    public void setOffscreenPageLimit(int limit) {} // every page is kept

    public int getCurrentItem() { return current; }

    /**
     * Takes any index without clamping, where the support ViewPager clamps it to the adapter's
     * range; past the last page, every page is hidden and none is primary.
     */
    public void setCurrentItem(int item) {
        if (item == current) return;
        current = item;
        show();
        for (OnPageChangeListener l : new ArrayList<>(listeners)) l.onPageSelected(item);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) { listeners.add(listener); }

    private void show() {
        if (current < pages.size()) adapter.setPrimaryItem(this, current, pages.get(current));
        for (int c = 0; c < getChildCount(); c++) showChild(getChildAt(c));
    }

    private void showChild(View child) {
        boolean isCurrent = current < pages.size() && adapter.isViewFromObject(child, pages.get(current));
        child.setVisibility(isCurrent ? VISIBLE : GONE);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        showChild(child);
    }

    /**
     * Has only onPageSelected; the support interface also has onPageScrolled and
     * onPageScrollStateChanged.
     */
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }
}
