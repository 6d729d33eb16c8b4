/*
 * Runs one study step for a single word: it shows the word, its phonetic and its answer history,
 * then offers a four-option meaning quiz, a pair of know/don't-know buttons, or a cooldown notice.
 * Inputs arrive first through the fragment arguments and later through the
 * "EVENT_BUS_REFRESH_CHOOSE_CHINESE_NEXT_WORD" event. Either way, initNextWord resets the per-word
 * state and picks which panel is visible. Every answer path posts "1" or "0" on
 * "EVENT_BUS_REFRESH_WORD_STATUS" and sets isBtnEnabled to false. The fragment's own observer of
 * that event records the answer in doAnswer, and the buttons stay disabled until initNextWord sets
 * isBtnEnabled back to true.
 */
package com.jalvevio.dancikuai.blockword.ui.fragment.mode

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.base.BaseVMBFragment
import com.jalvevio.dancikuai.blockword.bean.RefreshStudyData
import com.jalvevio.dancikuai.blockword.bean.WordDict
import com.jalvevio.dancikuai.blockword.database.Vocabulary
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.databinding.FragmentStudyChooseChineseBinding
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
import com.jalvevio.dancikuai.blockword.ui.adapter.WordChineseAdapter
import com.jalvevio.dancikuai.blockword.ui.adapter.WordHistoryAdapter
import com.jalvevio.dancikuai.blockword.ui.vm.StudyChildViewModel
import com.jalvevio.dancikuai.blockword.utils.AudioPlayerSingleton
import com.jalvevio.dancikuai.blockword.utils.MyTool
import kotlin.math.ceil

/**
 * 选择中文
 */
