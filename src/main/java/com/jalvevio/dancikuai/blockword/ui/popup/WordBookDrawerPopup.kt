/*
 * Shows a side drawer with the user's avatar and name, a three-column grid of six word lists with
 * counts, and a list of user word books that can be added, renamed, deleted or moved. onCreate
 * sets margins for the given orientation, fills the header, wires both adapters with placeholder
 * counts, then starts background loads that replace the counts and the book list. Each database
 * call runs in a new IO coroutine scope, and its result is applied on Dispatchers.Main. A
 * selection is posted on "EVENT_BUS_SELECT_BOOK" from a dismissWith callback, and a refresh event
 * reloads the book list.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.bean.AiBookItem
import com.jalvevio.dancikuai.blockword.bean.UserBookItem
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.databinding.PopupDrawerWordBookBinding
import com.jalvevio.dancikuai.blockword.decoration.SpacesItemDecoration
import com.jalvevio.dancikuai.blockword.ext.dp2px
import com.jalvevio.dancikuai.blockword.ext.margin
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ext.toJson
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.activity.BatchActionWordActivity
import com.jalvevio.dancikuai.blockword.ui.activity.SettingNewActivity
import com.jalvevio.dancikuai.blockword.ui.adapter.AiBookAdapter
import com.jalvevio.dancikuai.blockword.ui.adapter.WordBookAdapter
import com.jalvevio.dancikuai.blockword.utils.GlideUtils
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The orientation value is compared only with Configuration.ORIENTATION_PORTRAIT and
 * ORIENTATION_LANDSCAPE in onCreate; any other value leaves the header and add button margins as
 * the layout defines them.
 */
