/*
 * Shows one study card for a word: the word itself, its phonetic, a grid of past answers and, on
 * request, an explanation page with an optional blur layer. newInstance puts the starting word,
 * answer, dictionary entry, mode and background flag into arguments; initView reads them, applies
 * colours through setBackground, fills the card through initNextWord and attaches touch listeners.
 * Every tap goes through setEvent, which posts mDelayedPressed 200 ms after release, and the
 * runnable acts on whichever control was last pressed. Know and not-know answers are posted to a
 * bus that this fragment also observes, so doAnswer appends to the history and re-posts the word
 * as right or wrong. Later words and background changes arrive as bus events that rerun
 * initNextWord or setBackground.
 */
package com.jalvevio.dancikuai.blockword.ui.fragment.mode

import android.graphics.Color
import android.graphics.Outline
import android.graphics.PorterDuff
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.base.BaseVMBFragment
import com.jalvevio.dancikuai.blockword.bean.RefreshStudyData
import com.jalvevio.dancikuai.blockword.bean.WordDict
import com.jalvevio.dancikuai.blockword.database.Vocabulary
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.databinding.FragmentStudyCardReversalBinding
import com.jalvevio.dancikuai.blockword.ext.getDrawable
import com.jalvevio.dancikuai.blockword.ext.gone
import com.jalvevio.dancikuai.blockword.ext.invisible
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ext.visible
import com.jalvevio.dancikuai.blockword.extend.setEmptyToZero
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.activity.EditWordDefinitionActivity
import com.jalvevio.dancikuai.blockword.ui.activity.StudyModeActivity
import com.jalvevio.dancikuai.blockword.ui.adapter.WordHistoryAdapter
import com.jalvevio.dancikuai.blockword.ui.vm.StudyChildViewModel
import com.jalvevio.dancikuai.blockword.utils.AudioPlayerSingleton
import com.jalvevio.dancikuai.blockword.utils.MyTool
import kotlin.math.ceil

/**
 * mBinding and mViewModel come from the base class; the view model supplies the isTrans check and
 * the getWordSync lookup used below.
 */
