/*
 * Binds the two total text views, the recycler view and the refresh layout into the fragment's
 * fields. Each lookup fails if the layout lacks that ID. unbind nulls all four fields and its own
 * target, so a second call throws IllegalStateException instead of clearing them again.
 */
package com.obsania.youtong.business.ui.fragment.card;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsania.youtong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivateCardRecordFragment_ViewBinding implements Unbinder {
    private ActivateCardRecordFragment target;

    public ActivateCardRecordFragment_ViewBinding(ActivateCardRecordFragment target, View view) {
        this.target = target;
        target.totalCardCountValue = Utils.findRequiredViewAsType(view, R.id.total_card_count_value, "field 'totalCardCountValue'", TextView.class);
        target.numberOfCardsValue = Utils.findRequiredViewAsType(view, R.id.number_of_cards_value, "field 'numberOfCardsValue'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ActivateCardRecordFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so the null check above catches any repeated
        // unbind.
        this.target = null;

        target.totalCardCountValue = null;
        target.numberOfCardsValue = null;
        target.recyclerView = null;
        target.refresh = null;
    }
}
