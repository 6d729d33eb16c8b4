/*
 * Holds the nullable username and password of an account login.
 */
package com.jalvevio.dancikuai.blockword.bean.body

data class AccountLoginBody(
    val username: String?,
    val password: String?
)
