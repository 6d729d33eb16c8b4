/*
 * Offers logging entry points whose bodies are all empty, so every call returns without output,
 * and neither private tag constant is used.
 */
package com.jalvevio.dancikuai.blockword.utils

// 日志输出已关闭，各方法均不做任何处理
object LogUtil {

    // 日志标签
    private val TAG = "api_log"
    private val TAG_NET = "api_net"

    fun i(message: String?) {
    }

    fun e(message: String?) {
    }

    fun showHttpLog(message: String?) {
    }

    fun showHttpApiLog(message: String?) {
    }

    fun showHttpHeaderLog(message: String?) {
    }
}
