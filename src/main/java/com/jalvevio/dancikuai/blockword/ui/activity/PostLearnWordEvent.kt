/*
 * Posts true on the EVENT_BUS_LEARN_WORD LiveEventBus channel to tell subscribers that a word was
 * studied.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 通知学过的单词事件
 */
object PostLearnWordEvent: () -> Unit {

    override fun invoke() {
        LiveEventBus.get<Boolean>("EVENT_BUS_LEARN_WORD").post(true)
    }
}
