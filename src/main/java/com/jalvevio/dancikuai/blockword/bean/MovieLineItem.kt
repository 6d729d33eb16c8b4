/*
 * Holds a word's movie line: both movie names, background, translation and cover.
 */
package com.jalvevio.dancikuai.blockword.bean

data class MovieLineItem(
    val uuid: String,
    val word: String,
    val MovieChineseName: String,
    val MovieEnglishName: String,
    val background: String,
    val translation: String,
    val cover: String,
)
