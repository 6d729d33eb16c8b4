/*
 * Shows a centered VIP prompt whose title and tip text come from the caller, so one layout can
 * serve different features. onCreate binds the layout and writes both strings before it wires the
 * buttons. Cancel just closes the dialog. Confirm closes it and then, once it is gone, opens
 * BuyVipActivity.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.databinding.PopupOpenVipForBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ui.activity.BuyVipActivity

class OpenVipPopupFor(
    context: Context,
    private val title: String,
    private val tips: String
) : CenterPopupView(context) {

    private lateinit var mBinding: PopupOpenVipForBinding
    override fun getImplLayoutId(): Int = R.layout.popup_open_vip_for_movie

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupOpenVipForBinding.bind(popupImplView)
        // The caller's strings are set on each onCreate, so they replace any text from the layout
        // file.
        mBinding.tvTitle.text = title
        mBinding.tvTips.text = tips

        //不开通
        mBinding.tvCancel.onDebounceClick {
            dismiss()
        }
        //去开通
        mBinding.tvConfirm.onDebounceClick {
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
