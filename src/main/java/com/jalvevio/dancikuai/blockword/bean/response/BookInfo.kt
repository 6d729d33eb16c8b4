/*
 * One book's id, title and word list, with the list empty by default.
 */
package com.jalvevio.dancikuai.blockword.bean.response

data class BookInfo(val id: Int, val title: String, val words: ArrayList<String> = ArrayList())
