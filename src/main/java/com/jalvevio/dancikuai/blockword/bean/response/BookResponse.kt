/*
 * Reply listing study books, with an empty list when none are given.
 */
package com.jalvevio.dancikuai.blockword.bean.response

import com.jalvevio.dancikuai.blockword.bean.StudyBookItem

data class BookResponse(
	val books: ArrayList<StudyBookItem> = ArrayList()
) : BaseResponse()
