/*
 * Shows the dictionary entry for one word passed in the launch intent. The view model loads it,
 * and the mVocabulary observer fills every section from the Vocabulary row and from a WordDict
 * parsed out of its detail JSON, hiding each section whose data is missing or empty. The same
 * result carries the user's own Word, the book the word sits in and the list of books, which the
 * add and move buttons hand to WheelWordBookPopup. After a successful add or move, the local book
 * fields are updated, the position label is redrawn and a home refresh event is posted. A second
 * bus listener reloads only the custom definition.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.bean.WordDict
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.Vocabulary
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.databinding.ActivityDictionaryBinding
import com.jalvevio.dancikuai.blockword.ext.gone
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ext.setColorSpan
import com.jalvevio.dancikuai.blockword.ext.visible
import com.jalvevio.dancikuai.blockword.ui.adapter.ExampleDictionaryAdapter
import com.jalvevio.dancikuai.blockword.ui.adapter.WordAntonymsAdapter
import com.jalvevio.dancikuai.blockword.ui.adapter.WordPhrsAdapter
import com.jalvevio.dancikuai.blockword.ui.adapter.WordRootAdapter
import com.jalvevio.dancikuai.blockword.ui.adapter.WordSynonymsAdapter
import com.jalvevio.dancikuai.blockword.ui.adapter.WordUsageAdapter1
import com.jalvevio.dancikuai.blockword.ui.adapter.WordUsageAdapter2
import com.jalvevio.dancikuai.blockword.ui.popup.WheelWordBookPopup
import com.jalvevio.dancikuai.blockword.ui.vm.DictionaryViewModel
import com.jalvevio.dancikuai.blockword.utils.AudioPlayerSingleton
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils
import com.jalvevio.dancikuai.blockword.utils.MyTool
import com.jalvevio.dancikuai.blockword.utils.UserDayLogUtils

/**
 * 词典界面
 */
class DictionaryActivity : BaseVMBActivity<DictionaryViewModel, ActivityDictionaryBinding>() {

    /**
     * Built with wordStr, so creating this adapter also triggers the lazy read of the intent extra
     * if nothing has read it yet.
     */
    private val mExampleAdapter by lazy { ExampleDictionaryAdapter(wordStr) }
    private val mWordRootAdapter by lazy { WordRootAdapter() }
    private val mWordSynonymsAdapter by lazy { WordSynonymsAdapter() }
    private val mWordAntonymsAdapter by lazy { WordAntonymsAdapter() }
    private val mWordUsageAdapter1Adapter by lazy { WordUsageAdapter1() }
    private val mWordUsageAdapter2Adapter by lazy { WordUsageAdapter2() }
    private val mWordPhrsAdapter by lazy { WordPhrsAdapter() }
    /**
     * Read from the intent once, on first use. initView finishes the screen when it is null or
     * empty, which is what the later wordStr!! calls rely on.
     */
    private val wordStr by lazy {
        intent?.getStringExtra(EXTRA_WORD)
    }
    /**
     * Decides which of the two book buttons initWordInBookName shows. It is kept apart from
     * wordInBook so it can be set straight from a popup choice.
     */
    private var wordInBookName: String? = null
    /**
     * Replaced on each mVocabulary result. The definition-refresh listener also replaces it, and
     * the custom translation text is read from it.
     */
    private var userWord: Word? = null
    private var vocabulary: Vocabulary? = null
    /**
     * The book the word is currently in. Both popups receive it as the preselection, and a move to
     * a book with the same id is ignored.
     */
    private var wordInBook: Book? = null
    /**
     * List of books offered by both popups. It stays null until the first result arrives.
     */
    private var bookList: List<Book>? = null

    override fun getDataBinding(): ActivityDictionaryBinding {
        return ActivityDictionaryBinding.inflate(layoutInflater)
    }

