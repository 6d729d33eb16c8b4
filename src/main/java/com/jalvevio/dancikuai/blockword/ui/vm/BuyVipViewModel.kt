/*
 * Fetches today's award, the user's VIP info and WeChat payment orders for a one-year or permanent
 * VIP through baseService, and publishes each result to its own LiveData. Every fetch runs inside
 * launch and handleRequest and follows the same rule: a body whose success flag is true is posted,
 * otherwise its message is toasted and null is posted. Observers must therefore treat null as a
 * failed request. The calls share no state and can be made in any order.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import androidx.lifecycle.MutableLiveData
import com.jalvevio.dancikuai.blockword.base.BaseViewModel
import com.jalvevio.dancikuai.blockword.bean.response.TodayAward
import com.jalvevio.dancikuai.blockword.bean.response.WeChatPay
import com.jalvevio.dancikuai.blockword.ext.handleRequest
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils

class BuyVipViewModel : BaseViewModel() {
    val mTodayAward = MutableLiveData<TodayAward>()
    /**
     * The VIP info response is read into the same TodayAward type as mTodayAward.
     */
    val mUserVipInfo = MutableLiveData<TodayAward>()
    val mWxBuyOneYearVip = MutableLiveData<WeChatPay>()
    val mWxBuyForeverVip = MutableLiveData<WeChatPay>()
    override fun start() {

    }

    /**
     * 获取今日奖励
     */
    fun getTodayAward() {
        launch {
            handleRequest(baseService.getTodayAward()) {
                // The `?: false` makes a missing body or a null success flag count as failure, so
                // the else branch then toasts a null message.
                if (it.body()?.success ?: false) {
                    mTodayAward.postValue(it.body())
                } else {
                    MyToastUtils.showShort(it.body()?.message)
                    // Posting null replaces the last good value, so observers see the failure
                    // instead of stale data.
                    mTodayAward.postValue(null)
                }
            }
        }
    }

    /**
     * 用户vip信息
     */
    fun getUserVipInfo() {
        launch {
            handleRequest(baseService.getUserVipInfo()) {
                if (it.body()?.success ?: false) {
                    mUserVipInfo.postValue(it.body())
                } else {
                    MyToastUtils.showShort(it.body()?.message)
                    mUserVipInfo.postValue(null)
                }
            }
        }
    }

    /**
     * 微信购买年度vip
     */
    fun wxBuyOneYearVip() {
        launch {
            handleRequest(baseService.wxBuyOneYearVip()) {
                if (it.body()?.success ?: false) {
                    mWxBuyOneYearVip.postValue(it.body())
                } else {
                    MyToastUtils.showShort(it.body()?.message)
                    mWxBuyOneYearVip.postValue(null)
                }
            }
        }
    }

    /**
     * 微信购买永久vip
     */
    fun wxBuyForeverVip() {
        launch {
            handleRequest(baseService.wxBuyForeverVip()) {
                if (it.body()?.success ?: false) {
                    // postValue may be called from the coroutine, and observers get the value on
                    // the main thread.
                    mWxBuyForeverVip.postValue(it.body())
                } else {
                    MyToastUtils.showShort(it.body()?.message)
                    mWxBuyForeverVip.postValue(null)
                }
            }
        }
    }

}
