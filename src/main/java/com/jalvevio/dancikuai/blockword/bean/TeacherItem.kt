/*
 * Teacher entry with an id and a mutable selection flag, false by default.
 */
package com.jalvevio.dancikuai.blockword.bean

data class TeacherItem (
    val teacher :String,
    val id:Int,
    var isSelect: Boolean = false
)
