/*
 * Shows one study word as a flashcard: its spelling, phonetic, a grid of past answers, and buttons
 * to reveal the explanation or mark the word known or not known. The first word and settings come
 * from the arguments built by newInstance and are read in initView; later words arrive on the
 * "EVENT_BUS_REFRESH_CARD_REVERSAL_NEXT_WORD" event, which replaces curWord, correctAnswer,
 * wordDict and mode and then calls initNextWord to reset the card. The know and not-know taps post
 * "1" or "0" on a status event that this fragment observes itself, so the answer is handled in
 * doAnswer and then forwarded on a right or wrong channel. The background flag drives the text
 * colors, the eye icon and the blur behind the explanation page. setBackground sets myTextColor
 * before the explanation page uses it, and initNextWord reads voiceType before wordVoice plays the
 * word.
 */
package com.jalvevio.dancikuai.blockword.ui.fragment.mode

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Outline
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.annotation.RequiresApi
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
import com.jalvevio.dancikuai.blockword.databinding.FragmentStudyCardReversalBinding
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
import com.jalvevio.dancikuai.blockword.ui.vm.StudyChildViewModel
import com.jalvevio.dancikuai.blockword.utils.AudioPlayerSingleton
import com.jalvevio.dancikuai.blockword.utils.MyTool
import kotlin.math.ceil

/**
 * 卡片式反转类型
 */
