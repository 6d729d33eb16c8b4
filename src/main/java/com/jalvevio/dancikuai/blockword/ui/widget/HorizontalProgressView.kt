/*
 * Draws a horizontal bar: a translucent rounded track across the view, and a filled rounded
 * rectangle whose width is the progress fraction of that track. setProgress clamps the value and
 * then either animates toward it or sets it directly, invalidating so that onDraw repaints from
 * the progress field. The colour and corner setters likewise update state and invalidate.
 * onSizeChanged sets the track rectangle that onDraw measures against.
 */
package com.jalvevio.dancikuai.blockword.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.ext.dp2px
import com.jalvevio.dancikuai.blockword.ext.getColor

/**
 * 水平进度条
 */
class HorizontalProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    // 默认颜色
    private val defaultColor = R.color.color_57e699.getColor()

    // 背景画笔
    private val paintBackground = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Alpha 78 of 255 makes the track a faint version of the default colour.
        color = Color.argb(78, Color.red(defaultColor), Color.green(defaultColor),Color.blue(defaultColor))
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    // 进度画笔
    private val paintProgress = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = defaultColor
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private val rectF = RectF()
    private var strokeWidth: Float = 0f
    private var progress: Float = 0f

    /**
     * The value is clamped to minValue..1, so minValue also acts as a floor; an unchanged value
     * skips the redraw. With animation, progress moves from its current value over 500 ms and
     * every frame invalidates.
     */
    fun setProgress(minValue:Float = 0f,progress: Float, isAnimation: Boolean = true) {
        val newProgress = progress.coerceIn(minValue, 1f)
        if (isAnimation){
            if (this.progress != newProgress){
                // 动画过渡
                ValueAnimator.ofFloat(this.progress, newProgress).apply {
                    duration = 500
                    addUpdateListener {
                        this@HorizontalProgressView.progress = it.animatedValue as Float
                        invalidate()
                    }
                    start()
                }
            }
        }else{
            if (this.progress != newProgress){
                this.progress = newProgress
                invalidate()
            }
        }
    }

    fun setBackgroundPaintColor(color:Int){
        paintBackground.color = color
        invalidate()
    }

    fun setProgressPaintColor(color:Int){
        paintProgress.color = color
        invalidate()
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }

    // 圆角半径
    private var cornerRadius = 10f.dp2px().toFloat()

    /**
     * The rect is inset by half of strokeWidth on each side; strokeWidth starts at 0, so the rect
     * fills the whole view.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 计算有效绘制区域
        rectF.set(
            strokeWidth / 2,
            strokeWidth / 2,
            w - strokeWidth / 2,
            h - strokeWidth / 2
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制背景圆角矩形
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paintBackground)
        // 进度过小时按0处理
        if (progress <= .01f){
            progress = 0f
        }
        // 计算进度宽度
        val progressWidth = rectF.width() * progress
        val progressRect = RectF(
            rectF.left,
            rectF.top,
            rectF.left + progressWidth,
            rectF.bottom
        )
        // 绘制进度圆角矩形
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paintProgress)
    }
}