class CardReversalFragment2 :
    BaseVMBFragment<StudyChildViewModel, FragmentStudyCardReversalBinding>() {
    companion object {
        /**
         * These keys are written by newInstance and read back in initView, so the two must stay in
         * step.
         */
        const val EXTRA_WORD = "extra_word"
        const val EXTRA_VOCABULARY = "extra_vocabulary"
        const val EXTRA_WORD_DICT = "extra_word_dict"
        const val EXTRA_MODE = "extra_mode"
        const val EXTRA_IS_BACKGROUND_IMAGE_PATH = "extra_is_background_image_path"

        /**
         * Any of the three objects may be null; initView reads them back with safe casts.
         * initNextWord checks mode against "forget", "single" and "newWord".
         */
        fun newInstance(
            curWord: Word?,
            correctAnswer: Vocabulary?,
            wordDict: WordDict?,
            mode: String,
            isBackgroundImagePath: Boolean
        ): CardReversalFragment2 {
            return CardReversalFragment2().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_WORD, curWord)
                    putSerializable(EXTRA_VOCABULARY, correctAnswer)
                    putSerializable(EXTRA_WORD_DICT, wordDict)
                    putString(EXTRA_MODE, mode)
                    putBoolean(EXTRA_IS_BACKGROUND_IMAGE_PATH, isBackgroundImagePath)
                }
            }
        }
    }

    /**
     * Holds one string per history entry, shown in the 18-column grid set up in initView.
     */
    private val mAdapter by lazy { WordHistoryAdapter() }

    /**
     * These three are replaced as a group by the next-word event; when curWord is null,
     * initNextWord only makes the root visible.
     */
    var curWord: Word? = null
    var correctAnswer: Vocabulary? = null
    var wordDict: WordDict? = null

    /**
     * Read from preferences in initNextWord: 0 selects usphone and audio type 0, 1 selects ukphone
     * and type 1, and any other value shows no phonetic and plays nothing.
     */
    private var voiceType = 0
    private var wordTextColor: Int = ColorUtils.getColor(R.color.color_3d3d3d)
    private var phoneticTextColor: Int = ColorUtils.getColor(R.color.color_82847F)
    /**
     * Caches curWord.word for wordVoice and stays empty until initNextWord runs.
     */
    private var word = ""
    private var myTextColor = ColorUtils.getColor(R.color.colorWhite)
    /**
     * Assigned in both branches of setBackground, which runs before any other read.
     */
    private lateinit var svgHideWord: VectorDrawable
    private var mode = ""
    private var isBackgroundImagePath = false

    /**
     * Each id chooses one branch of mDelayedPressed through clickBtn, which stays -1 until the
     * first ACTION_DOWN.
     */
    private val USE_TEACH = 1
    private val HIDE_WORD = 2
    private val PHONETIC_TYPE = 3
    private val WORD_VOICE = 4
    private val LOOK_ANSWER = 5
    private val NO_TRANS = 6
    private val STUDY_METHOD = 7
    private val NOT_KNOW = 8
    private val KNOW = 9
    private var clickBtn = -1

    /**
     * Posts mDelayedPressed on the looper of the thread that created the fragment, so the runnable
     * can touch views.
     */
    private val handler = Handler()//点击延迟
    /**
     * Set from EVENT_BUS_IS_UP_SCROLL_0. While it is true, releases post EVENT_BUS_ACTION_UP
     * instead of a click.
     */
    private var isUpScroll = false

    /**
     * 抬起后延迟执行的点击处理，滑动时取消
     */
    private val mDelayedPressed = Runnable {
        // If a scroll is reported during the 200 ms delay, the click is dropped.
        if (!isUpScroll) {
            when (clickBtn) {
                WORD_VOICE ->
                    wordVoice()
                // The word stays revealed until the next initNextWord or hide-word event hides it
                // again.
                HIDE_WORD -> {
                    mBinding.ivHideWord.gone()
                    mBinding.tvWord.visible()
                }
                PHONETIC_TYPE -> {
                    MyTool.showVoiceTypePopup(
                        requireActivity(),
                        mBinding.tvPhonetic,
                        !isBackgroundImagePath,
                        wordDict,
                        curWord
                    )
                }
                NO_TRANS -> {
                    // The editor gets the word text and the current translation, which may be
                    // null. When EVENT_BUS_REFRESH_WORD_DEFINITION arrives, the observer below
                    // reloads the word.
                    EditWordDefinitionActivity.startActivity(
                        requireActivity(),
                        curWord!!.word,
                        correctAnswer?.translation
                    )
                }
                STUDY_METHOD -> {
                    StudyModeActivity.startActivity(requireActivity())
                }
                LOOK_ANSWER -> {
                    // Opening the answer swaps the button for the answer row, which holds the know
                    // and not-know buttons, and shows the explanation page.
                    mBinding.tvLookAnswer.gone()
                    mBinding.llAnswer.visible()
                    showExplainPage()
                }
                // This posts to the same bus this fragment observes, so the answer is recorded
                // through doAnswer. Disabling both buttons stops a second tap from adding another
                // answer.
                NOT_KNOW -> {
                    LiveEventBus.get<String>("EVENT_BUS_REFRESH_WORD_STATUS").post("0")
                    mBinding.tvNotKnow.isEnabled = false
                    mBinding.tvKnow.isEnabled = false
                }
                KNOW -> {
                    LiveEventBus.get<String>("EVENT_BUS_REFRESH_WORD_STATUS").post("1")
                    mBinding.tvKnow.isEnabled = false
                    mBinding.tvNotKnow.isEnabled = false
                }
            }
            isUpScroll = false
        }
    }

    /**
     * The remaining cooldown in whole minutes, rounded up; isCoolDown hides the look-answer button
     * when set.
     */
    private var coolDownRemainder: Long = 0
    private var isCoolDown = false
    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments, the fields keep their defaults: null objects, empty mode and no
        // background image.
        arguments?.let {
            curWord = it.getSerializable(EXTRA_WORD) as? Word?
            correctAnswer = it.getSerializable(EXTRA_VOCABULARY) as? Vocabulary?
            wordDict = it.getSerializable(EXTRA_WORD_DICT) as? WordDict?
            mode = it.getString(EXTRA_MODE, "")
            isBackgroundImagePath = it.getBoolean(EXTRA_IS_BACKGROUND_IMAGE_PATH)
        }

        // 18 cells per row, so a history longer than 18 entries wraps onto another row.
        mBinding.rvHistory.layoutManager =
            GridLayoutManager(requireActivity(), 18, GridLayoutManager.VERTICAL, false)
        mBinding.rvHistory.adapter = mAdapter

        // Runs before initNextWord because it sets the text colours and hide-word icon that the
        // card shows, and it also loads the explanation page with the starting word.
        setBackground()

        // The underline spans the whole text.
        SpannableString("暂无释义，您可以点击添加自定义释义").apply {
            setSpan(UnderlineSpan(), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.tvNoTrans.text = this
        }
        // Must run before wordVoice, which reads the word and voiceType that this sets.
        initNextWord()

        //播放单词语音
        wordVoice()

        // 点击由触摸监听延迟处理
        mBinding.rootLayout.onDebounceClick {
        }
        // Returning false leaves the event unconsumed by the listener, so the view's own click
        // handling still sees it.
        mBinding.rootLayout.setOnTouchListener { view: View, motionEvent: MotionEvent ->
            setEvent(motionEvent, WORD_VOICE)
            false
        }

        mBinding.ivHideWord.onDebounceClick {
        }
        mBinding.ivHideWord.setOnTouchListener { view: View, motionEvent: MotionEvent ->
            setEvent(motionEvent, HIDE_WORD)
            false
        }
        mBinding.tvPhonetic.onDebounceClick {
        }
        mBinding.tvPhonetic.setOnTouchListener { view: View, motionEvent: MotionEvent ->
            setEvent(motionEvent, PHONETIC_TYPE)
            false
        }
        mBinding.tvStudyMethod.onDebounceClick {
        }
        mBinding.tvStudyMethod.setOnTouchListener { view: View, motionEvent: MotionEvent ->
            setEvent(motionEvent, STUDY_METHOD)
            false
        }

        mBinding.tvNoTrans.onDebounceClick {
        }
        mBinding.tvNoTrans.setOnTouchListener { view: View, motionEvent: MotionEvent ->
            setEvent(motionEvent, NO_TRANS)
            false
        }
        mBinding.tvLookAnswer.onDebounceClick {
        }
        mBinding.tvLookAnswer.setOnTouchListener { view: View, motionEvent: MotionEvent ->
            setEvent(motionEvent, LOOK_ANSWER)
            false
        }
        mBinding.tvNotKnow.onDebounceClick {
        }
        mBinding.tvNotKnow.setOnTouchListener { view: View, motionEvent: MotionEvent ->
            setEvent(motionEvent, NOT_KNOW)
            false
        }

        mBinding.tvKnow.onDebounceClick {
        }
        mBinding.tvKnow.setOnTouchListener { view: View, motionEvent: MotionEvent ->
            setEvent(motionEvent, KNOW)
            false
        }
    }

    /**
     * ACTION_DOWN records which control was pressed. DOWN and MOVE both remove a runnable still
     * pending from an earlier release, so a new touch within 200 ms replaces that earlier click.
     * ACTION_UP posts the click unless a scroll was already reported. Example: down on tvKnow sets
     * clickBtn to KNOW, and up posts the runnable, which fires 200 ms later. ACTION_CANCEL falls
     * through and posts nothing.
     */
    private fun setEvent(motionEvent: MotionEvent, id: Int) {
        val action = motionEvent.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                clickBtn = id
                handler.removeCallbacks(mDelayedPressed)
                isUpScroll = false
            }
            MotionEvent.ACTION_MOVE ->
                handler.removeCallbacks(mDelayedPressed)
            MotionEvent.ACTION_UP -> {
                if (isUpScroll) {
                    LiveEventBus.get<Boolean>("EVENT_BUS_ACTION_UP").post(true)
                } else
                    handler.postDelayed(mDelayedPressed, 200)
            }
        }
    }


    /**
     * Picks one of two palettes. With a background image, text and icon are white and the word
     * gets a 10-pixel black shadow. Without one, text is dark, the icon is tinted black and the
     * shadow radius is 0, which draws no shadow.
     */
    private fun setBackground() {
        if (isBackgroundImagePath) {
            wordTextColor = ColorUtils.getColor(R.color.colorWhite)
            phoneticTextColor = ColorUtils.getColor(R.color.colorWhite)
            svgHideWord =
                (getDrawable(R.drawable.svg_ic_eye_slash_black) as VectorDrawable).apply {
                    // SRC_IN keeps the icon's shape and replaces its colour with the filter
                    // colour.
                    setColorFilter(
                        Color.WHITE,
                        PorterDuff.Mode.SRC_IN
                    )
                }
            mBinding.tvWord.setShadowLayer(
                10f,// 阴影的范围，值越大越模糊
                0f,//x轴位置
                0f,
                Color.BLACK
            )
        } else {
            wordTextColor = ColorUtils.getColor(R.color.color_3d3d3d)
            phoneticTextColor = ColorUtils.getColor(R.color.color_82847F)
            svgHideWord = (getDrawable(R.drawable.svg_ic_eye_slash_black) as VectorDrawable).apply {
                setColorFilter(
                    Color.BLACK,
                    PorterDuff.Mode.SRC_IN
                )
            }
            mBinding.tvWord.setShadowLayer(
                0f,// 阴影的范围，值越大越模糊
                0f,//x轴位置
                0f,
                Color.BLACK
            )
        }
        mBinding.ivHideWord.setImageDrawable(svgHideWord)
        mBinding.tvWord.setTextColor(wordTextColor)
        mBinding.tvNoTrans.setTextColor(wordTextColor)
        mBinding.tvPhonetic.setTextColor(phoneticTextColor)

        // The explanation page gets its own text colour, which differs from wordTextColor when no
        // image is set.
        myTextColor = if (isBackgroundImagePath) {
            ColorUtils.getColor(R.color.colorWhite)
        } else {
            ColorUtils.getColor(R.color.color_1b190f)
        }

        // Reloaded here so a background change from the bus also restyles the explanation page.
        mBinding.explainPage.initData(
            isBackgroundImagePath,
            myTextColor,
            curWord,
            correctAnswer,
            wordDict
        )
    }

    /**
     * Reloads the page data first, so it reflects any definition refresh since the last
     * setBackground.
     */
    private fun showExplainPage() {
        mBinding.explainPage.initData(
            isBackgroundImagePath,
            myTextColor,
            curWord,
            correctAnswer,
            wordDict
        )
        mBinding.explainPage.visible()
        mBinding.blurView.visible()

        if (isBackgroundImagePath) {
            // The blur reads from the window's root view and clears frames with the page
            // background at radius 20.
            mBinding.blurView.setupWith(mBinding.explainPage.rootView as ViewGroup)
                .setFrameClearDrawable(mBinding.explainPage.background)
                .setBlurRadius(20f)
            // Clips the blur to the outline of the view's background shape, so it does not spill
            // past rounded corners.
            mBinding.blurView.outlineProvider = object : ViewOutlineProvider() {
                // 按背景形状裁剪模糊层
                override fun getOutline(view: View, outline: Outline) {
                    view.background?.getOutline(outline)
                }
            }
            mBinding.blurView.clipToOutline = true
        } else {
            // Without a background image the blur layer is hidden again straight after being
            // shown.
            mBinding.blurView.gone()
        }
    }

    private fun dismissExplainPage() {
        if (isBackgroundImagePath)
            mBinding.blurView.gone()
        // INVISIBLE keeps the page's layout space, unlike gone.
        mBinding.explainPage.invisible()
    }

    /**
     * Resets all per-word state before showing a card, because the same fragment is reused for
     * each word from the next-word event.
     */
    private fun initNextWord() {
        curWord?.let {
            word = it.word
            mBinding.tvWord.text = word
            isCoolDown = false

            mBinding.llAnswer.gone()
            // Re-enables the buttons that the previous answer disabled.
            mBinding.tvNotKnow.isEnabled = true
            mBinding.tvKnow.isEnabled = true

            dismissExplainPage()

            voiceType = AppPreference.instance.voiceType
            //根据语音类型显示
            mBinding.tvPhonetic.text = ""
            wordDict?.let { wd ->
                when (voiceType) {
                    0 -> if (!TextUtils.isEmpty(wd.usphone))
                        mBinding.tvPhonetic.text =
                            "美" + String.format(getString(R.string.text_format_phonetic), wd.usphone)
                    1 -> if (!TextUtils.isEmpty(wd.ukphone))
                        mBinding.tvPhonetic.text =
                            "英" + String.format(getString(R.string.text_format_phonetic), wd.ukphone)
                }
            }

            // Each history entry becomes one grid cell; submitList(null) clears the grid for a
            // word with no history.
            if (it.history.isNotEmpty()) {
                val list = mutableListOf<String>()
                for (i in it.history.indices) {
                    list.add(it.history[i].toString())
                }
                mAdapter.submitList(list)
            } else {
                mAdapter.submitList(null)
            }

            // The cooldown applies only in forget and single modes, and only when the last quiz
            // was under ten minutes ago and forgetTime is still ahead. Other modes keep the false
            // value set above.
            when (mode) {
                "forget", "single" -> {
                    val currentTimeMillis = System.currentTimeMillis()
                    if ((currentTimeMillis - it.lastQuizTime.setEmptyToZero()) < 10 * 60 * 1000 && it.forgetTime.setEmptyToZero() > currentTimeMillis) {
                        isCoolDown = true
                        // Example: last quiz 3 min 20 s ago gives 600000 - 200000 = 400000 ms,
                        // then 6.67 min, rounded up so the tip shows 7 minutes.
                        coolDownRemainder =
                            ceil((10 * 60 * 1000L - (currentTimeMillis - it.lastQuizTime.setEmptyToZero())) / 1000.0 / 60).toLong()
                        mBinding.tvWordTips.text =
                            "该单词正处于记忆休眠状态，请${coolDownRemainder}分钟后再来学习"
                    } else {
                        isCoolDown = false
                    }
                }
                "newWord" -> {
                    isCoolDown = false
                }
            }

            // During cooldown the look-answer button is hidden, so the card cannot be answered
            // until the tip's minutes pass.
            if (isCoolDown) {
                mBinding.tvWordTips.visible()
                mBinding.tvLookAnswer.gone()
            } else {
                mBinding.tvWordTips.gone()
                mBinding.tvLookAnswer.visible()
            }

            //显示无翻译弹窗按钮
            if (mViewModel.isTrans(curWord, correctAnswer, wordDict)) {
                mBinding.tvNoTrans.visible()
            } else {
                mBinding.tvNoTrans.gone()
            }

            //判断当前是否是隐藏单词项
            if (AppPreference.instance.isHideWord) {
                mBinding.tvWord.invisible()
                mBinding.ivHideWord.visible()
            } else {
                mBinding.tvWord.visible()
                mBinding.ivHideWord.gone()
            }
        }
        // Runs even when curWord is null, so the root is shown either way.
        mBinding.rootLayout.visible()
    }

    /**
     * 记录答题结果
     */
    private fun doAnswer(type: String) {
        // Does nothing without a current word. Otherwise it appends the result to history, redraws
        // the grid, and posts the same Word object on the right bus for "1" or the wrong bus for
        // any other value.
        curWord?.let {
            it.history += type
            if (it.history.isNotEmpty()) {
                val list = mutableListOf<String>()
                for (i in it.history.indices) {
                    list.add(it.history[i].toString())
                }
                mAdapter.submitList(list)
            }

            if (type == "1") {
                LiveEventBus.get<Word>("EVENT_BUS_REFRESH_STUDY_RIGHT").post(it)
            } else {
                LiveEventBus.get<Word>("EVENT_BUS_REFRESH_STUDY_WRONG").post(it)
            }
        }
    }

    /**
     * Every observer is tied to this fragment's lifecycle through observe(this).
     */
    override fun createObserve() {
        super.createObserve()

        LiveEventBus.get<Boolean>("EVENT_BUS_IS_UP_SCROLL_0")
            .observe(this) { isUpScroll = it }
        //设置LiveData监听 新增/复习学习状态0错/1对
        LiveEventBus.get<String>("EVENT_BUS_REFRESH_WORD_STATUS")
            .observe(
                this
            ) {
                // The answer is recorded here even when another screen posts the event, not just
                // this fragment's know and not-know taps.
                doAnswer(it)
            }

        LiveEventBus.get<Boolean>("EVENT_BUS_IS_HIDE_WORD").observe(this) {
            if (it) {
                mBinding.tvWord.invisible()
                mBinding.ivHideWord.visible()
            } else {

                mBinding.tvWord.visible()
                mBinding.ivHideWord.gone()
            }
        }

        LiveEventBus.get<Any>("EVENT_BUS_WORD_VOICE").observe(this) {
            wordVoice()
        }

        LiveEventBus.get<Any>("EVENT_BUS_REFRESH_WORD_DEFINITION").observe(this) {
            //重新读取释义后刷新显示
            mViewModel.getWordSync(curWord!!.word) { vocabulary ->
                curWord = vocabulary ?: curWord
                if (mViewModel.isTrans(curWord, correctAnswer, wordDict)) {
                    mBinding.tvNoTrans.visible()
                } else {
                    mBinding.tvNoTrans.gone()
                }
                mBinding.explainPage.initData(
                    isBackgroundImagePath,
                    myTextColor,
                    curWord,
                    correctAnswer,
                    wordDict
                )
            }
        }

        // Replaces word, answer, dictionary entry and mode but keeps the background flag, then
        // rebuilds the card.
        LiveEventBus.get<RefreshStudyData>("EVENT_BUS_REFRESH_CARD_REVERSAL_NEXT_WORD")
            .observe(this) {
                curWord = it.curWord
                correctAnswer = it.vocabulary
                wordDict = it.wordDict
                mode = it.mode
                initNextWord()
            }
        LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_CARD_REVERSAL_BACKGROUND")
            .observe(this) {
                // Only the flag and styling change here; the word content is left as it is.
                isBackgroundImagePath = it
                setBackground()
            }

    }

    /**
     * Plays only when auto-voice is on, using the voiceType and word cached by the last
     * initNextWord.
     */
    private fun wordVoice() {
        if (AppPreference.instance.isAutoVoice) {
            //播放单词音频
            when (voiceType) {
                0 -> {
                    AudioPlayerSingleton.play(0, word)
                }
                1 -> {
                    AudioPlayerSingleton.play(1, word)
                }
            }
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending click stops mDelayedPressed from touching views after destruction;
        // audio playback is stopped as well.
        handler.removeCallbacks(mDelayedPressed)
        //停止音频播放
        AudioPlayerSingleton.stop()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun getDataBinding(): FragmentStudyCardReversalBinding {
        // Inflated without a parent, so the base class is left to attach the root.
        return FragmentStudyCardReversalBinding.inflate(layoutInflater)
    }

}
