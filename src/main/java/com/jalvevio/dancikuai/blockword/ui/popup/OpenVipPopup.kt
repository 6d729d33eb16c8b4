/*
 * Shows a centered VIP membership dialog. After the layout is bound in onCreate, each of its two
 * text buttons dismisses the dialog and, once it has closed, opens BuyVipActivity.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.databinding.PopupOpenVipBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ui.activity.BuyVipActivity

class OpenVipPopup(context: Context) : CenterPopupView(context) {

    private lateinit var mBinding: PopupOpenVipBinding
    override fun getImplLayoutId(): Int = R.layout.popup_open_vip

    override fun onCreate() {
        super.onCreate()
        // popupImplView exists only after super.onCreate, so the binding and click setup must
        // follow it.
        mBinding = PopupOpenVipBinding.bind(popupImplView)
        //去开通
        mBinding.tvConfirm.onDebounceClick {
            dismissWith {
                BuyVipActivity.startActivity(context)
            }
        }
        //不开通
        mBinding.tvCancel.onDebounceClick {
            dismissWith {
                BuyVipActivity.startActivity(context)
            }
        }
    }

    /**
     * Only calls the base class.
     */
    override fun beforeShow() {
        super.beforeShow()
    }

}
