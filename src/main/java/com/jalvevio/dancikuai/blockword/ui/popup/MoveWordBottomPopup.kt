/*
 * Shows a bottom sheet that lists the books in mLookList as move targets for a word, with delete
 * and cancel buttons under the list. Picking a book or pressing delete closes the sheet first and
 * then calls onBookItemClick or onDeleteWordClick. Cancel only closes the sheet. Both callbacks
 * default to doing nothing, and the sheet's height is capped at a share of the screen.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.databinding.PopupMoveWordBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ui.adapter.BookListAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 移单词-选择单词本
 */
@SuppressLint("ViewConstructor")
class MoveWordBottomPopup(
    context: Context,
    val mLookList: ArrayList<Book>,
    val onBookItemClick: (Book) -> Unit = {},
    val onDeleteWordClick: () -> Unit = {}

) : BottomPopupView(context) {

    private var bookListAdapter: BookListAdapter? = null
    private lateinit var mBinding: PopupMoveWordBinding
    override fun getImplLayoutId() = R.layout.popup_move_word
    override fun onCreate() {
        super.onCreate()
        mBinding = PopupMoveWordBinding.bind(popupImplView)
        // The adapter's item callback hands the chosen Book to onBookItemClick, but only after the
        // sheet has finished dismissing.
        bookListAdapter = BookListAdapter(context, mLookList) {
            dismissWith {
                onBookItemClick(it!!)
            }
        }
        // The divider between the vertical rows is drawn with the app's horizontal-line shape
        // instead of the default divider.
        val divider = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )
        divider.setDrawable(
            context.resources.getDrawable(R.drawable.shape_divider_horizontal)
        )
        mBinding.bookList.addItemDecoration(divider)
        mBinding.bookList.layoutManager = LinearLayoutManager(context)
        mBinding.bookList.adapter = bookListAdapter
        mBinding.btnDelete.onDebounceClick {
            dismissWith {
                onDeleteWordClick()
            }
        }
        mBinding.btnCancel.onDebounceClick {
            dismiss()
        }
    }

    // These four lifecycle overrides only call the base class and add no behavior.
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

    // Caps the sheet at 60% of screen height, so a 2000 px screen gives 1200 px. Longer book lists
    // must fit inside that space.
    override fun getMaxHeight(): Int = (XPopupUtils.getScreenHeight(context) * .6f).toInt()

}
