/*
 * Finds the fragment's tab layout, pager, dot, time and title views, and routes clicks on title,
 * notice and filter to onViewClicked through debouncing listeners. It also obtains the
 * benefit_report typed array. The three clickable views are kept in fields so that unbind can
 * remove their listeners. unbind nulls the view fields, and a second call throws
 * IllegalStateException.
 */
package com.obsania.youtong.business.ui.fragment.main;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class IncomeListFragment_ViewBinding implements Unbinder {
    private IncomeListFragment target;

    private View titleView;
    private View noticeView;
    private View filterView;

    public IncomeListFragment_ViewBinding(final IncomeListFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.dot = Utils.findRequiredViewAsType(source, R.id.dot, "field 'dot'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);

        View tempView;

        // title is both a bound field and a click source. It is looked up once as a plain View,
        // cast for the field, and reused for the listener.
        tempView = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
        target.title = Utils.castView(tempView, R.id.title, "field 'title'", TextView.class);
        titleView = tempView;
        // DebouncingOnClickListener ignores a click that arrives right after another one, so a
        // fast double tap does not start two activities.
        tempView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });


        // notice and filter are bound only for the click method, so only their view references are
        // kept.
        tempView = Utils.findRequiredView(source, R.id.notice, "method 'onViewClicked'");
        noticeView = tempView;
        tempView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        tempView = Utils.findRequiredView(source, R.id.filter, "method 'onViewClicked'");
        filterView = tempView;
        tempView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        Resources res = source.getContext().getResources();
        target.benefitReport = res.obtainTypedArray(R.array.benefit_report);
    }

    @Override
    public void unbind() {
        IncomeListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.dot = null;
        target.time = null;
        target.title = null;

        // Clearing the listeners drops the anonymous classes that hold the fragment, so the views
        // no longer reach it.
        titleView.setOnClickListener(null);
        titleView = null;

        noticeView.setOnClickListener(null);
        noticeView = null;

        filterView.setOnClickListener(null);
        filterView = null;
    }
}
