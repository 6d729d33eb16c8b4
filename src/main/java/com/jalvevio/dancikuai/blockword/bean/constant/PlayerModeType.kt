/*
 * Integer codes for playback order: 0 sequential, 1 random.
 */
package com.jalvevio.dancikuai.blockword.bean.constant

class PlayerModeType {
    companion object {
        const val TYPE_MODE_SEQUENCE = 0
        const val TYPE_MODE_RANDOM = 1
    }
}