class CardReversalFragment :
    BaseVMBFragment<StudyChildViewModel, FragmentStudyCardReversalBinding>() {
    /**
     * Each element of the current word's history becomes one cell in the rvHistory grid.
     */
    private val mAdapter by lazy { WordHistoryAdapter() }
    /**
     * These three fields are filled from the arguments in initView and replaced on every next-word
     * event; the explanation page and the definition editor read them.
     */
    var curWord: Word? = null
    var correctAnswer: Vocabulary? = null
    var wordDict: WordDict? = null

    /**
     * True only in forget or single mode when the word was quizzed less than 10 minutes ago and
     * its forgetTime is still in the future; while it is true the tip replaces the look-answer
     * button.
     */
    private var isCoolDown = false
    /**
     * Whole minutes left in the cool-down, rounded up, shown in the tip text.
     */
    private var coolDownRemainder = 0L
    private var wordTextColor = ColorUtils.getColor(R.color.color_3d3d3d)
    private var phoneticTextColor = ColorUtils.getColor(R.color.color_82847F)
    /**
     * Spelling of the current card, set in initNextWord and passed to the audio player by
     * wordVoice.
     */
    private var word = ""
    /**
     * Text color passed to the explanation page through initData: white with a background image,
     * otherwise dark.
     */
    private var myTextColor = ColorUtils.getColor(R.color.colorWhite)

    /**学习模式：forget、single、newWord、normal*/
    private var mode: String = ""

    /**美音=0、英音=1*/
    private var voiceType = 0
    /**
     * When true the card draws light, shadowed text and a blurred panel behind the explanation; it
     * can be switched later by the background event.
     */
    private var isBackgroundImagePath = false
    /**
     * Assigned in both branches of setBackground, which initView calls before anything reads this
     * field.
     */
    private lateinit var svgHideWord: VectorDrawable

    companion object {
        const val EXTRA_WORD = "extra_word"
        const val EXTRA_VOCABULARY = "extra_vocabulary"
        const val EXTRA_WORD_DICT = "extra_word_dict"
        const val EXTRA_MODE = "extra_mode"
        const val EXTRA_IS_BACKGROUND_IMAGE_PATH = "extra_is_background_image_path"

        /**
         * Values go into the arguments Bundle so the fragment gets them back after the system
         * recreates it; Word, Vocabulary and WordDict must therefore be Serializable.
         */
        fun newInstance(
            curWord: Word?,
            correctAnswer: Vocabulary?,
            wordDict: WordDict?,
            mode: String,
            isBackgroundImagePath: Boolean
        ): CardReversalFragment {
            val fragment = CardReversalFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_WORD, curWord)
            bundle.putSerializable(EXTRA_VOCABULARY, correctAnswer)
            bundle.putSerializable(EXTRA_WORD_DICT, wordDict)
            bundle.putString(EXTRA_MODE, mode)
            bundle.putBoolean(EXTRA_IS_BACKGROUND_IMAGE_PATH, isBackgroundImagePath)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Records the new orientation in the inherited field before changeUI reads it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        orientation = newConfig.orientation
        changeUI()
    }

    private fun changeUI() {
        mBinding.apply {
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
    }

    /**
     * Order matters here: the arguments are read first, then setBackground sets the colors and the
     * explanation page, then initNextWord fills the card and reads voiceType, and only then does
     * wordVoice play the word.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            curWord = getSerializable(EXTRA_WORD) as? Word
            correctAnswer = getSerializable(EXTRA_VOCABULARY) as? Vocabulary
            wordDict = getSerializable(EXTRA_WORD_DICT) as? WordDict
            mode = getString(EXTRA_MODE, "")
            isBackgroundImagePath =
                getBoolean(EXTRA_IS_BACKGROUND_IMAGE_PATH)
        }

        mBinding.apply {
            // With 18 spans and the default span size of one cell per item, up to 18 history
            // entries fit in one row.
            rvHistory.layoutManager = GridLayoutManager(requireActivity(), 18, RecyclerView.VERTICAL, false)
            rvHistory.adapter = mAdapter

            // The whole hint is underlined so it reads as a link; tapping it opens the definition
            // editor further down.
            val spannable = SpannableString("暂无释义，您可以点击添加自定义释义")
            spannable.setSpan(
                UnderlineSpan(), 0, spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvNoTrans.text = spannable

            // Reads the current orientation once here, because onConfigurationChanged only runs on
            // later changes.
            orientation = resources.configuration.orientation
            changeUI()

            setBackground()

            initNextWord()

            // The word is played once when the card opens; a tap anywhere on rootLayout plays it
            // again.
            wordVoice()
            rootLayout.onDebounceClick {
                wordVoice()
            }
            // Reveals the hidden word for this card only; initNextWord applies the hide preference
            // again for the next word.
            ivHideWord.onDebounceClick {
                tvWord.visible()
                ivHideWord.gone()
            }
            tvPhonetic.onDebounceClick {
                MyTool.showVoiceTypePopup(
                    requireActivity(),
                    tvPhonetic,
                    !isBackgroundImagePath,
                    wordDict,
                    curWord
                )
            }
            tvStudyMethod.onDebounceClick {
                StudyModeActivity.startActivity(requireActivity())
            }
            // Requires a current word, because curWord is dereferenced with !!; the current
            // translation, if any, is passed to the editor as a starting value.
            tvNoTrans.onDebounceClick {
                EditWordDefinitionActivity.startActivity(
                    requireActivity(),
                    curWord!!.word,
                    correctAnswer?.translation
                )
            }
            // Hiding first means the page always starts from the hidden state, and initData runs
            // again with the current colors and word.
            tvLookAnswer.onDebounceClick {
                dismissExplainPage()
                showExplainPage()
            }
            // Both buttons are disabled so a second tap cannot post another answer for the same
            // card; initNextWord enables them again.
            tvNotKnow.onDebounceClick {
                tvNotKnow.isEnabled = false
                tvKnow.isEnabled = false
                LiveEventBus.get<String>("EVENT_BUS_REFRESH_WORD_STATUS").post("0")
            }
            tvKnow.onDebounceClick {
                tvNotKnow.isEnabled = false
                tvKnow.isEnabled = false
                LiveEventBus.get<String>("EVENT_BUS_REFRESH_WORD_STATUS").post("1")
            }
        }
    }

    /**
     * Picks the word, phonetic and page colors, the tint of the eye icon and the text shadow from
     * isBackgroundImagePath, then refreshes the explanation page with them.
     */
    private fun setBackground() {
        mBinding.apply {
            //无背景、有背景
            if (isBackgroundImagePath) {
                wordTextColor = ColorUtils.getColor(R.color.colorWhite)
                phoneticTextColor = ColorUtils.getColor(R.color.colorWhite)
                svgHideWord = getDrawable(R.drawable.svg_ic_eye_slash_black) as VectorDrawable
                // SRC_IN replaces the icon's color and keeps its alpha, so the same drawable shows
                // white or black.
                svgHideWord.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                // A 10-pixel black shadow keeps white text readable over an image; a radius of 0
                // removes the shadow on a plain background.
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

            //设置学习页面文本的颜色
            myTextColor = if (isBackgroundImagePath) {
                ColorUtils.getColor(R.color.colorWhite)
            } else {
                ColorUtils.getColor(R.color.color_1b190f)
            }
        }
        mBinding.explainPage.apply {
            initData(isBackgroundImagePath, myTextColor, curWord, correctAnswer, wordDict)
        }
    }

    /**
     * Refreshes the explanation data every time it opens, so edits and background changes made
     * since the last time are shown.
     */
    fun showExplainPage() {
        mBinding.apply {
            /**设置单词释义颜色、是否背景图*/
            explainPage.initData(isBackgroundImagePath, myTextColor, curWord, correctAnswer, wordDict)
            explainPage.visible()
            blurView.visible()

            // The blur is only set up over a background image; without one the blur view is hidden
            // and the page shows alone.
            if (isBackgroundImagePath) {
                val bg = explainPage.rootView as ViewGroup
                val explainBg = explainPage.background

                // Blurs the content of the root view behind the panel with a radius of 20, and
                // uses the page's own background to clear each frame.
                blurView.setupWith(bg)
                    .setFrameClearDrawable(explainBg)
                    /**设置模糊（默认）*/
                    .setBlurRadius(20f)
                blurView.outlineProvider = object : ViewOutlineProvider() {
                    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
                    override fun getOutline(view: View?, outline: Outline?) {
                        // The dimen is multiplied by the view width in dp times 0.98. For example,
                        // a width of 1080 px at density 3 gives scale 360, so the factor is 360 ×
                        // 0.98 = 352.8.
                        val cornerRadius =
                            view!!.context.resources.getDimension(R.dimen.cornerRadius)
                        val scale =
                            view.width.toFloat() / view.context.resources.displayMetrics.density
                        outline?.setRoundRect(
                            Rect(
                                0,
                                0,
                                view.width,
                                view.height
                            ), cornerRadius * (scale * 0.98.toFloat())
                        )
                    }
                }
                // Clips the blurred content to the rounded outline set above.
                blurView.clipToOutline = true
            } else {
                blurView.gone()
            }
        }
    }

    /**
     * The blur view only needs hiding here when a background image is used, because
     * showExplainPage already hides it otherwise; the page turns invisible, so it keeps its space
     * in the layout.
     */
    private fun dismissExplainPage() {
        mBinding.apply {
            if (isBackgroundImagePath) blurView.gone()
            explainPage.invisible()
        }
    }

    /**
     * Resets the card for curWord: text and animation, answer buttons, phonetic, history,
     * cool-down tip, no-translation hint and hidden-word state. If curWord is null, only
     * rootLayout is shown.
     */
    private fun initNextWord() {
        mBinding.apply {
            curWord?.run {
                // The qualified this is needed because inside run the Word receiver's own word
                // property hides the fragment field.
                this@CardReversalFragment.word = this.word
                tvWord.text = word
                tvWord.showWordAnimator().start()
                // Reset for each word, so any mode that is not forget or single never enters
                // cool-down.
                isCoolDown = false
                llAnswer.gone()
                tvNotKnow.isEnabled = true
                tvKnow.isEnabled = true
                dismissExplainPage()

                // Read again for each word, so a voice change made in settings applies to the next
                // card and to wordVoice.
                voiceType = AppPreference.getInstance().voiceType
                // Cleared first, so a missing phonetic or a voiceType other than 0 or 1 leaves the
                // field empty and not showing the last word's phonetic.
                tvPhonetic.text = ""
                if (wordDict != null) {
                    when (voiceType) {
                        0 -> {
                            if (!TextUtils.isEmpty(wordDict!!.usphone)) {
                                tvPhonetic.text = "美" + String.format(
                                    getString(R.string.text_format_phonetic),
                                    wordDict!!.usphone
                                )
                            }
                        }
                        1 -> {
                            if (!TextUtils.isEmpty(wordDict!!.ukphone)) {
                                tvPhonetic.text = "英" + String.format(
                                    getString(R.string.text_format_phonetic),
                                    wordDict!!.ukphone
                                )
                            }
                        }
                    }
                }

                // An empty history submits null, which clears the grid left over from the previous
                // word.
                if (curWord!!.history.isNotEmpty()) {
                    mAdapter.submitList(curWord!!.history.map { it.toString() })
                } else {
                    mAdapter.submitList(null)
                }

                when (mode) {
                    "forget", "single" -> {
                        val currentTime = System.currentTimeMillis()
                        // Both conditions must hold: the last quiz was less than 600000 ms ago,
                        // and forgetTime is still ahead of now.
                        if (currentTime - lastQuizTime.setEmptyToZero() < 10 * 60 * 1000
                            && forgetTime.setEmptyToZero() > currentTime
                        ) {
                            isCoolDown = true

                            // The minutes left are rounded up. Quizzed 3.5 min ago: 390000 ms, then
                            // 6.5 min, so the tip says 7 minutes.
                            coolDownRemainder =
                                ceil((10 * 60 * 1000 - (currentTime - lastQuizTime.setEmptyToZero())) / 1000.0 / 60).toLong()
                            tvWordTips.text = "该单词正处于记忆休眠状态，请${coolDownRemainder}分钟后再来学习"
                        }
                    }
                    "newWord" -> {
                        isCoolDown = false
                    }
                }

                // During cool-down the tip replaces the look-answer button, but the know and
                // not-know buttons stay enabled.
                if (isCoolDown) {
                    tvWordTips.visible()
                    tvLookAnswer.gone()
                } else {
                    tvWordTips.gone()
                    tvLookAnswer.visible()
                }

                //无翻译时，显示可编辑的
                if (mViewModel.isTrans(curWord, correctAnswer, wordDict)) {
                    tvNoTrans.visible()
                } else {
                    tvNoTrans.gone()
                }

                // The hide preference is applied again for each new word.
                if (AppPreference.getInstance().isHideWord) {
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

    /**
     * Runs for every "EVENT_BUS_REFRESH_WORD_STATUS" event. It appends the answer to the word's
     * history, redraws the grid, and forwards the same Word object on the right channel for "1" or
     * on the wrong channel for any other value.
     */
    private fun doAnswer(type: String) {
        //刷新当前单词状态
        curWord?.run {
            //这里更新单词的状态值
            history += type
            if (history.isNotEmpty()) {
                mAdapter.submitList(history.map { it.toString() })
            }

            if (type == "1") {
                LiveEventBus.get<Word>("EVENT_BUS_REFRESH_STUDY_RIGHT").post(this)
            } else {
                LiveEventBus.get<Word>("EVENT_BUS_REFRESH_STUDY_WRONG").post(this)
            }
        }
    }

    /**
     * Each observer is bound to this fragment's lifecycle through observe(this), so it stops when
     * the fragment is destroyed.
     */
    override fun createObserve() {
        super.createObserve()
        LiveEventBus.get<String>("EVENT_BUS_REFRESH_WORD_STATUS")
            .observe(this) { type ->
                doAnswer(type)
            }

        // Switches the hidden-word state on the current card as soon as the setting changes,
        // without waiting for the next word.
        LiveEventBus.get<Boolean>("EVENT_BUS_IS_HIDE_WORD")
            .observe(this) {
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

        // Replays the word on request; wordVoice still only plays when auto voice is on.
        LiveEventBus.get<Any>("EVENT_BUS_WORD_VOICE")
            .observe(this) {
                wordVoice()
            }

        LiveEventBus.get<Any>("EVENT_BUS_REFRESH_WORD_DEFINITION")
            .observe(this) {
                // Reloads the word after its definition was edited. A null result keeps the old
                // word; either way the no-translation hint and the explanation page are evaluated
                // again. This requires a current word because of the !!.
                mViewModel.getWordSync(curWord!!.word) { word ->
                    curWord = word ?: curWord

                    if (mViewModel.isTrans(curWord, correctAnswer, wordDict)) {
                        mBinding.tvNoTrans.visible()
                    } else {
                        mBinding.tvNoTrans.gone()
                    }

                    mBinding.explainPage.apply {
                        initData(
                            isBackgroundImagePath,
                            myTextColor,
                            curWord,
                            correctAnswer,
                            wordDict
                        )
                    }
                }
            }

        // The event carries no background flag; that arrives separately on
        // "EVENT_BUS_REFRESH_CARD_REVERSAL_BACKGROUND".
        LiveEventBus.get<RefreshStudyData>("EVENT_BUS_REFRESH_CARD_REVERSAL_NEXT_WORD")
            .observe(this) { data ->
                curWord = data.curWord
                correctAnswer = data.vocabulary
                wordDict = data.wordDict
                mode = data.mode
                initNextWord()
            }

        LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_CARD_REVERSAL_BACKGROUND")
            .observe(this) {
                // setBackground also calls initData on the explanation page, so an open page takes
                // the new colors.
                isBackgroundImagePath = it
                setBackground()
            }
    }

    /**
     * Plays only while auto voice is enabled, including manual taps; 0 plays the US voice, 1 the
     * UK voice, and any other voiceType plays nothing.
     */
    private fun wordVoice() {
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
     * Stops the shared audio player, so the word does not keep playing after the card is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        AudioPlayerSingleton.stop()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun getDataBinding(): FragmentStudyCardReversalBinding {
        return FragmentStudyCardReversalBinding.inflate(layoutInflater)
    }

}
