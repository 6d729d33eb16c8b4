/*
 * Bottom sheet for choosing a pronunciation accent. Each accent button closes the sheet and then
 * passes an integer code to confirmListener. Cancel closes it without calling back. The sheet's
 * height is capped at a share of the screen height.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.annotation.SuppressLint
import android.content.Context

import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.databinding.PopupVoiceTypeBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick

@SuppressLint("ViewConstructor")
class VoiceTypeBottomPopup(context: Context, val confirmListener: (type: Int) -> Unit = {}) : BottomPopupView(context) {
    private lateinit var mBinding: PopupVoiceTypeBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupVoiceTypeBinding.bind(popupImplView)
        mBinding.btnTypeUsa.onDebounceClick {
            dismissWith {
                // Code 0 is sent for the USA button and 1 for the UK button below, and callers
                // must read the codes the same way.
                confirmListener(0)
            }
        }
        mBinding.btnTypeUk.onDebounceClick {
            dismissWith {
                confirmListener(1)
            }
        }
        mBinding.btnCancel.onDebounceClick {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_voice_type

    override fun beforeShow() {
        super.beforeShow()
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
    }

    // For a screen 2000 px tall the cap is 2000 × 0.6 = 1200 px, and toInt drops any fractional
    // part.
    override fun getMaxHeight(): Int = (XPopupUtils.getScreenHeight(context) * 0.6f).toInt()
}
