package com.jalvevio.dancikuai.blockword.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * What SpacesItemDecoration hands each layout manager's spacing to: leftRight/topBottom are the gaps
 * in px, and mDivider paints them in mColor (none when mColor is 0).
 */
abstract class SpacesItemDecorationEntrust(
    protected val leftRight: Int,
    protected val topBottom: Int,
    mColor: Int
) {
    protected val mDivider: Drawable? = if (mColor == 0) null else ColorDrawable(mColor)

    abstract fun onDraw(c: Canvas?, parent: RecyclerView?, state: RecyclerView.State?)

    abstract fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?)
}
