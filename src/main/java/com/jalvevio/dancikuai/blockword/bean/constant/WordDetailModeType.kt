/*
 * Integer codes for word detail mode: 1 select, 2 flip.
 */
package com.jalvevio.dancikuai.blockword.bean.constant

class WordDetailModeType {
    companion object {
        const val TYPE_SELECT = 1
        const val TYPE_FLIP = 2
    }
}
