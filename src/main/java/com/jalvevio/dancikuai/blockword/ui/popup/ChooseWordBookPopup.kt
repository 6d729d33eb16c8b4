/*
 * A centered XPopup dialog that binds its layout on creation and offers two debounced actions:
 * cancel just closes it, while the go-choose button closes it and then runs the caller's
 * confirmListener.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.databinding.PopupChooseWordBookBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick

class ChooseWordBookPopup(
    context: Context,
    val confirmListener: () -> Unit = {}
) : CenterPopupView(context) {

    private lateinit var mBinding: PopupChooseWordBookBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupChooseWordBookBinding.bind(popupImplView)
        mBinding.apply {
            tvCancel.onDebounceClick {
                dismiss()
            }
            tvGoChoose.onDebounceClick {
                // dismissWith runs the callback once the dismiss finishes, so whatever the caller
                // does next starts only after this popup is gone.
                dismissWith {
                    confirmListener.invoke()
                }
            }
        }
    }

    override fun beforeShow() {
        super.beforeShow()
    }

    override fun getImplLayoutId() = R.layout.popup_choose_word_book
}
