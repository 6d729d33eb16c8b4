/*
 * Shows every word of one word book in a list so the user can check many at once, then move the
 * checked words to another book, soft-delete them or export the whole list. The book arrives as
 * JSON in the launching intent. initView parses it, wires the buttons and asks the view model to
 * load the words, and the observer in createObserve stores the result in wordList and builds or
 * refreshes the adapter. The selection, move, delete and export handlers all read the checked
 * flags on the items of wordList, so before the first emission they do nothing.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.databinding.ActivityBatchActionWordBinding
import com.jalvevio.dancikuai.blockword.ext.fromJson
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ext.toJson
import com.jalvevio.dancikuai.blockword.ui.adapter.BatchActionWordListAdapter
import com.jalvevio.dancikuai.blockword.ui.dialog.CommonDialog
import com.jalvevio.dancikuai.blockword.ui.popup.MoveWordBottomPopup
import com.jalvevio.dancikuai.blockword.ui.popup.SelectWordDialog
import com.jalvevio.dancikuai.blockword.ui.vm.BatchActionWordViewModel
import com.jalvevio.dancikuai.blockword.utils.CommonUtils
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils
import com.jalvevio.dancikuai.blockword.utils.UserDayLogUtils

class BatchActionWordActivity : BaseVMBActivity<BatchActionWordViewModel, ActivityBatchActionWordBinding>() {

    companion object {

        /**
         * Intent key for the book's JSON; startActivity writes it and initView reads it back with
         * fromJson.
         */
        const val EXTRA_BOOK = "extra_book"

        @JvmStatic
        fun startActivity(context: Context, bookString: String) {
            val intent = Intent(context, BatchActionWordActivity::class.java)
            intent.putExtra(EXTRA_BOOK, bookString)
            context.startActivity(intent)
        }
    }

    override fun getDataBinding(): ActivityBatchActionWordBinding {
        return ActivityBatchActionWordBinding.inflate(layoutInflater)
    }

    private var currentBook: Book? = null

    private var hasDataChanged = false

    private var mAdapter: BatchActionWordListAdapter? = null

    /**
     * Null until mWordsList first emits; each handler reaches it through a safe call, so taps
     * before loading finish change nothing.
     */
    var wordList: ArrayList<Word>? = null

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar()

        val bookString = intent.getStringExtra(EXTRA_BOOK)
        currentBook = if (bookString != null) {
            fromJson(bookString, Book::class.java)
        } else {
            null
        }

        // Finishing and returning here is what lets the final loadWords call use currentBook!!
        // without a null check.
        if (currentBook == null) {
            finish()
            return
        }

        mBinding.tvTitle.text = currentBook?.name


        // The divider drawable is set only when the resource resolves; otherwise
        // DividerItemDecoration keeps its default drawable.
        this.let {
            mBinding.recyclerView.addItemDecoration(
                DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
                    ContextCompat.getDrawable(it, R.drawable.shape_divider_horizontal)
                        ?.let { drawable -> setDrawable(drawable) }
                }
            )
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        mBinding.tvExport.onDebounceClick {
            // Exports every loaded word, not just the checked ones, and does nothing when the list
            // is empty.
            wordList?.let { list ->
                if (list.isNotEmpty()) {
                    ExportActivity.startActivity(this, list.toJson())
                }
            }
        }

        mBinding.btnSelect.onDebounceClick {

            SelectWordDialog(this, object : SelectWordDialog.ActionListener {
                override fun onSelect(state: Int) {
                    // State 1 checks everything and state 6 clears everything. States 2 to 5 check
                    // the words matching their filter.
                    when (state) {
                        1 -> {
                            wordList?.let { list ->
                                for (item in list) {
                                    item.checked = true
                                }
                            }
                        }

                        // The filter states only set checked to true and never clear other items,
                        // so choices add up. For example, choosing 2 and then 4 leaves both
                        // matching groups checked until state 6 clears them.
                        2 -> {
                            wordList?.filter { it.easy == 1 }?.let { list ->
                                for (item in list) {
                                    item.checked = true
                                }
                            }
                        }

                        3 -> {
                            wordList?.filter { it.familiarity == 800 }
                                ?.let { list ->
                                    for (item in list) {
                                        item.checked = true
                                    }
                                }
                        }

                        4 -> {
                            wordList?.filter { it.familiarity == 0 }
                                ?.let { list ->
                                    for (item in list) {
                                        item.checked = true
                                    }
                                }
                        }

                        5 -> {
                            wordList?.filter { it.wordWrongRate >= 0.3 }
                                ?.let { list ->
                                    for (item in list) {
                                        item.checked = true
                                    }
                                }
                        }

                        6 -> {
                            wordList?.let { list ->
                                for (item in list) {
                                    item.checked = false
                                }
                            }
                        }
                    }

                    // Checked flags change on the Word objects directly, so the whole list is
                    // redrawn to show them.
                    mAdapter?.notifyDataSetChanged()
                }
            }).show()

        }

        mBinding.btnAction.onDebounceClick {
            // Shows a toast and stops unless at least one loaded word is checked, which also
            // covers a list that has not loaded yet.
            if (wordList?.filter { it.checked }?.isNotEmpty() != true) {
                MyToastUtils.showShort("请先选择单词")
                return@onDebounceClick
            }

            if (currentBook != null) {
                // The current book's id is passed to the view model, and the books it returns fill
                // the move popup. The popup's first callback handles a chosen target book and the
                // second starts the delete flow.
                mViewModel.getAllBooksExclude(currentBook!!.id) { books ->
                    XPopup.Builder(this)
                        .hasNavigationBar(false)
                        .isLightStatusBar(true)
                        .asCustom(
                            MoveWordBottomPopup(
                                this,
                                books as ArrayList<Book>,
                                { moveBook ->
                                    val list = wordList?.filter { it.checked }.orEmpty()
                                    // Re-filters at the moment of choice, so checks made while the
                                    // popup was open still count.
                                    if (list.isNotEmpty()) {
                                        for (item in list) {
                                            item.bookId = moveBook.id
                                            item.updateTime = System.currentTimeMillis()
                                        }
                                        // updateWordsSync returns a count, which is compared with
                                        // the number of words sent.
                                        val count =
                                            AppDatabase.getInstance().wordDao().updateWordsSync(list)
                                        // Only a full match posts the refresh events and closes
                                        // the screen. If 3 words were sent and 2 were updated,
                                        // nothing is posted and the activity stays open.
                                        if (count == list.size) {
                                            MyToastUtils.showShort("已移动到单词本【${moveBook.name}】")
                                            LiveEventBus.get<String>("EVENT_BUS_REFRESH_HOME").post("")
                                            LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_BOOK_DRAWER")
                                                .post(true)
                                            finish()
                                        }
                                    }

                                },
                                {
                                    // Deletion waits for confirmation; dismissing the dialog
                                    // leaves every word unchanged.
                                    CommonDialog(
                                        this, "删除单词后将无法恢复，请慎重考虑",
                                        CommonDialog.OnCloseListener { dialog, confirm ->
                                            if (confirm) {
                                                // This local name hides the wordList field inside
                                                // the block and holds only the checked words.
                                                val wordList = wordList?.filter { it.checked }.orEmpty()
                                                if (wordList.isNotEmpty()) {
                                                    for (item in wordList) {
                                                        // Deletion sets del to 1 and goes through the same
                                                        // update call, so rows are flagged instead of
                                                        // removed.
                                                        item.del = 1
                                                        item.updateTime = System.currentTimeMillis()
                                                    }
                                                    val count =
                                                        AppDatabase.getInstance().wordDao()
                                                            .updateWordsSync(wordList)
                                                    // The day log gets the updated count whether or not
                                                    // it matches the list size.
                                                    UserDayLogUtils.addDeleteWordLog(count)
                                                    if (count == wordList.size) {
                                                        MyToastUtils.showShort("已删除")

                                                        LiveEventBus.get<String>(
                                                            "EVENT_BUS_REFRESH_HOME"
                                                        ).post("")
                                                        LiveEventBus.get<Boolean>(
                                                            "EVENT_BUS_REFRESH_BOOK_DRAWER"
                                                        )
                                                            .post(true)

                                                        finish()
                                                    }
                                                }
                                            }
                                        }).show()

                                }
                            )
                        )
                        .show()
                }
            }

        }

        mBinding.btnBack.onDebounceClick {
            finish()
        }

        // The spinner shown here is dismissed by the mWordsList observer when the words arrive.
        showLoading()
        mViewModel.loadWords(currentBook!!.id)
    }

    override fun createObserve() {
        super.createObserve()

        // Each emission replaces wordList with the new list, so checked flags set on the earlier
        // list are no longer used by the handlers.
        mViewModel.mWordsList.observe(this) { list ->
            dismissLoading()

            this.wordList = list

            // The adapter and its word-view listener are built once, on the first emission; later
            // emissions go through refreshData.
            if (mAdapter == null) {

                /**
                 * 查看单词
                 */
                val viewWordListener = BatchActionWordListAdapter.ActionListener { wordText ->
                    mViewModel.getVocabulary(wordText) { vocabulary ->
                        if (vocabulary == null) return@getVocabulary
                        // A null vocabulary returns early, so the dialog always has a word. It
                        // shows the word, a label from CommonUtils, the translation and the
                        // definition, separated by blank lines.
                        CommonDialog(
                            this,
                            vocabulary?.word + "\n" +
                                    "(${CommonUtils.getVocabularyLabel(vocabulary)})\n\n" +
                                    vocabulary?.translation + "\n\n${
                                vocabulary?.definition
                            }"
                        )
                            .showSingleCancel(true)
                            .show()
                    }
                }

                mAdapter = BatchActionWordListAdapter(this, list, viewWordListener)
                mBinding.recyclerView.adapter = mAdapter
            } else {
                // Keeps the existing adapter and hands it the newly loaded list.
                mAdapter?.refreshData(list)
            }

        }

    }
}
