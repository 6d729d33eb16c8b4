package com.jalvevio.dancikuai.blockword.bean.response

/**
 * The server answers user and access_token; data gives the same token to readers that ask for
 * data.accessToken.
 */
class LoginResponse(
    val user: LoginUser = LoginUser(),
    val access_token: String? = null
) : BaseResponse() {

    val data: LoginData?
        get() = access_token?.let { LoginData(it) }

    fun isValid(): Boolean = success && user.id != 0 && !access_token.isNullOrEmpty()

    data class LoginUser(
        val id: Int = 0,
        val name: String? = null,
        val avatar: String? = null,
        val username: String? = null,
        val vip_expired_at: Long = 0,
        val rank: Double? = null
    )

    data class LoginData(val accessToken: String?)
}
