/*
 * A single page of rows together with the overall row count.
 */
package com.jalvevio.dancikuai.blockword.http.response

data class ResponsePage<DATA>(
    val total: Int,
    val rows: ArrayList<DATA>?
)
