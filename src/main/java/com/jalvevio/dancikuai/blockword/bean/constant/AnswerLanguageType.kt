/*
 * Integer codes for answer language: 0 for CN, 1 for EN.
 */
package com.jalvevio.dancikuai.blockword.bean.constant

class AnswerLanguageType {
    companion object {
        const val TYPE_CN = 0
        const val TYPE_EN = 1
    }
}
