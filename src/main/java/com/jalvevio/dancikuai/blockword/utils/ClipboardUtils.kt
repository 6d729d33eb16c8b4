/*
 * Copies the text of R.string.text_email_address to the clipboard through utilcode's
 * ClipboardUtils, called by full name because this object shares its name.
 */
package com.jalvevio.dancikuai.blockword.utils

import android.content.Context
import com.jalvevio.dancikuai.blockword.R

/**
 * 剪贴板：复制联系邮箱
 */
object ClipboardUtils {

    fun copyEmail(context: Context) {
        com.blankj.utilcode.util.ClipboardUtils.copyText(context.getString(R.string.text_email_address))
    }
}
