/*
 * Input filter for text fields that rejects any insertion containing a character outside the CJK
 * range U+4E00–U+9FA5, and shows a toast when it does.
 */
package com.jalvevio.dancikuai.blockword.extend

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils
import java.util.regex.Pattern

/**
 * 中文输入框过滤
 */
class ChineseFilter(val context: Context) : InputFilter {
    private var pattern: Pattern = Pattern.compile("[^\\u4E00-\\u9FA5]")//正则表达式，匹配非中文字符

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val matcher = pattern.matcher(source)
        // The whole source is searched, not just start..end. Pasting "中a" drops the entire
        // insertion because of the 'a', while returning null keeps the input unchanged.
        if (matcher.find()) {//当非中文字符时给出提示
            MyToastUtils.showLong(R.string.text_chinese_filter)
            return ""
        }
        return null
    }
}
