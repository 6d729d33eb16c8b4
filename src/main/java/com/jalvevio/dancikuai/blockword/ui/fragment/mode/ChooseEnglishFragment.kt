/*
 * Runs one quiz screen: a word's definition or translation is shown, and the learner picks the
 * matching English word from four options, or answers know/don't-know when no options are built.
 * Word data arrives through the arguments and later through the next-word bus event, and each
 * arrival goes through initNextWord, which resets per-word state, applies the ten-minute cool-down
 * and picks the answer panel. Every answer ends as "1" or "0" posted on
 * EVENT_BUS_REFRESH_WORD_STATUS; this fragment's own observer passes it to doAnswer. isBtnEnabled
 * locks the buttons from that post until the next word is set up.
 */
package com.jalvevio.dancikuai.blockword.ui.fragment.mode

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.base.BaseVMBFragment
import com.jalvevio.dancikuai.blockword.bean.RefreshStudyData
import com.jalvevio.dancikuai.blockword.bean.WordDict
import com.jalvevio.dancikuai.blockword.database.Vocabulary
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.databinding.FragmentStudyChooseEnglishBinding
import com.jalvevio.dancikuai.blockword.ext.getDrawable
import com.jalvevio.dancikuai.blockword.ext.gone
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ext.showWordAnimator
import com.jalvevio.dancikuai.blockword.ext.toJson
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

