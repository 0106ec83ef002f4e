package com.obsania.youtong.business.ui.fragment.reconciliation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.obsania.youtong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Clickable views are kept in fields so that unbind can remove their listeners.
 */
public class ReconciliationListTypeFragment_ViewBinding implements Unbinder {
  private ReconciliationListTypeFragment target;

  private View reconciliationTypeView;
  private View timeTypeView;

  public ReconciliationListTypeFragment_ViewBinding(final ReconciliationListTypeFragment target,
      View source) {
    this.target = target;

    target.money = b_2.a(source, R.id.money, "field 'money'", TextView.class);
    target.time = b_2.a(source, R.id.time, "field 'time'", TextView.class);
    target.recyclerView = b_2.a(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = b_2.a(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    View view;
    view = b_2.a(source, R.id.reconciliation_type, "field 'reconciliationType' and method 'onViewClicked'");
    target.reconciliationType = b_2.b(view, R.id.reconciliation_type, "field 'reconciliationType'", TextView.class);
    reconciliationTypeView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        // Both click targets route to onViewClicked, which picks the action by view id.
        target.onViewClicked(p0);
      }
    });
    view = b_2.a(source, R.id.time_type, "field 'timeType' and method 'onViewClicked'");
    target.timeType = b_2.b(view, R.id.time_type, "field 'timeType'", TextView.class);
    timeTypeView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReconciliationListTypeFragment target = this.target;
    // Unbinding is allowed once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.time = null;
    target.recyclerView = null;
    target.refresh = null;
    target.reconciliationType = null;
    target.timeType = null;

    // Clearing the listeners stops clicks on these views from reaching the fragment after
    // unbinding.
    reconciliationTypeView.setOnClickListener(null);
    reconciliationTypeView = null;
    timeTypeView.setOnClickListener(null);
    timeTypeView = null;
  }
}
