/*
 * Reply with a nullable word explanation and an integer need_vip field.
 */
package com.jalvevio.dancikuai.blockword.bean.response

data class WordExplainResponse(val explain: String?, val need_vip: Int) : BaseResponse()