class ChooseEnglishFragment :
    BaseVMBFragment<StudyChildViewModel, FragmentStudyChooseEnglishBinding>() {

    /**
     * Accent read from AppPreference for each new word; 1 shows the UK phonetic, 0 the US one, and
     * any other value shows none.
     */
    private var voiceType = 0

    private var curWord: Word? = null
    /**
     * Vocabulary entry whose word is the correct option; its translation is also the fallback
     * question and the seed passed to makeAnsVocabularies.
     */
    var correctAnswer: Vocabulary? = null
    var wordDict: WordDict? = null
    private var mode = ""
    /**
     * Result of the current answer, set by setChooseBg; the Next button posts "1" when it is true
     * and "0" otherwise.
     */
    private var isKnowWord = false
    private var practiceNum = 0
    /**
     * Whole minutes left in the cool-down, rounded up, for the tip text.
     */
    private var coolDownRemainder = 0L
    /**
     * True while the current word is in its ten-minute cool-down; it hides both answer panels and
     * shows only the tip.
     */
    private var isCoolDown: Boolean = false
    /**
     * Whether a background image sits behind the text; setBackground then uses white text with a
     * shadow instead of the dark palette.
     */
    private var isBackgroundImagePath = false

    /**
     * The orientation is stored before changeUI reads it, so the option panel height matches the
     * rotated screen.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        orientation = newConfig.orientation
        changeUI()
    }

    /**
     * Resizes portrait_choose_layout to a share of the root ConstraintLayout's height: 0.6 in
     * landscape, 0.5 in portrait. The set is cloned from the live layout first, so applyTo changes
     * only this one constraint; an undefined orientation leaves the layout as it is.
     */
    private fun changeUI() {
        mBinding.run {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 是否 为 pad 设备， 如果是pad 设备返回true ,如果不是返回false
                if (DeviceUtils.isTablet()) {
                    // PAD 横屏时 ConstraintLayout 布局
                    val set = ConstraintSet()
                    set.clone(rootLayout)
                    set.constrainPercentHeight(R.id.portrait_choose_layout, 0.6f)
                    set.applyTo(rootLayout)
                } else {
                    val set = ConstraintSet()
                    set.clone(rootLayout)
                    set.constrainPercentHeight(R.id.portrait_choose_layout, 0.6f)
                    set.applyTo(rootLayout)
                }

            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // 是否 为 pad 设备， 如果是pad 设备返回true ,如果不是返回false
                if (DeviceUtils.isTablet()) {
                    // PAD 竖屏时 ConstraintLayout 布局
                    val set = ConstraintSet()
                    set.clone(rootLayout)
                    set.constrainPercentHeight(R.id.portrait_choose_layout, 0.5f)
                    set.applyTo(rootLayout)
                } else {
                    val set = ConstraintSet()
                    set.clone(rootLayout)
                    set.constrainPercentHeight(R.id.portrait_choose_layout, 0.5f)
                    set.applyTo(rootLayout)
                }
            }
        }
    }

    /**
     * Shows the current word's answer history, one grid cell per entry.
     */
    private val mAdapter by lazy { WordHistoryAdapter() }

    private var wordTextColor = ColorUtils.getColor(R.color.color_3d3d3d)
    private var phoneticTextColor = ColorUtils.getColor(R.color.color_82847F)
    /**
     * Question text shown in tvWord; it persists between words and is replaced only when a
     * definition or a non-null translation is available.
     */
    private var question = ""

    /**
     * Holds the latest isTrans result; when true, the no-translation prompt and the
     * know/don't-know row are shown instead of the options.
     */
    private var noTrans = true

    /**
     * Index 0–3 of the correct option, or -1 until initChooseView sets it for the current word.
     */
    private var rightItem = -1

    /**
     * Index 0–3 of the option the learner tapped, or -1 while nothing is chosen; reset for each
     * word.
     */
    private var curItem = -1

    /**
     * Drives the enabled state of the answer buttons through the observer in createObserve; false
     * once an answer is posted, true when the next word is set up.
     */
    private val isBtnEnabled = MutableLiveData<Boolean>()

    /**
     * Reads back the Bundle written by newInstance; the safe casts leave a field null when its key
     * is missing or holds another type.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            curWord = it.getSerializable(EXTRA_WORD) as? Word
            correctAnswer = it.getSerializable(EXTRA_VOCABULARY) as? Vocabulary
            wordDict = it.getSerializable(EXTRA_WORD_DICT) as? WordDict
            mode = it.getString(EXTRA_MODE, "")
            isBackgroundImagePath = it.getBoolean(EXTRA_IS_BACKGROUND_IMAGE_PATH)
        }
        mBinding.run {
            // 18 spans, vertical orientation (1), not reversed, so history entries wrap into rows
            // of 18.
            rvHistory.layoutManager = GridLayoutManager(requireActivity(), 18, 1, false)
            rvHistory.adapter = mAdapter

            // The whole prompt is underlined to mark it as tappable; a tap opens the definition
            // editor below.
            val ss = SpannableString("暂无释义，您可以点击添加自定义释义")
            ss.setSpan(UnderlineSpan(), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvNoTrans.text = ss

            // Colours are applied first, then the word content, then the panel height for the
            // current orientation.
            setBackground()
            initNextWord()
            changeUI()

            wordVoice()

            ivHideWord.onDebounceClick {
                ivHideWord.gone()
                tvWord.visible()
            }
            tvStudyMethod.onDebounceClick {
                StudyModeActivity.startActivity(requireActivity())
            }
            tvNoTrans.onDebounceClick {
                // Passes the word text and the current translation so the editor starts from the
                // existing meaning.
                EditWordDefinitionActivity.startActivity(requireActivity(),curWord!!.word,correctAnswer?.translation)
            }

            tvPhonetic.onDebounceClick {
                MyTool.showVoiceTypePopup(requireActivity(),tvPhonetic,!isBackgroundImagePath,wordDict,curWord)
            }


            // All four option taps follow one order: record the index, let setRightItem repaint
            // all four options with the correct one highlighted, then mark the tapped one as wrong
            // if it differs, since painting it earlier would be overwritten. Example: rightItem 2,
            // tap A, so C is highlighted, A is marked wrong and isKnowWord becomes false.
            tvPortraitChooseA.onDebounceClick {
                curItem = 0
                setRightItem()
                if (rightItem != curItem) {
                    portraitALayout.setBackgroundResource(R.drawable.bg_aafe406c_r10)
                }
                setChooseBg(rightItem == curItem)
            }
            tvPortraitChooseB.onDebounceClick {
                curItem = 1
                setRightItem()
                if (rightItem != curItem) {
                    portraitBLayout.setBackgroundResource(R.drawable.bg_aafe406c_r10)
                }
                setChooseBg(curItem == rightItem)
            }
            tvPortraitChooseC.onDebounceClick {
                curItem = 2
                setRightItem()
                if (rightItem != curItem) {
                    portraitCLayout.setBackgroundResource(R.drawable.bg_aafe406c_r10)
                }
                setChooseBg(curItem == rightItem)
            }
            tvPortraitChooseD.onDebounceClick {
                curItem = 3
                setRightItem()
                if (rightItem != curItem) {
                    portraitDLayout.setBackgroundResource(R.drawable.bg_aafe406c_r10)
                }
                setChooseBg(curItem == rightItem)
            }
            // Don't-know before any pick: curItem stays -1, the correct option is revealed, and
            // comparing -1 with a built rightItem gives false, so the word counts as not known.
            tvPortraitNotKnow.onDebounceClick {
                if (curItem == -1) {
                    setRightItem()
                }
                setChooseBg(curItem == rightItem)
            }
            // Posts the stored result for the status observer; disabling the buttons keeps a
            // second post for the same word from happening until initNextWord re-enables them.
            tvPortraitChooseNext.onDebounceClick {
                if (isKnowWord) {
                    LiveEventBus.get<String>("EVENT_BUS_REFRESH_WORD_STATUS").post("1")
                } else {
                    LiveEventBus.get<String>("EVENT_BUS_REFRESH_WORD_STATUS").post("0")
                }
                isBtnEnabled.value = false
            }

            // Know/don't-know row used when no options are shown: left records "0", right records
            // "1".
            tvLeft.onDebounceClick {
                LiveEventBus.get<String>("EVENT_BUS_REFRESH_WORD_STATUS").post("0")
                isBtnEnabled.value = false
            }

            tvRight.onDebounceClick {
                LiveEventBus.get<String>("EVENT_BUS_REFRESH_WORD_STATUS").post("1")
                isBtnEnabled.value = false
            }

        }
    }

    /**
     * Eye-slash icon tinted to match the text colour; assigned on every setBackground call.
     */
    private lateinit var svgHideWord: VectorDrawable

    /**
     * Switches between white text with a black shadow for an image background and the dark palette
     * with no shadow. SRC_IN tinting keeps only the icon's shape, filled white or black.
     */
    private fun setBackground() {
        mBinding.run {
            if (isBackgroundImagePath) {
                wordTextColor = ColorUtils.getColor(R.color.colorWhite)
                phoneticTextColor = ColorUtils.getColor(R.color.colorWhite)
                svgHideWord = getDrawable(R.drawable.svg_ic_eye_slash_black) as VectorDrawable
                svgHideWord.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                tvWord.setShadowLayer(10f, 0f, 0f, Color.BLACK)
            } else {
                wordTextColor = ColorUtils.getColor(R.color.color_3d3d3d)
                phoneticTextColor = ColorUtils.getColor(R.color.color_82847F)
                svgHideWord = getDrawable(R.drawable.svg_ic_eye_slash_black) as VectorDrawable
                svgHideWord.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
                tvWord.setShadowLayer(0f, 0f, 0f, Color.BLACK)
            }
            ivHideWord.setImageDrawable(svgHideWord)
            tvWord.setTextColor(wordTextColor)
            tvNoTrans.setTextColor(wordTextColor)
            tvPhonetic.setTextColor(phoneticTextColor)
        }
    }

    /**
     * Gives the option at rightItem the highlight background and resets the other three to
     * neutral; any value outside 0–3, such as -1, leaves all backgrounds unchanged.
     */
    private fun setRightItem() {
        mBinding.run {
            when (rightItem) {
                0 -> {
                    portraitALayout.setBackgroundResource(R.drawable.bg_aa36da86_r10)
                    portraitBLayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
                    portraitCLayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
                    portraitDLayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
                }
                1 -> {
                    portraitALayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
                    portraitBLayout.setBackgroundResource(R.drawable.bg_aa36da86_r10)
                    portraitCLayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
                    portraitDLayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
                }
                2 -> {
                    portraitALayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
                    portraitBLayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
                    portraitCLayout.setBackgroundResource(R.drawable.bg_aa36da86_r10)
                    portraitDLayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
                }
                3 -> {
                    portraitALayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
                    portraitBLayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
                    portraitCLayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
                    portraitDLayout.setBackgroundResource(R.drawable.bg_aa36da86_r10)
                }
            }
        }
    }

    /**
     * Locks the answer: hides the don't-know row, shows Next coloured by the result, and disables
     * the four options so the choice can't change.
     */
    private fun setChooseBg(isKnow: Boolean) {
        isKnowWord = isKnow
        mBinding.run {
            portraitNotKnow.gone()
            tvPortraitChooseNext.visible()
            tvPortraitChooseA.isEnabled = false
            tvPortraitChooseB.isEnabled = false
            tvPortraitChooseC.isEnabled = false
            tvPortraitChooseD.isEnabled = false
            if (isKnowWord) {
                tvPortraitChooseNext.setBackgroundResource(R.drawable.bg_aa36da86_r6)
                // 答对自动切换下一个单词
                if (AppPreference.getInstance().isRightAutoNextWord) {
                    if (isKnowWord) {
                        // Same post as the Next button; isBtnEnabled false also disables Next, so
                        // the answer isn't posted a second time.
                        LiveEventBus.get<String>("EVENT_BUS_REFRESH_WORD_STATUS").post("1")
                        isBtnEnabled.value = false
                    }
                }
            } else {
                tvPortraitChooseNext.setBackgroundResource(R.drawable.bg_aafe406c_r6)
            }
        }
    }

    /**
     * Restores the neutral option backgrounds and swaps Next back for the don't-know row; the
     * options themselves are re-enabled through isBtnEnabled.
     */
    private fun resetNextButton() {
        mBinding.run {
            portraitALayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
            portraitBLayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
            portraitCLayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
            portraitDLayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
            portraitNotKnow.visible()
            tvPortraitChooseNext.gone()
        }
    }


    /**
     * Prepares the screen for curWord and does nothing when there is none. The question is the
     * word's definition, or the vocabulary translation when the definition is empty; per-word
     * flags and indices are reset before any panel is chosen.
     */
    private fun initNextWord() {
        mBinding.run {
            if (curWord == null) return
            if (curWord!!.definition.isEmpty()) {
                if (correctAnswer != null) {
                    question = correctAnswer!!.translation ?: question
                }
            } else {
                question = curWord!!.definition
            }
            tvWord.text = question
            tvWord.showWordAnimator().start()
            isCoolDown = false
            isKnowWord = false
            noTrans = true
            rightItem = -1
            curItem = -1
            resetNextButton()
            // Re-enables every answer button through the observer, undoing the direct disabling
            // done in setChooseBg.
            isBtnEnabled.value = true
            voiceType = AppPreference.getInstance().voiceType
            // Cleared first, so a word without a phonetic for the chosen accent doesn't show the
            // previous word's.
            tvPhonetic.text = ""
            if (wordDict != null) {
                //显示读音（0为美式，1为英式）
                when (voiceType) {
                    1 -> {
                        if (!TextUtils.isEmpty(wordDict!!.ukphone)) {
                            tvPhonetic.text = "英" + String.format(
                                getString(R.string.text_format_phonetic),
                                wordDict!!.ukphone
                            )
                        }
                    }
                    0 -> {
                        if (!TextUtils.isEmpty(wordDict!!.usphone)) {
                            tvPhonetic.text = "美" + String.format(
                                getString(R.string.text_format_phonetic),
                                wordDict!!.usphone
                            )
                        }
                    }
                }
            }
            // Submitting null clears the grid for a word with no history.
            if(curWord!!.history.isNotEmpty()){
                val history = curWord!!.history
                mAdapter.submitList(history.map { it.toString() })
            }else{
                mAdapter.submitList(null)
            }
            //记忆曲线：错误词汇10分钟检测一次
            when (mode) {
                "forget", "single" -> {
                    val curTime = System.currentTimeMillis()
                    // 最后出题时间小于 10 分钟
                    if ((curTime - curWord!!.lastQuizTime.setEmptyToZero() < 10 * 60 * 1000L) && (curWord!!.forgetTime.setEmptyToZero() > curTime)) {
                        isCoolDown = true
                        // Worked example: with 3.5 minutes elapsed, 600000 - 210000 = 390000 ms,
                        // then 6.5 minutes, rounded up so the message below shows 7 minutes.
                        coolDownRemainder =
                            ceil((10 * 60 * 1000L - (curTime - curWord!!.lastQuizTime.setEmptyToZero())) / 1000.0 / 60).toLong()
                        tvWordTips.text = "该单词正处于记忆休眠状态，请" + coolDownRemainder + "分钟后再来学习"
                    } else {
                        isCoolDown = false
                    }
                }
                "newWord" -> {
                    isCoolDown = false
                }
            }

            // Panel choice: a cool-down leaves only the tip; otherwise isTrans true gives the
            // prompt with the know/don't-know row, an empty definition with a known vocabulary
            // gives the options, and a custom definition gives the know/don't-know row alone.
            if (isCoolDown) {
                tvWordTips.visible()
                tvNoTrans.gone()
                llIsKnow.gone()
                portraitChooseLayout.gone()
            } else {
                tvWordTips.gone()
                noTrans = mViewModel.isTrans(curWord, correctAnswer, wordDict)
                if (noTrans) {
                    tvNoTrans.visible()
                    llIsKnow.visible()
                    portraitChooseLayout.gone()
                } else {
                    tvNoTrans.gone()

                    if (curWord?.definition != null && curWord?.definition?.isEmpty() == true) {
                        if (correctAnswer != null) {
                            // The callback delivers the options and the index of the correct one;
                            // the option panel is switched on only inside it, after the options
                            // are filled.
                            mViewModel.makeAnsVocabularies(correctAnswer!!) { ansVocabularies, rightIndex ->
                                Logger.json(ansVocabularies.toJson())
                                LogUtils.e("rightIndex==>$rightIndex")
                                llIsKnow.gone()
                                portraitChooseLayout.visible()
                                initChooseView(ansVocabularies, rightIndex)
                            }
                        }
                    } else {
                        llIsKnow.visible()
                        portraitChooseLayout.gone()
                    }
                }
            }
        }

    }

    /**
     * Needs at least four entries; entry i fills option A+i, and rightIndex becomes rightItem,
     * which the option taps compare against.
     */
    fun initChooseView(ansVocabularies: ArrayList<Vocabulary>, rightIndex: Int) {
        rightItem = rightIndex
        mBinding.run {
            tvPortraitChooseA.text = ansVocabularies[0].word
            tvPortraitChooseB.text = ansVocabularies[1].word
            tvPortraitChooseC.text = ansVocabularies[2].word
            tvPortraitChooseD.text = ansVocabularies[3].word
        }
    }

    /**
     * Records one answer code from the status bus: appends it to curWord's history, refreshes the
     * grid, and posts the word on the right event for "1" or on the wrong event for any other
     * code. With no word, nothing is recorded.
     */
    private fun doAnswer(type: String) {
        if (curWord == null) return
        curWord!!.history += type

        if(curWord!!.history.isNotEmpty()){
            val history = curWord!!.history
            mAdapter.submitList(history.map { it.toString() })
        }
        if (type == "1") {
            LiveEventBus.get<Word>("EVENT_BUS_REFRESH_STUDY_RIGHT").post(curWord)
        } else {
            LiveEventBus.get<Word>("EVENT_BUS_REFRESH_STUDY_WRONG").post(curWord)
        }
        mBinding.run {
        }
    }

    override fun createObserve() {
        super.createObserve()

        // Answers from the Next button, the left and right buttons and auto-next all arrive here,
        // so doAnswer is reached the same way for each.
        LiveEventBus.get<String>("EVENT_BUS_REFRESH_WORD_STATUS").observe(this) {
            doAnswer(it)
        }

        LiveEventBus.get<Boolean>("EVENT_BUS_IS_HIDE_WORD").observe(this) {
        }

        LiveEventBus.get<Boolean>("EVENT_BUS_WORD_VOICE").observe(this) {
            wordVoice()
        }

        // After the definition editor saves, reloads the word by its text and decides again
        // whether the no-translation prompt shows; a null result keeps the current word.
        LiveEventBus.get<String>("EVENT_BUS_REFRESH_WORD_DEFINITION").observe(this) {
            mBinding.run {
                mViewModel.getWordSync(curWord!!.word) {
                    if (it != null) {
                        curWord = it
                        if (mViewModel.isTrans(it, correctAnswer, wordDict)) {
                            tvNoTrans.visible()
                        } else {
                            tvNoTrans.gone()
                        }
                    }
                }
            }
        }

        // Replaces the word, vocabulary, dictionary entry and mode before initNextWord, which
        // reads them.
        LiveEventBus.get<RefreshStudyData>("EVENT_BUS_REFRESH_CHOOSE_ENGLISH_NEXT_WORD")
            .observe(this) {
                curWord = it.curWord
                correctAnswer = it.vocabulary
                wordDict = it.wordDict
                mode = it.mode
                initNextWord()
            }

        // Restyles the current word in place without resetting the question or the answer state.
        LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_CHOOSE_ENGLISH_BACKGROUND")
            .observe(this) {
                isBackgroundImagePath = it
                setBackground()
            }

        // Applies the one flag to the eight answer buttons together.
        isBtnEnabled.observe(this) {
            mBinding.run {
                if (it) {
                    tvLeft.isEnabled = true
                    tvRight.isEnabled = true
                    tvPortraitNotKnow.isEnabled = true
                    tvPortraitChooseNext.isEnabled = true
                    tvPortraitChooseA.isEnabled = true
                    tvPortraitChooseB.isEnabled = true
                    tvPortraitChooseC.isEnabled = true
                    tvPortraitChooseD.isEnabled = true
                } else {
                    tvLeft.isEnabled = false
                    tvRight.isEnabled = false
                    tvPortraitNotKnow.isEnabled = false
                    tvPortraitChooseNext.isEnabled = false
                    tvPortraitChooseA.isEnabled = false
                    tvPortraitChooseB.isEnabled = false
                    tvPortraitChooseC.isEnabled = false
                    tvPortraitChooseD.isEnabled = false
                }
            }
        }
    }


    private fun wordVoice() {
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
     * Stops any pronunciation still playing when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        AudioPlayerSingleton.stop()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }


    override fun getDataBinding() = FragmentStudyChooseEnglishBinding.inflate(layoutInflater)

    companion object {
        const val EXTRA_WORD = "extra_word"
        const val EXTRA_VOCABULARY = "extra_vocabulary"
        const val EXTRA_WORD_DICT = "extra_word_dict"
        const val EXTRA_MODE = "extra_mode"
        const val EXTRA_IS_BACKGROUND_IMAGE_PATH = "extra_is_background_image_path"
        // Packs the inputs into the arguments Bundle that initView reads; Word, Vocabulary and
        // WordDict go through putSerializable, so they must be Serializable.
        fun newInstance(
            curWord: Word?,
            correctAnswer: Vocabulary?,
            wordDict: WordDict?,
            mode: String,
            isBackgroundImagePath: Boolean
        ): ChooseEnglishFragment =
            ChooseEnglishFragment().apply {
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
