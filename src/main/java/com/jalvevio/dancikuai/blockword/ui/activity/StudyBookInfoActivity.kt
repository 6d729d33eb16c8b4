/*
 * Shows the words of one study book in a grid and lets the user make that book their current study
 * book. initView reads the book name, id and label id from the intent, sets up the grid and click
 * handlers, then loads the word list either from a JSON copy stored in AppPreference or from the
 * view model. initData hands that list to getBookInfoWord, and the observer in createObserve fills
 * the adapter, writes the learned/total counts into the title and toggles the "study this book"
 * overlay. The column count follows orientation and tablet detection, and rotation rebuilds the
 * layout manager and item decoration.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.SpannableString

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DeviceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.bean.WordItem
import com.jalvevio.dancikuai.blockword.databinding.ActivityStudyBookInfoBinding
import com.google.gson.reflect.TypeToken
import com.jalvevio.dancikuai.blockword.ext.fromJson
import com.jalvevio.dancikuai.blockword.ext.gone
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ext.setColor
import com.jalvevio.dancikuai.blockword.ext.toJson
import com.jalvevio.dancikuai.blockword.ext.visible
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.adapter.GridItemDecoration
import com.jalvevio.dancikuai.blockword.ui.adapter.StudyBookInfoAdapter
import com.jalvevio.dancikuai.blockword.ui.popup.StudyWordBookPopup
import com.jalvevio.dancikuai.blockword.ui.vm.BookListViewModel

/**
 * 功能模块介绍: 单词本页面
 *
 */
class StudyBookInfoActivity : BaseVMBActivity<BookListViewModel, ActivityStudyBookInfoBinding>() {

    private val mAdapter by lazy { StudyBookInfoAdapter() }

    //词本名字
    var bookName: String? = null

    //词本id
    var bookId: Int? = null

    //标签id
    var labelId: Int? = null

    //词库单词总数
    private var bookWordsCount = 0

    //用户学习单词总数
    private var allUserWordsCount = 0

    /**
     * Word list of the book, null until loaded; its size becomes bookWordsCount, and it is saved
     * as JSON when the user picks this book.
     */
    var studyBookWords: ArrayList<String>? = null

    /**
     * changeUI overwrites this before the first decoration is built; 4 survives only if the
     * orientation is neither landscape nor portrait.
     */
    private var spanCount = 4

