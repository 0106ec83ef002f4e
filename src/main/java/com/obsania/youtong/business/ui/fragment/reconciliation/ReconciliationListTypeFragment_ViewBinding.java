/*
 * Wires a ReconciliationListTypeFragment to its view with ButterKnife. The constructor assigns six
 * view fields and routes clicks on the type and time labels to onViewClicked(). unbind() clears
 * those fields and detaches both listeners, and it may run only once.
 */
package com.obsania.youtong.business.ui.fragment.reconciliation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsania.youtong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReconciliationListTypeFragment_ViewBinding implements Unbinder {
  private ReconciliationListTypeFragment target;

  /**
   * Kept so that unbind() can remove the click listeners it set.
   */
  private View reconciliationTypeView;
  private View timeTypeView;

  public ReconciliationListTypeFragment_ViewBinding(final ReconciliationListTypeFragment target,
      View source) {
    this.target = target;

    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    View view;
    // One lookup feeds both the field and the click listener, so the label and the clickable view
    // are the same object.
    view = Utils.findRequiredView(source, R.id.reconciliation_type, "field 'reconciliationType' and method 'onViewClicked'");
    target.reconciliationType = Utils.castView(view, R.id.reconciliation_type, "field 'reconciliationType'", TextView.class);
    reconciliationTypeView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap does not open the menu twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, which tells the two views apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_type, "field 'timeType' and method 'onViewClicked'");
    target.timeType = Utils.castView(view, R.id.time_type, "field 'timeType'", TextView.class);
    timeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReconciliationListTypeFragment target = this.target;
    // A second unbind() throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.time = null;
    target.recyclerView = null;
    target.refresh = null;
    target.reconciliationType = null;
    target.timeType = null;

    // Detaching the listeners drops the references they hold to the fragment.
    reconciliationTypeView.setOnClickListener(null);
    reconciliationTypeView = null;
    timeTypeView.setOnClickListener(null);
    timeTypeView = null;
  }
}
