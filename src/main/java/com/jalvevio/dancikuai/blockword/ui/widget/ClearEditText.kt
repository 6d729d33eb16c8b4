/*
 * Puts a clear icon in the end compound drawable slot while the field is focused and not empty.
 * The text watcher and focus changes both refresh the icon, and a touch that ends on the icon
 * empties the field and is consumed.
 */
package com.jalvevio.dancikuai.blockword.ui.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.jalvevio.dancikuai.blockword.R

/**
 * An EditText that shows a clear icon at its end while it has focus and text; tapping the icon
 * empties it.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Bounds are set here because setCompoundDrawablesRelative uses a drawable's own bounds; this
     * is null if the resource cannot be loaded.
     */
    private val clearIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.svg_et_clear)?.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateClearIcon()
        })
    }

    /**
     * Losing focus hides the icon even when text remains.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
    }

    private fun updateClearIcon() {
        val drawables = compoundDrawablesRelative
        val icon = if (hasFocus() && !text.isNullOrEmpty()) clearIcon else null
        // Only the end slot changes; the start, top and bottom drawables are kept.
        setCompoundDrawablesRelative(drawables[0], drawables[1], icon, drawables[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP) {
            // In RTL the end is on the left. For LTR with width 600, paddingEnd 20 and a 40 px
            // icon, any x of 540 or more counts as a tap on the icon.
            val onIcon = if (layoutDirection == LAYOUT_DIRECTION_RTL) event.x <= paddingStart + icon.bounds.width()
            else event.x >= width - paddingEnd - icon.bounds.width()
            if (onIcon) {
                setText("")
                // Returning true keeps the release from being handled as an ordinary tap.
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
