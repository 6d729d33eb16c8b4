/*
 * Generic envelope that pairs a status code and message with a payload.
 */
package com.jalvevio.dancikuai.blockword.http.response

data class ApiResponse<T>(
    val code: Int,
    val message: String,
    val success: Boolean,
    val data: T
)
