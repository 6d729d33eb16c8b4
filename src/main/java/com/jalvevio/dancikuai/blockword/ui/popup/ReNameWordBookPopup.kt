package com.jalvevio.dancikuai.blockword.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.databinding.PopupRenameWordBookBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils

/**
 * Asks for a word book's new name. Confirm closes the popup and hands the trimmed name to
 * onRename, unless it is empty or already names one of books, which only shows a toast.
 */
@SuppressLint("ViewConstructor")
class ReNameWordBookPopup(
    context: Context,
    val books: List<Book>,
    val onRename: (String) -> Unit
) : CenterPopupView(context) {

    private lateinit var mBinding: PopupRenameWordBookBinding

    override fun getImplLayoutId(): Int = R.layout.popup_rename_word_book

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupRenameWordBookBinding.bind(popupImplView)
        mBinding.tvTitle.text = "重命名单词本"
        mBinding.tvCancel.onDebounceClick { dismiss() }
        mBinding.tvConfirm.onDebounceClick {
            val name = mBinding.etWordBookName.text?.toString()?.trim().orEmpty()
            when {
                name.isEmpty() -> MyToastUtils.showShort("请输入单词本名称")
                books.any { it.name == name } -> MyToastUtils.showShort("该单词本已存在")
                else -> dismissWith { onRename(name) }
            }
        }
    }
}
