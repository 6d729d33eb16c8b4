/*
 * A word-search screen. A word passed in the launching intent is lowercased, placed in the input
 * field and searched at once. After that, typing starts a debounced search and the search button
 * starts an immediate one, and all three paths call the view model's searchWord. The list shown
 * comes from observing the view model's mWordList in createObserve. Tapping an entry opens
 * DictionaryActivity for it, and dragging the list or pressing the search button hides the
 * keyboard.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.databinding.ActivitySearchWordNewBinding
import com.jalvevio.dancikuai.blockword.ext.cleanN
import com.jalvevio.dancikuai.blockword.ext.efDebounceSearch
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ui.adapter.SearchWordAdapter
import com.jalvevio.dancikuai.blockword.ui.vm.SearchWordViewModel
import java.util.Locale

class SearchWordNewActivity:
    BaseVMBActivity<SearchWordViewModel, ActivitySearchWordNewBinding>() {

    private val mAdapter: SearchWordAdapter by lazy {
        SearchWordAdapter()
    }

    /**
     * Lowercased with the device's default locale. This is null when the activity was started
     * without EXTRA_WORD, and initView then skips the initial search.
     */
    private val wordStr by lazy {
        intent?.getStringExtra(EXTRA_WORD)?.lowercase(Locale.getDefault())
    }

    override fun getDataBinding(): ActivitySearchWordNewBinding {
        return ActivitySearchWordNewBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar()
        // An empty extra is skipped too, so only a non-empty word fills the field and triggers a
        // search before the user types.
        wordStr?.let {
            if (it.isNotEmpty()) {
                mBinding.etSearch.setText(it)
                mViewModel.searchWord(it)
            }
        }
        mBinding.ivBack.onDebounceClick {
            this.finish()
        }
        mBinding.rvSearchList.isNestedScrollingEnabled = false
        mBinding.rvSearchList.layoutManager = LinearLayoutManager(this)
        mBinding.rvSearchList.adapter = mAdapter

        mBinding.etSearch.isFocusable = true
        mBinding.etSearch.isFocusableInTouchMode = true
        mBinding.etSearch.requestFocus()


        // The predicate lets through only non-null, non-empty text, and 500 is passed to the
        // debounce helper. Text that gets through is trimmed before it reaches the view model.
        mBinding.etSearch.efDebounceSearch({
            !it.isNullOrEmpty()
        },500){
            val word = it.trim().toString()
            mViewModel.searchWord(word)
        }

        // A position whose item is null is ignored; otherwise the entry's word is handed to the
        // dictionary screen.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            if (item == null){
                return@setOnItemClickListener
            }
            DictionaryActivity.startActivity(this, item.word!!)
        }

        mBinding.tvSearch.onDebounceClick {
            // The search runs, and the keyboard closes, only when cleanN returns a non-null value
            // for the field's current text.
            mBinding.etSearch.text.toString().cleanN()?.let {
                mViewModel.searchWord(it)
                KeyboardUtils.hideSoftInput(this@SearchWordNewActivity)
            }
        }


        mBinding.rvSearchList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) { // 开始拖动时收起键盘
                    KeyboardUtils.hideSoftInput(this@SearchWordNewActivity)
                }
            }
        })
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.mWordList.observe(this){
            // Each emitted list replaces the adapter's contents through submitList.
            mAdapter.submitList(it)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {
        const val EXTRA_WORD = "extra_word"

        @JvmStatic
        fun startActivity(context: Context, word: String) {
            val intent = Intent(context, SearchWordNewActivity::class.java).apply {
                putExtra(EXTRA_WORD, word)
            }

            context.startActivity(intent)
        }
    }
}
