package com.jalvevio.dancikuai.blockword.bean.login

/**
 * The WeChat user stored after a WeChat login; an empty unionId means none.
 */
data class WechatUser(val unionId: String, val nickname: String, val avatarUrl: String)
