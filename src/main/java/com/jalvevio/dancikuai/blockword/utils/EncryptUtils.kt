package com.jalvevio.dancikuai.blockword.utils

import java.util.UUID

object EncryptUtils {

    /**
     * A random UUID in its standard form, with dashes.
     */
    fun getRawUUID(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * A random UUID as 32 hex digits, without dashes.
     */
    fun getUUID(): String {
        return getRawUUID().replace("-", "")
    }
}
