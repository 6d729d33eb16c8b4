/*
 * Logs each touch event's action code through LogUtils at error level, then passes the event
 * unchanged to RecyclerView's own handling, so scrolling behaves as before.
 */
package com.jalvevio.dancikuai.blockword.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils

class NonInterceptingRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        LogUtils.e("RV_onTouchEvent==>>${e?.action}")
        return super.onTouchEvent(e)
    }
}
