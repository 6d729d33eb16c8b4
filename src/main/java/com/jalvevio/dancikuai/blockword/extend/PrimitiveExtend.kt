/*
 * Null-tolerant conversions for display values: a string counts as empty when it is null, "" or
 * the literal "null", and nullable numbers fall back to zero or a placeholder. Top-level wrappers
 * with Java names expose the string and number forms to Java callers.
 */
package com.jalvevio.dancikuai.blockword.extend

import android.text.TextUtils
import com.jalvevio.dancikuai.blockword.database.db.VocabularyDatabase

/**
 * 判断是否为空
 */
fun String?.isEmpty(): Boolean {
    // The literal text "null" also counts as empty, so every helper below that uses isEmpty treats
    // it like a missing value.
    return TextUtils.isEmpty(this) || "null" == this
}

/**
 * 判断不为空
 */
fun String?.isNotEmpty(): Boolean {
    return !this.isEmpty()
}

/**
 * 判断是否为数字
 */
fun String?.isNumeric(): Boolean {
    // Only digit characters pass, so "12" is numeric but "-1" and "1.5" are not.
    if(this.isEmpty()) return false
    this?.forEach {
        if (!Character.isDigit(it)) {
            return false
        }
    }
    return true
}

/**
 * content 为空时转为0
 */
fun String?.setEmptyToZero(): String {
    // The !! cannot fail here because isEmpty has already ruled out null.
    return if (this.isEmpty()) "0" else this!!
}

/**
 * content 为空时转为'无'
 */
fun String?.setEmptyToWu(): String {
    return if (this.isEmpty()) "无" else this!!
}

/**
 * content 为空或者0时转为'无'
 */
fun String?.setEmptyOrZeroToWu(): String {
    return if (this.isEmpty() || "0" == this) "无" else this!!
}

/**
 * content 为空时转为""
 */
fun String?.setEmptyToBlank(): String {
    return if (this.isEmpty()) "" else this!!
}

/**
 * Lets Java call blankOf(content) instead of the receiver form.
 */
@JvmName("blankOf") fun setEmptyToBlank(content: String?) = content.setEmptyToBlank()

/**
 * content 为空或负数时转为0
 */
fun String?.setEmptyAndNegativeToZero(): String {
    return when {
        this.isEmpty() -> "0"
        this!!.toDouble() < 0 -> "0"
        else -> this!!
    }
}

/**
 * 是否英文单词
 */
fun String.isEnglishWord(): Boolean {
    return try {
        // Spaces are removed before the lookup, so "ice cream" is looked up as "icecream". Any
        // error thrown by the database call counts as not a word.
        VocabularyDatabase.getInstance().vocabularyDao().getVocabularyByWordSync(this.replace(" ", "")) != null
    } catch (e: Throwable) {
        false
    }
}

/**
 * content 为空时转为0
 */
fun Int?.setEmptyToZero(): Int {
    return this ?: 0
}

/**
 * content 为空或负数时转为0
 */
fun Int?.setEmptyAndNegativeToZero(): Int {
    return if (this == null || this < 0) 0 else this
}

/**
 * 空时设置默认值
 */
fun Int?.setEmptyToDefault(): String {
    // Null becomes the placeholder "--" rather than zero.
    return this?.toString() ?: "--"
}

/**
 * content 为空时转为0
 */
fun Long?.setEmptyToZero(): Long {
    return this ?: 0
}

/**
 * content 为空时转为0
 */
fun Double?.setEmptyToZero(): Double {
    return this ?: 0.0
}

/**
 * content 为空时转为0
 */
fun Float?.setEmptyToZero(): Float {
    return this ?: 0.0F
}

/**
 * All four share the Java name zeroOf and are told apart by parameter type.
 */
@JvmName("zeroOf") fun setEmptyToZero(content: String?) = content.setEmptyToZero()
@JvmName("zeroOf") fun setEmptyToZero(content: Int?) = content.setEmptyToZero()
@JvmName("zeroOf") fun setEmptyToZero(content: Long?) = content.setEmptyToZero()
@JvmName("zeroOf") fun setEmptyToZero(content: Double?) = content.setEmptyToZero()
