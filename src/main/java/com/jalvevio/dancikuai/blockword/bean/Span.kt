package com.jalvevio.dancikuai.blockword.bean

/**
 * 句子中句子的信息
 */
data class Span(
    val str: String,
    val startPosition: Int = 0,
)
