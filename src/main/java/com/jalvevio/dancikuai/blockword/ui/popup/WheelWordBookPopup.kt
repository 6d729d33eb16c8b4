/*
 * Lets the user pick a word book from a non-cyclic wheel and hands the chosen Book to
 * confirmListener. onCreate styles the wheel, fills the adapter with the book names in bookList
 * order, then scrolls to the preselected book. Because the names list and bookList share one
 * order, the wheel position doubles as an index into bookList on confirm.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import com.lxj.xpopup.core.CenterPopupView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.databinding.PopupWheelChooseWordBookBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.adapter.MyWheelAdapter

class WheelWordBookPopup(
    context: Context, val wordInBook: Book? = null,
    val bookList: List<Book>? = null,
    val confirmListener: (Book?) -> Unit = {}
) : CenterPopupView(context) {

    private lateinit var mBinding: PopupWheelChooseWordBookBinding
    // Fixed ARGB colours for the divider, the items outside the centre and the centred item,
    // parsed once per popup.
    private val dividerColor = Color.parseColor("#FFF5F5F5")
    private val textColorOut = Color.parseColor("#FF060F26")
    private val textColorCenter = Color.parseColor("#FF3676FF")

    private val mBookAdapter: MyWheelAdapter by lazy {
        MyWheelAdapter()
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupWheelChooseWordBookBinding.bind(popupImplView)
        initWheelView()
        val wordBookNameArray: MutableList<String> = mutableListOf()
        bookList?.forEach {
            wordBookNameArray.add(it.name)
        }
        mBinding.wheelChooseBook.adapter = mBookAdapter
        mBookAdapter.setList(wordBookNameArray)
        // The preselected name comes from wordInBook when given, otherwise from the stored
        // selected book name. indexOf matches the first entry with that name.
        val bookName = wordInBook?.name ?: AppPreference.getInstance().selectedUserBookName
        mBinding.wheelChooseBook.currentItem = wordBookNameArray.indexOf(bookName)
        mBinding.tvCancel.onDebounceClick {
            dismiss()
        }
        mBinding.tvConfirm.onDebounceClick {
            dismissWith {
                // The wheel position indexes bookList directly; for example, with books [A, B, C]
                // and the wheel on position 1, B is passed. A null bookList passes null.
                confirmListener(bookList?.get(mBinding.wheelChooseBook.currentItem))
            }
        }
    }

    private fun initWheelView() {
        mBinding.wheelChooseBook.run {
            setCyclic(false)
            setDividerColor(dividerColor)
            setTextColorCenter(textColorCenter)
            setTextColorOut(textColorOut)
            // Three visible rows keep the centred item between one row above and one below.
            setItemsVisibleCount(3)
            setAlphaGradient(true)
            setLineSpacingMultiplier(3f)
            setTextSize(18f)
            setTypeface(Typeface.DEFAULT_BOLD)
        }
    }

    override fun beforeShow() {
        super.beforeShow()

    }

    override fun getImplLayoutId(): Int = R.layout.popup_wheel_choose_word_book

}
