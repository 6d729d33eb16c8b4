/*
 * Centered popup that copies a contact email to the clipboard on confirm, shows a short toast,
 * then closes; cancel only closes.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.databinding.PopupSendMailUsBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.utils.ClipboardUtils
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils

@SuppressLint("ViewConstructor")
class SendMailUsPopup(context: Context) : CenterPopupView(context) {

    private lateinit var mBinding: PopupSendMailUsBinding

    override fun beforeShow() {
        super.beforeShow()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_send_mail_us

    override fun onCreate() {
        super.onCreate()

        // bind needs popupImplView, which exists only once XPopup has inflated getImplLayoutId,
        // hence doing this in onCreate.
        mBinding = PopupSendMailUsBinding.bind(popupImplView)
        mBinding.run {
            tvCancel.onDebounceClick {
                dismiss()
            }
            tvConfirm.onDebounceClick {
                // The copy and toast are issued before dismiss is called, rather than deferred
                // until after dismissal as in the sibling popups.
                ClipboardUtils.copyEmail(context)
                MyToastUtils.showShort("已复制到粘贴板")
                dismiss()
            }
        }
    }
}
