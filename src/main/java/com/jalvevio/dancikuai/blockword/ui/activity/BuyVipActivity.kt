/*
 * Shows the user's membership state and offers a daily trial, a one-year purchase and a permanent
 * purchase. initView styles the texts, wires each offer to a view-model request behind a loading
 * indicator, then asks for the current membership info. The observers in createObserve clear the
 * indicator and either hand prepay data to PaymentUtils.wxPay or store the returned expiry in
 * vipExpiredAt and AppPreference before calling refreshVipStatus. A pay-success bus event triggers
 * another info fetch, so the layout changes once a payment lands.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan
import com.blankj.utilcode.util.ColorUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.databinding.ActivityBuyVipBinding
import com.jalvevio.dancikuai.blockword.ext.gone
import com.jalvevio.dancikuai.blockword.ext.middleStyle
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ext.setColorSpan
import com.jalvevio.dancikuai.blockword.ext.visible
import com.jalvevio.dancikuai.blockword.http.pay.PaymentUtils
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.vm.BuyVipViewModel
import com.jalvevio.dancikuai.blockword.utils.AnimatorUtils

class BuyVipActivity : BaseVMBActivity<BuyVipViewModel, ActivityBuyVipBinding>() {

    // VIP expiry time in seconds
    private var vipExpiredAt: Long = 0

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar()
        mBinding.title.ivBack.onDebounceClick {
            finish()
        }
        // Seeded from the stored value, but nothing reads it until an observer overwrites it and
        // calls refreshVipStatus, so the layout's own visibility stands until the first response.
        vipExpiredAt = AppPreference.instance.vipExpiredAt
        val list = arrayListOf("会员", " - ", "解锁全部功能")
        val ssb = SpannableStringBuilder()
        // Only the first segment gets the highlight colour; the separator and the rest share the
        // darker one.
        list.forEachIndexed { index, string ->
            val ss = SpannableString(string)
            if (index == 0) {
                ss.setColorSpan(ColorUtils.getColor(R.color.color_ffa000))
            } else {
                ss.setColorSpan(ColorUtils.getColor(R.color.color_303030))
            }
            ssb.append(ss)
        }
        mBinding.tvTopTitle.text = ssb
        mBinding.tvTopTitle.middleStyle()
        val ssb1 = SpannableString("会员服务协议")
        // The span from 0 to 6 covers the whole six-character text, so the full link is
        // underlined; the same holds for the status text below.
        ssb1.setSpan(UnderlineSpan(), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvBuyNotice.text = ssb1
        val ssb2 = SpannableString("刷新购买状态")
        ssb2.setSpan(UnderlineSpan(), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvBuyStatus.text = ssb2
        mBinding.tv1.middleStyle()
        mBinding.tv2.middleStyle()
        mBinding.tv3.middleStyle()
        mBinding.tv4.middleStyle()
        mBinding.tvZshy.middleStyle()
        mBinding.tvForeverVip.middleStyle()
        mBinding.tvYndyhy.middleStyle()
        mBinding.tvYearsVip.middleStyle()
        mBinding.tvMfsy.middleStyle()
        mBinding.tvTryoutTime.middleStyle()
        mBinding.tvVip.middleStyle()
        // The animator is started right away, so the permanent offer pulses from the moment the
        // screen opens.
        AnimatorUtils.startHeartbeatShrink(mBinding.itemForeverVip, false, 3000L).start()
        mBinding.itemTryout.onDebounceClick {
            showLoading()
            mViewModel.getTodayAward()
        }
        mBinding.itemYearsVip.onDebounceClick {
            showLoading()
            mViewModel.wxBuyOneYearVip()
        }
        mBinding.itemForeverVip.onDebounceClick {
            showLoading()
            mViewModel.wxBuyForeverVip()
        }
        mBinding.tvBuyNotice.onDebounceClick {
            // Opens a page bundled in the app's assets rather than a remote page.
            WebViewActivity.startActivity(this, "file:android_asset/vip_privacy.html", "会员服务协议")
        }
        mBinding.tvBuyStatus.onDebounceClick {
            showLoading()
            mViewModel.getUserVipInfo()
        }
        // The loading indicator shown here is cleared by the mUserVipInfo observer, whether or not
        // the response is null.
        showLoading()
        mViewModel.getUserVipInfo()
    }

    override fun createObserve() {
        super.createObserve()
        // dismissLoading runs before the null check, so a failed order still clears the indicator,
        // and no payment starts.
        mViewModel.mWxBuyForeverVip.observe(this){
            dismissLoading()
            if (it != null) {
                PaymentUtils.wxPay(this,it.prepay)
            }
        }
        mViewModel.mWxBuyOneYearVip.observe(this){
            dismissLoading()
            if (it != null) {
                PaymentUtils.wxPay(this,it.prepay)
            }
        }
        mViewModel.mTodayAward.observe(this){
            dismissLoading()
            if (it != null) {
                // The trial award returns a new expiry, which is persisted so the next launch
                // starts from it.
                vipExpiredAt = it.vip_expired_at
                AppPreference.instance.vipExpiredAt = vipExpiredAt
                refreshVipStatus()
            }
        }
        mViewModel.mUserVipInfo.observe(this){
            dismissLoading()
            if (it != null) {
                vipExpiredAt = it.vip_expired_at
                AppPreference.instance.vipExpiredAt = vipExpiredAt
                refreshVipStatus()
            }
        }
        // The Boolean payload is ignored; any post to this key re-fetches the membership info.
        LiveEventBus.get<Boolean>("EVENT_BUS_PAY_SUCCESS").observe(this) {
            showLoading()
            mViewModel.getUserVipInfo()
        }
    }

    private fun refreshVipStatus() {
        // Both sides are in seconds. With now at 1,000,000 s, an expiry of 1,001,800 shows the
        // trial text, 1,010,000 shows the member text, and 999,000 falls to the else branch.
        if (vipExpiredAt > System.currentTimeMillis() / 1000) {
            // Expiry within the next hour counts as a trial membership
            if (vipExpiredAt < (System.currentTimeMillis() + 3600 * 1000) / 1000) {
                mBinding.tvVip.text = "恭喜您，已成为试用会员"
            } else {
                mBinding.tvVip.text = "恭喜您，已成为会员"
            }
            mBinding.tvVip.visible()
            mBinding.itemTryout.gone()
            mBinding.itemYearsVip.gone()
            mBinding.itemForeverVip.gone()
        } else {
            // Reached when the expiry is at or before now, including the default 0; the status
            // text is hidden and the offer items are shown.
            mBinding.tvVip.gone()
            if (vipExpiredAt > System.currentTimeMillis() / 1000) {
                mBinding.itemTryout.gone()
            } else {
                mBinding.itemTryout.visible()
            }
            if (vipExpiredAt > (System.currentTimeMillis() + 3600 * 1000) / 1000) {
                mBinding.itemYearsVip.gone()
            } else {
                mBinding.itemYearsVip.visible()
            }
            if (vipExpiredAt > (System.currentTimeMillis() + 3600 * 1000) / 1000) {
                mBinding.itemForeverVip.gone()
            } else {
                mBinding.itemForeverVip.visible()
            }
        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Inflates the binding for this screen's layout from the activity's own layoutInflater.
     */
    override fun getDataBinding(): ActivityBuyVipBinding {
        return ActivityBuyVipBinding.inflate(layoutInflater)
    }

    companion object {

        /**
         * The Intent carries no extras, so the screen takes its state only from AppPreference and
         * the view model.
         */
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, BuyVipActivity::class.java))
        }
    }


}
