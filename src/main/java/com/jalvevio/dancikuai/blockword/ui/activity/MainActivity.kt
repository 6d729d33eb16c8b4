/*
 * Drives the home screen: a grid of the current word list, plus buttons for review, new-word study
 * and random study. Words flow from BookDetailViewModel.loadWords into mWordsList, whose observer
 * calls refreshData to rebuild the adapter list and end the pull-to-refresh. The refresh listener,
 * the LiveEventBus observers and the login-time book setup all finish by reloading for
 * curBookType. curBookType and selectedBook are shared state: the event observers write them, and
 * reloads and study launches read them. Study launches pass words to StudyActivity either in
 * WordToPageParams or as JSON stored in AppPreference.curRandomList.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.bean.HomeData
import com.jalvevio.dancikuai.blockword.bean.UserBookItem
import com.jalvevio.dancikuai.blockword.bean.WordItem
import com.jalvevio.dancikuai.blockword.bean.WordToPageParams
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.database.isCoolDownWord
import com.jalvevio.dancikuai.blockword.databinding.ActivityMainBinding
import com.jalvevio.dancikuai.blockword.ext.dp2px
import com.jalvevio.dancikuai.blockword.ext.gone
import com.jalvevio.dancikuai.blockword.ext.getDrawable as getResDrawable
import com.jalvevio.dancikuai.blockword.ext.margin
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ext.toJson
import com.jalvevio.dancikuai.blockword.ext.visible
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.adapter.GridItemDecoration
import com.jalvevio.dancikuai.blockword.ui.adapter.WordBookInfoAdapter
import com.jalvevio.dancikuai.blockword.ui.popup.BackWordPopup
import com.jalvevio.dancikuai.blockword.ui.popup.ChooseWordBookPopup
import com.jalvevio.dancikuai.blockword.ui.popup.ChooseWordNumPopup
import com.jalvevio.dancikuai.blockword.ui.popup.MainMenuPopup
import com.jalvevio.dancikuai.blockword.ui.popup.WordBookDrawerPopup
import com.jalvevio.dancikuai.blockword.ui.vm.BookDetailViewModel
import com.jalvevio.dancikuai.blockword.utils.AudioPlayerSingleton
import com.jalvevio.dancikuai.blockword.utils.GlideUtils
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils
import com.jalvevio.dancikuai.blockword.utils.UmengUtils
import com.jalvevio.dancikuai.blockword.utils.UserDayLogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 主页
 */
class MainActivity : BaseVMBActivity<BookDetailViewModel, ActivityMainBinding>() {

    var curBookType = 0         //0 当前学习单词本 1 忘记单词 2 易错 3 收藏 4 斩掉 5 今日新词 6 今日复习
    var selectedBook: Book? = null

    /**
     * True while a custom wallpaper is shown. Only setBackground sets it, and changeUI calls
     * setBackground first so the status-bar helpers get the current value. Popups pass its
     * negation as their light-status-bar flag.
     */
    private var isBackgroundImagePath: Boolean = false
    /**
     * Time in milliseconds when the exit hint was last shown; onBackPressed measures a 2000 ms
     * window from it.
     */
    private var mExitTime: Long = 0L

    companion object {
        const val EXTRA_BOOK = "extra_book"

        /**
         * Launches the home screen with a plain intent that carries no extras.
         */
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Attached to bookList in initView. Items of type 0 carry a word, and refreshData appends one
     * type 1 item with no word at the end.
     */
    private val mAdapter: WordBookInfoAdapter by lazy { WordBookInfoAdapter() }

    /**
     * Grid column count, written only by setupLayoutManager. It is read when building
     * GridItemDecoration, so changeUI must run before a decoration is added.
     */
    private var spanCount = 4

    /**
     * Applies the new orientation through changeUI, which also updates spanCount. It then replaces
     * the decoration at index 0 with a new one built from that count, so spacing matches the new
     * columns and decorations do not stack up.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        orientation = newConfig.orientation
        changeUI()
        if (mBinding.bookList.itemDecorationCount > 0) {
            mBinding.bookList.removeItemDecorationAt(0)
        }
        mBinding.bookList.addItemDecoration(GridItemDecoration(spanCount, ConvertUtils.dp2px(3f), true))
    }

    /**
     * Chooses columns and top margin by orientation and device. Landscape gives 10 columns on
     * tablets and 8 on phones, with a 14 dp margin. Portrait gives 6 or 4 columns with a 30 dp
     * margin. Any other orientation value only refreshes the background.
     */
    private fun changeUI() {
        val mBinding = mBinding
        setBackground()
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (DeviceUtils.isTablet()) {
                setupLayoutManager(10)
                setHideStatusBar(!isBackgroundImagePath)
            } else {
                setupLayoutManager(8)
                setHideStatusBar(!isBackgroundImagePath)
            }
            mBinding.llTopView.margin(topMargin = dp2px(14))
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (DeviceUtils.isTablet()) {
                setupLayoutManager(6)
            } else {
                setupLayoutManager(4)
            }
            mBinding.llTopView.margin(topMargin = dp2px(30))
            setTransparentBar(!isBackgroundImagePath)
        }
    }

