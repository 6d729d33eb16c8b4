/*
 * Holds the prepay parameters of a WeChat payment order, where only signType may be absent.
 */
package com.jalvevio.dancikuai.blockword.bean.response

data class Prepay(val prepay_id: String, val appId: String, val timeStamp: String, val nonceStr: String, val `package`: String, val signType: String? = null, val paySign: String, val partnerId: String) : BaseResponse()
