/*
 * Reply for a created order: its add time, order id and prepay parameters.
 */
package com.jalvevio.dancikuai.blockword.bean.response

data class WeChatPay(val add_time: String, val order_id: String, val prepay: Prepay) : BaseResponse() {
}
