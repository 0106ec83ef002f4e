// Stand-in for Android support RecyclerView: a vertical scrolling list with one bound row per adapter item.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends ScrollView, where the support RecyclerView extends ViewGroup, and uses no LayoutManager.
 */
public class RecyclerView extends ScrollView {
    private final Rows rows;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<OnChildAttachStateChangeListener> listeners = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private Adapter adapter;

    public RecyclerView(Context context) { this(context, null); }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new Rows(context);
        addView(rows, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.list = null;
        this.adapter = adapter;
        if (adapter != null) adapter.list = this;
        bindAll();
    }

    public void setItemViewCacheSize(int size) {} // every row is kept

    /** Adds a listener told when a row is added to or removed from the list. */
    public void addOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) { listeners.add(listener); }

    /** Adds a decoration; its offsets become row margins. */
    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        for (int p = 0; p < rows.getChildCount(); p++) decorate(rows.getChildAt(p));
    }

    /** Adapter position of a row view, -1 for other views. */
    public int getChildAdapterPosition(View row) { return rows.indexOfChild(row); }

    public int getChildLayoutPosition(View row) { return getChildAdapterPosition(row); }

    private void bindAll() {
        for (int p = rows.getChildCount() - 1; p >= 0; p--) {
            View row = rows.getChildAt(p);
            rows.removeViewAt(p);
            for (OnChildAttachStateChangeListener l : listeners) l.onChildViewDetachedFromWindow(row);
        }
        holders.clear();
        for (int p = 0; adapter != null && p < adapter.getItemCount(); p++) {
            // Passes Rows, not the RecyclerView, as the parent, so a row inflated against it gets
            // RecyclerView.LayoutParams from Rows.generateLayoutParams; the support list passes
            // itself.
            ViewHolder holder = adapter.onCreateViewHolder(rows, adapter.getItemViewType(p));
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (!(lp instanceof LayoutParams)) {
                holder.itemView.setLayoutParams(lp == null ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                        : lp instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) lp) : new LayoutParams(lp));
            }
            holders.add(holder);
            rows.addView(holder.itemView);
            bind(p);
            for (OnChildAttachStateChangeListener l : listeners) l.onChildViewAttachedToWindow(holder.itemView);
        }
    }

    @SuppressWarnings("unchecked")
    private void bind(int position) {
        ViewHolder holder = holders.get(position);
        undecorate(holder.itemView);
        adapter.onBindViewHolder(holder, position);
        decorate(holder.itemView);
    }

    private void undecorate(View row) {
        LayoutParams lp = (LayoutParams) row.getLayoutParams();
        lp.setMargins(lp.leftMargin - lp.decor.left, lp.topMargin - lp.decor.top,
                lp.rightMargin - lp.decor.right, lp.bottomMargin - lp.decor.bottom);
        lp.decor.setEmpty();
    }

    private void decorate(View row) {
        undecorate(row);
        LayoutParams lp = (LayoutParams) row.getLayoutParams();
        Rect offsets = new Rect();
        for (ItemDecoration d : decorations) {
            offsets.setEmpty();
            d.getItemOffsets(offsets, row, this);
            lp.decor.set(lp.decor.left + offsets.left, lp.decor.top + offsets.top,
                    lp.decor.right + offsets.right, lp.decor.bottom + offsets.bottom);
        }
        lp.setMargins(lp.leftMargin + lp.decor.left, lp.topMargin + lp.decor.top,
                lp.rightMargin + lp.decor.right, lp.bottomMargin + lp.decor.bottom);
        row.setLayoutParams(lp);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        checkLastRow();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        checkLastRow();
    }

    /** Tells the adapter when the last row lies (at least partly) inside the visible area. */
    private void checkLastRow() {
        int n = rows.getChildCount();
        if (adapter != null && n > 0 && isShown()
                && rows.getTop() + rows.getChildAt(n - 1).getTop() < getScrollY() + getHeight()) {
            // The support Adapter has no onLastRowShown; this callback exists only in this stub.
            adapter.onLastRowShown();
        }
    }

    /** The row container: rows are its children; decorations draw on it beneath the rows. */
    private class Rows extends LinearLayout {
        Rows(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setWillNotDraw(false);
        }

        @Override
        public LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
            return new RecyclerView.LayoutParams(getContext(), attrs);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            for (ItemDecoration d : decorations) d.onDraw(canvas, RecyclerView.this);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView list;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) { return 0; }

        /** Recreates and binds every row. */
        public final void notifyDataSetChanged() { if (list != null) list.bindAll(); }

        /** Rebinds the row at position. */
        public final void notifyItemChanged(int position) {
            if (list != null && position >= 0 && position < list.holders.size()) list.bind(position);
        }

        /** Called whenever the last row shows on screen (after layout and on scroll). */
        protected void onLastRowShown() {}
    }

    /**
     * Holds only itemView; the support ViewHolder also tracks its positions through
     * getAdapterPosition and getLayoutPosition, which rows here get from getChildAdapterPosition.
     */
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) { this.itemView = itemView; }
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        final Rect decor = new Rect(); // decoration offsets currently added to the margins

        public LayoutParams(Context c, AttributeSet attrs) { super(c, attrs); }
        public LayoutParams(int width, int height) { super(width, height); }
        public LayoutParams(MarginLayoutParams source) { super(source); }
        public LayoutParams(ViewGroup.LayoutParams source) { super(source); }
    }

    public abstract static class ItemDecoration {
        /** Offsets of a row (added to its margins); the row is already in the list, so getChildAdapterPosition(view) gives its position. */
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {}

        /** Draws beneath the rows, in the coordinates of the rows' container (row getTop()/getBottom()). */
        public void onDraw(Canvas c, RecyclerView parent) {}
    }

    /** Row attach listener: told when a row is added to the list and when it is removed. */
    public interface OnChildAttachStateChangeListener {
        void onChildViewAttachedToWindow(View view);

        void onChildViewDetachedFromWindow(View view);
    }
}
