/*
 * String and Int extension helpers for input checks, URL splitting and query parsing, Base64
 * conversion, path suffixes, date parsing and number display. Spans, EditText trimming and a
 * reflective field check sit alongside them. Every function stands alone and keeps no shared
 * state; only efUnitStr calls efStrUnit, and the URL-safe Base64 pair wraps the plain pair.
 */
package com.jalvevio.dancikuai.blockword.ext

import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Patterns
import android.view.View
import android.webkit.URLUtil
import android.widget.EditText
import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.text.DecimalFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern

/************************************************************
 *                  Description：扩展方法
 ************************************************************/
fun String.isVideo(): Boolean {
    // Only the ending is checked and no dot is needed, so "MP4" and "clipmp4" both count.
    return this.lowercase(Locale.getDefault()).endsWith("mp4")
}

/**
 * 是否为手机号
 */
fun String.isMobile(): Boolean {
    // Accepts 11 digits that start with 1 and whose second digit is 3 to 9.
    val p = "^1(3[0-9]|4[0-9]|5[0-9]|6[0-9]|7[0-9]|8[0-9]|9[0-9])\\d{8}\$"
    return this.matches(p.toRegex())
}

/**
 * 是否为整数
 */
fun String.isInt(): Boolean {
    val p = "^(-?[1-9]\\d*)|0$"
    return this.matches(p.toRegex())
}

/**
 * String是否为Float
 */
fun String.isFloat(): Boolean {
    // A nonzero value needs a decimal point: "0.5" and "1." match, "0" matches, but "5" does not.
    val p = "^-?([1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0)\$"
    return this.matches(p.toRegex())
}

fun String.removePunctuation(): String {
    // Keeps letters and digits of any script, so spaces are removed as well as punctuation.
    return "[^\\p{L}\\p{N}]".toRegex().replace(this, "")
}

fun String?.clean(): String? {
    return this?.trim()?.replace("\n", " ")
}

fun String?.cleanN(): String? {
    return this?.trim()?.replace(" ", "")
}

fun String.removeCountryCode(countryCode: String = "+86"): String {
    return if (this.isEmpty()) {
        ""
    } else {
        "\\+$countryCode".toRegex().replaceFirst(this, "")
    }
}

fun String.charLength(): Int {
    // After trimming and turning newlines into spaces, each character in the range counts as 2 and
    // every other character as 1, so "ab中" gives 4.
    val source = this.clean() ?: return 0
    var result = 0
    "[\u0391-\uFFE5]".toRegex().let { p ->
        source.forEach {
            result += if (p.matches("$it")) 2 else 1
        }
    }
    return result
}

/**
 * 是否是有效的网络URL地址
 */
fun String.isUrl(): Boolean {
    return Patterns.WEB_URL.matcher(this).matches() && URLUtil.isNetworkUrl(this)
}

/**
 * 是否包含有效的网络URL地址，且不止一个地址
 */
fun String.hasUrl(): Boolean {
    val key = this.trim()
    val matcher = Patterns.WEB_URL.matcher(key)
    // Only the first match is checked; it must be a network URL and be shorter than the trimmed
    // text, so other text must surround it.
    if (matcher.find()) {
        val url = matcher.group()
        return URLUtil.isNetworkUrl(url) && url.length < key.length
    }
    return false
}

/**
 * 根据URL地址拆分字符串
 */
fun String.splitWithUrls(): List<String> {
    val words = mutableListOf<String>()
    val matcher = Patterns.WEB_URL.matcher(this)
    var startIndex = 0
    // Text between matches is trimmed and kept only if non-empty, so "see URL now" yields "see",
    // the URL and "now" in order.
    while (matcher.find()) {
        val haveString = startIndex < matcher.start()
        if (haveString) {
            val text = this.substring(startIndex, matcher.start()).trim()
            if (text.isNotEmpty()) {
                words.add(text)
            }
        }
        words.add(matcher.group())
        startIndex = matcher.end()
    }
    if (startIndex < this.length) {
        val text = this.substring(startIndex).trim()
        if (text.isNotEmpty()) {
            words.add(text)
        }
    }
    return words
}

