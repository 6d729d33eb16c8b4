/*
 * Drives one "say the meaning" study screen: it shows the current word with its phonetic, an
 * answer-history grid and a cooldown tip, and lets the learner answer by voice. Switching the mic
 * on asks for the record permission and starts a SpeechRecognizerManager. Its final text is scored
 * by StudyChildViewModel. A right or wrong verdict is posted as "EVENT_BUS_REFRESH_WORD_STATUS",
 * which this fragment also observes and turns into doAnswer, so history and the right/wrong events
 * come from that one path. Every control routes touches through setEvent, which holds the action
 * for 200 ms and drops it when the popup reports an upward scroll. The recording flag lives in
 * isRecording, and isMicOpen only mirrors it.
 */
package com.jalvevio.dancikuai.blockword.ui.fragment.mode

import android.Manifest
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.base.BaseVMBFragment
import com.jalvevio.dancikuai.blockword.bean.RefreshStudyData
import com.jalvevio.dancikuai.blockword.bean.WordDict
import com.jalvevio.dancikuai.blockword.database.Vocabulary
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.databinding.FragmentStudySayParaphrasingBinding
import com.jalvevio.dancikuai.blockword.ext.getDrawable
import com.jalvevio.dancikuai.blockword.ext.gone
import com.jalvevio.dancikuai.blockword.ext.invisible
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ext.showWordAnimator
import com.jalvevio.dancikuai.blockword.ext.visible
import com.jalvevio.dancikuai.blockword.extend.setEmptyToZero
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.activity.EditWordDefinitionActivity
import com.jalvevio.dancikuai.blockword.ui.activity.StudyModeActivity
import com.jalvevio.dancikuai.blockword.ui.adapter.WordHistoryAdapter
import com.jalvevio.dancikuai.blockword.ui.popup.OpenVipPopup
import com.jalvevio.dancikuai.blockword.ui.vm.StudyChildViewModel
import com.jalvevio.dancikuai.blockword.utils.AudioPlayerSingleton
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils
import com.jalvevio.dancikuai.blockword.utils.MyTool
import com.jalvevio.dancikuai.blockword.utils.SpeechRecognizerManager
import kotlin.math.ceil

/**
 * Gets its data from the arguments first and from "EVENT_BUS_REFRESH_SAY_PARAPHRASING_NEXT_WORD"
 * events after that, so the same instance is reused for each new word.
 */
