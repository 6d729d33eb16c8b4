package com.jalvevio.dancikuai.blockword.bean.login

/**
 * Answer of WeChat's sns/oauth2/access_token.
 */
data class WXTokenResp(
    val access_token: String? = null,
    val expires_in: Int = 0,
    val refresh_token: String? = null,
    val openid: String? = null,
    val scope: String? = null,
    val unionid: String? = null
)
