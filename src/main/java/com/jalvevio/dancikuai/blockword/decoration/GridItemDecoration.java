/*
 * Computes the spacing around each item of a grid in a RecyclerView so that all columns get the
 * same width and each gap between columns equals spacing. getItemOffsets finds the item's column
 * from its adapter position. It splits spacing between the left and right insets in proportion to
 * that column and adds top or bottom space by row. An optional header at adapter position 0 gets
 * only top spacing, and every later position moves back by one.
 */
package com.jalvevio.dancikuai.blockword.decoration;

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
     * Read on each offset computation, so a change shows only when RecyclerView next asks for item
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
     * includeTopEdge and includeBottomEdge are read only when includeEdge is true; the non-edge
     * branch ignores them.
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
                // Grid cells are counted from the first item after the header, so adapter position
                // 1 lands in column 0, row 0.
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
            // Every item gets bottom spacing but only the first row gets top spacing, so the gap
            // between rows is spacing, not double.
            if (includeBottomEdge) {
                outRect.bottom = spacing;
            }
        } else {
            // column * ((1f / spanCount) * spacing)
            outRect.left = column * spacing / spanCount;
            // spacing - (column + 1) * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Rows after the first get top spacing, which leaves spacing between rows but none
            // above the grid or below its last row.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
