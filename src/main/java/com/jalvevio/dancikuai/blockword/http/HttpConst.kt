package com.jalvevio.dancikuai.blockword.http

import com.jalvevio.dancikuai.blockword.BuildConfig

object HttpConst {
    // Request and response bodies are logged only in debug builds.
    const val APP_IS_DEBUG = BuildConfig.DEBUG

    const val CONNECT_TIMEOUT = 15L
    const val READ_TIMEOUT = 30L

    // When set (e.g. -Dblockword.server=http://127.0.0.1:8088/), every base URL is replaced by it.
    const val SERVER_PROPERTY = "blockword.server"
}
