/*
 * Asks the user to confirm recovering word data, with the count passed in as num shown in the tip.
 * Confirm closes the popup and then runs confirmListener, while cancel only closes it.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.content.Context

import com.lxj.xpopup.core.CenterPopupView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.databinding.PopupBackWordBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick

class BackWordPopup(
    context: Context,
    val num: Int,
    val confirmListener: () -> Unit = {}
) : CenterPopupView(context) {

    private lateinit var mBinding: PopupBackWordBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_back_word
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupBackWordBinding.bind(popupImplView)
        // num is inserted unchanged, so a value of 0 yields a tip offering zero recoverable words.
        mBinding.tvTips.text = "有${num}个单词数据可找回"
        mBinding.tvCancel.onDebounceClick {
            dismiss()
        }
        mBinding.tvConfirm.onDebounceClick {
            dismissWith {
                confirmListener()
            }
        }
    }

    override fun beforeShow() {
        super.beforeShow()
    }
}
