/*
 * Carries a word string and an integer teacher value together.
 */
package com.jalvevio.dancikuai.blockword.bean.body

data class WordExplainBody(
        val word: String,
        val teacher: Int
)
