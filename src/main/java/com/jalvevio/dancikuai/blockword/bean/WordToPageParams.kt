/*
 * Serializable bundle of an optional Word, a mode and a new-word count.
 */
package com.jalvevio.dancikuai.blockword.bean

import com.jalvevio.dancikuai.blockword.database.Word

import java.io.Serializable

data class WordToPageParams(val word: Word?, val mode: String, val newWordCount: Int) : Serializable
