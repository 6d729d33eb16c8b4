/*
 * Splash screen view model whose start hook does nothing.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import com.jalvevio.dancikuai.blockword.base.BaseViewModel

class SplashViewModel : BaseViewModel() {

    override fun start() {
    }
}
