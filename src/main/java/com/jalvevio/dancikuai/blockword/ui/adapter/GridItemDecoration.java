/*
 * Computes the spacing around each item of a grid in a RecyclerView so that columns share the
 * width equally and each gap between columns equals spacing. getItemOffsets maps the adapter
 * position to a column and divides spacing between the left and right insets by that column. It
 * then adds top or bottom space by row. When hasHeader is set, position 0 gets only top spacing,
 * and the grid is counted from position 1.
 */
package com.jalvevio.dancikuai.blockword.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    private boolean includeTopEdge;
    private boolean includeBottomEdge;
    /**
     * Checked on each offset computation, so a change shows only when RecyclerView recomputes item
     * offsets.
     */
    private boolean hasHeader;

    public GridItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.includeTopEdge = includeEdge;
        this.includeBottomEdge = includeEdge;
    }

    /**
     * The two edge flags take effect only together with includeEdge; without it they are ignored.
     */
    public GridItemDecoration(int spanCount, int spacing, boolean includeEdge, boolean includeTopEdge, boolean includeBottomEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.includeTopEdge = includeTopEdge;
        this.includeBottomEdge = includeBottomEdge;
    }

    public boolean isHasHeader() {
        return hasHeader;
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        if (hasHeader) {
            if (position == 0) {
                // 假设表头为当前视图的第一个item
                outRect.set(0, spacing, 0, 0);
                return;
            } else {
                // After the header, positions are shifted down by one, so adapter position 1 is
                // the first cell of the first row.
                position--;
                column = position % spanCount;
            }
        }

        if (includeEdge) {
            // spacing - column * ((1f / spanCount) * spacing)
            outRect.left = spacing - column * spacing / spanCount;
            // (column + 1) * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount;

            if (includeTopEdge && position < spanCount) {
                outRect.top = spacing;
            }
            // Bottom spacing goes on every item but top spacing only on the first row, so rows are
            // spacing apart and not twice that.
            if (includeBottomEdge) {
                outRect.bottom = spacing;
            }
        } else {
            // column * ((1f / spanCount) * spacing)
            outRect.left = column * spacing / spanCount;
            // spacing - (column + 1) * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows after the first get top spacing, so there is no space above the first row
            // or below the last.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