    /**
     * Kept so a rotation can remove exactly the decoration instance that was added.
     */
    private var gridItemDecoration: GridItemDecoration? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // orientation is an inherited field that changeUI reads.
        orientation = newConfig.orientation
        changeUI()
        // Rebuilt only if a decoration was added before; removing the old one first keeps spacing
        // from stacking, and the new one uses the spanCount just set, e.g. a phone turned to
        // landscape gets 8 columns with 3dp gaps.
        gridItemDecoration?.let { old ->
            mBinding.wordsList.removeItemDecoration(old)
            gridItemDecoration = GridItemDecoration(spanCount, ConvertUtils.dp2px(3F), true)
                .also { mBinding.wordsList.addItemDecoration(it) }
        }

    }

    /**
     * Landscape gives 10 columns on tablets and 8 on phones, portrait gives 6 and 4; any other
     * orientation value leaves the layout manager as it was.
     */
    private fun changeUI() {
        mBinding.apply {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (DeviceUtils.isTablet()) {
                    setupLayoutManager(10)
                } else {
                    setupLayoutManager(8)
                }
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (DeviceUtils.isTablet()) {
                    setupLayoutManager(6)
                } else {
                    setupLayoutManager(4)
                }
            }

        }
    }

    /**
     * A new GridLayoutManager is created on each call because the span count is passed only to its
     * constructor here.
     */
    private fun setupLayoutManager(v: Int) {
        spanCount = v
        mBinding.apply {
            wordsList.layoutManager =
                GridLayoutManager(this@StudyBookInfoActivity, spanCount, RecyclerView.VERTICAL, false)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar()
        bookName = intent.getStringExtra(BOOK_NAME)
        // A missing extra gives -1, so bookId is -1 rather than null.
        bookId = intent.getIntExtra(BOOK_ID, -1)
        labelId = intent.getIntExtra(LABEL_ID, -1)
        mBinding.apply {
            ivBack.setColorFilter(com.jalvevio.dancikuai.blockword.ext.getColor(R.color.color_5A5A5A), PorterDuff.Mode.SRC_IN)
            ivBack.onDebounceClick {
                finish()
            }
            tvTitle.text = bookName
            orientation = resources.configuration.orientation
            changeUI()
            wordsList.isNestedScrollingEnabled = false
            // Added after changeUI so the decoration and the layout manager share the same span
            // count.
            wordsList.addItemDecoration(GridItemDecoration(spanCount, ConvertUtils.dp2px(3F), true).also { gridItemDecoration = it })
            wordsList.setHasFixedSize(true)
            wordsList.adapter = mAdapter
            // Only type 0 items open the dictionary; the trailing type 1 item does nothing on
            // click.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val wordItem = mAdapter.getItem(position) ?: return@setOnItemClickListener
                if (wordItem.type == 0) {
                    //单词
                    DictionaryActivity.startActivity(this@StudyBookInfoActivity, wordItem.word!!.word)
                }
            }
            tvWordEnter.onDebounceClick {
                XPopup.Builder(this@StudyBookInfoActivity).hasNavigationBar(false).isLightStatusBar(true)
                    .asCustom(StudyWordBookPopup(
                        this@StudyBookInfoActivity,
                        bookName,
                        {
                            // On confirm, the book becomes the current one and its word list is
                            // cached under name and id, so the next visit skips the view-model
                            // fetch; refresh events go out before the page closes.
                            AppPreference.getInstance().curStudyBookId = bookId!!
                            AppPreference.getInstance().curStudyBookName = bookName
                            AppPreference.getInstance().setLocalStudyBookList(bookName!!, bookId!!, studyBookWords?.toJson())
                            LiveEventBus.get<Int?>("EVENT_BUS_REFRESH_STUDY_BOOK_CHILD").post(labelId)
                            LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_SETTING").post(true)
                            finish()
                        }
                    )).show()
            }
        }
        // Dismissed in the mBookInfoData observer once the book info arrives.
        showLoading()
        val localStudyBookList = AppPreference.getInstance().getLocalStudyBookList(bookName!!, bookId!!)
        // An empty string means nothing is cached, so the list is fetched and the callback
        // continues into initData.
        if (localStudyBookList == "") {
            mViewModel.getStudyBookWords(bookId) {
                studyBookWords = it
                initData()
            }
        } else {
            studyBookWords = localStudyBookList.fromJson(object : TypeToken<ArrayList<String>>() {})
            initData()
        }
    }

    private fun initData() {
        // The total is the list size, or 0 when the list is null.
        bookWordsCount = studyBookWords?.size ?: 0
        mViewModel.getBookInfoWord(studyBookWords)
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.mBookInfoData.observe(this, Observer {
            dismissLoading()
            mBinding.apply {
                // Each word becomes a type 0 item and one type 1 item is appended, so n words give
                // n+1 adapter items.
                val wordList = mutableListOf<WordItem>().apply {
                    it.wordsList.forEach { word ->
                        add(WordItem(word, 0))
                    }
                    add(WordItem(null,1))
                }
                mAdapter.submitList(wordList)
                // E.g. bookName "CET4", 120 learned of 3000 gives "CET4(120/3000)词已学", with
                // everything after the name colored.
                val title = SpannableString("$bookName(${it.bookStudyWordsCount}/${bookWordsCount})词已学")
                title.setColor(bookName!!.length, title.length, R.color.color_FF7F00)
                tvTitle.text = title
                val curBookId = AppPreference.getInstance().curStudyBookId
                // The overlay stays visible unless this book is already the current study book.
                if (bookId == null || curBookId != bookId) {
                    shadowStudyThisBook.visible()
                } else {
                    shadowStudyThisBook.gone()
                }
            }
        })
    }

    override fun getDataBinding(): ActivityStudyBookInfoBinding {
        return ActivityStudyBookInfoBinding.inflate(layoutInflater)
    }

    companion object {
        //词本名
        const val BOOK_NAME = "bookName"

        //词本id
        const val BOOK_ID = "bookId"

        //标签id
        const val LABEL_ID = "labelId"

        @JvmStatic
        fun startActivity(context: Context, bookName: String, bookId: Int, labelId: Int) {
            val intent = Intent(context, StudyBookInfoActivity::class.java).apply {
                putExtra(BOOK_NAME, bookName)
                putExtra(BOOK_ID, bookId)
                putExtra(LABEL_ID, labelId)
            }
            context.startActivity(intent)
        }
    }
}
