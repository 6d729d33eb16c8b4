/*
 * A centered confirmation popup for clearing the account: cancel only dismisses it, while confirm
 * dismisses it and then invokes confirmListener, so the actual clearing is left to the caller.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.databinding.PopupClearAccountBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick

class ClearAccountPopup(
    context: Context,
    val confirmListener: () -> Unit = {}
) : CenterPopupView(context) {

    // Bound from popupImplView in onCreate; reading it any earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var mBinding: PopupClearAccountBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupClearAccountBinding.bind(popupImplView)
        mBinding.apply {
            tvCancel.onDebounceClick {
                dismiss()
            }
            tvConfirm.onDebounceClick {
                // With the default empty listener, confirming only closes the popup.
                dismissWith {
                    confirmListener.invoke()
                }
            }
        }
    }

    override fun beforeShow() {
        super.beforeShow()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_clear_account
}
