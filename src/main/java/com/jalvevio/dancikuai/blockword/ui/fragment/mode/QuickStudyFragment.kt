/*
 * Shows one word card for quick study: it renders the word, its US or UK phonetic, a grid of past
 * answers and a cool-down notice, and can play the word's pronunciation. Its state comes first
 * from the fragment arguments and later from LiveEventBus channels, which can replace the word,
 * record answers, toggle hiding or strikethrough, show a practice count or switch the background.
 * Touches on child views go through one scheme: ACTION_DOWN records which control was pressed,
 * ACTION_UP posts a runnable that runs 200 ms later, and an upward-scroll flag from the bus turns
 * that release into an EVENT_BUS_ACTION_UP post instead. initView must run before any observer
 * fires, because setBackground assigns the lateinit icon and initNextWord fills the word fields.
 */
package com.jalvevio.dancikuai.blockword.ui.fragment.mode

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.base.BaseVMBFragment
import com.jalvevio.dancikuai.blockword.bean.PracticeItem
import com.jalvevio.dancikuai.blockword.bean.RefreshStudyData
import com.jalvevio.dancikuai.blockword.bean.WordDict
import com.jalvevio.dancikuai.blockword.database.Vocabulary
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.databinding.FragmentStudyQuickBinding
import com.jalvevio.dancikuai.blockword.ext.dp2px
import com.jalvevio.dancikuai.blockword.ext.getDrawable
import com.jalvevio.dancikuai.blockword.ext.gone
import com.jalvevio.dancikuai.blockword.ext.invisible
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ext.visible
import com.jalvevio.dancikuai.blockword.ext.showWordAnimator
import com.jalvevio.dancikuai.blockword.extend.setEmptyToZero
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.activity.EditWordDefinitionActivity
import com.jalvevio.dancikuai.blockword.ui.activity.StudyModeActivity
import com.jalvevio.dancikuai.blockword.ui.adapter.WordHistoryAdapter
import com.jalvevio.dancikuai.blockword.ui.popup.UseTeachPopup
import com.jalvevio.dancikuai.blockword.ui.vm.StudyChildViewModel
import com.jalvevio.dancikuai.blockword.utils.AudioPlayerSingleton
import com.jalvevio.dancikuai.blockword.utils.MyTool

