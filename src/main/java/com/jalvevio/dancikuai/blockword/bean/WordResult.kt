/*
 * Serializable word record with familiarity and name, all defaulting empty.
 */
package com.jalvevio.dancikuai.blockword.bean

import java.io.Serializable

data class WordResult(
    var word: String = "",//单词
    var familiarity :Int = 0,//熟知度
    var name : String = ""
):Serializable
