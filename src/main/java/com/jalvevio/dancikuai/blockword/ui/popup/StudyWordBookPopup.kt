/*
 * Centered dialog asking whether to study the named word book; confirm closes it and then calls
 * confirmListener, and cancel only closes it.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.annotation.SuppressLint
import android.content.Context

import com.lxj.xpopup.core.CenterPopupView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.databinding.PopupStudyWordBookBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick

@SuppressLint("ViewConstructor")
class StudyWordBookPopup(context: Context, val bookName: String?, val confirmListener: () -> Unit = {}) : CenterPopupView(context) {
    private lateinit var mBinding: PopupStudyWordBookBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupStudyWordBookBinding.bind(popupImplView)
        // A null bookName is printed as the text null inside the prompt, because Kotlin string
        // templates render null that way.
        mBinding.tvTips.text = "学习单词书《${bookName}》?"

        mBinding.tvCancel.onDebounceClick {
            dismiss()
        }

        mBinding.tvConfirm.onDebounceClick {
            // The listener runs only once the dismissal has finished, not at the moment of the
            // click.
            dismissWith {
                confirmListener()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_study_word_book

    override fun beforeShow() {
        super.beforeShow()
    }
}
