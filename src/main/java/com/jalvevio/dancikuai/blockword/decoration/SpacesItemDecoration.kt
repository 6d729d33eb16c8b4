package com.jalvevio.dancikuai.blockword.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between items (px), handed to GridEntrust for a GridLayoutManager and to LinearEntrust
 * otherwise; no divider colour, so only the gaps show.
 */
class SpacesItemDecoration(private val leftRight: Int, private val topBottom: Int) :
    RecyclerView.ItemDecoration() {

    private var mEntrust: SpacesItemDecorationEntrust? = null

    private fun entrust(parent: RecyclerView): SpacesItemDecorationEntrust = mEntrust
        ?: (if (parent.layoutManager is GridLayoutManager) GridEntrust(leftRight, topBottom, 0)
        else LinearEntrust(leftRight, topBottom, 0)).also { mEntrust = it }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        entrust(parent).onDraw(c, parent, state)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        entrust(parent).getItemOffsets(outRect, view, parent, state)
    }
}