@SuppressLint("ViewConstructor")
class WordBookDrawerPopup(
    mContext: Context,
    var orientation: Int,
) : DrawerPopupView(mContext) {

    /**
     * Bound in onCreate before any helper runs, because setupUserInfo and initAdapter read it, and
     * a lateinit read before binding throws.
     */
    private lateinit var mBinding: PopupDrawerWordBookBinding
    private val mAdapter by lazy { WordBookAdapter() }
    private val mAiAdapter by lazy { AiBookAdapter() }
    override fun getImplLayoutId() = R.layout.popup_drawer_word_book

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupDrawerWordBookBinding.bind(popupImplView)
        // Portrait uses a 46dp top margin and a 10dp bottom margin; landscape uses 24dp and 0dp.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            mBinding.clHeadParent.margin(top = 46.dp2px())
            mBinding.ivAddWordBook.margin(bottom = 10.dp2px())
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mBinding.clHeadParent.margin(top = 24.dp2px())
            mBinding.ivAddWordBook.margin(bottom = 0.dp2px())
        }
        setupUserInfo()
        initAdapter()
        getAiData()
        getBookList()

        mBinding.ivAddWordBook.onDebounceClick {
            XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .hasNavigationBar(false)
                .hasShadowBg(true)
                .asCustom(AddWordBookPopup(context, onAddBookCallback = {
                    val book = Book(it)
                    CoroutineScope(Dispatchers.IO).launch {
                        // Both values keep these defaults when del matches neither branch of the
                        // when below.
                        var is_exist = false
                        var book_id = -1L
                        // Rows are looked up by the entered name; an empty result means no row
                        // with that name exists, so a new one is inserted.
                        val checkExist2 = AppDatabase.instance.bookDao().checkExist2(it)
                        if (checkExist2.isEmpty()) {
                            // The value returned by addBookSync is kept as the id of the new row.
                            book_id = AppDatabase.instance.bookDao().addBookSync(book)
                        } else {
                            // A soft-deleted book with the same name is restored instead of re-added
                            val dbBook = checkExist2[0]
                            when (dbBook.del) {
                                // A row with del 0 is a live book with the same name, so only the
                                // toast below is shown and nothing is written.
                                0 -> is_exist = true
                                1 -> {
                                    // Clearing del and updating the existing row reuses its id
                                    // instead of inserting a second row with the same name.
                                    dbBook.del = 0
                                    AppDatabase.instance.bookDao().updateBookSync(dbBook)
                                    book_id = dbBook.id
                                    is_exist = false
                                }
                            }
                        }
                        // Adapter and toast calls touch views, so the result is applied on the
                        // main thread.
                        withContext(Dispatchers.Main) {
                            if (!is_exist) {
                                // The id is set on the new Book so that later rename and delete
                                // actions on this adapter item target the right row.
                                book.id = book_id
                                mAdapter.add(book)
                            } else {
                                MyToastUtils.showShort("该单词本已存在")
                            }
                        }
                    }
                }))
                .show()
        }

        mBinding.ivSetting.onDebounceClick {
            SettingNewActivity.startActivity(context)
        }

        mBinding.viewEmpty.onDebounceClick {
            dismiss()
        }

        // The Boolean payload is ignored; any post on this key reloads the whole book list, and
        // the observer is bound to this popup's lifecycle.
        LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_BOOK_DRAWER").observe(this) {
            getBookList()
        }
    }

    private fun setupUserInfo() {
        mBinding.apply {
            // For a logged-in user, the avatar is loaded center-cropped with the default head
            // image as the fallback resource; otherwise the default image and a fixed label are
            // shown.
            if (AppPreference.instance.hasUserLogin()) {
                AppPreference.instance.loginUserInfo.apply {
                    GlideUtils.showImageCenterCrop(
                        context,
                        ivHead,
                        R.mipmap.ic_sidebar_default_head,
                        this.userAvatar
                    )
                    tvName.text = this.userName
                }
            } else {
                ivHead.setImageResource(R.mipmap.ic_sidebar_default_head)
                tvName.text = "未登录"
            }
        }
    }

    private fun initAdapter() {
        mBinding.apply {
            rvWordBook.isNestedScrollingEnabled = false
            rvWordBook.layoutManager = LinearLayoutManager(context)
            rvWordBook.adapter = mAdapter

            rvAiBook.isNestedScrollingEnabled = false
            // Three columns, so the six entries form two rows.
            rvAiBook.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            rvAiBook.addItemDecoration(SpacesItemDecoration(6.dp2px(), 8.dp2px()))
            rvAiBook.adapter = mAiAdapter

            // Placeholder entries with "——" as the count are shown until getAiData replaces them;
            // the first argument is the type that is sent on selection.
            val dataList = mutableListOf<AiBookItem>()
            dataList.add(AiBookItem(1, "⏰遗忘单词", "——"))
            dataList.add(AiBookItem(5, "\uD83D\uDD25今日新词", "——"))
            dataList.add(AiBookItem(6, "\uD83C\uDF08今日复习", "——"))
            dataList.add(AiBookItem(2, "\uD83D\uDC7B易错单词", "——"))
            dataList.add(AiBookItem(3, "⭐\uFE0F收藏单词", "——"))
            dataList.add(AiBookItem(4, "\uD83D\uDC4D斩掉单词", "——"))

            mAiAdapter.submitList(dataList)

            // A list from the grid is posted with its bookType and a null book, while a user book
            // is posted with type 0 and the Book, so a receiver can tell them apart by the type.
            mAiAdapter.setOnItemClickListener { adapter, view, position ->
                val book = mAiAdapter.getItem(position) ?: return@setOnItemClickListener
                dismissWith {
                    LiveEventBus.get<UserBookItem>("EVENT_BUS_SELECT_BOOK").post(UserBookItem(book.bookType, null))
                }
            }

            mAdapter.addOnItemChildClickListener(R.id.cl_item) { adapter, view, position ->
                val book = mAdapter.getItem(position) ?: return@addOnItemChildClickListener
                dismissWith {
                    LiveEventBus.get<UserBookItem>("EVENT_BUS_SELECT_BOOK").post(UserBookItem(0, book))
                }
            }

            // ReNameWordBookPopup receives the current adapter items, and the callback gets the
            // new name.
            mAdapter.addOnItemChildClickListener(R.id.tv_rename) { _, _, position ->
                val item = mAdapter.getItem(position) ?: return@addOnItemChildClickListener
                XPopup.Builder(context)
                    .hasNavigationBar(false)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                    .asCustom(ReNameWordBookPopup(context, mAdapter.items,
                        { newName ->
                            val oldName = item.name
                            // The name and time are changed on the item before the write, so the
                            // old values are saved for rollback.
                            val oldUpdateTime = item.updateTime
                            item.name = newName
                            item.updateTime = System.currentTimeMillis()
                            CoroutineScope(Dispatchers.IO).launch {
                                val affected = AppDatabase.instance.bookDao().updateBookSync(item)
                                withContext(Dispatchers.Main) {
                                    // Exactly one affected row counts as success; the row is
                                    // redrawn and the renamed Book is posted so other observers
                                    // can follow.
                                    if (affected == 1) {
                                        mAdapter.set(position, item)
                                        LiveEventBus.get<Book>("EVENT_BUS_RENAME_BOOK").post(item)
                                        MyToastUtils.showShort("${newName} 单词本改名成功")
                                    } else {
                                        // On failure the in-memory item is restored so it matches
                                        // the database again.
                                        item.name = oldName
                                        item.updateTime = oldUpdateTime
                                        MyToastUtils.showShort("单词本改名失败")
                                    }
                                }
                            }
                        }))
                    .show()
            }

            // The position is captured at click time and used after the async delete; the row is
            // removed only when exactly one database row was affected.
            mAdapter.addOnItemChildClickListener(R.id.tv_delete) { _, _, position ->
                val item = mAdapter.getItem(position) ?: return@addOnItemChildClickListener
                XPopup.Builder(context)
                    .hasNavigationBar(false)
                    .asCustom(
                        DeleteWordBookPopup(context, item,
                            { delItem ->
                                CoroutineScope(Dispatchers.IO).launch {
                                    val affected = AppDatabase.instance.bookDao()
                                        .deleteBookById(delItem.id)
                                    withContext(Dispatchers.Main) {
                                        if (affected == 1) {
                                            mAdapter.removeAt(position)
                                        } else {
                                            MyToastUtils.showShort("单词本删除失败")
                                        }
                                    }
                                }
                            })
                    ).show()
            }

            // The book is passed to BatchActionWordActivity as JSON, and the drawer stays open.
            mAdapter.addOnItemChildClickListener(R.id.tv_move) { _, _, position ->
                val item = mAdapter.getItem(position) ?: return@addOnItemChildClickListener
                BatchActionWordActivity.startActivity(context, item.toJson())
            }
        }
    }

    /**
     * Replaces the whole user book list; it runs once from onCreate and again on every refresh
     * event.
     */
    private fun getBookList() {
        CoroutineScope(Dispatchers.IO).launch {
            val books = AppDatabase.instance.bookDao().getAllBooksSync()
            withContext(Dispatchers.Main) {
                mAdapter.submitList(books)
            }
        }
    }

    private fun getAiData() {
        CoroutineScope(Dispatchers.IO).launch {
            // The six counts are queried one after another on the IO thread, then applied in a
            // single UI update.
            val forgetWordNum = AppDatabase.instance.wordDao().getAllForgetWordsCount()
            val todayNewWordNum = AppDatabase.instance.wordDao().getTodayNewWordsCount()
            val todayReviewWordsCount = AppDatabase.instance.wordDao().getTodayReviewWordsCount()
            val fallibleBook = AppDatabase.instance.wordDao().getMistakableWordsCount()
            val userLikeWordsCount = AppDatabase.instance.wordDao().getUserLikeWordsCount()
            val userCutWordsCount = AppDatabase.instance.wordDao().getCutWordsCount()
            withContext(Dispatchers.Main) {
                // Rebuilt with the same types and order as the placeholder list in initAdapter, so
                // each grid cell keeps its position and only its count text changes.
                val dataList = mutableListOf<AiBookItem>()
                dataList.add(AiBookItem(1, "⏰遗忘单词", forgetWordNum.toString()))
                dataList.add(
                    AiBookItem(
                        5,
                        "\uD83D\uDD25今日新词",
                        todayNewWordNum.toString()
                    )
                )
                dataList.add(
                    AiBookItem(
                        6,
                        "\uD83C\uDF08今日复习",
                        todayReviewWordsCount.toString()
                    )
                )
                dataList.add(
                    AiBookItem(
                        2,
                        "\uD83D\uDC7B易错单词",
                        fallibleBook.toString()
                    )
                )
                dataList.add(
                    AiBookItem(
                        3,
                        "⭐\uFE0F收藏单词",
                        userLikeWordsCount.toString()
                    )
                )
                dataList.add(
                    AiBookItem(
                        4,
                        "\uD83D\uDC4D斩掉单词",
                        userCutWordsCount.toString()
                    )
                )

                mAiAdapter.submitList(dataList)
            }
        }
    }

    /**
     * Only logs; the counts and the book list are loaded in onCreate and on the refresh event, not
     * on each show.
     */
    override fun onShow() {
        LogUtils.e("WordBookDrawerPopup onShow")
    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