class QuickStudyFragment : BaseVMBFragment<StudyChildViewModel, FragmentStudyQuickBinding>() {
    companion object {
        const val EXTRA_WORD = "extra_word"
        const val EXTRA_VOCABULARY = "extra_vocabulary"
        const val EXTRA_WORD_DICT = "extra_word_dict"
        const val EXTRA_MODE = "extra_mode"
        const val EXTRA_IS_BACKGROUND_IMAGE_PATH = "extra_is_background_image_path"
        /**
         * Packs the arguments under the EXTRA_ keys that initView reads back; the three model
         * objects go in as Serializable, so the fragment can be recreated from its arguments
         * alone.
         */
        fun newInstance(
            curWord: Word?,
            correctAnswer: Vocabulary?,
            wordDict: WordDict?,
            mode: String,
            isBackgroundImagePath: Boolean
        ): QuickStudyFragment {
            val args = Bundle()
            args.putSerializable(EXTRA_WORD, curWord)
            args.putSerializable(EXTRA_VOCABULARY, correctAnswer)
            args.putSerializable(EXTRA_WORD_DICT, wordDict)
            args.putString(EXTRA_MODE, mode)
            args.putBoolean(EXTRA_IS_BACKGROUND_IMAGE_PATH, isBackgroundImagePath)
            val fragment = QuickStudyFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned only in setBackground; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var svgHideWord: VectorDrawable
    /**
     * Minutes of cool-down left, rounded up in initNextWord and shown in tvWordTips.
     */
    private var coolDownRemainder: Long = 0

    /** 发音类型 0-美式 1-英式 */
    private var voiceType = 0

    var curWord: Word? = null
    var correctAnswer: Vocabulary? = null
    var wordDict: WordDict? = null
    private var isBackgroundImagePath = false //是否使用背景图
    private val mAdapter: WordHistoryAdapter by lazy { WordHistoryAdapter() }
    private var isCoolDown = false
    private var wordTextColor = ColorUtils.getColor(R.color.color_3d3d3d)
    private var phoneticTextColor = ColorUtils.getColor(R.color.color_82847F)
    private var word = ""
    /**
     * Codes stored in clickBtn by the touch listeners and matched in mDelayedPressed to choose
     * what a delayed tap does.
     */
    private val USE_TEACH = 1
    private val HIDE_WORD = 2
    private val PHONETIC_TYPE = 3
    private val WORD_VOICE = 4
    private val PRACTICE_NUM = 5
    private val NO_TRANS = 6
    private val STUDY_METHOD = 7
    /**
     * -1 matches no code, so a delayed run before any press does nothing.
     */
    private var clickBtn = -1

    /**
     * Stores the new orientation in the inherited field so changeUI can pick the sizes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        orientation = newConfig.orientation
        changeUI()
    }

    /**
     * The word text is 40sp in every branch, so only the practice-count height varies: 30dp for a
     * landscape tablet and 34dp in every other case. An orientation that is neither landscape nor
     * portrait leaves both unchanged.
     */
    private fun changeUI() {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (DeviceUtils.isTablet()) {
                mBinding.tvWord.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40f)
                mBinding.tvPracticeNum.layoutParams.height = dp2px(30f)
            } else {
                mBinding.tvWord.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40f)
                mBinding.tvPracticeNum.layoutParams.height = dp2px(34f)
            }
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (DeviceUtils.isTablet()) {
                mBinding.tvWord.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40f)
                mBinding.tvPracticeNum.layoutParams.height = dp2px(34f)
            } else {
                mBinding.tvWord.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40f)
                mBinding.tvPracticeNum.layoutParams.height = dp2px(34f)
            }
        }
    }

    /**
     * The order matters: arguments fill the fields, setBackground sets the colours, initNextWord
     * sets word and voiceType, and only then wordVoice runs, since it reads both.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            curWord = it.getSerializable(EXTRA_WORD) as? Word
            correctAnswer = it.getSerializable(EXTRA_VOCABULARY) as? Vocabulary
            wordDict = it.getSerializable(EXTRA_WORD_DICT) as? WordDict
            mode = it.getString(EXTRA_MODE, "")
            isBackgroundImagePath = it.getBoolean(EXTRA_IS_BACKGROUND_IMAGE_PATH)
        }
        // One history entry per cell, so 20 answers fill the first row of 18 and put 2 on a second
        // row.
        mBinding.rvHistory.layoutManager = GridLayoutManager(requireActivity(), 18)
        mBinding.rvHistory.adapter = mAdapter
        val span1 = SpannableString("手势操作说明：双击屏幕认识，上滑屏幕不认识，长按屏幕查看释义 >")
        span1.setSpan(UnderlineSpan(), 0, span1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvUseTeach.text = span1

        val span2 = SpannableString("暂无释义，您可以点击添加自定义释义")
        span2.setSpan(UnderlineSpan(), 0, span2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvNoTrans.text = span2

        orientation = resources.configuration.orientation
        changeUI()
        setBackground()
        initNextWord()
        wordVoice()

        mBinding.tvUseTeach.onDebounceClick {}
        // Same logic as setEvent with USE_TEACH, written inline; returning false lets the view go
        // on handling the event.
        mBinding.tvUseTeach.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    clickBtn = USE_TEACH
                    // A new press cancels a delayed action still pending from an earlier tap, so
                    // two quick taps run only the later one.
                    handler.removeCallbacks(mDelayedPressed)
                    isUpScroll = false
                }
                MotionEvent.ACTION_UP -> {
                    if (isUpScroll) {
                        // Inside an upward scroll the release is passed on as EVENT_BUS_ACTION_UP
                        // and no tap action is queued.
                        LiveEventBus.get<Boolean>("EVENT_BUS_ACTION_UP").post(true)
                    } else {
                        handler.postDelayed(mDelayedPressed, 200)
                    }
                }
                // This cancels only a runnable left from an earlier tap, because the current
                // gesture queues its own at ACTION_UP.
                MotionEvent.ACTION_MOVE -> handler.removeCallbacks(mDelayedPressed)
                else -> {}
            }
            false
        }

        mBinding.ivHideWord.onDebounceClick {}
        mBinding.ivHideWord.setOnTouchListener { v, event ->
            setEvent(event, HIDE_WORD)
            false
        }

        mBinding.tvPhonetic.onDebounceClick {}
        mBinding.tvPhonetic.setOnTouchListener { v, event ->
            setEvent(event, PHONETIC_TYPE)
            false
        }

        mBinding.tvStudyMethod.onDebounceClick {}
        mBinding.tvStudyMethod.setOnTouchListener { v, event ->
            setEvent(event, STUDY_METHOD)
            false
        }

        mBinding.tvPracticeNum.onDebounceClick {}
        mBinding.tvPracticeNum.setOnTouchListener { v, event ->
            setEvent(event, PRACTICE_NUM)
            false
        }

        mBinding.tvNoTrans.onDebounceClick {}
        mBinding.tvNoTrans.setOnTouchListener { v, event ->
            setEvent(event, NO_TRANS)
            false
        }

        mBinding.rootLayout.onDebounceClick {}
        mBinding.rootLayout.setOnTouchListener { v, event ->
            setEvent(event, WORD_VOICE)
            false
        }

        // The practice overlay and the history list only pass releases on to the bus and never
        // queue a tap action.
        mBinding.shadowPracticeNum.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                LiveEventBus.get<Boolean>("EVENT_BUS_ACTION_UP").post(true)
            }
            false
        }

        mBinding.rvHistory.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                LiveEventBus.get<Boolean>("EVENT_BUS_ACTION_UP").post(true)
            }
            false
        }
    }

    /**
     * Over a background image the word and phonetic turn white, the word gets a black shadow of
     * radius 10 and the icon is tinted white with SRC_IN. Without one, dark text colours are used,
     * the shadow radius is 0 and the icon is tinted black.
     */
    private fun setBackground() {
        if (isBackgroundImagePath) {
            wordTextColor = ColorUtils.getColor(R.color.colorWhite)
            phoneticTextColor = ColorUtils.getColor(R.color.colorWhite)
            svgHideWord =
                getDrawable(R.drawable.svg_ic_eye_slash_black) as VectorDrawable
            svgHideWord.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            mBinding.tvWord.setShadowLayer(
                10f,
                0f,
                0f,
                Color.BLACK
            )

        } else {
            wordTextColor = ColorUtils.getColor(R.color.color_3d3d3d)
            phoneticTextColor = ColorUtils.getColor(R.color.color_82847F)
            svgHideWord =
                getDrawable(R.drawable.svg_ic_eye_slash_black) as VectorDrawable
            svgHideWord.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
            mBinding.tvWord.setShadowLayer(0f, 0f, 0f, Color.BLACK)
        }
        mBinding.ivHideWord.setImageDrawable(svgHideWord)
        mBinding.tvWord.setTextColor(wordTextColor)
        mBinding.tvNoTrans.setTextColor(wordTextColor)
        mBinding.tvPhonetic.setTextColor(phoneticTextColor)
        mBinding.tvUseTeach.setTextColor(phoneticTextColor)
    }

    /**
     * If curWord is null, only rootLayout is made visible and every other view keeps what it
     * showed for the previous word.
     */
    private fun initNextWord() {
        curWord?.let {
            word = it.word
            mBinding.tvWord.text = word
            mBinding.tvWord.showWordAnimator().start()

            isCoolDown = false
            voiceType = AppPreference.instance.voiceType
            // Cleared first, so a voiceType other than 0 or 1, or a missing phonetic for the
            // chosen accent, leaves the line empty.
            mBinding.tvPhonetic.text = ""
            wordDict?.let { wd ->
                when (voiceType) {
                    0 -> {
                        if (!TextUtils.isEmpty(wd.usphone)) {
                            mBinding.tvPhonetic.text = "美" + String.format(
                                getString(R.string.text_format_phonetic),
                                wd.usphone
                            )
                        }
                    }
                    1 -> {
                        if (!TextUtils.isEmpty(wd.ukphone)) {
                            mBinding.tvPhonetic.text = "英" + String.format(
                                getString(R.string.text_format_phonetic),
                                wd.ukphone
                            )
                        }
                    }
                }
            }
            // Each character of history becomes one grid cell; an empty history submits null to
            // clear the grid.
            if (it.history.isNotEmpty()) {
                mAdapter.submitList(it.history.map { ch -> ch.toString() })
            } else {
                mAdapter.submitList(null)
            }
            // Modes other than forget and single never change the isCoolDown = false set above.
            when (mode) {
                "normal" -> {
                    // normal 模式不计算冷却
                }
                "forget" -> {
                    val current = System.currentTimeMillis()
                    // Cool-down holds only while both are true: the last quiz was under 600000 ms
                    // (10 minutes) ago, and forgetTime is still in the future. For example, a quiz
                    // 210000 ms ago leaves 390000 ms, which is 6.5 minutes and rounds up to 7.
                    if (current - setEmptyToZero(it.lastQuizTime) < 600000L && setEmptyToZero(it.forgetTime) > current) {
                        isCoolDown = true
                        coolDownRemainder =
                            Math.ceil((600000L - (current - setEmptyToZero(it.lastQuizTime))) / 1000.0 / 60).toLong()
                        mBinding.tvWordTips.text =
                            "该单词正处于记忆休眠状态，请${coolDownRemainder}分钟后再来学习"
                    } else {
                        isCoolDown = false
                    }
                }
                "single" -> {
                    val current = System.currentTimeMillis()
                    if (current - setEmptyToZero(it.lastQuizTime) < 600000L && setEmptyToZero(it.forgetTime) > current) {
                        isCoolDown = true
                        coolDownRemainder =
                            Math.ceil((600000L - (current - setEmptyToZero(it.lastQuizTime))) / 1000.0 / 60).toLong()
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

            if (isCoolDown) {
                mBinding.tvWordTips.visible()
            } else {
                mBinding.tvWordTips.gone()
            }
            // tvNoTrans is shown exactly when isTrans returns true for the word, vocabulary and
            // dictionary entry.
            if (mViewModel.isTrans(curWord, correctAnswer, wordDict)) {
                mBinding.tvNoTrans.visible()
            } else {
                mBinding.tvNoTrans.gone()
            }
            if (AppPreference.instance.isUseTeach2) {
                mBinding.tvUseTeach.visible()
            } else {
                mBinding.tvUseTeach.gone()
            }
            // The practice overlay stays hidden for each new word until
            // EVENT_BUS_WORDS_PRACTICE_NUM arrives.
            mBinding.shadowPracticeNum.gone()
            // The hide-word preference is applied again for every word, which undoes a reveal made
            // with HIDE_WORD on the previous card.
            if (AppPreference.instance.isHideWord) {
                mBinding.tvWord.invisible()
                mBinding.ivHideWord.visible()
            } else {
                mBinding.tvWord.visible()
                mBinding.ivHideWord.gone()
            }
        }
        mBinding.rootLayout.visible()
    }

    /**
     * Set from EVENT_BUS_IS_UP_SCROLL_0, and cleared on each ACTION_DOWN and after a delayed
     * action runs.
     */
    private var isUpScroll = false
    /**
     * Appends the answer code to the word's history, so each character adds one grid cell. Only
     * "1" goes to the right channel; any other value goes to the wrong channel. With a null
     * curWord nothing happens.
     */
    private fun doAnswer(type: String) {
        curWord?.let {
            it.history += type
            if (it.history.isNotEmpty()) {
                mAdapter.submitList(it.history.map { ch -> ch.toString() })
            }
            if (type == "1") {
                LiveEventBus.get<Word>("EVENT_BUS_REFRESH_STUDY_RIGHT").post(it)
            } else {
                LiveEventBus.get<Word>("EVENT_BUS_REFRESH_STUDY_WRONG").post(it)
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    /**
     * Every observer is tied to this fragment's lifecycle, so events are not delivered once it is
     * destroyed.
     */
    override fun createObserve() {
        super.createObserve()

        LiveEventBus.get<Boolean>("EVENT_BUS_IS_UP_SCROLL_0")
            .observe(this) {
                isUpScroll = it
            }

        LiveEventBus.get<String>("EVENT_BUS_REFRESH_WORD_STATUS")
            .observe(this) {
                doAnswer(it)
            }

        LiveEventBus.get<Boolean>("EVENT_BUS_IS_USE_TEACH")
            .observe(this) {
                if (it) {
                    mBinding.tvUseTeach.gone()
                } else {
                    mBinding.tvUseTeach.visible()
                }
            }

        LiveEventBus.get<Boolean>("EVENT_BUS_IS_HIDE_WORD")
            .observe(this) {
                if (it) {
                    mBinding.tvWord.invisible()
                    mBinding.ivHideWord.visible()
                } else {
                    mBinding.tvWord.visible()
                    mBinding.ivHideWord.gone()
                }
            }

        LiveEventBus.get<Int>("EVENT_BUS_WORDS_PRACTICE_NUM")
            .observe(this) {
                practiceNum = it
                mBinding.tvPracticeNum.text = "练习" + practiceNum + "次"
                mBinding.shadowPracticeNum.visible()
            }

        LiveEventBus.get<Boolean>("EVENT_BUS_WORD_STRIKE")
            .observe(this) {
                if (it) {
                    // The strikethrough covers the whole of the current word string; switching off
                    // restores the plain text.
                    val spannableString = SpannableString(word)
                    val span = StrikethroughSpan()
                    spannableString.setSpan(span, 0, word.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    mBinding.tvWord.text = spannableString
                } else {
                    mBinding.tvWord.text = word
                }
            }

        LiveEventBus.get<Any>("EVENT_BUS_WORD_VOICE")
            .observe(this) {
                wordVoice()
            }

        LiveEventBus.get<Any>("EVENT_BUS_REFRESH_WORD_DEFINITION")
            .observe(this) {
                // curWord must be set when this event arrives. Only curWord and tvNoTrans are
                // refreshed; the displayed word, phonetic and history are left as they were.
                mViewModel.getWordSync(curWord!!.word) {
                    it?.let { word ->
                        curWord = word
                        if (mViewModel.isTrans(curWord, correctAnswer, wordDict)) {
                            mBinding.tvNoTrans.visible()
                        } else {
                            mBinding.tvNoTrans.gone()
                        }
                    }
                }
            }

        // Reuses this fragment for the next word by replacing all of its state and redrawing
        // through initNextWord; wordVoice is not called here.
        LiveEventBus.get<RefreshStudyData>("EVENT_BUS_REFRESH_QUICK_NEXT_WORD").observe(this, {
            curWord = it.curWord
            correctAnswer = it.vocabulary
            wordDict = it.wordDict
            mode = it.mode
            initNextWord()
        })

        // Recolours the current views in place without redrawing the word.
        LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_QUICK_BACKGROUND").observe(this, {
            isBackgroundImagePath = it
            setBackground()
        })
    }

    private var practiceNum = 0
    /**
     * Tracks a gesture on one control: the id is remembered at press, and at release the action is
     * either queued for 200 ms or, during an upward scroll, handed to the bus.
     */
    private fun setEvent(event: MotionEvent, id: Int) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                clickBtn = id
                handler.removeCallbacks(mDelayedPressed)
                isUpScroll = false
            }
            MotionEvent.ACTION_UP -> {
                if (isUpScroll) {
                    LiveEventBus.get<Boolean>("EVENT_BUS_ACTION_UP").post(true)
                } else {
                    handler.postDelayed(mDelayedPressed, 200)
                }
            }
            MotionEvent.ACTION_MOVE -> handler.removeCallbacks(mDelayedPressed)
            else -> {
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so the
     * delayed runnable runs on that thread.
     */
    private val handler = Handler()
    /**
     * Runs 200 ms after a release. If isUpScroll has turned true in the meantime, it does nothing
     * and leaves the flag set; otherwise it acts on the last pressed control and clears the flag.
     */
    private val mDelayedPressed: Runnable = Runnable {
        if (!isUpScroll) {
            when (clickBtn) {
                USE_TEACH -> {
                    XPopup.Builder(context).hasNavigationBar(false)
                        .isLightStatusBar(!isBackgroundImagePath)
                        .asCustom(
                            UseTeachPopup(requireActivity())
                        ).show()
                }
                HIDE_WORD -> {
                    // Reveals the word only for this card.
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
                WORD_VOICE -> wordVoice()
                PRACTICE_NUM -> {
                    // Hides the overlay and passes the last received practice count along with the
                    // current word.
                    mBinding.shadowPracticeNum.gone()
                    LiveEventBus.get<PracticeItem>("EVENT_BUS_REFRESH_STUDY_PRACTICE").post(
                        PracticeItem(
                            practiceNum,
                            curWord
                        )
                    )
                }
                NO_TRANS -> {
                    // curWord must be non-null here; the existing translation, possibly null, is
                    // passed for editing.
                    EditWordDefinitionActivity.startActivity(
                        requireActivity(),
                        curWord!!.word,
                        correctAnswer?.translation
                    )
                }
                STUDY_METHOD -> {
                    StudyModeActivity.startActivity(requireActivity())
                }
            }
            isUpScroll = false
        }
    }

    private var mode: String = ""
    /**
     * Plays only when the auto-voice preference is on, passing voiceType 0 or 1 straight to the
     * player; any other value stays silent. It uses the word field, which is empty until
     * initNextWord has run.
     */
    private fun wordVoice() {
        if (AppPreference.instance.isAutoVoice) {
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

    override fun onDestroyView() {
        // Removes a pending tap action before the view goes away, so the runnable cannot touch
        // mBinding afterwards.
        handler.removeCallbacks(mDelayedPressed)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared player when the fragment is destroyed so audio for this word does not
        // keep playing.
        AudioPlayerSingleton.stop()
    }

    /**
     * Inflates with no parent view; the base class is expected to attach the root.
     */
    override fun getDataBinding(): FragmentStudyQuickBinding {
        return FragmentStudyQuickBinding.inflate(layoutInflater)
    }
}
