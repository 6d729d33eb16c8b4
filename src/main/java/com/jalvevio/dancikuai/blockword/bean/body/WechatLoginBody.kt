package com.jalvevio.dancikuai.blockword.bean.body

/**
 * unionId is the WeChat user's id; the server keys the account on it.
 */
data class WechatLoginBody(
    val unionId: String?,
    val nickname: String?,
    val avatar: String?
)
