/*
 * Shows one book category's labels as a wrapping row and, below it, the study books for the
 * selected label. newInstance stores a BookItem in the arguments and initView reads it back.
 * lazyLoadData then selects the first child label, wires both adapters and loads books through the
 * view model for labelId. Tapping a label moves the selection and reloads the books, while tapping
 * a book opens StudyBookInfoActivity with the current labelId. A refresh event re-reads the
 * current study book id from preferences and resubmits the cached bookList so the rows can redraw.
 */
package com.jalvevio.dancikuai.blockword.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvevio.dancikuai.blockword.base.BaseVMBFragment
import com.jalvevio.dancikuai.blockword.bean.BookItem
import com.jalvevio.dancikuai.blockword.bean.StudyBookItem
import com.jalvevio.dancikuai.blockword.databinding.FragmentStudyBookChildBinding
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.activity.StudyBookInfoActivity
import com.jalvevio.dancikuai.blockword.ui.adapter.BookListLabelAdapter
import com.jalvevio.dancikuai.blockword.ui.adapter.NewBookListAdapter
import com.jalvevio.dancikuai.blockword.ui.vm.BookListViewModel

class StudyBookChildFragment :
        BaseVMBFragment<BookListViewModel, FragmentStudyBookChildBinding>() {

    companion object {
        const val EXTRA_BOOK_ITEM = "EXTRA_BOOK_ITEM"
        fun newInstance(item: BookItem): StudyBookChildFragment {
            val fragment = StudyBookChildFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_BOOK_ITEM, item)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var curItem: BookItem? = null
    /**
     * Holds the last loaded books so the refresh observer can resubmit them without a new request.
     */
    private var bookList: ArrayList<StudyBookItem>? = null
    private val mLabelAdapter by lazy { BookListLabelAdapter() }
    internal val mBookAdapter by lazy { NewBookListAdapter() }
    /**
     * Stays -1 until lazyLoadData picks the first child label; if the BookItem has no children,
     * the first request is made with -1.
     */
    private var labelId = -1

    override fun getDataBinding(): FragmentStudyBookChildBinding {
        return FragmentStudyBookChildBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // The safe cast leaves curItem null when the argument is missing or is not a BookItem;
            // the label row then gets a null list.
            curItem = it.getParcelable<Parcelable>(EXTRA_BOOK_ITEM) as? BookItem
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mBinding.apply {
            val childItem = curItem?.childItem
            // Preselecting the first label both highlights it and makes its id the one used by the
            // initial book request below.
            childItem?.firstOrNull()?.apply {
                isSelect = true
                labelId = this.id
            }
            // Wrapping label row that never scrolls on its own
            val layoutManager = object : FlexboxLayoutManager(requireActivity(), FlexDirection.ROW, FlexWrap.WRAP) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rvLabel.layoutManager = layoutManager
            rvLabel.adapter = mLabelAdapter
            mLabelAdapter.submitList(childItem)

            rvBookList.layoutManager = LinearLayoutManager(requireActivity())
            rvBookList.adapter = mBookAdapter
            // Set before any books are submitted, so the first list shown already knows which book
            // is the current study book.
            mBookAdapter.mCurStudyBookId = AppPreference.instance.curStudyBookId

            mLabelAdapter.setOnItemClickListener { _, _, position ->
                val item = mLabelAdapter.getItem(position)
                item?.let { item ->
                    val list = mLabelAdapter.items
                    // Only the tapped index stays selected; tapping position 2 of four labels
                    // clears 0, 1 and 3 and sets 2.
                    list.forEachIndexed { index, bookChild ->
                        bookChild.isSelect = index == position
                    }
                    mLabelAdapter.submitList(list)
                    // Stored before the request so that the book click listener later passes the
                    // same label that loaded the visible list.
                    labelId = item.id
                    mViewModel.getStudyBookList(labelId) {
                        bookList = it?.books
                        mBookAdapter.submitList(bookList)
                    }
                }
            }

            mBookAdapter.setOnItemClickListener { _, _, position ->
                val item = mBookAdapter.getItem(position)
                item?.let {
                    StudyBookInfoActivity.startActivity(
                            requireActivity(), item.title, it.id, labelId
                    )
                }
            }
            // Initial load for the preselected label; a null result gives a null bookList and an
            // empty book list.
            mViewModel.getStudyBookList(labelId) {
                this@StudyBookChildFragment.bookList = it?.books
                mBookAdapter.submitList(bookList)
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        LiveEventBus.get<Any>("EVENT_BUS_REFRESH_STUDY_BOOK_CHILD").observe(this) {
            // Re-read here because the current study book may have changed while this page was in
            // the background; the cached list is resubmitted without reloading.
            mBookAdapter.mCurStudyBookId = AppPreference.instance.curStudyBookId
            mBookAdapter.submitList(bookList)
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.apply {
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