/**
 * 解析URL参数
 */
fun String.parseUrlParams(): Map<String, String>? {
    if (!this.isUrl()) return null
    val startIndex = this.indexOf("?")
    // Returns null when there is no "?" or the "?" is the last character. A key without "=" maps
    // to "", and a repeated key keeps its last value.
    if (startIndex > 0 && startIndex + 1 < this.length) {
        val datas = this.substring(startIndex + 1).split("&")
        if (datas.isNotEmpty()) {
            val params = HashMap<String, String>()
            datas.forEach {
                val pis = it.split("=")
                params[pis[0]] = if (pis.size > 1) Uri.decode(pis[1]) else ""
            }
            return params
        }
    }
    return null
}

fun String.toBase64(): String? {
    // DEFAULT flags insert line breaks, which are stripped here to give one continuous string.
    val string: String? = Base64.encodeToString(toByteArray(), Base64.DEFAULT)
    return string?.trim()?.replace("\n", "")?.replace("\r", "")
}

fun String.fromBase64(): String {
    val bytes = Base64.decode(this, Base64.DEFAULT)
    // Kotlin's String(ByteArray) decodes the bytes as UTF-8, which matches toByteArray in
    // toBase64.
    return String(bytes)
}

fun String.toURLBase64(): String? {
    // Maps to the URL-safe alphabet and drops "=" padding; fromURLBase64 reverses both steps.
    return toBase64()?.replace("+", "-")?.replace("/", "_")?.replace("=", "")
}

fun String.fromURLBase64(): String {
    val str = StringBuilder(replace("-", "+").replace("_", "/"))
    // 补齐Base64末尾的"="
    val mod4 = 4 - str.length % 4
    // Restores the padding that toURLBase64 dropped: a length of 10 gives 10 % 4 = 2, so two "="
    // are added, while a length of 8 gives 4 and adds none.
    if (mod4 != 4) {
        for (i in 0 until mod4) {
            str.append("=")
        }
    }
    return str.toString().fromBase64()
}

/**
 * 判断该路径是否是存在文件
 */
fun String.hasFile(): Boolean {
    // Any exception thrown while checking the path makes the result false.
    return try {
        val file = File(this)
        file.exists()
    } catch (e: Exception) {
        false
    }
}

/**
 * 是否含有中文
 */
fun String.isHasChinese(): Boolean {
    val chinese = "[\u4e00-\u9fa5]"
    val pattern = Pattern.compile(chinese)
    val matcher = pattern.matcher(this)
    return matcher.find()
}

/**
 * 获取字符串后缀
 */
fun String.ext(): String? {
    val index = this.lastIndexOf(".")
    // The check index > 0 makes a name that starts with its only dot, such as ".txt", return null,
    // and a trailing dot also returns null. "a.PNG" gives "png".
    return if (index > 0 && index + 1 < this.length) {
        val result = this.substring(index + 1)
        result.lowercase(Locale.getDefault())
    } else {
        null
    }
}

/**
 * 获取文件ID
 */
fun String.fileId(): String? {
    val index = this.lastIndexOf("/")
    // Returns the lowercased text after the last "/", or null when "/" is first, last or missing.
    return if (index > 0 && index + 1 < this.length) {
        val result = this.substring(index + 1)
        result.lowercase(Locale.getDefault())
    } else {
        null
    }
}

