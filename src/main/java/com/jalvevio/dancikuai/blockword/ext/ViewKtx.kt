/*
 * Small View helpers for visibility, margins, a bolder text style, a word entrance animation,
 * Glide image loading and debounced clicks and searches. The debounce helpers keep their state in
 * variables captured by the listener they install, so each call to them starts with fresh state.
 */
package com.jalvevio.dancikuai.blockword.ext

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Paint
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide

/************************************************************
 *                  Description：View 扩展方法
 ************************************************************/
fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun visible(vararg views: View) = views.forEach { it.visible() }

fun gone(vararg views: View) = views.forEach { it.gone() }

private const val DEBOUNCE_CLICK_INTERVAL = 500L

/**
 * 防抖点击：上次生效点击后 500 毫秒内的点击被忽略
 */
fun View.onDebounceClick(block: (View) -> Unit) {
    // Each view that calls this gets its own lastClick, captured by its listener; the 0 start lets
    // the first click through at once.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= DEBOUNCE_CLICK_INTERVAL) {
            lastClick = now
            block(it)
        }
    }
}

/**
 * 设置外边距（px），未传的边保持不变；topMargin 与 top 同义
 */
fun View.margin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null, topMargin: Int? = top) {
    // Views whose params carry no margins are left untouched.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    left?.let { params.leftMargin = it }
    // Passing topMargin explicitly overrides top; by default it takes top's value.
    topMargin?.let { params.topMargin = it }
    right?.let { params.rightMargin = it }
    bottom?.let { params.bottomMargin = it }
    // Reassigning the params makes the view lay out again with the new margins.
    layoutParams = params
}

/**
 * 中粗字体
 */
fun TextView.middleStyle() {
    // Stroking the glyph outlines as well as filling them thickens the text slightly without
    // changing the typeface.
    paint.style = Paint.Style.FILL_AND_STROKE
    paint.strokeWidth = 0.8f
    invalidate()
}

/**
 * 单词出现动画：淡入并放大到原尺寸
 */
fun View.showWordAnimator(): Animator = AnimatorSet().apply {
    // The set is only built here; the caller must call start() on it.
    playTogether(
        ObjectAnimator.ofFloat(this@showWordAnimator, View.ALPHA, 0f, 1f),
        ObjectAnimator.ofFloat(this@showWordAnimator, View.SCALE_X, 0.8f, 1f),
        ObjectAnimator.ofFloat(this@showWordAnimator, View.SCALE_Y, 0.8f, 1f)
    )
    duration = 300L
}

@JvmName("wordAnimatorOf")
fun showWordAnimator(view: View): Animator = view.showWordAnimator()

fun ImageView.efLoad(url: String?) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.clearGlideImage() {
    Glide.with(this).clear(this)
}

/**
 * 防抖搜索：输入停止 delayMillis 毫秒后，且 condition 接受当前文字时，才执行一次 doSearch
 */
fun EditText.efDebounceSearch(condition: (String) -> Boolean, delayMillis: Long, doSearch: (String) -> Unit) {
    // Holds the search waiting to run, so the next edit can cancel it.
    var pending: Runnable? = null
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Cancels first, so text that fails condition also drops the earlier pending search
            // and nothing runs.
            pending?.let { removeCallbacks(it) }
            val key = s?.toString() ?: ""
            if (condition(key)) {
                // The text is captured now, so the search uses the text as it was when typing
                // paused.
                pending = Runnable { doSearch(key) }.also { postDelayed(it, delayMillis) }
            }
        }
    })
}
