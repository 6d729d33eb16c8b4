/*
 * Integer codes for where a word came from: 0 input, 1 import.
 */
package com.jalvevio.dancikuai.blockword.bean.constant

class WordSourceType {
    companion object {
        const val TYPE_INPUT = 0
        const val TYPE_IMPORT = 1
    }
}
