/*
 * Reads the display size in pixels from the context's current resources, so width and height swap
 * when the orientation changes.
 */
package com.jalvevio.dancikuai.blockword.utils

import android.content.Context

/**
 * 屏幕尺寸（px），随当前方向变化
 */
object DensityUtils {

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
