/*
 * Integer voice codes: 0 for USA, 1 for UK.
 */
package com.jalvevio.dancikuai.blockword.bean.constant

class VoiceType {
    companion object {
        const val TYPE_USA = 0
        const val TYPE_UK = 1
    }
}
