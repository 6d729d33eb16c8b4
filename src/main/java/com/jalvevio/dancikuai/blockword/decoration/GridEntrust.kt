/*
 * Spaces and optionally draws dividers between the cells of a RecyclerView using
 * GridLayoutManager, in either orientation. getItemOffsets runs during layout and reserves the
 * gaps, and onDraw then reads those recorded decoration sizes back to place mDivider inside them.
 * The spacing sizes leftRight and topBottom and the drawable mDivider come from
 * SpacesItemDecorationEntrust. The horizontal branches mirror the vertical ones with the axes
 * swapped.
 */
package com.jalvevio.dancikuai.blockword.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridEntrust(leftRight: Int, topBottom: Int, mColor: Int) :
        SpacesItemDecorationEntrust(leftRight, topBottom, mColor) {

  override fun onDraw(c: Canvas?, parent: RecyclerView?, state: RecyclerView.State?) {
    // Throws ClassCastException unless the RecyclerView uses a GridLayoutManager.
    val manager = parent!!.layoutManager as GridLayoutManager
    val lookup = manager.spanSizeLookup
    if (mDivider == null || manager.childCount == 0) return
    val spanCount: Int = manager.spanCount
    val childCount: Int = parent.childCount
    if (manager.orientation == GridLayoutManager.VERTICAL) {
      for (i in 0 until childCount) {
        val child: View = parent.getChildAt(i)

        // Example: with three spans, leftRight 12 and a cell whose left plus right offsets are 16,
        // 16*3/4 = 12, then (12+1-12)/2 gives 0.5, so the divider starts at about child.right.
        val gapX =
                ((manager.getLeftDecorationWidth(child) +
        manager.getRightDecorationWidth(child)) * spanCount.toFloat() /
        (spanCount + 1) +
        1 -
        leftRight) / 2f

        // top divider bottom divider 高度一样
        val gapY = (manager.getBottomDecorationHeight(child) + 1 - topBottom) / 2

        val position: Int = parent.getChildAdapterPosition(child)

        val size = lookup.getSpanSize(position)

        val index = lookup.getSpanIndex(position, manager.spanCount)

        // Span group 0 is the first row, which has no gap above it.
        val isTop =
                (manager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0)

        // Only the first cell of each row after the first draws the horizontal line, so each row
        // gets one line across its full width. Both ends are inset by that first cell's left
        // offset, which equals leftRight, the same as the outer right margin.
        if (!isTop && index == 0) {

          val left = manager.getLeftDecorationWidth(child)

          val right = parent.width - manager.getLeftDecorationWidth(child)

          val top = (child.top - gapY).toInt() - topBottom

          val bottom = top + topBottom

          mDivider!!.setBounds(left, top, right, bottom)

          mDivider!!.draw(c!!)
        }

        // The cell that ends its row has no neighbour to its right, so it draws no vertical
        // divider.
        if (index + size != spanCount) {

          // divider on the right of the item

          val left = (child.right + gapX).toInt()

          val right = left + leftRight

          // First-row dividers start at the cell top; in later rows they reach up by gapY into the
          // row gap.
          val top = child.top - if (isTop) 0 else gapY.toInt()

          val bottom = (child.bottom + gapY).toInt()

          mDivider!!.setBounds(left, top, right, bottom)

          mDivider!!.draw(c!!)
        }
      }
    } else {
      for (i in 0 until childCount) {
        val child: View = parent.getChildAt(i)

        val gapX =
                ((manager.getRightDecorationWidth(child) + 1 - leftRight) / 2)

        // Here the gap comes from the combined top and bottom offsets, as gapX did in the vertical
        // branch, and is halved on the next line.
        val gapY =
                (manager.getTopDecorationHeight(child) +
        manager.getBottomDecorationHeight(child)) * spanCount.toFloat() /
        (spanCount + 1) -
        topBottom

        val gapy = gapY / 2

        val position: Int = parent.getChildAdapterPosition(child)

        val size = lookup.getSpanSize(position)

        val index = lookup.getSpanIndex(position, manager.spanCount)

        val isTop =
                (manager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0)

        // Mirrors the row line: one full-height vertical line to the left of each column after the
        // first.
        if (!isTop && index == 0) {

          val left = (child.left - gapX).toInt() - leftRight

          val right = left + leftRight

          val top = manager.getTopDecorationHeight(child)

          val bottom = parent.height - manager.getTopDecorationHeight(child)

          mDivider!!.setBounds(left, top, right, bottom)

          mDivider!!.draw(c!!)
        }

        // Cells that end their column draw no horizontal divider below them.
        if (index + size != spanCount) {

          // divider below the item

          val left = child.left - if (isTop) 0 else gapX.toInt()

          val right = (child.right + gapX).toInt()

          val top = (child.bottom + gapy).toInt()

          val bottom = top + topBottom

          mDivider!!.setBounds(left, top, right, bottom)

          mDivider!!.draw(c!!)
        }
      }
    }
  }

  /**
   * Gives every cell the same total side spacing and gives every row, including the first, a gap
   * of topBottom. Example with three spans and leftRight 12: span indexes 0, 1 and 2 get
   * left/right of 12/4, 8/8 and 4/12, so both outer edges are 12 and each inner gap is 4+8 or 8+4
   * = 12.
   */
  override fun getItemOffsets(
          outRect: Rect?,
          view: View?,
          parent: RecyclerView?,
          state: RecyclerView.State?
  ) {
    val manager = parent!!.layoutManager as GridLayoutManager?
    val params = view!!.layoutParams as GridLayoutManager.LayoutParams
    val position: Int = parent.getChildAdapterPosition(view)
    val spanCount: Int = manager!!.spanCount
    if (manager.orientation == GridLayoutManager.VERTICAL) {

      // first row also gets top spacing

      val isTop =
              manager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0

      if (isTop) {
        outRect!!.top = topBottom
      }

      outRect!!.bottom = topBottom

      if (params.spanSize == spanCount) {

        // full-span item: spacing on both sides

        outRect.left = leftRight

        outRect.right = leftRight
      } else {

        // split the spacing between neighbours according to the span index
        outRect.left =
                ((spanCount - params.spanIndex).toFloat() / spanCount * leftRight)
                        .toInt()

        // The per-cell total is leftRight*(spanCount+1)/spanCount, here 48/3 = 16, minus the left
        // share computed above.
        outRect.right =
                ((leftRight * (spanCount + 1)).toFloat() / spanCount - outRect.left).toInt()
      }
    } else {

      // first column also gets left spacing

      val isTop =
              manager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0

      if (isTop) {
        outRect!!.left = leftRight
      }

      // The horizontal layout repeats the same scheme with columns in place of rows and topBottom
      // split across span indexes.
      outRect!!.right = leftRight

      if (params.spanSize == spanCount) {

        outRect.top = topBottom

        outRect.bottom = topBottom
      } else {
        outRect.top =
                ((spanCount - params.spanIndex).toFloat() / spanCount * topBottom)
                        .toInt()
        outRect.bottom =
                ((topBottom * (spanCount + 1)).toFloat() / spanCount - outRect.top)
                        .toInt()
      }
    }
  }
}