    /**
     * The load is requested before the views are configured, and its result is handled in
     * createObserve. A missing word stops here, before any list or click handler is set up.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar()
        if (wordStr.isNullOrEmpty()) {
            finish()
            return
        }
        wordStr?.let {
            mViewModel.loadVocabulary(it)
        }
        mBinding.apply {
            setStatusBar()
            title.tvTitle.text = "词典"
            title.ivBack.onDebounceClick {
                finish()
            }
            // All seven lists below get the same setup: nested scrolling is off and the layout is
            // a vertical LinearLayoutManager. They start empty and are only filled by submitList
            // in the mVocabulary observer.
            rvExample.isNestedScrollingEnabled = false
            rvExample.layoutManager = LinearLayoutManager(this@DictionaryActivity)
            rvExample.adapter = mExampleAdapter

            rvWordRoot.isNestedScrollingEnabled = false
            rvWordRoot.layoutManager = LinearLayoutManager(this@DictionaryActivity)
            rvWordRoot.adapter = mWordRootAdapter

            rvWordSynonym.isNestedScrollingEnabled = false
            rvWordSynonym.layoutManager = LinearLayoutManager(this@DictionaryActivity)
            rvWordSynonym.adapter = mWordSynonymsAdapter

            rvWordAntonym.isNestedScrollingEnabled = false
            rvWordAntonym.layoutManager = LinearLayoutManager(this@DictionaryActivity)
            rvWordAntonym.adapter = mWordAntonymsAdapter

            rvWordUsage1.isNestedScrollingEnabled = false
            rvWordUsage1.layoutManager = LinearLayoutManager(this@DictionaryActivity)
            rvWordUsage1.adapter = mWordUsageAdapter1Adapter

            rvWordUsage2.isNestedScrollingEnabled = false
            rvWordUsage2.layoutManager = LinearLayoutManager(this@DictionaryActivity)
            rvWordUsage2.adapter = mWordUsageAdapter2Adapter

            rvWordPhrs.isNestedScrollingEnabled = false
            rvWordPhrs.layoutManager = LinearLayoutManager(this@DictionaryActivity)
            rvWordPhrs.adapter = mWordPhrsAdapter

            // Tapping an example sentence plays that sentence's text. Items whose sentence is null
            // do nothing.
            mExampleAdapter.setCallback(
                object : ExampleDictionaryAdapter.ItemCallback {
                    override fun onItemExample(item: WordDict.SentencePairBean, position: Int) {
                        item?.let {
                            it.sentence?.let { sentence ->
                                AudioPlayerSingleton.play(0, sentence)
                            }
                        }
                    }
                })

            // The word is known to be non-null here, because initView returns before this point
            // when it is missing. The two phonetic labels differ only in the first argument passed
            // to play.
            tvUkPhonetic.onDebounceClick {
                AudioPlayerSingleton.play(1, wordStr!!)
            }
            tvUsPhonetic.onDebounceClick {
                AudioPlayerSingleton.play(0, wordStr!!)
            }
        }
    }

    /**
     * Registers two observers. The first rebuilds the whole screen from each loaded result. The
     * second refreshes only the custom definition.
     */
    override fun createObserve() {
        super.createObserve()
        // Every emission overwrites all five state fields and recomputes the visibility of every
        // section. The click handlers below are also assigned again, so they always capture the
        // latest state.
        mViewModel.mVocabulary.observe(this) {
            it.let { result ->
                vocabulary = result.vocabulary
                userWord = result.word
                wordInBook = result.curBook
                bookList = result.bookList
                wordInBookName = wordInBook?.name
                // All later reads use wordDict?.. So if parsing yields no object, each
                // dictionary-derived section falls into its hidden branch.
                val wordDict = GsonUtils.fromJson(vocabulary?.detail, WordDict::class.java)
                //-------------------单词 -------------------------------------
                mBinding.apply {
                    // With no headword stored, the requested word is shown with a note appended;
                    // for "apple" the text becomes "apple 该单词暂无词典".
                    if (vocabulary?.word.isNullOrEmpty()) {
                        tvWord.text = wordStr + " 该单词暂无词典"
                    } else {
                        tvWord.text = vocabulary?.word.toString()
                    }
                    //--------------音标----------------------------
                    if (wordDict?.ukphone.isNullOrEmpty().not()) {
                        // Each phonetic is inserted into the shared format string and shown only
                        // when present. Otherwise the label is gone, and so is its tap-to-play
                        // handler.
                        tvUkPhonetic.text =
                            String.format(
                                getString(R.string.text_format_phonetic),
                                wordDict?.ukphone
                            )
                        tvUkPhonetic.visible()
                    } else {
                        tvUkPhonetic.gone()
                    }
                    if (wordDict?.usphone.isNullOrEmpty().not()) {
                        tvUsPhonetic.text =
                            String.format(getString(R.string.text_format_phonetic), wordDict?.usphone)
                        tvUsPhonetic.visible()
                    } else {
                        tvUsPhonetic.gone()
                    }
                    //-------------------分类标签、词形变换-----------------------------------------
                    if (vocabulary?.tag.isNullOrEmpty().not()) {
                        // The raw tag and exchange strings are turned into display text by MyTool,
                        // and each label is hidden when its source is null or empty.
                        tvWordVocTag.text = MyTool.analyzingTags(vocabulary?.tag)
                        tvWordVocTag.visible()
                    } else {
                        tvWordVocTag.gone()
                    }
                    if (vocabulary?.exchange.isNullOrEmpty().not()) {
                        tvWordVocExchange.text = MyTool.analyzingExchange(vocabulary?.exchange)
                        tvWordVocExchange.visible()
                    } else {
                        tvWordVocExchange.gone()
                    }
                    //--------------位于--------------------------------------
                    initWordInBookName()

                    //--------------中文释义-----------------------------

                    if (vocabulary?.translation.isNullOrEmpty().not()) {
                        // The dictionary translation decides the section's layout. When it exists,
                        // the section is shown even if the user has no custom definition. The
                        // per-part-of-speech list and its heading appear only when trs_classify
                        // has entries.
                        tvTranslation.text = vocabulary?.translation
                        if (!wordDict?.trs_classify.isNullOrEmpty()) {
                            // 分词性释义
                            tvClassifySplitList.text =
                                MyTool.analyzingTrsClassify(wordDict?.trs_classify as ArrayList<WordDict.TrsClassifyBean>)
                            tvSysyzb.visible()
                            tvClassifySplitList.visible()
                        } else {
                            tvSysyzb.gone()
                            tvClassifySplitList.gone()
                        }
                        //-----------------userWord----------------
                        tvCustomTranslation.text = userWord?.definition
                        // Shown unconditionally in this branch; the custom text may simply be
                        // null.
                        clWordTranslation.visible()
                    } else {
                        //没有翻译时只展示用户词库中的中文释义, 也可能都没有
                        if (userWord?.definition.isNullOrEmpty()) {
                            // Without a dictionary translation, the section survives only if the
                            // user has written a custom definition.
                            clWordTranslation.gone()
                        } else {
                            //只展示用户词库中的中文释义
                            tvCustomTranslation.text = userWord?.definition
                            clWordTranslation.visible()
                        }
                    }

                    //-------------------单词例句-----------------------------------------

                    val sentencePair = wordDict?.sentence_pair
                    // The example list is submitted only when non-empty, so a word without
                    // sentences leaves the previous list untouched and just hides the block.
                    if (sentencePair.isNullOrEmpty()) {
                        clWordExample.gone()
                    } else {
                        mExampleAdapter.submitList(sentencePair)
                        clWordExample.visible()
                    }

                    //-------------------相关词-----------------------------------------
                    val relWord = wordDict?.rel_word
                    // Only null is checked here. A rel_word object with an empty rels list still
                    // shows the block, holding the stem line and no rows.
                    if (relWord == null) {
                        clWordRoot.gone()
                    } else {
                        // The stem is interpolated as-is, so a null stem prints as the text null.
                        tvWordRoot.text = "◆ 词根: ${relWord.stem}"
                        mWordRootAdapter.submitList(relWord.rels)
                        clWordRoot.visible()
                    }

                    //--------------同义词-----------------------------
                    val synonyms = wordDict?.synonyms
                    if (synonyms.isNullOrEmpty()) {
                        clWordSynonym.gone()
                    } else {
                        mWordSynonymsAdapter.submitList(synonyms)
                        clWordSynonym.visible()
                    }

                    //--------------反义词-----------------------------
                    val antonyms = wordDict?.antonyms
                    if (antonyms.isNullOrEmpty()) {
                        clWordAntonym.gone()
                    } else {
                        mWordAntonymsAdapter.submitList(antonyms)
                        clWordAntonym.visible()
                    }

                    //--------------相关用法-----------------------------
                    if (wordDict?.idiomatics.isNullOrEmpty() && wordDict?.highExpressions.isNullOrEmpty()) {
                        // The usage block is hidden only when both sources are empty. If either
                        // has items, both adapters receive their list, and one of them may be null
                        // or empty.
                        clWordUsage.gone()
                    } else {
                        mWordUsageAdapter1Adapter.submitList(wordDict?.idiomatics)
                        mWordUsageAdapter2Adapter.submitList(wordDict?.highExpressions)
                        clWordUsage.visible()
                    }

                    //--------------常用短语（用到单词的常用短语）-----------------------------
                    val phrs = wordDict?.phrs
                    // Same pattern as the synonym and antonym lists: an empty or null phrase list
                    // hides the block.
                    if (phrs.isNullOrEmpty()) {
                        clWordPhrs.gone()
                    } else {
                        mWordPhrsAdapter.submitList(phrs)
                        clWordPhrs.visible()
                    }

                    //--------------英文注释(拆分单词)-----------------------------
                    if (vocabulary?.definition.isNullOrEmpty()) {
                        clEnglishDefinition.gone()
                    } else {
                        // Every word gets a trailing space and the same colour span. Example: "a
                        // b\nc" becomes "a b\n\nc", splits into "a" and "b\n\nc", and is rebuilt
                        // as "a b\n\nc ".
                        val builder = SpannableStringBuilder()
                        //按空格拆分英文注释，逐个单词着色后拼接；
                        //如果英文注释中本来就有\n符号，则替换为\n\n
                        vocabulary?.definition?.replace("\n", "\n\n")?.split(" ")?.forEach {
                            val spannableString = SpannableString("$it ")
                            spannableString.setColorSpan(
                                ColorUtils.getColor(R.color.color_1b190f)
                            )
                            builder.append(spannableString)
                        }
                        tvEngTransList.text = builder
                        clEnglishDefinition.visible()
                    }

                    //添加生词本
                    tvAddWordBook.onDebounceClick {
                        // The popup is built at click time, so it receives whatever wordInBook and
                        // bookList hold at that moment. Both are null before the first result.
                        val popup = XPopup.Builder(this@DictionaryActivity)
                            .hasNavigationBar(false)
                            .isLightStatusBar(true)
                            .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                            .asCustom(
                                WheelWordBookPopup(
                                    this@DictionaryActivity,
                                    wordInBook,
                                    bookList
                                ) { bean ->
                                    if (wordStr.isNullOrEmpty() || bean?.uuid.isNullOrEmpty()) {
                                        // A chosen book without a uuid is rejected before any
                                        // database call, and so is a missing word.
                                        MyToastUtils.showShort("单词数据异常")
                                        return@WheelWordBookPopup
                                    }
                                    // On success the day log is updated and the local book state
                                    // is switched to the chosen book. On failure only a toast is
                                    // shown, and the book fields keep their old values.
                                    mViewModel.addNewWord(
                                        wordStr!!,
                                        bean?.id!!,
                                        {
                                            //添加到生词本统计记录
                                            UserDayLogUtils.addNewWordLog()
                                            // Recording the new book here makes the position label
                                            // appear at once. It also makes a later move to this
                                            // same book a no-op.
                                            wordInBook = bean
                                            wordInBookName = bean?.name
                                            initWordInBookName()
                                            // The empty-string payload only signals that home data
                                            // changed; it carries no content.
                                            LiveEventBus
                                                .get<String>("EVENT_BUS_REFRESH_HOME")
                                                .post("")
                                        }, {
                                            ToastUtils.showShort("没有找到该单词")
                                        })
                                })
                        popup.show()
                    }

                    // 转移单词本
                    tvWordPosition.onDebounceClick {
                        // The same popup as for adding, but the callback moves an already-saved
                        // word between books instead of inserting it.
                        XPopup.Builder(this@DictionaryActivity)
                            .hasNavigationBar(false)
                            .isLightStatusBar(true)
                            .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                            .asCustom(WheelWordBookPopup(
                                this@DictionaryActivity,
                                wordInBook, bookList
                            ) callback@{
                                if (wordStr.isNullOrEmpty() || it?.uuid.isNullOrEmpty()) {
                                    MyToastUtils.showShort("单词数据异常")
                                    return@callback
                                }
                                // Book ids are compared, not objects. Picking the current book
                                // therefore skips the view model call, the label redraw and the
                                // refresh event.
                                if (it?.id == wordInBook?.id) {
                                    // 移动到和原位置相同的目标，直接返回
                                    return@callback
                                }
                                // The result codes handled are: 1 for moved, -1 for word not found
                                // (the toast names the word), and any other value for an update
                                // failure.
                                mViewModel.moveWordToUserBook(wordStr!!, it) { result ->
                                    if (result == 1) {
                                        // The local fields are only updated on a result of 1, so a
                                        // failed move leaves the label showing the old book.
                                        wordInBook = it
                                        wordInBookName = it?.name
                                        initWordInBookName()
                                        LiveEventBus
                                            .get<String>("EVENT_BUS_REFRESH_HOME")
                                            .post("")
                                    } else if (result == -1) {
                                        MyToastUtils.showShort("没找到该单词 $wordStr")
                                    } else {
                                        MyToastUtils.showShort("单词更新失败")
                                    }
                                }
                            }).show()
                    }

                    // 自定义释义
                    tvZiDingYiShiYi.onDebounceClick {
                        // The dictionary translation is passed along with the word. It may be null
                        // when the entry has none.
                        EditWordDefinitionActivity.startActivity(
                            this@DictionaryActivity,
                            wordStr!!, vocabulary?.translation
                        )
                    }
                }
            }
        }
        // Posted after a custom definition is edited. Only the custom translation text is
        // reloaded, and clWordTranslation is shown or hidden by the same rule as the main observer.
        LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_WORD_DEFINITION")
            .observe(this) {
                // The decision below uses the vocabulary field from the last mVocabulary result,
                // so it needs that load to have completed to reflect the dictionary translation.
                mViewModel.getWordSync(wordStr!!) { bean ->
                    userWord = bean
                    mBinding.tvCustomTranslation.text = userWord?.definition
                    if (vocabulary?.translation.isNullOrEmpty() && userWord?.definition.isNullOrEmpty()) {
                        mBinding.clWordTranslation.gone()
                    } else {
                        mBinding.clWordTranslation.visible()
                    }
                }
            }
    }

    /**
     * Exactly one of the two book buttons is visible at a time. A null or empty name shows the add
     * button, and otherwise the position label shows, for example, a name of "四级" as "位于《四级》".
     */
    private fun initWordInBookName() {
        mBinding.apply {
            if (wordInBookName.isNullOrEmpty()) {
                tvAddWordBook.visible()
                tvWordPosition.gone()
            } else {
                tvAddWordBook.gone()
                tvWordPosition.text = "位于《$wordInBookName》"
                tvWordPosition.visible()
            }
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Stops the shared player so audio started from this screen does not outlive it.
     */
    override fun onDestroy() {
        super.onDestroy()

        //停止播放
        AudioPlayerSingleton.stop()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * EXTRA_WORD is the only extra this screen reads. startActivity is the intended entry point,
     * and an empty word makes the new screen close immediately.
     */
    companion object {
        const val EXTRA_WORD = "extra_word"

        @JvmStatic
        fun startActivity(
            context: Context, word: String
        ) {
            val intent = Intent(context, DictionaryActivity::class.java).apply {
                putExtra(EXTRA_WORD, word)
            }
            context.startActivity(intent)
        }
    }
}
