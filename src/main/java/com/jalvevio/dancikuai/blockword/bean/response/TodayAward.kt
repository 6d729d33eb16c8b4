/*
 * Reply giving the VIP expiry value returned with today's award.
 */
package com.jalvevio.dancikuai.blockword.bean.response

data class TodayAward(val vip_expired_at: Long) : BaseResponse() {

}