class ChooseChineseFragment :
    BaseVMBFragment<StudyChildViewModel, FragmentStudyChooseChineseBinding>() {
    /**
     * Fills the 18-column history grid, where each history entry is submitted as its string form.
     */
    private val mAdapter: WordHistoryAdapter by lazy {
        WordHistoryAdapter()
    }
    private val mWordChineseAdapter: WordChineseAdapter by lazy {
        WordChineseAdapter()
    }
    /**
     * curWord, correctAnswer and wordDict are replaced together, either from the arguments or from
     * the next-word event, before initNextWord reads them.
     */
    private var curWord: Word? = null
    private var correctAnswer: Vocabulary? = null
    private var wordDict: WordDict? = null
    private var mode: String = ""
    private var word = ""
    private var isKnowWord = false
    private var noTrans = true
    /**
     * Observed in createObserve: false disables every answer button and true enables them again,
     * which stops a second answer from being posted for the same word.
     */
    private val isBtnEnabled = MutableLiveData<Boolean>()
    private var isCoolDown = false
    /**
     * Minutes of cooldown left, rounded up, used only in the tip text.
     */
    private var coolDownRemainder: Long = 0

    private var voiceType = 0
    private var isBackgroundImagePath = false
    private var wordTextColor = ColorUtils.getColor(R.color.color_3d3d3d)
    private var phoneticTextColor = ColorUtils.getColor(R.color.color_82847F)
    private var svgHideWord: VectorDrawable? = null
    /**
     * Index 0 to 3 of the correct option, or -1 when no options have been built for the current
     * word.
     */
    private var rightItem = -1
    /**
     * Index of the option the user tapped, or -1 before any pick.
     */
    private var curItem = -1


    /**
     * Stores the new orientation in the inherited field so that changeUI can re-apply the height
     * constraint without recreating the view.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        orientation = newConfig.orientation
        changeUI()
    }

    /**
     * Gives portrait_choose_layout 60% of the root height in landscape and 50% in portrait; any
     * other orientation value leaves the constraints as they are.
     */
    private fun changeUI() {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val isTablet = DeviceUtils.isTablet()
            val mConstraint = ConstraintSet()
            mConstraint.clone(mBinding.rootLayout)
            mConstraint.constrainPercentHeight(R.id.portrait_choose_layout, 0.6f)
            mConstraint.applyTo(mBinding.rootLayout)
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            val isTablet = DeviceUtils.isTablet()
            val mConstraint = ConstraintSet()
            mConstraint.clone(mBinding.rootLayout)
            mConstraint.constrainPercentHeight(R.id.portrait_choose_layout, 0.5f)
            mConstraint.applyTo(mBinding.rootLayout)
        }
    }

    /**
     * Must call initNextWord before wordVoice, because initNextWord sets word and voiceType;
     * calling them the other way round would play with an empty word and the default voice type.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.run {
            curWord = getSerializable(EXTRA_WORD) as? Word
            correctAnswer = getSerializable(EXTRA_VOCABULARY) as? Vocabulary
            wordDict = getSerializable(EXTRA_WORD_DICT) as? WordDict
            mode = getString(EXTRA_MODE, "")
            isBackgroundImagePath = getBoolean(EXTRA_IS_BACKGROUND_IMAGE_PATH)
        }
        // An 18-column vertical grid, so the history entries wrap in rows of 18.
        mBinding.rvHistory.layoutManager = GridLayoutManager(requireActivity(), 18, RecyclerView.VERTICAL, false)
        mBinding.rvHistory.adapter = mAdapter

        orientation = resources.configuration.orientation
        // The underline spans the whole hint text, from 0 to length.
        val ss = SpannableString("暂无释义，您可以点击添加自定义释义").apply {
            setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mBinding.tvNoTrans.text = ss

        setBackground()

        initNextWord()

        changeUI()
        wordVoice()

        // Tapping anywhere on the root replays the pronunciation, subject to the auto-voice
        // preference checked in wordVoice.
        mBinding.rootLayout.onDebounceClick {
            wordVoice()
        }
        mBinding.ivHideWord.onDebounceClick {
            mBinding.ivHideWord.gone()
            mBinding.tvWord.visible()
        }
        mBinding.tvStudyMethod.onDebounceClick {
            StudyModeActivity.startActivity(requireActivity())
        }
        mBinding.tvNoTrans.onDebounceClick {
            EditWordDefinitionActivity.startActivity(requireActivity(), curWord!!.word, correctAnswer?.translation)
        }
        mBinding.tvPhonetic.onDebounceClick {
            // Opens the voice-type popup; the Boolean passed is true when there is no background
            // image.
            MyTool.showVoiceTypePopup(requireActivity(), mBinding.tvPhonetic, !isBackgroundImagePath, wordDict, curWord)
        }
        // setRightItem paints every option, with the correct one highlighted, and only then is a
        // wrong pick repainted; reversing the order would overwrite the wrong-answer background.
        // Example: with rightItem 2, tapping A leaves B and D neutral, marks C as correct and A as
        // wrong, then calls setChooseBg(false). The B, C and D handlers follow the same steps.
        mBinding.tvPortraitChooseA.onDebounceClick {
            curItem = 0
            setRightItem()
            if (rightItem != curItem) {
                mBinding.portraitALayout.setBackgroundResource(R.drawable.bg_aafe406c_r10)
            }
            setChooseBg(curItem == rightItem)
        }
        mBinding.tvPortraitChooseB.onDebounceClick {
            curItem = 1
            setRightItem()
            if (rightItem != curItem) {
                mBinding.portraitBLayout.setBackgroundResource(R.drawable.bg_aafe406c_r10)
            }
            setChooseBg(curItem == rightItem)
        }
        mBinding.tvPortraitChooseC.onDebounceClick {
            curItem = 2
            setRightItem()
            if (rightItem != curItem) {
                mBinding.portraitCLayout.setBackgroundResource(R.drawable.bg_aafe406c_r10)
            }
            setChooseBg(curItem == rightItem)
        }
        mBinding.tvPortraitChooseD.onDebounceClick {
            curItem = 3
            setRightItem()
            if (rightItem != curItem) {
                mBinding.portraitDLayout.setBackgroundResource(R.drawable.bg_aafe406c_r10)
            }
            setChooseBg(curItem == rightItem)
        }
        // If no option was picked, this reveals the correct option; the comparison then fails
        // because curItem is -1 and rightItem is a real index.
        mBinding.tvPortraitNotKnow.onDebounceClick {
            if (curItem == -1) {
                setRightItem()
            }
            setChooseBg(curItem == rightItem)
        }
        // Posts "1" after a correct pick and "0" otherwise, then locks the buttons until the next
        // word arrives.
        mBinding.tvPortraitChooseNext.onDebounceClick {
            if (isKnowWord) {
                LiveEventBus.get<String>("EVENT_BUS_REFRESH_WORD_STATUS")
                    .post("1")
            } else {
                LiveEventBus.get<String>("EVENT_BUS_REFRESH_WORD_STATUS")
                    .post("0")
            }
            isBtnEnabled.value = false
        }
        // tvLeft and tvRight answer without the options: left always posts "0" and right always
        // posts "1".
        mBinding.tvLeft.onDebounceClick {
            LiveEventBus.get<String>("EVENT_BUS_REFRESH_WORD_STATUS").post("0")
            isBtnEnabled.value = false
        }
        mBinding.tvRight.onDebounceClick {
            LiveEventBus.get<String>("EVENT_BUS_REFRESH_WORD_STATUS").post("1")
            isBtnEnabled.value = false
        }

    }

    /**
     * Paints the option at rightItem with the correct-answer background and the other three
     * neutral; for -1 it changes nothing.
     */
    private fun setRightItem() {
        when (rightItem) {
            0 -> {
                mBinding.portraitALayout.setBackgroundResource(R.drawable.bg_aa36da86_r10)
                mBinding.portraitBLayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
                mBinding.portraitCLayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
                mBinding.portraitDLayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
            }
            1 -> {
                mBinding.portraitALayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
                mBinding.portraitBLayout.setBackgroundResource(R.drawable.bg_aa36da86_r10)
                mBinding.portraitCLayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
                mBinding.portraitDLayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
            }
            2 -> {
                mBinding.portraitALayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
                mBinding.portraitBLayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
                mBinding.portraitCLayout.setBackgroundResource(R.drawable.bg_aa36da86_r10)
                mBinding.portraitDLayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
            }
            3 -> {
                mBinding.portraitALayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
                mBinding.portraitBLayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
                mBinding.portraitCLayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
                mBinding.portraitDLayout.setBackgroundResource(R.drawable.bg_aa36da86_r10)
            }
        }
    }

    /**
     * 设置背景
     */
    private fun setBackground() {
        // Over a background image the word, hint and phonetic turn white, the eye icon is tinted
        // white and the word gets a shadow of radius 10; otherwise dark colors are used and radius
        // 0 removes the shadow. Both branches load a fresh drawable and tint it with SRC_IN.
        if (isBackgroundImagePath) {
            wordTextColor = ColorUtils.getColor(R.color.colorWhite)
            phoneticTextColor = ColorUtils.getColor(R.color.colorWhite)
            svgHideWord = getDrawable(R.drawable.svg_ic_eye_slash_black) as VectorDrawable
            svgHideWord?.setColorFilter(
                Color.WHITE,
                PorterDuff.Mode.SRC_IN
            )
            mBinding.tvWord.setShadowLayer(
                10F,
                0F,
                0F,
                Color.BLACK
            )
        } else {
            wordTextColor = ColorUtils.getColor(R.color.color_3d3d3d)
            phoneticTextColor = ColorUtils.getColor(R.color.color_82847F)
            svgHideWord = getDrawable(R.drawable.svg_ic_eye_slash_black) as VectorDrawable
            svgHideWord?.setColorFilter(
                Color.BLACK,
                PorterDuff.Mode.SRC_IN
            )
            mBinding.tvWord.setShadowLayer(
                0F,
                0F,
                0F,
                Color.BLACK
            )
        }
        // Both branches above assign svgHideWord, so it is set by the time this line runs.
        mBinding.ivHideWord.setImageDrawable(svgHideWord!!)
        mBinding.tvWord.setTextColor(wordTextColor)
        mBinding.tvNoTrans.setTextColor(wordTextColor)
        mBinding.tvPhonetic.setTextColor(phoneticTextColor)
    }

    /**
     * Locks the four options and swaps the not-know control for the next button, colored by the
     * result. If the answer is right and the auto-next preference is on, it posts "1" at once and
     * locks the buttons, so the user never has to tap next.
     */
    private fun setChooseBg(isKnow: Boolean) {
        isKnowWord = isKnow
        mBinding.tvPortraitChooseA.isEnabled = false
        mBinding.tvPortraitChooseB.isEnabled = false
        mBinding.tvPortraitChooseC.isEnabled = false
        mBinding.tvPortraitChooseD.isEnabled = false
        mBinding.portraitNotKnow.gone()
        mBinding.tvPortraitChooseNext.visible()
        if (isKnowWord) {
            mBinding.tvPortraitChooseNext.setBackgroundResource(R.drawable.bg_aa36da86_r6)
            if (AppPreference.getInstance().isRightAutoNextWord && isKnowWord) {
                LiveEventBus.get<String>("EVENT_BUS_REFRESH_WORD_STATUS")
                    .post("1")
                isBtnEnabled.value = false
            }
        } else {
            mBinding.tvPortraitChooseNext.setBackgroundResource(R.drawable.bg_aafe406c_r6)
        }
    }

    /**
     * Returns the option panel to its unanswered look: all four options neutral, not-know shown
     * and next hidden.
     */
    private fun resetNextButton() {
        mBinding.portraitALayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
        mBinding.portraitBLayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
        mBinding.portraitCLayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
        mBinding.portraitDLayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
        mBinding.portraitNotKnow.visible()
        mBinding.tvPortraitChooseNext.gone()
    }

    @SuppressLint("SetTextI18n")
    private fun initNextWord() {
        // With no word this returns early, so all views and state from the previous word stay as
        // they were.
        if (curWord == null) return
        word = curWord?.word!!

        //设置单词
        mBinding.tvWord.text = word
        showWordAnimator(mBinding.tvWord).start()


        // Clears the per-word answer state before any panel is chosen; setting isBtnEnabled to
        // true re-enables the buttons that the previous answer locked.
        isCoolDown = false
        isKnowWord = false
        noTrans = true
        rightItem = -1
        curItem = -1
        resetNextButton()
        isBtnEnabled.value = true
        voiceType = AppPreference.getInstance().voiceType
        // The phonetic is cleared first, so a word without the requested phonetic does not keep
        // the last word's text. Voice type 0 uses usphone, 1 uses ukphone, and any other value
        // shows nothing.
        mBinding.tvPhonetic.text = ""
        wordDict?.apply {
            when (voiceType) {
                0 -> {
                    if (!usphone.isNullOrEmpty()) {
                        mBinding.tvPhonetic.text = "美" + getString(R.string.text_format_phonetic).format(usphone)
                    }
                }
                1 -> {
                    if (!ukphone.isNullOrEmpty()) {
                        mBinding.tvPhonetic.text = "英" + getString(R.string.text_format_phonetic).format(ukphone)
                    }
                }
            }
        }

        //设置历史记录
        if (curWord!!.history.isNotEmpty()) {
            mAdapter.submitList(curWord!!.history.map { it.toString() })
        } else {
            // Submitting null empties the grid, so history from the previous word is not left on
            // screen.
            mAdapter.submitList(null)
        }

        // "newWord" never cools down, "forget" and "single" run the same check, and any other mode
        // keeps the false value set above.
        when (mode) {
            "newWord" -> {
                isCoolDown = false
            }
            "forget" -> {
                //是否在冷却中
                val nowTime = System.currentTimeMillis()
                // The word cools down only when its last quiz was less than 10 minutes (600000 ms)
                // ago and its forgetTime is still in the future. Example: a quiz 210000 ms ago
                // leaves 390000 ms, which is 6.5 minutes, and ceil makes it 7.
                if (nowTime - curWord!!.lastQuizTime.setEmptyToZero() < 10 * 60 * 1000 && curWord!!.forgetTime.setEmptyToZero() > nowTime) {
                    isCoolDown = true
                    coolDownRemainder =
                        ceil((10 * 60 * 1000 - (nowTime - curWord!!.lastQuizTime.setEmptyToZero())) / 1000.0 / 60).toLong()
                    mBinding.tvWordTips.text = "该单词正处于记忆休眠状态，请${coolDownRemainder}分钟后再来学习"
                } else {
                    isCoolDown = false
                }
            }
            "single" -> {
                //是否在冷却中
                val nowTime = System.currentTimeMillis()
                if (nowTime - curWord!!.lastQuizTime.setEmptyToZero() < 10 * 60 * 1000 && curWord!!.forgetTime.setEmptyToZero() > nowTime) {
                    isCoolDown = true
                    coolDownRemainder =
                        ceil((10 * 60 * 1000 - (nowTime - curWord!!.lastQuizTime.setEmptyToZero())) / 1000.0 / 60).toLong()
                    mBinding.tvWordTips.text = "该单词正处于记忆休眠状态，请${coolDownRemainder}分钟后再来学习"
                } else {
                    isCoolDown = false
                }
            }
            else -> {
            }
        }

        // During cooldown the hint, the know buttons and the options are all hidden, so the word
        // cannot be answered.
        if (isCoolDown) {
            mBinding.tvWordTips.visible()
            mBinding.tvNoTrans.gone()
            mBinding.llIsKnow.gone()
            mBinding.portraitChooseLayout.gone()
        } else {
            mBinding.tvWordTips.gone()

            // When isTrans returns true, the no-translation hint and the know buttons are shown
            // instead of options.
            noTrans = mViewModel.isTrans(curWord, correctAnswer, wordDict)
            if (noTrans) {
                mBinding.tvNoTrans.visible()

                mBinding.llIsKnow.visible()
                mBinding.portraitChooseLayout.gone()
            } else {
                mBinding.tvNoTrans.gone()
                // Options are built only when the word's definition is empty; a null definition
                // fails the == true test and falls through to the know buttons.
                // makeAnsVocabularies calls back with the option list and the index of the correct
                // one.
                if (curWord?.definition?.isEmpty() == true) {
                    correctAnswer?.let { answer ->
                        mViewModel.makeAnsVocabularies(answer) { vocabularies, ansItem ->
                            mBinding.llIsKnow.gone()
                            mBinding.portraitChooseLayout.visible()
                            initChooseView(vocabularies, ansItem)
                        }
                    }
                } else {
                    mBinding.llIsKnow.visible()
                    mBinding.portraitChooseLayout.gone()
                }
            }
        }


        // When the hide-word preference is on, the word is invisible and the eye icon, when
        // tapped, reveals it.
        if (AppPreference.getInstance().isHideWord) {
            mBinding.tvWord.invisible()
            mBinding.ivHideWord.visible()
        } else {
            mBinding.tvWord.visible()
            mBinding.ivHideWord.gone()
        }
    }

    /**
     * Expects at least four vocabularies in the order A to D; ansItem becomes rightItem, which the
     * option clicks compare against.
     */
    fun initChooseView(vocabularies: ArrayList<Vocabulary>, ansItem: Int) {
        rightItem = ansItem
        mBinding.tvPortraitChooseA.text = vocabularies[0].translation
        mBinding.tvPortraitChooseB.text = vocabularies[1].translation
        mBinding.tvPortraitChooseC.text = vocabularies[2].translation
        mBinding.tvPortraitChooseD.text = vocabularies[3].translation
    }


    /**
     * Plays nothing unless auto-voice is enabled, and only for voice types 0 and 1.
     */
    private fun wordVoice() {
        //自动发音
        if (AppPreference.getInstance().isAutoVoice) {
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

    /**
     * Appends the answer to the word's history, refreshes the grid, then posts the whole Word on
     * the right bus for "1" or on the wrong bus for any other value. Nothing happens when curWord
     * is null.
     */
    private fun doAnswer(type: String) {
        curWord?.run {
            history += type
            if (history.isNotEmpty()) {
                mAdapter.submitList(history.map { it.toString() })
            }
            if (type == "1") {
                LiveEventBus.get<Word>("EVENT_BUS_REFRESH_STUDY_RIGHT")
                    .post(this)
            } else {
                LiveEventBus.get<Word>("EVENT_BUS_REFRESH_STUDY_WRONG")
                    .post(this)
            }
        }
    }

    /**
     * Every observer is bound to the fragment's lifecycle. This fragment also observes the status
     * event it posts itself, so each answer button reaches doAnswer through the bus, and so does a
     * post from anywhere else.
     */
    override fun createObserve() {
        super.createObserve()
        LiveEventBus.get<String>("EVENT_BUS_REFRESH_WORD_STATUS")
            .observe(this, { answer: String ->
                doAnswer(answer)
            })

        // Applies the hide-word setting live, using the same visibility pair as the end of
        // initNextWord.
        LiveEventBus.get<Boolean>("EVENT_BUS_IS_HIDE_WORD").observe(this, { isHide ->
            if (isHide) {
                mBinding.tvWord.invisible()
                mBinding.ivHideWord.visible()
            } else {
                mBinding.tvWord.visible()
                mBinding.ivHideWord.gone()
            }
        })
        // The Boolean payload is ignored; any post replays the pronunciation.
        LiveEventBus.get<Boolean>("EVENT_BUS_WORD_VOICE").observe(this, { isBackPress: Boolean ->
            wordVoice()
        })
        // Reloads the word by name after its definition may have changed and updates only the
        // no-translation hint; the options and know buttons are not rebuilt here. A null result
        // leaves curWord unchanged.
        LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_WORD_DEFINITION").observe(this, { isBackPress: Boolean ->
            mViewModel.getWordSync(curWord!!.word) { mWord ->
                mWord?.let {
                    curWord = mWord
                    if (mViewModel.isTrans(curWord, correctAnswer, wordDict)) {
                        mBinding.tvNoTrans.visible()
                    } else {
                        mBinding.tvNoTrans.gone()
                    }
                }
            }
        })
        // Replaces all four inputs before initNextWord reads them.
        LiveEventBus.get<RefreshStudyData>("EVENT_BUS_REFRESH_CHOOSE_CHINESE_NEXT_WORD").observe(this, {
            curWord = it.curWord
            correctAnswer = it.vocabulary
            wordDict = it.wordDict
            mode = it.mode
            initNextWord()
        })
        // Re-themes the text and icon colors whenever the background image setting changes.
        LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_CHOOSE_CHINESE_BACKGROUND").observe(this, {
            isBackgroundImagePath = it
            setBackground()
        })
        // Enables or disables the eight answer buttons together.
        isBtnEnabled.observe(this, {
            if (it) {
                mBinding.tvLeft.isEnabled = true
                mBinding.tvRight.isEnabled = true

                mBinding.tvPortraitNotKnow.isEnabled = true
                mBinding.tvPortraitChooseNext.isEnabled = true
                mBinding.tvPortraitChooseA.isEnabled = true
                mBinding.tvPortraitChooseB.isEnabled = true
                mBinding.tvPortraitChooseC.isEnabled = true
                mBinding.tvPortraitChooseD.isEnabled = true
            } else {
                mBinding.tvLeft.isEnabled = false
                mBinding.tvRight.isEnabled = false

                mBinding.tvPortraitNotKnow.isEnabled = false
                mBinding.tvPortraitChooseNext.isEnabled = false
                mBinding.tvPortraitChooseA.isEnabled = false
                mBinding.tvPortraitChooseB.isEnabled = false
                mBinding.tvPortraitChooseC.isEnabled = false
                mBinding.tvPortraitChooseD.isEnabled = false
            }
        })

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
        // Stops any pronunciation still playing when the fragment is destroyed.
        AudioPlayerSingleton.stop()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    /**
     * Builds the view binding that the base class uses as mBinding.
     */
    override fun getDataBinding(): FragmentStudyChooseChineseBinding = FragmentStudyChooseChineseBinding.inflate(layoutInflater)

    companion object {
        const val EXTRA_WORD = "extra_word"
        const val EXTRA_VOCABULARY = "extra_vocabulary"
        const val EXTRA_WORD_DICT = "extra_word_dict"
        const val EXTRA_MODE = "extra_mode"
        const val EXTRA_IS_BACKGROUND_IMAGE_PATH = "extra_is_background_image_path"

        // Packs the inputs into the arguments under the keys that initView reads back, so a key
        // change here must be matched there.
        fun newInstance(curWord: Word?, correctAnswer: Vocabulary?, wordDict: WordDict?, mode: String, isBackgroundImagePath: Boolean): ChooseChineseFragment {
            return ChooseChineseFragment().apply {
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
}
