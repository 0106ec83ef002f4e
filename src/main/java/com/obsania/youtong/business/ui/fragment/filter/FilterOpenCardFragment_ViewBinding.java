/*
 * Binds FilterOpenCardFragment's list and day views by id and routes clicks on the confirm, reset
 * and day rows to its onViewClicked. The constructor wires every view it needs; unbind undoes
 * that. Each view is found with findRequiredView, so a missing id fails at bind time rather than
 * on first use.
 */
package com.obsania.youtong.business.ui.fragment.filter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class FilterOpenCardFragment_ViewBinding implements Unbinder {
  private FilterOpenCardFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View viewDetermine;

  private View viewReset;

  private View viewFilterTimeLayout;

  public FilterOpenCardFragment_ViewBinding(final FilterOpenCardFragment target, View source) {
    this.target = target;

    View view;
    target.branch = Utils.findRequiredViewAsType(source, R.id.branch, "field 'branch'", RecyclerView.class);
    target.filterTime = Utils.findRequiredViewAsType(source, R.id.filter_time, "field 'filterTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.determine, "method 'onViewClicked'");
    viewDetermine = view;
    // Debouncing listeners drop a second click that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_time_layout, "method 'onViewClicked'");
    viewFilterTimeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FilterOpenCardFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding views after they are torn down.
    target.branch = null;
    target.filterTime = null;

    viewDetermine.setOnClickListener(null);
    viewDetermine = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewFilterTimeLayout.setOnClickListener(null);
    viewFilterTimeLayout = null;
  }
}
