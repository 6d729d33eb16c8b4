package com.jalvevio.dancikuai.blockword.utils

import android.content.Context

/**
 * 去应用市场给本应用评分
 */
class MarketUtils private constructor() {

    fun startMarket(context: Context) {
        JumpMarketUtils.launchAppDetail(context, context.packageName)
    }

    companion object {
        private val instance by lazy { MarketUtils() }

        fun getTools(): MarketUtils = instance
    }
}
