/*
 * Wires the details fragment to its layout. The recycler view goes into recyclerView, the back
 * view gets a click listener that calls onViewClicked, and the activate_card_details array is read
 * from resources into activateCardDetails. unbind clears the recycler view field and the back
 * listener. A second unbind throws IllegalStateException.
 */
package com.obsania.youtong.business.ui.fragment.card;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class ActivateCardDetailsFragment_ViewBinding implements Unbinder {
    private ActivateCardDetailsFragment target;
    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View backView;

    public ActivateCardDetailsFragment_ViewBinding(final ActivateCardDetailsFragment target, View view) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        View view1 = Utils.findRequiredView(view, R.id.back, "method 'onViewClicked'");
        backView = view1;
        // ButterKnife's debouncing listener suppresses rapid repeat taps, so finish is not asked
        // for several times in quick succession.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.activateCardDetails = view.getContext().getResources().obtainTypedArray(R.array.activate_card_details);
    }

    @Override
    public void unbind() {
        ActivateCardDetailsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
