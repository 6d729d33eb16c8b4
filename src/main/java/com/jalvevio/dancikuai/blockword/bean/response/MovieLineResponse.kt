/*
 * Reply carrying movie-line quotes, with an empty list by default.
 */
package com.jalvevio.dancikuai.blockword.bean.response

import com.jalvevio.dancikuai.blockword.database.MovieLine

data class MovieLineResponse(
        val quote: ArrayList<MovieLine> = ArrayList()
) : BaseResponse()
