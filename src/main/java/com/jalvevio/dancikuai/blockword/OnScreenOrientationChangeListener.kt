package com.jalvevio.dancikuai.blockword

/**
 * Listener for activities to configure their layouts when the screen orientation changes.
 */
interface OnScreenOrientationChangeListener {
    /**
     * Called when the screen turns to portrait, for the implementer to rearrange its layout.
     */
    fun onOrientationPortrait()
    fun onOrientationLandscape()
}
