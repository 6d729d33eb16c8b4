/*
 * Immutable value holding a study book's id, title and count.
 */
package com.jalvevio.dancikuai.blockword.bean

data class StudyBookItem(
    val id: Int,
    val title: String,
    val count: Int,
)
