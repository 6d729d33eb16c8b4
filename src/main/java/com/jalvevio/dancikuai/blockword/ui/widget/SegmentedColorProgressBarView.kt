/*
 * Draws a pill-shaped bar: the background colour first, then coloured segments from left to right
 * clipped to the rounded shape. setProgressData stores the segments and total and triggers a
 * redraw, and onDraw turns each value into a width proportional to the total.
 */
package com.jalvevio.dancikuai.blockword.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import com.jalvevio.dancikuai.blockword.R

/**
 * A rounded bar of coloured segments laid end to end, each as long as its value's share of the
 * total; what the segments leave shows the background colour.
 */
class SegmentedColorProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Reused on every draw, as are the rect and path below, so onDraw allocates nothing.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val barRect = RectF()
    private val clipPath = Path()
    private val progressBackgroundColor: Int
    /** 0 means the view's own height. */
    private val progressHeight: Float
    private var segments: List<SegmentedColor> = emptyList()
    /**
     * A total of 0 or less draws the background alone.
     */
    private var total = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SegmentedColorProgressBarView)
        progressBackgroundColor = typedArray.getColor(
            R.styleable.SegmentedColorProgressBarView_progressBackgroundColor, Color.parseColor("#FFEEEEEE")
        )
        progressHeight = typedArray.getDimension(R.styleable.SegmentedColorProgressBarView_progressHeight, 0f)
        typedArray.recycle()
    }

    fun setProgressData(list: ArrayList<SegmentedColor>, total: Int) {
        // Copied so later changes to the caller's list do not alter what is drawn.
        segments = ArrayList(list)
        this.total = total
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bar is capped at the view height and centred; with height 40 and progressHeight 10
        // it is 10 tall at top 15.
        val barHeight = if (progressHeight > 0) minOf(progressHeight, height.toFloat()) else height.toFloat()
        val top = (height - barHeight) / 2
        barRect.set(0f, top, width.toFloat(), top + barHeight)
        // Half the height rounds the ends into semicircles.
        val radius = barHeight / 2
        paint.color = progressBackgroundColor
        canvas.drawRoundRect(barRect, radius, radius, paint)
        if (total <= 0) return
        canvas.save()
        clipPath.reset()
        clipPath.addRoundRect(barRect, radius, radius, Path.Direction.CW)
        // The clip rounds the square ends of the first and last segments to the bar's shape.
        canvas.clipPath(clipPath)
        var left = 0f
        for (segment in segments) {
            // With width 300 and total 10, values 3 and 5 cover 0 to 90 and 90 to 240, and the
            // background shows beyond 240; values summing past total are stopped at the right
            // edge.
            val right = minOf(left + width * segment.value / total, width.toFloat())
            paint.color = segment.color
            canvas.drawRect(left, barRect.top, right, barRect.bottom, paint)
            left = right
        }
        canvas.restore()
    }

    /**
     * Parcelable so it can go through a Parcel; value is written before color and read back in
     * that order.
     */
    class SegmentedColor(val value: Float, val color: Int) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeFloat(value)
            parcel.writeInt(color)
        }

        /**
         * Android looks for a static field named CREATOR, which naming the companion provides.
         */
        companion object CREATOR : Parcelable.Creator<SegmentedColor> {
            override fun createFromParcel(parcel: Parcel): SegmentedColor =
                SegmentedColor(parcel.readFloat(), parcel.readInt())

            override fun newArray(size: Int): Array<SegmentedColor?> = arrayOfNulls(size)
        }
    }
}
