/*
 * Binds the three TextViews of NoticeDetailsFragment. The constructor finds each required view by
 * id in the inflated layout and assigns it to the fragment's field. unbind nulls those fields and
 * its own target. A second call to unbind throws IllegalStateException.
 */
package com.obsania.youtong.business.ui.fragment.notice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class NoticeDetailsFragment_ViewBinding implements Unbinder {
    private NoticeDetailsFragment target;

    public NoticeDetailsFragment_ViewBinding(NoticeDetailsFragment target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    }

    @Override
    public void unbind() {
        NoticeDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.time = null;
        target.content = null;
    }
}