    /**
     * Stores the count, then installs a new vertical GridLayoutManager that replaces the previous
     * one, so the next decoration uses the same count.
     */
    private fun setupLayoutManager(spanCount: Int) {
        this.spanCount = spanCount
        mBinding.bookList.layoutManager = GridLayoutManager(this, this.spanCount, RecyclerView.VERTICAL, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // copyDatabase is requested first. Orientation is then read from the current
        // configuration, so changeUI sizes the grid before the decoration is created from
        // spanCount.
        mViewModel.copyDatabase()
        val mBinding = mBinding

        // 初始化
        orientation = resources.configuration.orientation
        changeUI()
        // 设置 word list
        mBinding.bookList.addItemDecoration(GridItemDecoration(spanCount, ConvertUtils.dp2px(3f), true))
        mBinding.bookList.setHasFixedSize(true)
        mBinding.bookList.adapter = mAdapter

        // The drawer popup keeps a status bar only in portrait and cannot be dragged shut.
        mBinding.ivDrawer.onDebounceClick {
            XPopup.Builder(this)
                .hasNavigationBar(false)
                .hasStatusBar(orientation == Configuration.ORIENTATION_PORTRAIT)
                .isLightStatusBar(false)
                .enableDrag(false)
                .asCustom(WordBookDrawerPopup(this, orientation))
                .show()
        }

        // The menu opens anchored to ivMenu, shifted up by 14 dp, and receives the current book
        // type.
        mBinding.ivMenu.onDebounceClick {
            XPopup.Builder(this)
                .hasShadowBg(false)
                .popupAnimation(PopupAnimation.ScrollAlphaFromRightTop)
                .hasNavigationBar(false)
                .isLightStatusBar(!isBackgroundImagePath)
                .atView(mBinding.ivMenu)
                .offsetY(dp2px(-14f))
                .asCustom(MainMenuPopup(this, curBookType))
                .show()
        }

        mBinding.ivLookBook.onDebounceClick {
            UmengUtils.sendEnterPageEvent(this, "进入看板页")
            StudyDashboardActivity.startActivity(this)
        }

        // Only type 0 items react, so the trailing type 1 item ignores taps. With the keep-on
        // preference set, study runs from this word through the rest of the list; otherwise
        // StudyActivity gets just this word in single mode.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position) ?: return@setOnItemClickListener
            if (item.type == 0) {
                if (AppPreference.getInstance().isFinishKeepOnNextWord) {
                    clickIsKeepOnNextWord(item.word!!.word)
                } else {
                    StudyActivity.startActivity(this, WordToPageParams(item.word, "single", 0))
                }
            }
        }

        // Only logs the long press, and returning true consumes it.
        mAdapter.setOnItemLongClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            LogUtils.e("点击了长按事件")
            true
        }

