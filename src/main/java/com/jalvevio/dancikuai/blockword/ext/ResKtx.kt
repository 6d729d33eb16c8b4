/*
 * Turns resource ids and dp sizes into colours, drawables and pixels through the utilcode helpers,
 * which resolve them against the application context. The Int and Float extensions do the work,
 * and the top-level functions only forward to them under @JvmName names for Java callers.
 */
package com.jalvevio.dancikuai.blockword.ext

import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ResourceUtils

/************************************************************
 *                  Description：资源与尺寸扩展方法（应用 Context）
 ************************************************************/
fun Int.getColor(): Int = ColorUtils.getColor(this)

fun Int.getDrawable(): Drawable = ResourceUtils.getDrawable(this)

/**
 * The Int is widened to Float first, so 3 converts exactly like 3f.
 */
fun Int.dp2px(): Int = ConvertUtils.dp2px(toFloat())

fun Float.dp2px(): Int = ConvertUtils.dp2px(this)

@JvmName("colorOf")
fun getColor(id: Int): Int = id.getColor()

@JvmName("drawableOf")
fun getDrawable(id: Int): Drawable = id.getDrawable()

@JvmName("dp2pxOf")
fun dp2px(dp: Int): Int = dp.dp2px()

@JvmName("dp2pxOf")
fun dp2px(dp: Float): Int = dp.dp2px()
