package com.jalvevio.dancikuai.blockword.utils

import android.widget.EditText

object KeyboardUtils {

    /**
     * 让输入框获取焦点并弹出软键盘
     */
    fun showKeyboard(editText: EditText) {
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(editText)
    }
}
