/*
 * Binds the personal-center RecyclerView, routes exit clicks to onViewClicked through a debouncing
 * listener, and obtains the icon and key typed arrays from the view's resources. unbind clears the
 * view field and removes the exit listener, and a second unbind throws IllegalStateException.
 */
package com.obsania.youtong.business.ui.fragment.main;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class PersonalCenterFragment_ViewBinding implements Unbinder {
    private PersonalCenterFragment target;

    private View exitView;

    public PersonalCenterFragment_ViewBinding(final PersonalCenterFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

        View tempView;

        tempView = Utils.findRequiredView(source, R.id.exit, "method 'onViewClicked'");
        exitView = tempView;
        // The debouncing listener ignores a click right after another one, so a double tap on exit
        // does not start the screen twice.
        tempView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        Resources res = source.getContext().getResources();
        // The two arrays are independent, so the order in which they are obtained does not matter.
        target.userCenterIcons = res.obtainTypedArray(R.array.user_center_icons);
        target.userCenterKeys = res.obtainTypedArray(R.array.user_center_keys);
    }

    @Override
    public void unbind() {
        PersonalCenterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        // Removing the listener drops the anonymous class that holds the fragment. The field is
        // nulled because it is not needed after unbind.
        exitView.setOnClickListener(null);
        exitView = null;
    }
}
