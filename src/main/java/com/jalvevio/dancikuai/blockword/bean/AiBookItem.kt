/*
 * Holds a book's type code, title and number text.
 */
package com.jalvevio.dancikuai.blockword.bean

data class AiBookItem (
    val bookType: Int,
    val title: String, val numStr: String)
