/*
 * Integer codes picking a test mode: 0 select meaning, 1 select word.
 */
package com.jalvevio.dancikuai.blockword.bean.constant

class TestModeType {
    companion object {
        const val TYPE_MODE_SELECT_MEANING = 0
        const val TYPE_MODE_SELECT_WORD = 1
    }
}
