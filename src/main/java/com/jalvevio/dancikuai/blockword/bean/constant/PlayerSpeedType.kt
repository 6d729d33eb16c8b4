/*
 * Integer speed codes from -1 to 2, rising as the named speed gets slower.
 */
package com.jalvevio.dancikuai.blockword.bean.constant

class PlayerSpeedType {
    companion object {
        const val TYPE_SPEED_SUPER_FAST = -1
        const val TYPE_SPEED_FAST = 0
        const val TYPE_SPEED_MEDIUM = 1
        const val TYPE_SPEED_SLOW = 2
    }
}
