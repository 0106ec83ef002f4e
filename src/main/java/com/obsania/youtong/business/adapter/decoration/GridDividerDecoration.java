/*
 * Adds a fixed pixel gap under each RecyclerView item.
 */
package com.obsania.youtong.business.adapter.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a divider gap of the given thickness in pixels below every row.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    private int size;

    public GridDividerDecoration(int size) {
        this.size = size;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        // Only the bottom inset is set. With size 8, each item gets 8 px below it and nothing on
        // its sides or top.
        outRect.set(0, 0, 0, size);
    }
}
