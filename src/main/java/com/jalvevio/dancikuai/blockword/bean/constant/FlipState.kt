/*
 * Integer codes for flip progress, numbered 1 to 3 rather than from 0.
 */
package com.jalvevio.dancikuai.blockword.bean.constant

class FlipState {
    companion object {
        const val NORMAL = 1
        const val FLIPPING = 2
        const val FLIPPED = 3
    }
}
