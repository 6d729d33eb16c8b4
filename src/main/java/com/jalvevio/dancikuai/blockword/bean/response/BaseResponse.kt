/*
 * Base reply carrying a message and success flag, defaulting to failure.
 */
package com.jalvevio.dancikuai.blockword.bean.response

import java.io.Serializable

open class BaseResponse(val message: String = "", val success: Boolean = false) : Serializable
