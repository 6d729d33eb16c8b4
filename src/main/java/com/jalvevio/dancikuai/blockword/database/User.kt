/*
 * Holds a user's profile fields, where defaults on every parameter allow no-argument construction
 * and Serializable allows Java serialization.
 */
package com.jalvevio.dancikuai.blockword.database

import java.io.Serializable

data class User(
    var unionId: String = "",
    var nickname: String = "",
    var id: Long = 0,
    var mobile: String = "",
    var avatarUrl: String = "",
    var age: Int = 0,
    var sex: Int = 0
) : Serializable