fun SpannableString.setColorSpan(textColor: Int) {
    this.setSpan(ForegroundColorSpan(textColor), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableString.setClickSpan(textColor: Int? = null, underlineColor: Int? = null, clickEvent: (() -> Unit)? = null) {
    textColor?.let {
        this.setSpan(ForegroundColorSpan(textColor), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickEvent?.invoke()
        }

        // Super is not called, so no default link color or underline appears unless underlineColor
        // is given. When it is given, that color also replaces the text color.
        override fun updateDrawState(ds: TextPaint) {
            underlineColor?.let {
                ds.color = it
                ds.isUnderlineText = true
            }
        }
    }, 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * 数值大于0时转为带单位的字符串，否则显示占位字符串
 */
fun Int.efUnitStr(defaultStr: String): String {
    // Zero and negative values show defaultStr instead of a number.
    return if (this > 0) {
        this.efStrUnit()
    } else {
        defaultStr
    }
}

const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"//日期格式化
const val YEAR_FORMAT = "yyyy-MM-dd"//日期格式化
const val YEAR_NO_SPIT_FORMAT = "yyyyMMdd"//日期格式化
const val DATE_FORMAT_STR = "yyyyMMddHHmmss"//日期字符串格式化

fun String.toDate(pattern: String): Date? {
    // With a ParsePosition, a failed parse returns null rather than throwing.
    return SimpleDateFormat(pattern, Locale.getDefault()).parse(this, ParsePosition(0))
}

/**
 * 特殊需求处理
 * 获取EditText的无空格的字符串
 */
fun EditText.efGetStr(): String {
    var chars = text.toString()
    return if (!TextUtils.isEmpty(chars)) {
        var st = 0
        var end = chars.length - 1
        var isStart = false
        // The loop first moves st past leading characters at or below ' ', then switches to moving
        // end back past trailing ones. An all-blank string ends with st past end and gives "".
        while (st <= end) {
            val index = if (!isStart) st else end
            val condition = chars[index] <= ' '
            if (!isStart) {
                if (!condition) {
                    // 改为从后往前
                    isStart = true
                } else {
                    st++
                }
            } else {
                if (!condition) {
                    break
                }
                end--
            }
        }
        chars = chars.subSequence(st, end + 1).toString()
        // Inner spaces are removed too, so " a b \n" becomes "ab".
        chars.replace(" ", "")
    } else {
        ""
    }
}

/**
 * 特殊需求处理
 * 根据大小来自动添加一个单位
 */
fun Int.efStrUnit(): String {
    // Integer division picks the unit, and the value is formatted with one decimal, so 25000 gives
    // "2.5万". Values below 10000 come back as plain digits.
    val num = this / 10000
    val decimalFormat = DecimalFormat("######0.0")
    return when {
        // Values from -9999 to 9999 give num 0 and are returned unchanged.
        num in 0..0 -> {
            this.toString()
        }
        // Reached only from 100000000 up, e.g. 250000000 gives "2.5亿".
        num in 10000..Int.MAX_VALUE -> {
            "${decimalFormat.format(this / 100000000.0)}亿"
        }
        else -> {
            "${decimalFormat.format(this / 10000.0)}万"
        }
    }
}

/**
 * 检查类里面的所有属性是否非空
 */
fun Any.checkFieldsNotNull(ignoreFields: List<String> = listOf("id")): Boolean {
    // declaredFields covers only this class's own fields, not inherited ones.
    javaClass.declaredFields.forEach {
        it.isAccessible = true
        // The log runs before the ignore check, so ignored fields are logged as well.
        LogUtils.e("it.name=${it.name} it.value=${it.get(this)} isNotNull=${it.get(this) != null}")
        val fieldName = it.name
        if (ignoreFields.contains(fieldName)) {//忽略字段
            return@forEach
        }
        val fieldValue = it.get(this)
        // An empty String or List fails like null; any other type fails only when null.
        if (fieldValue is String) {
            if (fieldValue.isEmpty()) {//字符串为空
                return false
            }
        } else if (fieldValue is List<*>) {
            if (fieldValue.isEmpty()) {//集合为空
                return false
            }
        } else if (fieldValue == null) {//为null
            return false
        }
    }
    return true
}
