/*
 * Shows a centered account menu with the given title. Each of the three action rows dismisses the
 * popup first and only then calls its callback, while cancel just dismisses. The callbacks default
 * to no-ops, so a caller can pass only the actions it handles.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.content.Context

import com.lxj.xpopup.core.CenterPopupView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.databinding.PopupAccountManageBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick

class AccountManagePopup(
    context: Context,
    val title: String,
    val bindAccountListener: () -> Unit = {},
    val signOutListener: () -> Unit = {},
    val backWordListener: () -> Unit = {}
) : CenterPopupView(context) {

    // Bound in onCreate against the inflated layout. Being lateinit, it throws if touched before
    // the popup is created.
    private lateinit var mBinding: PopupAccountManageBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_account_manage
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupAccountManageBinding.bind(popupImplView)
        mBinding.tvTitle.text = title
        mBinding.tvBindAccount.onDebounceClick {
            // dismissWith waits until the popup has finished closing before running the callback,
            // so anything the callback opens does not overlap this popup.
            dismissWith {
                bindAccountListener()
            }
        }
        mBinding.tvSignOut.onDebounceClick {
            dismissWith {
                signOutListener()
            }
        }
        mBinding.tvBackWord.onDebounceClick {
            dismissWith {
                backWordListener()
            }
        }
        mBinding.tvCancel.onDebounceClick {
            dismiss()
        }
    }

    override fun beforeShow() {
        super.beforeShow()
    }
}
