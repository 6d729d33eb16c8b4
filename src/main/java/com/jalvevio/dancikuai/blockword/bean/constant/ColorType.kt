/*
 * Integer colour codes: white 0, black 1, self-defined 3; none uses 2.
 */
package com.jalvevio.dancikuai.blockword.bean.constant

class ColorType {
    companion object {
        const val TYPE_WHITE = 0
        const val TYPE_BLACK = 1
        const val TYPE_SELF_DEFINED = 3
    }
}
