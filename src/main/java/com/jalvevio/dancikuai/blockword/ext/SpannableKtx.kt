/*
 * Extension helpers that attach text styling spans to a SpannableString: bold, color, dp size,
 * image and click. Each set* call adds one span over [start, end) and returns the same instance,
 * so calls can be chained. An end of -1 means "up to the string's length". The String.to*Span
 * variants wrap the text in a new SpannableString before applying spans. Color and image resources
 * are resolved through MyApplication.getAppContext(), so that context must be available before any
 * of these are called.
 */
package com.jalvevio.dancikuai.blockword.ext

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.jalvevio.dancikuai.blockword.MyApplication

/**
 * With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at start joins the span and text inserted at end
 * does not. Example: "Hello world".toBoldSpan(6) bolds indices 6 to 11, the word "world".
 */
fun SpannableString.setBold(start: Int, end: Int = -1): SpannableString {
    setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            if (end == -1) length else end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableString.setBold(start: Int) = setBold(start, -1)

fun String.toBoldSpan(start: Int, end: Int = -1): SpannableString {
    return SpannableString(this).setBold(start, end)
}

fun String.toBoldSpan(start: Int) = toBoldSpan(start, -1)

/**
 * end has a default but colorRes does not, so a positional call needs all three arguments; the
 * two-argument overload below covers the "to the end" case.
 */
fun SpannableString.setColor(start: Int, end: Int = -1, colorRes: Int): SpannableString {
    setSpan(
        ForegroundColorSpan(ContextCompat.getColor(MyApplication.getAppContext(), colorRes)),
            start,
            if (end == -1) length else end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableString.setColor(start: Int, colorRes: Int) = setColor(start, -1, colorRes)

fun String.toColorSpan(start: Int, end: Int = -1, colorRes: Int): SpannableString {
    return SpannableString(this).setColor(start, end, colorRes)
}

fun String.toColorSpan(start: Int, colorRes: Int) = toColorSpan(start, -1, colorRes)

/**
 * The true flag makes AbsoluteSizeSpan treat dpSize as density-independent pixels rather than raw
 * pixels.
 */
fun SpannableString.setSize(start: Int, end: Int = -1, dpSize: Int): SpannableString {
    setSpan(
            AbsoluteSizeSpan(dpSize, true),
            start,
            if (end == -1) length else end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableString.setSize(start: Int, dpSize: Int) = setSize(start, -1, dpSize)

fun String.toSizeSpan(start: Int, end: Int = -1, dpSize: Int): SpannableString {
    return SpannableString(this).setSize(start, end, dpSize)
}

fun String.toSizeSpan(start: Int, dpSize: Int) = toSizeSpan(start, -1, dpSize)

/**
 * Adds two separate spans, a StyleSpan and a ForegroundColorSpan, over the same range.
 */
fun SpannableString.setBoldColor(start: Int, end: Int = -1, colorRes: Int): SpannableString {
    setBold(start, end)
    setColor(start, end, colorRes)
    return this
}

fun SpannableString.setBoldColor(start: Int, colorRes: Int) = setBoldColor(start, -1, colorRes)

fun String.toBoldColorSpan(start: Int, end: Int = -1, colorRes: Int): SpannableString {
    return SpannableString(this).setBoldColor(start, end, colorRes)
}

fun String.toBoldColorSpan(start: Int, colorRes: Int) = toBoldColorSpan(start, -1, colorRes)

/**
 * Each style is its own span on the same range, so the order of the set calls does not change the
 * result.
 */
fun String.toSizeColorSpan(start: Int, end: Int = -1, dpSize: Int, colorRes: Int): SpannableString {
    val string = SpannableString(this)
    string.setSize(start, end, dpSize)
    string.setColor(start, end, colorRes)
    return string
}

fun String.toSizeColorSpan(start: Int, dpSize: Int, colorRes: Int) = toSizeColorSpan(start, -1, dpSize, colorRes)

fun String.toSizeBoldSpan(start: Int, end: Int = -1, dpSize: Int): SpannableString {
    val string = SpannableString(this)
    string.setSize(start, end, dpSize)
    string.setBold(start, end)
    return string
}

fun String.toSizeBoldSpan(start: Int, dpSize: Int) = toSizeBoldSpan(start, -1, dpSize)

fun String.toSizeBoldColorSpan(start: Int, end: Int = -1, dpSize: Int, colorRes: Int): SpannableString {
    val string = SpannableString(this)
    string.setSize(start, end, dpSize)
    string.setBold(start, end)
    string.setColor(start, end, colorRes)
    return string
}

fun String.toSizeBoldColorSpan(start: Int, dpSize: Int, colorRes: Int) = toSizeBoldColorSpan(start, -1, dpSize, colorRes)

/**
 * The default align is ImageSpan.ALIGN_BASELINE; the setImage overloads below pass it explicitly.
 */
fun SpannableString.setImage(start: Int, end: Int = -1, imgRes:Int, align: Int = ImageSpan.ALIGN_BASELINE): SpannableString {
    val drawable = ContextCompat.getDrawable(MyApplication.getAppContext(), imgRes)
    // An unresolvable resource leaves the text unchanged instead of failing.
    if(drawable == null){
        return this
    }
    // ImageSpan draws using the drawable's bounds, so they are set to the intrinsic size; without
    // bounds the image would not appear.
    drawable.setBounds(0,0,drawable.intrinsicWidth,drawable.intrinsicHeight)
    // The image is drawn in place of the characters in [start, end), so those characters are not
    // shown.
    this.setSpan(ImageSpan(drawable, align),start,if (end == -1) length else end,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableString.setImage(start: Int, imgRes:Int) = setImage(start,-1,imgRes,ImageSpan.ALIGN_BASELINE)

fun SpannableString.setImage(start: Int, end: Int, imgRes:Int) = setImage(start,end,imgRes,ImageSpan.ALIGN_BASELINE)


/**
 * The TextView needs a movement method such as LinkMovementMethod for onClick to be delivered.
 */
fun SpannableString.setClick(start: Int, end: Int = -1, clickFun: () -> Unit): SpannableString {
    setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickFun()
                }

                // The empty override keeps ClickableSpan from applying its default underline and
                // link color, so the clickable text looks the same as its neighbors, or as set by
                // setColor.
                override fun updateDrawState(ds: TextPaint) {}
            },
            start,
            if (end == -1) length else end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableString.setClick(start: Int, clickFun: () -> Unit) = setClick(start, -1, clickFun)

fun String.toColorClickSpan(clickStr: String, colorRes: Int, clickFun: () -> Unit): SpannableString {
    // Only the first occurrence is used: in "Read terms" with "terms", start is 5 and end is 10. A
    // missing clickStr returns the text without spans.
    val start = indexOf(clickStr)
    if (start == -1) {
        return SpannableString(this)
    }
    val end = start + clickStr.length
    // The color comes from the ForegroundColorSpan, because the click span leaves the paint
    // unchanged.
    return SpannableString(this)
            .setColor(start, end, colorRes)
            .setClick(start, end, clickFun)
}
