/*
 * View model whose start does nothing, for fragments needing none.
 */
package com.jalvevio.dancikuai.blockword.base

class NoViewModel : BaseViewModel() {
    override fun start() {
    }
}
