/*
 * Holds two string values, tr and proportion, as one immutable record.
 */
package com.jalvevio.dancikuai.blockword.bean.body

data class SplitItem(
    val tr: String,
    val proportion: String
)
