/*
 * View extensions that style switches and text drawables, listen to EditText changes, install
 * input filters and focus a field with the soft keyboard. The filter helpers replace the field's
 * whole filter list, so any filters set earlier, including an XML max length, are dropped.
 */
package com.jalvevio.dancikuai.blockword.extend

import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.utils.KeyboardUtils

/**
 * 切换开关按钮颜色
 */
fun SwitchCompat.setupThumbAndTrack() {
    // State lists are checked in order and the empty state matches anything, so it must stay last.
    // Index 0 colors apply when checked, and index 1 colors apply in every other state.
    var states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
    DrawableCompat.setTintList(this.thumbDrawable, ColorStateList(states
            , intArrayOf(context.getColor(R.color.colorThumbChecked), context.getColor(R.color.colorThumbNormal))))
    DrawableCompat.setTintList(this.trackDrawable, ColorStateList(states
            , intArrayOf(context.getColor(R.color.colorTrackChecked), context.getColor(R.color.colorTrackNormal))))
}

/**
 * EditText 文字变化监听
 *
 * @param body        回调
 */
fun EditText.setTextChangeListener(body: ((msg: String) -> Unit)) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Only the final text is reported; a null Editable would be passed on as the string
        // "null".
        override fun afterTextChanged(s: Editable?) {
            body.invoke(s.toString())
        }
    })
}

/**
 * EditText 添加输入过滤
 */
fun EditText.addCommonFilterMaxLength(max: Int) {
    // CommonFilter runs first, so rejected text never reaches the length check. LengthFilter then
    // truncates what is left to max characters.
    this.filters = arrayOf(CommonFilter(context), InputFilter.LengthFilter(max))
}

/**
 * EditText 添加通用过滤
 */
fun EditText.addCommonFilter() {
    this.filters = arrayOf(CommonFilter(context))
}

/**
 * EditText 添加通用简单过滤
 */
fun EditText.addCommonFilterSimple() {
    this.filters = arrayOf(CommonFilterSimple(context))
}

/**
 * EditText获取焦点后弹出软键盘
 */
fun EditText.setFocus() {
    this.run {
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus()
    }
    // Showing the keyboard is posted 100 ms later instead of running in the same pass as
    // requestFocus.
    this.postDelayed({
        KeyboardUtils.showKeyboard(this)
    }, 100)
}

/**
 * Java entry point named focusOn.
 */
@JvmName("focusOn") fun setFocus(editText: EditText) = editText.setFocus()

/**
 * TextView 修改 Drawable
 */
fun TextView.setDrawableLeft(value: Int) {
    // value is a drawable resource id. The other three sides are set to 0, which removes any
    // drawable there.
    this.setCompoundDrawablesWithIntrinsicBounds(value, 0, 0, 0)
}

/**
 * TextView 修改 Drawable
 */
fun TextView.setDrawableTop(value: Int) {
    this.setCompoundDrawablesWithIntrinsicBounds(0, value, 0, 0)
}

/**
 * TextView 修改 Drawable
 */
fun TextView.setDrawableRight(value: Int) {
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, value, 0)
}

/**
 * TextView 修改 Drawable
 */
fun TextView.setDrawableBottom(value: Int) {
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, value)
}

/**
 * TextView 清空 Drawable
 */
fun TextView.clearDrawable() {
    // Passing 0 for all four sides removes every compound drawable.
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}
