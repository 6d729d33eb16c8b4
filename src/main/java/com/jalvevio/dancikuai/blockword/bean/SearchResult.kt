/*
 * Mutable, serializable search hit: word, translation, familiarity level and word book name.
 */
package com.jalvevio.dancikuai.blockword.bean

import java.io.Serializable

data class SearchResult(
    var word: String = "",
    var wordTranslation: String = "",
    var wordFamiliarity: Int = 0,
    var wordBookName: String = ""
) : Serializable
