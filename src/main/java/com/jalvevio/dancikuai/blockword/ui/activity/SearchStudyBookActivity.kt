/*
 * Provides a screen for searching study books. Typed text is debounced and sent to the view model,
 * and the observed result list is submitted to a list adapter. Tapping a row opens that book's
 * info screen. A search runs in two ways: after a 500 ms pause in typing with non-empty input, or
 * at once when the search button is tapped. The soft keyboard is hidden when the button is tapped
 * or when the user starts dragging the list.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.databinding.ActivitySearchStudyBookBinding
import com.jalvevio.dancikuai.blockword.ext.efDebounceSearch
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ui.adapter.SearchBookAdapter
import com.jalvevio.dancikuai.blockword.ui.vm.SearchWordViewModel

class SearchStudyBookActivity : BaseVMBActivity<SearchWordViewModel, ActivitySearchStudyBookBinding>() {
    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, SearchStudyBookActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Shared by the click setup in initView and the list updates in createObserve.
     */
    private val mAdapter: SearchBookAdapter by lazy { SearchBookAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar()
        // 返回事件
        mBinding.ivBack.onDebounceClick {
            finish()
        }
        mBinding.rvSearchList.isNestedScrollingEnabled = false
        mBinding.rvSearchList.layoutManager = LinearLayoutManager(this)
        mBinding.rvSearchList.adapter = mAdapter
        // 防抖搜索
        mBinding.etSearch.isFocusable = true
        mBinding.etSearch.isFocusableInTouchMode = true
        mBinding.etSearch.requestFocus()
        // The condition tests the raw text, while doSearch trims it before calling searchBooks.
        mBinding.etSearch.efDebounceSearch(
            condition = { it.isNotEmpty() },
            delayMillis = 500L,
            doSearch = {
                val key = it.trim()
                mViewModel.searchBooks(key)
            })
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let {
                StudyBookInfoActivity.startActivity(this, it.title, it.id, -1)
            }
        }
        // 搜索事件
        mBinding.tvSearch.onDebounceClick {
            // Unlike the debounced path, this has no emptiness check, so an empty field still
            // calls searchBooks with an empty key.
            val key = mBinding.etSearch.text.toString().trim()
            mViewModel.searchBooks(key)
            KeyboardUtils.hideSoftInput(this)
        }
        mBinding.rvSearchList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reacts only when a touch drag starts, so settling or programmatic scrolls leave
                // the keyboard alone.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardUtils.hideSoftInput(this@SearchStudyBookActivity)
                }
            }
        })

    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.mBookList.observe(this) {
            // If the result or its books is null, null is passed straight to submitList.
            mAdapter.submitList(it?.books)
        }
    }

    override fun getDataBinding(): ActivitySearchStudyBookBinding {
        return ActivitySearchStudyBookBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}
