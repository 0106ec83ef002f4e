// Stand-in for Android support design TabLayout: a row of clickable tab views, optionally driving a ViewPager.
package android.support.design.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;
    private ViewPager pager;

    public TabLayout(Context context) { super(context); }

    public TabLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * A Tab here has no text or icon of its own and needs setCustomView before addTab; the support
     * Tab can show text set through setText.
     */
    public Tab newTab() { return new Tab(); }

    /**
     * Adding a tab never selects it here, whereas the support TabLayout selects the first tab
     * added; with this stub, selection happens only on a click, select() or setupWithViewPager.
     */
    public void addTab(final Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        tab.view.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) { tab.select(); }
        });
    }

    public Tab getTabAt(int index) { return tabs.get(index); }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) { listeners.add(listener); }

    /** One text tab per pager page (titles from getPageTitle); tabs and pager follow each other. */
    public void setupWithViewPager(ViewPager viewPager) {
        removeAllViews();
        tabs.clear();
        selected = null;
        PagerAdapter adapter = viewPager.getAdapter();
        for (int p = 0; p < adapter.getCount(); p++) {
            TextView text = new TextView(getContext());
            text.setText(adapter.getPageTitle(p));
            text.setGravity(Gravity.CENTER);
            addTab(newTab().setCustomView(text));
        }
        if (pager != viewPager) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override public void onPageSelected(int position) { if (pager == viewPager) getTabAt(position).select(); }
            });
        }
        pager = viewPager;
        if (!tabs.isEmpty()) getTabAt(viewPager.getCurrentItem()).select();
    }

    private void select(Tab tab) {
        if (tab == selected) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabReselected(tab);
            return;
        }
        Tab old = selected;
        selected = tab;
        if (old != null) {
            old.view.setSelected(false);
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabUnselected(old);
        }
        tab.view.setSelected(true);
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabSelected(tab);
        if (pager != null) pager.setCurrentItem(tab.position);
    }

    /** Tab selection listener. */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** A tab; its view is the custom view given to setCustomView. */
    public final class Tab {
        private View view;
        private int position;

        public Tab setCustomView(View view) { this.view = view; return this; }

        public int getPosition() { return position; }

        public void select() { TabLayout.this.select(this); }
    }
}
