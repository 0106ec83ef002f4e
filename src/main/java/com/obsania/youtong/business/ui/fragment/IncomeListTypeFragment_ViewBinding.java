/*
 * Puts the layout's web view into the fragment's h5 field and nulls it on unbind. The lookup fails
 * if the layout has no view with that ID, and a second unbind throws IllegalStateException.
 */
package com.obsania.youtong.business.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class IncomeListTypeFragment_ViewBinding implements Unbinder {
    private IncomeListTypeFragment target;

    public IncomeListTypeFragment_ViewBinding(IncomeListTypeFragment target, View view) {
        this.target = target;
        target.h5 = Utils.findRequiredViewAsType(view, R.id.h5, "field 'h5'", WebView.class);
    }

    @Override
    public void unbind() {
        IncomeListTypeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.h5 = null;
    }
}