        // Reloads for the current book type; refreshData calls finishRefresh when the data
        // arrives.
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            mViewModel.loadWords(curBookType)
        }

        // Records a page-entry event for the home page.
        UmengUtils.sendEnterPageEvent(this, "进入首页")

        // 设置找回单词
        setupGetBackWord()
    }

    /**
     * Works on the whole adapter list, not only the tapped item, and hands the result to
     * StudyActivity in randomWord mode through curRandomList. When nothing is collected, it shows
     * a toast and starts nothing.
     */
    private fun clickIsKeepOnNextWord(isKeepOnNextWord: String) {
        // 到当前单词
        val isKeepOnNextWordList = arrayListOf<Word>()
        var findIndexWord = false
        // Walks items in display order. From the first word whose text equals the argument, it
        // collects that word and every later one unless isCoolDownWord returns 1. Example: for A,
        // B, C with B tapped and C returning 1, the list is [B]. A word text that is not found
        // yields an empty list.
        mAdapter.items.forEach {
            if (it.word != null) {
                if (it.word!!.word == isKeepOnNextWord) {
                    findIndexWord = true
                }
                // 从点击的单词开始收集，跳过冷却中的单词
                if (findIndexWord && isCoolDownWord(it.word!!) != 1) {
                    isKeepOnNextWordList.add(it.word!!)
                }
            }
        }
        if (isKeepOnNextWordList.isEmpty()) {
            MyToastUtils.showShort("当前单词本没有可学习的单词")
        } else {
            val copyList = isKeepOnNextWordList.toList()
            AppPreference.getInstance().curRandomList = copyList.toJson()
            StudyActivity.startActivity(this, WordToPageParams(null, "randomWord", 0))
        }
    }

    /**
     * Runs only for a logged-in user. On IO it counts words still owned by the default user. If
     * there are any, a popup offers to recover them, and on confirm getBackData runs under a
     * loading dialog before initBook. If there are none, initBook runs directly.
     */
    private fun setupGetBackWord() {
        if (AppPreference.getInstance().hasUserLogin()) {
            lifecycleScope.launch(Dispatchers.IO) {
                val backwordWordCount = AppDatabase.getInstance().wordDao().getWordsBelongToDefaultUser().size
                // Switches back to the main thread before showing the popup or touching views.
                withContext(Dispatchers.Main) {
                    if (backwordWordCount > 0) {
                        XPopup.Builder(this@MainActivity)
                            .hasNavigationBar(false)
                            .isLightStatusBar(true)
                            .asCustom(BackWordPopup(this@MainActivity, backwordWordCount, {
                                showLoading("本地数据找回中...")
                                mViewModel.getBackData {
                                    dismissLoading()
                                    mViewModel.initBook {
                                        // initBook's book gets its id replaced by the stored
                                        // selected id. Its name is saved and shown as the title
                                        // before words load for the current type.
                                        selectedBook = it
                                        selectedBook?.id = AppPreference.getInstance().selectedUserBookId
                                        AppPreference.getInstance().selectedUserBookName = selectedBook?.name
                                        mBinding.tvTitle.text = selectedBook?.name
                                        mViewModel.loadWords(curBookType)
                                    }
                                }
                            })).show()
                    } else {
                        mViewModel.initBook {
                            // Same setup as after recovery: id from preferences, name saved and
                            // shown, then a reload.
                            selectedBook = it
                            selectedBook?.id = AppPreference.getInstance().selectedUserBookId
                            AppPreference.getInstance().selectedUserBookName = selectedBook?.name
                            mBinding.tvTitle.text = selectedBook?.name
                            mViewModel.loadWords(curBookType)
                        }
                    }
                }
            }
        }
    }

    /**
     * With a stored wallpaper path, loads the image center-cropped, shows the mask, and tints the
     * title and the three toolbar icons white. With an empty path, hides both views and uses a
     * dark title and black icons. The casts require these three resources to be vector drawables.
     */
    private fun setBackground() {
        val binding = mBinding
        val backgroundImagePath = AppPreference.getInstance().backgroundImagePath
        if (!TextUtils.isEmpty(backgroundImagePath)) {
            GlideUtils.showImageCenterCrop(this, binding.ivBackground, 0, backgroundImagePath)
            binding.tvTitle.setTextColor(Color.parseColor("#ffffff"))
            (getResDrawable(R.drawable.svg_ic_home_drawer) as VectorDrawable).apply {
                setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                binding.ivDrawer.setImageDrawable(this)
            }
            (getResDrawable(R.drawable.svg_ic_index_book) as VectorDrawable).apply {
                setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                binding.ivLookBook.setImageDrawable(this)
            }
            (getResDrawable(R.drawable.svg_ic_public_more_list) as VectorDrawable).apply {
                setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                binding.ivMenu.setImageDrawable(this)
            }
            // Updated here on both branches; changeUI and the popup builders read it afterwards.
            isBackgroundImagePath = true
            binding.ivBackground.visible()
            binding.viewMask.visible()

        } else {
            binding.tvTitle.setTextColor(Color.parseColor("#3D3D3D"))
            (getResDrawable(R.drawable.svg_ic_home_drawer) as VectorDrawable).apply {
                setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
                binding.ivDrawer.setImageDrawable(this)
            }
            (getResDrawable(R.drawable.svg_ic_index_book) as VectorDrawable).apply {
                setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
                binding.ivLookBook.setImageDrawable(this)
            }
            (getResDrawable(R.drawable.svg_ic_public_more_list) as VectorDrawable).apply {
                setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
                binding.ivMenu.setImageDrawable(this)
            }
            isBackgroundImagePath = false
            binding.ivBackground.gone()
            binding.viewMask.gone()
        }
    }

    override fun createObserve() {
        super.createObserve()
        // For type 0, the chosen book becomes selectedBook, and its id and name are saved when the
        // book is not null. Other types only set a fixed title and leave selectedBook as it was.
        // autoRefresh starts the refresh, and the reload runs through the listener set in
        // initView.
        LiveEventBus.get<UserBookItem>("EVENT_BUS_SELECT_BOOK").observe(this) { item ->
            val mBinding = mBinding
            curBookType = item.bookType
            when (curBookType) {
                0 -> {
                    selectedBook = item.book
                    item.book?.let { book ->
                        AppPreference.getInstance().selectedUserBookId = book.id
                        AppPreference.getInstance().selectedUserBookName = book.name
                        mBinding.tvTitle.text = book.name
                    }
                }

                1 -> mBinding.tvTitle.text = "⏰遗忘单词"
                2 -> mBinding.tvTitle.text = "👻易错单词"
                3 -> mBinding.tvTitle.text = "⭐收藏单词"
                4 -> mBinding.tvTitle.text = "👍斩掉单词"
                5 -> mBinding.tvTitle.text = "🔥今日新词"
                6 -> mBinding.tvTitle.text = "🌈今日复习"
                else -> {}
            }
            mBinding.swipeRefreshLayout.autoRefresh()
        }
        // Applies a rename only when the id matches the selected book; renames of other books are
        // ignored.
        LiveEventBus.get<Book>("EVENT_BUS_RENAME_BOOK").observe(this) {
            if (selectedBook != null && it.id == selectedBook!!.id) {
                selectedBook = it
                selectedBook?.apply {
                    AppPreference.getInstance().selectedUserBookName = it.name
                    mBinding.tvTitle.text = it.name
                }
            }
        }
        // The string payload is unused; any post simply reloads the current type.
        LiveEventBus.get<String>("EVENT_BUS_REFRESH_HOME").observe(this) {
            mViewModel.loadWords(curBookType)
        }
        // Saves the new sort value to preferences first, then reloads the list.
        LiveEventBus.get<Int>("EVENT_BUS_INDEX_WORDS_SORT").observe(this) {
            AppPreference.getInstance().indexWordsSort = it
            mViewModel.loadWords(curBookType)
        }
        // Adds the word to the selected book. On success, a new-word log entry is written on IO
        // before the reload runs on the main thread. On failure, a not-found toast is shown.
        LiveEventBus.get<String>("EVENT_BUS_ADD_WORDS").observe(this) { inputWord ->
            mViewModel.addNewWord(inputWord, AppPreference.getInstance().selectedUserBookId, {
                lifecycleScope.launch(Dispatchers.IO) {
                    UserDayLogUtils.addNewWordLog()
                    withContext(Dispatchers.Main) {
                        mViewModel.loadWords(curBookType)
                    }
                }
            }, {
                ToastUtils.showShort("没有找到该单词")
            })
        }
        LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_WALLPAPER").observe(this) {
            setBackground()
        }
        // The only path into refreshData; each emission rebuilds the grid.
        mViewModel.mWordsList.observe(this) {
            refreshData(it)
        }
    }

    /**
     * The review button shows only when at least 10 words are forgotten and the type is 0 or 1.
     * Type 0 starts forget mode and type 1 starts forgetAll. For example, 12 forgotten words with
     * type 2 hide the button.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshData(homeData: HomeData) {
        val mBinding = mBinding
        // 遗忘单词
        if (homeData.forgetWordCount >= 10 && curBookType < 2) {
            mBinding.tvWordReview.visible()
            mBinding.tvWordReview.text = "${homeData.forgetWordCount}词需复习"
            mBinding.tvWordReview.onDebounceClick {
                if (curBookType == 0) {
                    StudyActivity.startActivity(this, WordToPageParams(null, "forget", 0))
                }
                if (curBookType == 1) {
                    StudyActivity.startActivity(this, WordToPageParams(null, "forgetAll", 0))
                }
            }
        } else {
            mBinding.tvWordReview.gone()
        }

        // 学习新词
        if (curBookType == 0) {
            // The new-word button exists only for the current study book. With no study book id,
            // the popup leads to the book list. Otherwise the number chosen in ChooseWordNumPopup
            // is passed as the count for newWord mode.
            mBinding.tvWordNew.visible()
            mBinding.tvWordNew.onDebounceClick {
                if (AppPreference.getInstance().curStudyBookId == -1) { //没有找到新词学习词书
                    XPopup.Builder(this)
                        .hasNavigationBar(false)
                        .isLightStatusBar(!isBackgroundImagePath)
                        .asCustom(ChooseWordBookPopup(this, {
                            //选择词书页面
                            StudyBookListActivity.startActivity(this)
                        }))
                        .show()
                } else { //已经有选择 新词学习词书
                    XPopup.Builder(this)
                        .hasNavigationBar(false)
                        .isLightStatusBar(!isBackgroundImagePath)
                        .asCustom(ChooseWordNumPopup(this, AppPreference.getInstance().curStudyBookName, {
                            StudyActivity.startActivity(this, WordToPageParams(null, "newWord", it))
                        }))
                        .show()
                }
            }
        } else {
            mBinding.tvWordNew.gone()
        }
        // 随机学习
        mBinding.tvRandomLearn.visible()
        mBinding.tvRandomLearn.onDebounceClick {
            goRandomLearn()
        }
        // Each loaded word becomes a type 0 item, and one type 1 item without a word goes last.
        // The adapter therefore always holds at least one item, even for an empty list. submitList
        // replaces the whole list.
        val wordList = arrayListOf<WordItem>()
        homeData.wordsList.forEach { word ->
            wordList.add(WordItem(word, 0))
        }
        wordList.add(WordItem(null, 1))
        mAdapter.submitList(wordList)
        mBinding.swipeRefreshLayout.finishRefresh()
    }

    /**
     * Takes every word currently in the adapter, so it follows the loaded book type and sort. A
     * toast is shown when there are no words, and again when filtering leaves none.
     */
    private fun goRandomLearn() {
        val homeList = mAdapter.items
        val wordList = arrayListOf<Word>()
        homeList.forEach {
            if (it.word != null) {
                wordList.add(it.word!!)
            }
        }
        if (wordList.isEmpty()) {
            MyToastUtils.showShort("当前单词本没有可随机学习的单词")
            return
        }

        // isCoolDownWord must return 0 here, which is stricter than the tap path that excludes
        // only 1. familiarity below 800 is also required when isFaceSmiling is set, and easy equal
        // to 0 when isGoodComment is set.
        val isFaceSmiling = AppPreference.getInstance().isFaceSmiling
        val isGoodComment = AppPreference.getInstance().isGoodComment
        val result = if (isFaceSmiling && isGoodComment) {
            wordList.filter { word -> word.familiarity < 800 && word.easy == 0 && isCoolDownWord(word) == 0 }
        } else if (isFaceSmiling) {
            wordList.filter { word -> word.familiarity < 800 && isCoolDownWord(word) == 0 }
        } else if (isGoodComment) {
            wordList.filter { word -> word.easy == 0 && isCoolDownWord(word) == 0 }
        } else {
            wordList.filter { word -> isCoolDownWord(word) == 0 }
        }
        if (result.isEmpty()) {
            MyToastUtils.showShort("当前单词本没有可随机学习的单词")
            return
        }

        // The filtered list is shuffled, then capped at 1000. For example, with 1500 eligible
        // words, the first 1000 after shuffling are stored as JSON for StudyActivity.
        val copyList = result.shuffled()
        if (copyList.size > 1000) {
            AppPreference.getInstance().curRandomList = copyList.subList(0, 1000).toJson()
        } else {
            AppPreference.getInstance().curRandomList = copyList.toJson()
        }
        StudyActivity.startActivity(this, WordToPageParams(null, "randomWord", 0))
    }

    /**
     * The first press, or any press more than 2000 ms after the last hint, opens the drawer popup.
     * Its onShow records the time and shows the exit hint. A second activity back press within the
     * window releases the audio player and exits directly.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (System.currentTimeMillis() - mExitTime > 2000) {
            XPopup.Builder(this)
                .hasNavigationBar(false)
                .enableDrag(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView?) {
                        mExitTime = System.currentTimeMillis()
                        MyToastUtils.showShort(R.string.text_exit)
                    }

                    override fun onDismiss(popupView: BasePopupView?) {}

                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        // A back press inside the open popup within 2000 ms of the hint releases
                        // audio and exits. Otherwise the popup's default back handling runs.
                        if (System.currentTimeMillis() - mExitTime < 2000) {
                            AudioPlayerSingleton.release()
                            AppUtils.exitApp()
                        }
                        return super.onBackPressed(popupView)
                    }
                })
                .asCustom(WordBookDrawerPopup(this, orientation))
                .show()
        } else {
            AudioPlayerSingleton.release()
            AppUtils.exitApp()
        }
    }

    /**
     * Inflates the layout binding that the base class exposes as mBinding.
     */
    override fun getDataBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)
}
