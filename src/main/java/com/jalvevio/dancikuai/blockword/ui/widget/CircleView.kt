package com.jalvevio.dancikuai.blockword.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.jalvevio.dancikuai.blockword.R

class CircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    private var circleColor: Int = Color.BLUE  // Default color
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = circleColor
        style = Paint.Style.FILL
    }

    init {
        // Get custom attributes
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleView, defStyleAttr, 0)
        // The styled circleColor attribute wins over the default; blue is used when it is not set.
        circleColor = typedArray.getColor(R.styleable.CircleView_circleColor, Color.BLUE)
        // paint was built before this block ran, using the default color, so it has to be updated
        // here too.
        paint.color = circleColor
        // The TypedArray goes back to the pool and must not be read after this.
        typedArray.recycle()
    }

    // Method to set the circle color dynamically
    fun setCircleColor(color: Int) {
        circleColor = color
        paint.color = circleColor
        invalidate()  // Redraw the view with the new color
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Get the center of the view
        val centerX = width / 2f
        val centerY = height / 2f

        // Radius of the circle (half of the smallest dimension)
        val radius = Math.min(width, height) / 2f

        // Draw the circle
        canvas.drawCircle(centerX, centerY, radius, paint)
    }
}
