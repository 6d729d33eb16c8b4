/*
 * Reply wrapping a single BookInfo alongside the inherited message and success fields.
 */
package com.jalvevio.dancikuai.blockword.bean.response

data class BookInfoResponse(val book: BookInfo) : BaseResponse() {


}
