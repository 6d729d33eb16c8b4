/*
 * Displays a fixed membership notice in a centered popup. Both buttons only close it and report
 * nothing back, so the caller cannot tell which one was pressed.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.content.Context

import com.lxj.xpopup.core.CenterPopupView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.databinding.PopupBuyVipNoticeBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick

class BuyVipNoticePopup(context: Context) : CenterPopupView(context) {

    private lateinit var mBinding: PopupBuyVipNoticeBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_buy_vip_notice
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupBuyVipNoticeBinding.bind(popupImplView)
        // The tip is built in code as five numbered points: membership benefits, account binding,
        // refreshing purchase status, cancelling auto-renewal before a lifetime purchase, and a
        // support contact. The empty strings between them produce the blank lines.
        mBinding.tvTips.text = "1.拥有会员身份时可以享受单词块所提供的全部功能。\n" +
                "\n" +
                "2.会员身份与设备登陆的账号绑定，如需登出或切换账号，请在设备的系统设置中操作。\n" +
                "\n" +
                "3.如果您的会员状态未能得到正确的识别，请在联网状态下点击“刷新购买状态”。\n" +
                "\n" +
                "4.如果您在购买永久会员之前，仍有未取消的自动订阅服务，请手动取消续订。\n" +
                "\n" +
                "5.如需帮助或有任何疑问，可以联系客服邮箱 support@mail.example"
        mBinding.tvCancel.onDebounceClick {
            dismiss()
        }
        mBinding.tvConfirm.onDebounceClick {
            dismiss()
        }
    }

    override fun beforeShow() {
        super.beforeShow()
    }
}
