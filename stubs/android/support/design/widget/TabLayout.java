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
    private final List<e> tabs = new ArrayList<>();
    private final List<b_2> listeners = new ArrayList<>();
    private e selected;
    private ViewPager pager;

    public TabLayout(Context context) { super(context); }

    public TabLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public e newTab() { return new e(); }

    public e a() { return newTab(); }

    public void addTab(final e tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        tab.view.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) { tab.select(); }
        });
    }

    public void a(e tab) { addTab(tab); }

    public e getTabAt(int index) { return tabs.get(index); }

    public e a(int index) { return getTabAt(index); }

    public void addOnTabSelectedListener(b_2 listener) { listeners.add(listener); }

    public void a(b_2 listener) { addOnTabSelectedListener(listener); }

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

    private void select(e tab) {
        if (tab == selected) {
            for (b_2 l : new ArrayList<>(listeners)) l.c(tab);
            return;
        }
        e old = selected;
        selected = tab;
        if (old != null) {
            old.view.setSelected(false);
            for (b_2 l : new ArrayList<>(listeners)) l.b(old);
        }
        tab.view.setSelected(true);
        for (b_2 l : new ArrayList<>(listeners)) l.a(tab);
        if (pager != null) pager.setCurrentItem(tab.position);
    }

    /** Tab selection listener: a = selected, b = unselected, c = reselected. */
    public interface b_2 {
        void a(e tab);

        void b(e tab);

        void c(e tab);
    }

    /** A tab; its view is the custom view given to a(View). */
    public final class e {
        private View view;
        private int position;

        public e setCustomView(View view) { this.view = view; return this; }

        public e a(View view) { return setCustomView(view); }

        public int getPosition() { return position; }

        public int c() { return getPosition(); }

        public void select() { TabLayout.this.select(this); }

        public void e() { select(); }
    }
}
