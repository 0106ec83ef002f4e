/*
 * Binds FilterTimeFragment's list and both date fields by id, and routes clicks on the date
 * fields, confirm and reset to its onViewClicked. It also loads the select_dates array into the
 * fragment. The start and end date views are found once and used both as fields and as click
 * sources. unbind clears the view fields and listeners and may run only once.
 */
package com.obsania.youtong.business.ui.fragment.filter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class FilterTimeFragment_ViewBinding implements Unbinder {
  private FilterTimeFragment target;

  /**
   * These four views are kept so unbind can remove their listeners.
   */
  private View viewStartDate;

  private View viewEndDate;

  private View viewDetermine;

  private View viewReset;

  public FilterTimeFragment_ViewBinding(final FilterTimeFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Found with findRequiredView and then cast, so a missing id or a view of the wrong type fails
    // here at bind time.
    view = Utils.findRequiredView(source, R.id.start_date, "field 'startDate' and method 'onViewClicked'");
    target.startDate = Utils.castView(view, R.id.start_date, "field 'startDate'", TextView.class);
    viewStartDate = view;
    // Debouncing listeners drop a second click that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date, "field 'endDate' and method 'onViewClicked'");
    target.endDate = Utils.castView(view, R.id.end_date, "field 'endDate'", TextView.class);
    viewEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.determine, "method 'onViewClicked'");
    viewDetermine = view;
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
    // The array is read from the source view's context after all the views are bound, so it is
    // ready before the fragment reads it in loadData.
    target.selectDates = source.getContext().getResources().obtainTypedArray(R.array.select_dates);
  }

  @Override
  public void unbind() {
    FilterTimeFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared here; selectDates keeps its value.
    target.recyclerView = null;
    target.startDate = null;
    target.endDate = null;

    viewStartDate.setOnClickListener(null);
    viewStartDate = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
    viewDetermine.setOnClickListener(null);
    viewDetermine = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
  }
}
