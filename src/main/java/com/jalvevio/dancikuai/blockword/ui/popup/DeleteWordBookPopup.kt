/*
 * Asks the user to confirm deleting a word book, with the book's name in the prompt. Confirm
 * checks the book's word count before closing. Only an empty book closes the dialog and passes the
 * Book to confirmListener; otherwise a toast appears and the dialog stays open. Cancel just
 * dismisses.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.content.Context

import com.lxj.xpopup.core.CenterPopupView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.databinding.PopupDeleteWordBookBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils

class DeleteWordBookPopup(
    context: Context,
    val book: Book,
    val confirmListener: (Book) -> Unit = {}
) : CenterPopupView(context) {

    private lateinit var mBinding: PopupDeleteWordBookBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupDeleteWordBookBinding.bind(popupImplView)
        mBinding.tvTips.text = "确定要删除《${book.name}》?"
        mBinding.tvCancel.onDebounceClick {
            dismiss()
        }
        mBinding.tvConfirm.onDebounceClick {
            // With count 3 the handler returns early and leaves the dialog showing; with count 0
            // it goes on to dismiss and notify.
            if (book.count > 0) {
                MyToastUtils.showShort("无法删除，因为单词本里还有单词!")
                return@onDebounceClick
            }
            dismissWith {
                // The listener runs from dismissWith, so the deletion starts only after the dialog
                // has been dismissed.
                confirmListener(book)
            }
        }
    }

    override fun beforeShow() {
        super.beforeShow()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_delete_word_book
    }

}
