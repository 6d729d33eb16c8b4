package com.jalvevio.dancikuai.blockword.bean.login

import com.google.gson.annotations.SerializedName

/**
 * Answer of WeChat's sns/userinfo, read as id, name and avatar.
 */
data class WXUserInfo(
    @SerializedName("unionid") val id: String? = null,
    @SerializedName("nickname") val name: String? = null,
    @SerializedName("headimgurl") val avatar: String? = null,
    val openid: String? = null
)
