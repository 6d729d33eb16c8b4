/*
 * Input filter that accepts letters, digits, CJK characters and a fixed set of ASCII and
 * full-width punctuation, rejecting the whole insertion and showing a toast otherwise.
 */
package com.jalvevio.dancikuai.blockword.extend

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils
import java.util.regex.Pattern

/**
 * 通用输入框过滤
 */
class CommonFilter(val context: Context) : InputFilter {
    private var pattern: Pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.!;?，。！？；@&*#%（）]")//正则表达式，匹配数字字母、中文及常用符号以外的字符

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val matcher = pattern.matcher(source)
        // Returning "" discards everything being inserted, so pasting "ab c" loses all four
        // characters because of the space. Deletions have an empty source and pass.
        if (matcher.find()) {//当非英文和中文时给出提示
            MyToastUtils.showLong(R.string.text_common_filter)
            return ""
        }
        return null
    }
}
