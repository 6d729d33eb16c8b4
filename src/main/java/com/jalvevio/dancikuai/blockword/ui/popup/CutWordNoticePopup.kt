/*
 * Shows a centered notice dialog with cancel and confirm actions, bound to its layout in onCreate.
 * Cancel closes it and then sets isShowCutWordNotice to false in AppPreference. Confirm closes it
 * and then runs confirmListener, which does nothing by default.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.content.Context

import com.lxj.xpopup.core.CenterPopupView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.databinding.PopupCutWordNoticeBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.preference.AppPreference

class CutWordNoticePopup(
    context: Context,
    val confirmListener: () -> Unit = {}
) : CenterPopupView(context) {

    private lateinit var mBinding: PopupCutWordNoticeBinding

    override fun onCreate() {
        super.onCreate()
        // popupImplView holds the layout from getImplLayoutId only after super.onCreate, so the
        // binding must come after it.
        mBinding = PopupCutWordNoticeBinding.bind(popupImplView)
        mBinding.tvCancel.onDebounceClick {
            dismissWith {
                AppPreference.instance.isShowCutWordNotice = false
            }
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

    override fun getImplLayoutId(): Int {
        return R.layout.popup_cut_word_notice
    }

}