class SayParaphrasingFragment :
    BaseVMBFragment<StudyChildViewModel, FragmentStudySayParaphrasingBinding>() {

    //录音权限
    private val requestList = arrayListOf(Manifest.permission.RECORD_AUDIO)

    //已经刷过多少次语音
    private var openMicNum = 0

    //记录是否是倒计时模式
    private var isCoolDown = false

    //记录倒计时剩余时间
    private var coolDownRemainder = 0L


    /**
     * Plain text of the current word, kept apart from tvWord so strike-through can rebuild the
     * label and wordVoice can play it; stays empty until a non-null curWord arrives.
     */
    private var word = ""

    //单词
    internal var curWord: Word? = null

    //正确的答案释义
    internal var correctAnswer: Vocabulary? = null

    //单词的音标和读音
    internal var wordDict: WordDict? = null

    //记录长按弹窗是否在下滑
    private var isUpScroll: Boolean = false


    /**
     * Assigned only in setBackground; reading any of these three before it has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var svgHideWord: VectorDrawable
    private lateinit var svgMicOff: VectorDrawable
    private lateinit var svgMicOn: VectorDrawable

    /**
     * Touch ids stored in clickBtn on ACTION_DOWN and matched in mDelayedPressed; they only need
     * to be distinct from each other.
     */
    private val HIDE_WORD = 2
    private val MIC_SWITCH = 3
    private val PHONETIC_TYPE = 8
    private val WORD_VOICE = 4
    private val PRACTICE_NUM = 5
    private val NO_TRANS = 6
    private val STUDY_METHOD = 7
    /**
     * -1 matches no branch, so a delayed press before any ACTION_DOWN does nothing.
     */
    private var clickBtn = -1

    /**
     * "forget" and "single" run the cooldown check, "newWord" clears it, and any other value keeps
     * the false set at the start of initNextWord.
     */
    private var mode = ""
    private var isBackgroundImagePath = false
    /**
     * Read from the preference in initNextWord: 0 selects usphone and US audio, 1 selects ukphone
     * and UK audio, and other values show no phonetic and play nothing.
     */
    private var voiceType = 0

    //记录旧的是否是开启自动语音模式
    private var oldIsAutoVoice = false

    //麦克风是否开启
    private var isMicOpen = false

    /**
     * Holds the final recognized text between onFinish and the verdict; every verdict branch
     * clears it, so each round is scored on its own text only.
     */
    private val recognizerResult = StringBuffer()

    /**
     * At most one live recognizer: startVoiceToText destroys the old one before building another,
     * and stopSpeech sets this to null.
     */
    private var mSpeechManager: SpeechRecognizerManager? = null

    //单词历史背诵
    private val mAdapter: WordHistoryAdapter by lazy { WordHistoryAdapter() }

    /**
     * Defaults only; setBackground reassigns both colours and applies them to the text views.
     */
    private var wordTextColor = ColorUtils.getColor(R.color.color_3d3d3d)
    private var phoneticTextColor = ColorUtils.getColor(R.color.color_82847F)

    companion object {
        const val EXTRA_WORD = "extra_word"
        const val EXTRA_VOCABULARY = "extra_vocabulary"
        const val EXTRA_WORD_DICT = "extra_word_dict"
        const val EXTRA_MODE = "extra_mode"
        const val EXTRA_IS_BACKGROUND_IMAGE_PATH = "extra_is_background_image_path"

        /**
         * 创建Fragment，参数会保存为Bundle来进行转移
         */
        fun newInstance(
            curWord: Word?,
            correctAnswer: Vocabulary?,
            wordDict: WordDict?,
            mode: String,
            isBackgroundImagePath: Boolean
        ): SayParaphrasingFragment {
            // The word, vocabulary and dictionary entry travel as Serializable values in the
            // Bundle, so a recreated fragment gets them back in initView.
            val args = Bundle()
            val fragment = SayParaphrasingFragment()
            args.putSerializable(EXTRA_WORD, curWord)
            args.putSerializable(EXTRA_VOCABULARY, correctAnswer)
            args.putSerializable(EXTRA_WORD_DICT, wordDict)
            args.putString(EXTRA_MODE, mode)
            args.putBoolean(EXTRA_IS_BACKGROUND_IMAGE_PATH, isBackgroundImagePath)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 屏幕方向改变后会回调该函数
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Stores the new orientation in the inherited field before changeUI reads it.
        orientation = newConfig.orientation
        changeUI()
    }

    private fun changeUI() {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (DeviceUtils.isTablet()) {

            } else {

            }
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (DeviceUtils.isTablet()) {

            } else {

            }
        }
    }

    /**
     * setBackground runs before initNextWord and before any touch can arrive, so the lateinit
     * drawables are set before the mic icon is swapped.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            curWord = it.getSerializable(EXTRA_WORD) as? Word
            correctAnswer = it.getSerializable(EXTRA_VOCABULARY) as? Vocabulary
            wordDict = it.getSerializable(EXTRA_WORD_DICT) as? WordDict
            mode = it.getString(EXTRA_MODE, "")
            isBackgroundImagePath = it.getBoolean(EXTRA_IS_BACKGROUND_IMAGE_PATH, false)
        }
        // Starting at false makes the observer show the mic-on icon and hide tvMicTips until
        // recognition really begins.
        isRecording.value = false
        mBinding.apply {
            // Eighteen columns with one cell per history entry, so the 19th answer starts a second
            // row.
            rvHistory.layoutManager = GridLayoutManager(requireActivity(), 18, GridLayoutManager.VERTICAL, false)
            rvHistory.adapter = mAdapter
            oldIsAutoVoice = AppPreference.instance.isAutoVoice
            //创建一个 SpannableString对象
            val sp: SpannableString = SpannableString("暂无释义，您可以点击添加自定义释义")
            //添加下划线样式
            sp.setSpan(UnderlineSpan(), 0, sp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvNoTrans.text = sp

            orientation = resources.configuration.orientation
            changeUI()

            setBackground()

            initNextWord()

            // Each control pairs an empty debounced click with a touch listener; the listener
            // returns false so the view still handles the event itself, and the real action comes
            // from setEvent.
            ivHideWord.onDebounceClick { }
            ivHideWord.setOnTouchListener { v, event ->
                setEvent(event, HIDE_WORD)
                false
            }

            tvStudyMethod.onDebounceClick { }
            tvStudyMethod.setOnTouchListener { v, event ->
                setEvent(event, STUDY_METHOD)
                false
            }

            tvPhonetic.onDebounceClick { }
            tvPhonetic.setOnTouchListener { v, event ->
                setEvent(event, PHONETIC_TYPE)
                false
            }

            tvNoTrans.onDebounceClick { }
            tvNoTrans.setOnTouchListener { v, event ->
                setEvent(event, NO_TRANS)
                false
            }


            ivMicSwitch.onDebounceClick { }
            ivMicSwitch.setOnTouchListener { v, event ->
                setEvent(event, MIC_SWITCH)
                false
            }

            rootLayout.onDebounceClick { }
            rootLayout.setOnTouchListener { v, event ->
                setEvent(event, WORD_VOICE)
                false
            }

            //rv的监听
            rvHistory.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    LiveEventBus.get<Boolean>("EVENT_BUS_ACTION_UP").post(true)
                }
                false
            }
        }

    }

    /**
     * Switches auto-voice off before asking for permission; on denial stopSpeech puts the saved
     * value back, so the preference is never left switched off after a refusal.
     */
    private fun startSpeech() {
        mBinding.apply {
            AppPreference.instance.isAutoVoice = false
            customPermissions(requestList) { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Clears text left from the previous round, because onFinish scores whatever
                    // this view holds.
                    tvVoiceText.text = ""
                    startVoiceToText()
                } else {
                    MyToastUtils.showShort("请先申请权限")
                    stopSpeech()
                }
            }
        }
    }

    /**
     * Reverses startSpeech: restores the preference, drops the recognizer and its text, and posts
     * false so the observer resets isMicOpen, the icon and the tip.
     */
    private fun stopSpeech() {
        mBinding.apply {
            //重置是否自动语音
            AppPreference.instance.isAutoVoice = oldIsAutoVoice
            mSpeechManager?.destroy()
            if (recognizerResult.isNotEmpty()) recognizerResult.delete(
                0,
                recognizerResult.length
            )
            // A null manager makes the next startVoiceToText build a fresh one instead of
            // destroying this one twice.
            mSpeechManager = null
            clVoiceLayout.gone()
            isRecording.value = false
            tvVoiceText.gone()
            tvVoiceText.text = ""
        }
    }

    /**
     * Turns the viewmodel's code into an outcome. For example, with code 2 a wrong-answer toast
     * shows, history is left alone, and 800 ms later the text clears and listening restarts if the
     * mic is still open. Codes 1 and 5 post "1" and code 4 posts "0", which reach doAnswer through
     * this fragment's own observer. Codes 0, 2 and 3 only toast and retry, and any other code does
     * nothing.
     */
    private fun voiceResult() {
        val result = mViewModel.getVoiceWordResult(curWord?.word, recognizerResult.toString())
        when (result) {
            1, 5 -> {
                LiveEventBus.get<String>("EVENT_BUS_REFRESH_WORD_STATUS").post("1")
                if (recognizerResult.isNotEmpty()) recognizerResult.delete(
                    0,
                    recognizerResult.length
                )
            }
            else -> {
                if (result == 0) {
                    MyToastUtils.showShort("未识别到语音")
                    mBinding.apply {
                        // The recognized text stays on screen for 800 ms; the restart checks
                        // isMicOpen at run time, so switching the mic off in between stops the
                        // retry.
                        clVoiceLayout.postDelayed(Runnable {
                            if (recognizerResult.isNotEmpty()) recognizerResult.delete(
                                0,
                                recognizerResult.length
                            )
                            tvVoiceText.text = ""
                            clVoiceLayout.gone()
                            if (isMicOpen) startVoiceToText()
                        }, 800)
                    }
                } else if (result == 2) {
                    MyToastUtils.showShort("回答错误")
                    mBinding.apply {
                        clVoiceLayout.postDelayed(Runnable {
                            if (recognizerResult.isNotEmpty()) recognizerResult.delete(
                                0,
                                recognizerResult.length
                            )
                            tvVoiceText.text = ""
                            clVoiceLayout.gone()
                            if (isMicOpen) startVoiceToText()
                        }, 800)
                    }
                } else if (result == 3) {
                    MyToastUtils.showShort("没有释义")
                    mBinding.apply {
                        clVoiceLayout.postDelayed(Runnable {
                            if (recognizerResult.isNotEmpty()) recognizerResult.delete(
                                0,
                                recognizerResult.length
                            )
                            tvVoiceText.text = ""
                            clVoiceLayout.gone()
                            if (isMicOpen) startVoiceToText()
                        }, 800)
                    }
                } else if (result == 4) {
                    LiveEventBus.get<String>("EVENT_BUS_REFRESH_WORD_STATUS").post("0")
                    if (recognizerResult.isNotEmpty()) recognizerResult.delete(
                        0,
                        recognizerResult.length
                    )
                }
            }
        }
    }

    // 实现 OnResultsReady
    inner class OnResultListener : SpeechRecognizerManager.OnResultsReady {
        /**
         * 开始录音
         */
        override fun onStartListening() {
            // Posting true makes the observer set isMicOpen and show the mic-off icon; each start
            // also raises openMicNum.
            isRecording.value = true
            openMicNum++
        }

        /**
         * 结果
         */
        override fun onResults(results: ArrayList<String>) {
            mBinding.apply {
                if (results.size > 0) {
                    clVoiceLayout.visible()
                    //有内容
                    if (tvVoiceText.visibility == View.GONE) {
                        tvVoiceText.visible()
                    }

                    // One candidate is shown as it is. Several are joined one per line and capped
                    // at five: with 7 candidates only the first 5 appear, each ending in a
                    // newline.
                    if (results.size == 1) {
                        clVoiceLayout.visible()
                        tvVoiceText.text = results[0]
                    } else {
                        //循环拼接，最多取前5条
                        val strings: List<String> =
                            if (results.size > 5) results.subList(0, 5) else results
                        val stringBuilder = StringBuilder()
                        for (i in strings) {
                            stringBuilder.append(i).append("\n")
                        }

                        clVoiceLayout.visible()
                        tvVoiceText.text = stringBuilder.toString()
                    }
                }
            }
        }

        /**
         * 错误
         */
        override fun onError(error: Int) {
            // Only shows a message; recording state and the buffer stay as they were.
            MyToastUtils.showShort(getString(getPrompt(error)))
        }

        /**
         * 返回语音最终结果
         */
        override fun onFinish() {
            // Scores the text shown in tvVoiceText, not the candidate list, so with several
            // candidates all displayed lines, newlines included, go to the viewmodel.
            recognizerResult.append(mBinding.tvVoiceText.text.toString())
            voiceResult()
        }
    }


    private fun startListening() {
        // Recognizes Mandarin ("zh-CN") and reports to the shared listener; startListening is
        // called only from startVoiceToText.
        mSpeechManager = SpeechRecognizerManager(
            requireActivity(),
            "zh-CN", listener
        )
        mSpeechManager?.startListening()
    }

    /**
     * Declared below startListening but set when the fragment is constructed, because property
     * initializers run before any method can be called.
     */
    private val listener: OnResultListener = OnResultListener()

    /**
     * Always ends with one new recognizer listening; destroying the existing one first keeps two
     * from running at once.
     */
    private fun startVoiceToText() {
        if (mSpeechManager == null) {
            //没有初始化
            startListening()
        } else {
            mSpeechManager?.destroy()
            startListening()
        }
    }

    /**
     * With a null curWord every step is skipped except showing rootLayout, so the previous word's
     * views stay as they were.
     */
    private fun initNextWord() {
        mBinding.apply {
            if (curWord != null) {
                word = curWord!!.word
                tvWord.text = word
                tvWord.showWordAnimator().start()

                isCoolDown = false

                voiceType = AppPreference.instance.voiceType

                // Cleared first so a word whose dictionary entry lacks the selected phonetic does
                // not keep the previous word's text.
                tvPhonetic.text = ""
                wordDict?.let {
                    when (voiceType) {
                        0 -> {
                            if (!TextUtils.isEmpty(it.usphone)) {
                                tvPhonetic.text =
                                    "美" + String.format(getString(R.string.text_format_phonetic), it.usphone)
                            }
                        }
                        1 -> {
                            if (!TextUtils.isEmpty(it.ukphone)) {
                                tvPhonetic.text =
                                    "英" + String.format(getString(R.string.text_format_phonetic), it.ukphone)
                            }
                        }
                        else -> {
                        }
                    }
                }

                // Each history element becomes one grid cell; null clears the grid when the word
                // has no history.
                if (curWord!!.history.isNotEmpty()) {
                    mAdapter.submitList(curWord!!.history.map { it.toString() })
                } else {
                    mAdapter.submitList(null)
                }

                when (mode) {
                    "forget", "single" -> {
                        val time = System.currentTimeMillis()
                        // Both checks must pass: the last quiz was under 10 minutes ago and
                        // forgetTime is still ahead. For example, a quiz 12 minutes ago fails the
                        // first check, so no cooldown applies whatever forgetTime holds.
                        if (time - curWord!!.lastQuizTime.setEmptyToZero() < 10 * 60 * 1000L && curWord!!.forgetTime.setEmptyToZero() > time) {
                            isCoolDown = true
                            // The minutes left are rounded up. Example: 3.5 min since the quiz
                            // leaves 390000 ms, which gives 6.5 min, so the tip says 7.
                            coolDownRemainder = ceil(
                                (10 * 60 * 1000L - (time - curWord!!.lastQuizTime.setEmptyToZero())) / 1000.0 / 60
                            ).toLong()
                            tvWordTips.text =
                                "该单词正处于记忆休眠状态，请${coolDownRemainder}分钟后再来学习"
                        } else {
                            isCoolDown = false
                        }
                    }
                    "newWord" -> {
                        isCoolDown = false
                    }
                }
                // A word in cooldown shows the tip and hides both the mic switch and its tip;
                // otherwise only the switch comes back, and tvMicTips stays under the isRecording
                // observer.
                if (isCoolDown) {
                    tvWordTips.visible()
                    ivMicSwitch.gone()
                    tvMicTips.gone()
                } else {
                    tvWordTips.gone()
                    ivMicSwitch.visible()
                }
                // The viewmodel's isTrans alone decides whether the tap-to-add-definition line is
                // shown; the same check runs again after a definition edit.
                if (mViewModel.isTrans(curWord, correctAnswer, wordDict)) {
                    tvNoTrans.visible()
                } else {
                    tvNoTrans.gone()
                }


                // The word is made invisible rather than gone, so the layout keeps its space while
                // the eye icon covers it.
                if (AppPreference.instance.isHideWord) {
                    tvWord.invisible()
                    ivHideWord.visible()
                } else {
                    tvWord.visible()
                    ivHideWord.gone()
                }
            }
            rootLayout.visible()
        }
    }

    //type 1：对   其他：错
    private fun doAnswer(type: String) {
        // Appends the verdict, redraws the grid and posts the word on the right or wrong event.
        // The text is cleared at once, and listening restarts 500 ms later only if the mic is
        // still open then.
        if (curWord != null) {
            curWord!!.history = curWord!!.history + type
            if (curWord!!.history.isNotEmpty()) {
                mAdapter.submitList(curWord!!.history.map { it.toString() })
            }
            if (type == "1") {
                LiveEventBus.get<Word>("EVENT_BUS_REFRESH_STUDY_RIGHT").post(curWord)
            } else {
                LiveEventBus.get<Word>("EVENT_BUS_REFRESH_STUDY_WRONG").post(curWord)
            }
            mBinding.apply {
                clVoiceLayout.postDelayed(Runnable {
                    if (isMicOpen) startVoiceToText()
                }, 500L)
                tvVoiceText.text = ""
                clVoiceLayout.gone()
            }
        }
    }

    //设置是否改变背景
    private fun setBackground() {
        // An image background gets white text, white icons and a 10-pixel black shadow on the word
        // for contrast; the default background gets dark text, black icons and no shadow.
        mBinding.apply {
            if (isBackgroundImagePath) {
                //图片路径
                wordTextColor = ColorUtils.getColor(R.color.colorWhite)
                phoneticTextColor = ColorUtils.getColor(R.color.colorWhite)

                svgHideWord =
                    getDrawable(R.drawable.svg_ic_eye_slash_black) as VectorDrawable
                // SRC_IN tints every drawn pixel of the vector with the filter colour, so a single
                // drawable serves both backgrounds.
                svgHideWord.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

                svgMicOff =
                    getDrawable(R.drawable.svg_ic_mic_off) as VectorDrawable
                svgMicOff.setColorFilter(
                    Color.WHITE,
                    PorterDuff.Mode.SRC_IN
                )

                svgMicOn =
                    getDrawable(R.drawable.svg_ic_mic_on) as VectorDrawable
                svgMicOn.setColorFilter(
                    Color.WHITE,
                    PorterDuff.Mode.SRC_IN
                )

                tvWord.setShadowLayer(10f, 0f, 0f, Color.BLACK)
            } else {
                //默认背景
                wordTextColor = ColorUtils.getColor(R.color.color_3d3d3d)
                phoneticTextColor = ColorUtils.getColor(R.color.color_82847F)

                svgHideWord =
                    getDrawable(R.drawable.svg_ic_eye_slash_black) as VectorDrawable
                svgHideWord.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)

                svgMicOff =
                    getDrawable(R.drawable.svg_ic_mic_off) as VectorDrawable
                svgMicOff.setColorFilter(
                    Color.BLACK,
                    PorterDuff.Mode.SRC_IN
                )

                svgMicOn =
                    getDrawable(R.drawable.svg_ic_mic_on) as VectorDrawable
                svgMicOn.setColorFilter(
                    Color.BLACK,
                    PorterDuff.Mode.SRC_IN
                )

                tvWord.setShadowLayer(0f, 0f, 0f, Color.BLACK)
            }

            ivHideWord.setImageDrawable(svgHideWord)
            ivMicSwitch.setImageDrawable(svgMicOn)
            tvWord.setTextColor(wordTextColor)
            tvNoTrans.setTextColor(wordTextColor)
            tvPhonetic.setTextColor(phoneticTextColor)
            tvMicTips.setTextColor(wordTextColor)
        }
    }

    /**
     * Every subscription below is tied to this fragment's lifecycle, so events stop arriving once
     * it is destroyed.
     */
    override fun createObserve() {
        super.createObserve()

        LiveEventBus
            .get("EVENT_BUS_IS_UP_SCROLL_0", Boolean::class.java)
            .observe(this) {
                isUpScroll = it
            }

        // Any string lands in doAnswer, where only "1" counts as right; voiceResult posts here
        // too, so a spoken answer takes the same path as one from another screen.
        LiveEventBus.get("EVENT_BUS_REFRESH_WORD_STATUS", String::class.java).observe(this) {
            doAnswer(it)
        }

        LiveEventBus.get("EVENT_BUS_IS_HIDE_WORD", Boolean::class.java).observe(this) {
            mBinding.apply {
                if (it) {
                    tvWord.invisible()
                    ivHideWord.visible()
                } else {
                    tvWord.visible()
                    ivHideWord.gone()
                }
            }
        }
        // Rebuilt from word so the strike covers the whole word and switching it off leaves plain
        // text.
        LiveEventBus.get("EVENT_BUS_WORD_STRIKE", Boolean::class.java).observe(this) {
            mBinding.apply {
                if (it) {
                    val sp: SpannableString = SpannableString(word)
                    sp.setSpan(StrikethroughSpan(), 0, word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvWord.text = sp
                } else {
                    tvWord.text = word
                }
            }
        }

        //已经刷过多少次语音
        LiveEventBus.get("EVENT_BUS_IS_AUTO_VOICE", Boolean::class.java).observe(this) {
            openMicNum++
            oldIsAutoVoice = it
        }

        LiveEventBus.get("EVENT_BUS_WORD_VOICE", Boolean::class.java)
            .observe(this) { }

        LiveEventBus.get<Any>("EVENT_BUS_REFRESH_WORD_DEFINITION").observe(this) {
            mBinding.apply {
                // Re-reads the word after a definition edit; curWord is replaced only when a word
                // comes back, and tvNoTrans follows the new data.
                mViewModel.getWordSync(curWord!!.word) {
                    if (it != null) {
                        curWord = it
                        if (mViewModel.isTrans(curWord, correctAnswer, wordDict)) {
                            tvNoTrans.visible()
                        } else {
                            tvNoTrans.gone()
                        }
                    }
                }
            }
        }

        // Replaces all four study fields before initNextWord redraws; the background flag is not
        // part of this event and keeps its value.
        LiveEventBus.get("EVENT_BUS_REFRESH_SAY_PARAPHRASING_NEXT_WORD", RefreshStudyData::class.java).observe(this, Observer {
            curWord = it.curWord
            correctAnswer = it.vocabulary
            wordDict = it.wordDict
            mode = it.mode
            initNextWord()
        })

        LiveEventBus.get("EVENT_BUS_REFRESH_SAY_PARAPHRASING_BACKGROUND", Boolean::class.java).observe(this, Observer {
            isBackgroundImagePath = it
            setBackground()
        })

        // The only writer of isMicOpen, which keeps the flag, the icon and the tip in step with
        // the recognizer callbacks and stopSpeech.
        isRecording.observe(this) {
            mBinding.apply {
                if (it) {
                    isMicOpen = true
                    ivMicSwitch.setImageDrawable(svgMicOff)
                    tvMicTips.visible()
                } else {
                    isMicOpen = false
                    ivMicSwitch.setImageDrawable(svgMicOn)
                    tvMicTips.gone()
                }
            }
        }
    }

    /**
     * voiceType 0 or 1 is passed straight to AudioPlayerSingleton with the current word; any other
     * value plays nothing.
     */
    private fun wordVoice() {
        when (voiceType) {
            0 -> {
                AudioPlayerSingleton.play(0, word)
            }
            1 -> {
                AudioPlayerSingleton.play(1, word)
            }
        }
    }

    /**
     * Runs 200 ms after a finger lifts. If the popup has reported an upward scroll by then,
     * nothing runs, and isUpScroll is reset only when the action did run.
     */
    private val mDelayedPressed = Runnable {
        if (!isUpScroll) {
            when (clickBtn) {
                WORD_VOICE -> {
                }
                HIDE_WORD -> {
                    mBinding.apply {
                        ivHideWord.gone()
                        tvWord.visible()
                    }
                }
                NO_TRANS -> {
                    EditWordDefinitionActivity.startActivity(
                        requireActivity(),
                        curWord!!.word,
                        correctAnswer?.translation
                    )
                }
                MIC_SWITCH -> {
                    //打开关闭麦克风
                    if (AppPreference.instance.vipExpiredAt > System.currentTimeMillis() / 1000) {
                        //已开通会员
                        if (isCoolDown) {
                            val sb = StringBuilder("该单词正在休眠中，请稍后再试。")
                            MyToastUtils.showShort(sb.toString())
                        } else {
                            if (isMicOpen) {
                                stopSpeech()
                            } else {
                                startSpeech()
                            }
                        }
                    } else {
                        // The popup's status-bar style follows the background flag, the same way
                        // the phonetic popup below does.
                        XPopup.Builder(requireActivity())
                            .hasNavigationBar(false)
                            .isLightStatusBar(!isBackgroundImagePath).asCustom(OpenVipPopup(requireActivity()))
                            .show()
                    }
                }
                PHONETIC_TYPE -> {
                    MyTool.showVoiceTypePopup(
                        requireActivity(),
                        mBinding.tvPhonetic as TextView, !isBackgroundImagePath, wordDict, curWord

                    )
                }
                //切换背单词方式
                STUDY_METHOD -> {
                    StudyModeActivity.startActivity(requireActivity())
                }
            }
            isUpScroll = false
        }
    }

    /**
     * Separates a real tap from a gesture. ACTION_DOWN records which control was pressed and
     * cancels any pending press. ACTION_UP either hands the lift to the popup when it is scrolling
     * or schedules the press. For example, a second ACTION_DOWN within 200 ms of the first tap
     * cancels the first action and keeps only the new id.
     */
    private fun setEvent(event: MotionEvent, id: Int) {
        when (event.action) {
            //点击开始
            MotionEvent.ACTION_DOWN -> {
                clickBtn = id
                handler.removeCallbacks(mDelayedPressed)
                isUpScroll = false
            }
            //点击结束
            MotionEvent.ACTION_UP -> {
                if (isUpScroll) {
                    LiveEventBus.get<Boolean>("EVENT_BUS_ACTION_UP").post(true)
                } else {
                    handler.postDelayed(mDelayedPressed, 200)
                }
            }
            //排除长按事件的发生
            MotionEvent.ACTION_MOVE -> {
                handler.removeCallbacks(mDelayedPressed)
            }
        }
    }

    /**
     * Uses the looper of the thread that builds the fragment; onDestroy removes the pending press
     * from it.
     */
    private val handler = Handler()

    /**
     * Built at construction like listener, so initView and the observers can use it even though it
     * is declared near the end.
     */
    private val isRecording = MutableLiveData<Boolean>()

    /**
     * Maps the three known recognizer error codes to message resources; any other code reads as
     * not understood.
     */
    private fun getPrompt(errorCode: Int): Int {
        return when (errorCode) {
            11202 -> R.string.error_no_network
            11203 -> R.string.error_service_unavailable
            11204 -> R.string.error_no_understand
            else -> R.string.error_no_understand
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

    /**
     * Removing the pending press keeps requireActivity from being reached after destroy. The
     * preference is restored only when the mic or an auto-voice event was used here, and any
     * playing audio is stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(mDelayedPressed)
        if (mSpeechManager != null) {
            mSpeechManager?.let {
                it.destroy()
            }
        }
        //重置是否自动语音
        if (openMicNum > 0) AppPreference.instance.isAutoVoice = oldIsAutoVoice
        AudioPlayerSingleton.stop()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    /**
     * Inflates the layout that every mBinding access in this fragment refers to.
     */
    override fun getDataBinding(): FragmentStudySayParaphrasingBinding {
        return FragmentStudySayParaphrasingBinding.inflate(layoutInflater)
    }

}
