package com.jalvevio.dancikuai.blockword.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.databinding.PopupAddWordBookBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils

/**
 * Asks for a new word book's name. Confirm closes the popup and hands the trimmed name to
 * onAddBookCallback; an empty name only shows a toast.
 */
@SuppressLint("ViewConstructor")
class AddWordBookPopup(
    context: Context,
    val onAddBookCallback: (String) -> Unit
) : CenterPopupView(context) {

    private lateinit var mBinding: PopupAddWordBookBinding

    override fun getImplLayoutId(): Int = R.layout.popup_add_word_book

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupAddWordBookBinding.bind(popupImplView)
        mBinding.tvTitle.text = "新建单词本"
        mBinding.tvCancel.onDebounceClick { dismiss() }
        mBinding.tvConfirm.onDebounceClick {
            val name = mBinding.etWordBookName.text?.toString()?.trim().orEmpty()
            if (name.isEmpty()) {
                MyToastUtils.showShort("请输入单词本名称")
            } else {
                dismissWith { onAddBookCallback(name) }
            }
        }
    }
}
