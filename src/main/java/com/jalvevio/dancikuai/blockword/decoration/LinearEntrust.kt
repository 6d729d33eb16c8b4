/*
 * Spaces the items of a RecyclerView using LinearLayoutManager, in either orientation, and draws
 * mDivider into the gap after each item. getItemOffsets gives every item its side margins and a
 * leading gap, plus a trailing gap on the last adapter item. onDraw then places the divider in the
 * leading gap of the following item.
 */
package com.jalvevio.dancikuai.blockword.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearEntrust(leftRight: Int, topBottom: Int, mColor: Int) :
        SpacesItemDecorationEntrust(leftRight, topBottom, mColor) {

  override fun onDraw(c: Canvas?, parent: RecyclerView?, state: RecyclerView.State?) {

    val manager = parent!!.layoutManager as LinearLayoutManager

    if (mDivider == null) return

    if (manager.childCount == 0) return

    val childCount: Int = parent.childCount

    if (manager.orientation == LinearLayoutManager.VERTICAL) {
      // Stops one short so that no divider is drawn after the last visible child.
      for (i in 0 until childCount - 1) {
        val child: View = parent.getChildAt(i)

        val params = child.layoutParams as RecyclerView.LayoutParams

        // Every item's top offset is topBottom, so this is (topBottom+1-topBottom)/2 = 0, and the
        // divider covers child.bottom to child.bottom+topBottom, which is the next item's top gap.
        val y = (manager.getTopDecorationHeight(child) + 1 - topBottom) / 2

        val gapY = y.toFloat()

        // Uses the left offset, which is always leftRight, for both ends so the line is inset by
        // the side margins.
        val left = manager.getLeftDecorationWidth(child)

        val right = parent.width - manager.getLeftDecorationWidth(child)

        val top = (child.bottom + gapY).toInt()

        val bottom = top + topBottom

        mDivider!!.setBounds(left, top, right, bottom)

        mDivider!!.draw(c!!)
      }
    } else {
      for (i in 0 until childCount - 1) {
        val child: View = parent.getChildAt(i)

        val params = child.layoutParams as RecyclerView.LayoutParams

        val x = (manager.getLeftDecorationWidth(child) + 1 - leftRight) / 2

        val gapX = x.toFloat()

        val left = (child.right + gapX).toInt()

        val right = left + leftRight

        val top = manager.getTopDecorationHeight(child)

        val bottom = parent.height - manager.getTopDecorationHeight(child)

        mDivider!!.setBounds(left, top, right, bottom)

        mDivider!!.draw(c!!)
      }
    }
  }

  override fun getItemOffsets(
          outRect: Rect?,
          view: View?,
          parent: RecyclerView?,
          state: RecyclerView.State?
  ) {

    val manager = parent!!.layoutManager as LinearLayoutManager

    if (manager.orientation == LinearLayoutManager.VERTICAL) {

      // last position also gets bottom space
      val lastCount = manager.itemCount

      if (parent.getChildAdapterPosition(view!!) == lastCount - 1) {

        outRect!!.bottom = topBottom
      }

      outRect!!.top = topBottom

      outRect.left = leftRight

      outRect.right = leftRight
    } else {

      // In the horizontal layout, every item gets a left gap, a top and bottom margin, and the
      // last item also gets a right gap.
      val lastCount = manager.itemCount

      if (parent.getChildAdapterPosition(view!!) == lastCount - 1) {
        outRect!!.right = leftRight
      }

      outRect!!.top = topBottom

      outRect.left = leftRight

      outRect.bottom = topBottom
    }
  }
}
