/*
 * Runs one study session. It picks words according to the mode in the launch parameters, looks up
 * each word's dictionary entry on an IO coroutine, and hands the result to UI helpers on the main
 * thread. nextWordPage moves the session on to the next word. Vertical drags on the gesture layer
 * are measured against thresholds taken from the screen height: an upward drag becomes a "don't
 * know" decision and a long downward drag opens search. Long presses swap the pager for an
 * explanation page, and double taps post a status change. Most coordination with the fragments and
 * the view model runs through LiveEventBus channels. The gesture callbacks and onTouchEventUp
 * share the drag state (isUpScroll, isDownScroll, distance, isNotKnow), and onTouchEventUp clears
 * it when each gesture ends. initView must run first, because it sets params, the fold tracker and
 * the swipe thresholds.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.bean.PracticeItem
import com.jalvevio.dancikuai.blockword.bean.WordDict
import com.jalvevio.dancikuai.blockword.bean.WordToPageParams
import com.jalvevio.dancikuai.blockword.database.Vocabulary
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.database.db.VocabularyDatabase
import com.jalvevio.dancikuai.blockword.databinding.ActivityStudyBinding
import com.jalvevio.dancikuai.blockword.ext.dp2px
import com.jalvevio.dancikuai.blockword.ext.fromJson
import com.jalvevio.dancikuai.blockword.ext.getColor as getResColor
import com.jalvevio.dancikuai.blockword.ext.getDrawable as getResDrawable
import com.jalvevio.dancikuai.blockword.ext.gone
import com.jalvevio.dancikuai.blockword.ext.invisible
import com.jalvevio.dancikuai.blockword.ext.margin
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ext.visible
import com.jalvevio.dancikuai.blockword.extend.setEmptyToBlank
import com.jalvevio.dancikuai.blockword.extend.setEmptyToZero
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.fragment.MovieLinesFragment
import com.jalvevio.dancikuai.blockword.ui.fragment.StudyFragment
import com.jalvevio.dancikuai.blockword.ui.popup.CutWordNoticePopup
import com.jalvevio.dancikuai.blockword.ui.popup.StudyMenuPopup
import com.jalvevio.dancikuai.blockword.ui.vm.StudyViewModel
import com.jalvevio.dancikuai.blockword.ui.widget.CustomFrameLayout
import com.jalvevio.dancikuai.blockword.utils.DensityUtils
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils
import com.jalvevio.dancikuai.blockword.utils.MyTool
import com.jalvevio.dancikuai.blockword.utils.UserDayLogUtils
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class StudyActivity : BaseVMBActivity<StudyViewModel, ActivityStudyBinding>() {

    /**
     * Set once in initView from the launch intent. Its mode string decides where every word of the
     * session comes from and how the session ends.
     */
    internal lateinit var params: WordToPageParams
    /**
     * The word on screen. Each next-word helper replaces it. Null means there is nothing left to
     * show, and the session then closes.
     */
    internal var currentWord: Word? = null
    /**
     * Only its size is read here. studyNewWordInit ends a newWord session once the size reaches
     * needStudyWordCount, and getSubTipsText shows the difference.
     */
    internal var studiedWordList: ArrayList<Word> = arrayListOf<Word>()
    /**
     * Queue for randomWord mode, decoded from preferences. nextRandomWord takes words from the
     * front, so its size is always the number of words still waiting.
     */
    private var randomList: ArrayList<Word>? = null
    /**
     * Dictionary row for currentWord, looked up again by initData and refreshData for every word.
     * The explanation page reads it on the main thread.
     */
    internal var correctAnswer: Vocabulary? = null
    /**
     * Parsed from correctAnswer.detail JSON. It stays null when there is no row or the detail is
     * null or empty.
     */
    internal var correctWordDict: WordDict? = null
    /**
     * Stays -1 until initView copies params.newWordCount into it. Only newWord mode compares
     * studiedWordList.size against it.
     */
    private var needStudyWordCount: Int = -1
    /**
     * Status label computed by initTopView and shown in tvLevel.
     */
    private var wordStateDescribe = "正常"
    /**
     * Milliseconds to wait, through postDelayed, before closing the screen or clearing the result
     * tips, so the feedback stays visible for that long.
     */
    internal var delayTime = 1000L
    private var backgroundImagePath = ""
    /**
     * Read from preferences. When it is 1, the pager scrolls with the finger during an upward
     * drag. When it is 1 or 2, changeStudyMode attaches the main gesture listener.
     */
    internal var studyMethod = 1
    /**
     * Text colour passed to the explanation page: white over an image background, dark otherwise.
     */
    private var myTextColor: Int = ColorUtils.getColor(R.color.color_1b190f)


    /**
     * Set by changeUI to 20% of the screen height. An upward drag at least this long counts as
     * "don't know". Example: a 2000 px tall screen gives 400 px.
     */
    private var SWIPE_THRESHOLD = 0f
    /**
     * Set by changeUI to 10% of the screen height. A downward drag longer than this opens the
     * search screen. Example: a 2000 px tall screen gives 200 px.
     */
    private var SEARCH_SWIPE_THRESHOLD = 0f
    private var screenHeight: Int = 0
    private var screenWidth: Int = 0
    /**
     * Vertical drag length in pixels, measured from where the gesture started. In the upward path
     * it is positive for movement up; in the downward path it is positive for movement down.
     */
    private var distance = 0f
    /**
     * Set on the first upward step of a gesture, so the bus events go out only once per gesture.
     * onTouchEventUp and changeUI clear it.
     */
    private var isUpScroll = false
    private var isDownScroll = false
    /**
     * While true, onScroll consumes vertical steps and does nothing with them.
     */
    internal var isViewPagerScroll = false
    /**
     * True once the current upward drag has crossed the threshold. When released, this makes the
     * activity post status "0" and then clears the flag.
     */
    private var isNotKnow = false
    /**
     * Records that false was already posted to EVENT_BUS_WORD_STRIKE, so dropping below the
     * threshold posts it only once.
     */
    private var isWordStrikeFalse = false
    /**
     * While true, double taps and long presses are ignored. finishCurView clears it.
     */
    internal var isWordTransition = false
    /**
     * The value the familiarity bar shows right now. The next animation starts from it, and every
     * animation frame updates it.
     */
    private var dummyProgress = 0
    private var progressAnim: ValueAnimator? = null
    /**
     * Start time of the touch, used to work out swipe speed in onTouchEventUp. It is not updated
     * during cooldown.
     */
    private var onDownStartTime = 0L
    /**
     * Set by initTopView when the word was quizzed recently and is not yet due. It blocks upward
     * drags, the "0" status post and double taps.
     */
    private var isCoolDown = false
    private var isLongPressTriggered = false
    private var isDoubleTap = false
    /**
     * True while the explanation page replaces the pager. onScroll ignores vertical movement while
     * it is set.
     */
    private var isShowExplainPage = false
    private var isForeground: Boolean = false

    private lateinit var windowInfoTracker: WindowInfoTracker
    internal lateinit var windowLayoutInfoFlow: Flow<WindowLayoutInfo>
    /**
     * Reported by the view model's setBackground callback. It chooses the white dot and text
     * variants and the status bar setting.
     */
    internal var isBackgroundImagePath = false
    /**
     * Seconds counted by startTimer. Each answer sent to the view model carries it, and
     * nextWordPage and onDestroy log it.
     */
    private var keepTimeSecond = 0
    private var job: Job? =null

    /**
     * Starts a main-thread coroutine that adds one to keepTimeSecond each second until the job is
     * cancelled. lifecycleScope also cancels it when the activity is destroyed.
     */
    internal fun startTimer() {
        job =   lifecycleScope.launch(Dispatchers.Main) {
            while (isActive) {
                keepTimeSecond++
                println("Current time: $keepTimeSecond seconds")
                delay(1.seconds)
            }
        }
    }

    /**
     * Zeroes the counter and cancels the ticking job. nextWordPage logs the counter before calling
     * this, because afterwards it reads 0.
     */
    private fun stopTimer() {
        keepTimeSecond = 0
        job?.cancel()
    }



    companion object {
        /**
         * 启动入口
         */
        @JvmStatic
        fun startActivity(context: Context, params: WordToPageParams) {
            // The params object travels as a Serializable extra, because initView reads it back
            // with getSerializableExtra and casts it.
            val intent = Intent(context, StudyActivity::class.java)
            intent.putExtra(EXTRA_PAGE_PARAMS, params)
            context.startActivity(intent)
        }

        const val EXTRA_PAGE_PARAMS = "extra_page_params"
    }

    /**
     * Runs when the activity handles a configuration change itself. It first records the new
     * orientation, because changeUI branches on it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setOrientation(newConfig.orientation)
        changeUI()
    }

    /**
     * Recomputes the screen size and swipe thresholds and reapplies the background without
     * rebuilding the dots. It then sizes cl_word_time and cl_not_know inside clTop: in landscape,
     * a 14 dp top margin and 40% width; in portrait, a 30 dp margin and 50% width; 62% height in
     * both. The tablet and phone branches apply the same values. Finally it clears the drag state,
     * so a gesture cut off by rotation leaves no stale distance behind.
     */
    private fun changeUI() {
        val binding = mBinding
        setBackground(0)
        screenHeight = DensityUtils.getScreenHeight(this)
        screenWidth = DensityUtils.getScreenWidth(this)
        // Example: screenHeight 2400 gives SWIPE_THRESHOLD 480 and SEARCH_SWIPE_THRESHOLD 240.
        // Both are pixels, compared directly with the drag distance.
        SWIPE_THRESHOLD = screenHeight * 0.2f
        SEARCH_SWIPE_THRESHOLD = screenHeight * 0.1f
        LogUtils.e("screenHeight==>$screenHeight,screenWidth==>$screenWidth,SWIPE_THRESHOLD==>$SWIPE_THRESHOLD,SEARCH_SWIPE_THRESHOLD==>$SEARCH_SWIPE_THRESHOLD")
        // orientation is the value that setOrientation stored, either from initView or from
        // onConfigurationChanged.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (DeviceUtils.isTablet()) {
                // setHideBar receives the inverse of isBackgroundImagePath. The constraint sets
                // after it apply the landscape percentages.
                setHideBar(!isBackgroundImagePath)
                binding.clTop.margin(top = dp2px(14))
                // Cloning clTop first keeps all its other constraints. applyTo writes back only
                // the changed percent sizes, and a second clone repeats this for cl_not_know.
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.clTop)
                constraintSet.constrainPercentHeight(R.id.cl_word_time, 0.62f)
                constraintSet.constrainPercentWidth(R.id.cl_word_time, 0.4f)
                constraintSet.applyTo(binding.clTop)
                val constraintSet2 = ConstraintSet()
                constraintSet2.clone(binding.clTop)
                constraintSet2.constrainPercentHeight(R.id.cl_not_know, 0.62f)
                constraintSet2.constrainPercentWidth(R.id.cl_not_know, 0.4f)
                constraintSet2.applyTo(binding.clTop)
            } else {
                setHideBar(!isBackgroundImagePath)
                binding.clTop.margin(top = dp2px(14))
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.clTop)
                constraintSet.constrainPercentHeight(R.id.cl_word_time, 0.62f)
                constraintSet.constrainPercentWidth(R.id.cl_word_time, 0.4f)
                constraintSet.applyTo(binding.clTop)
                val constraintSet2 = ConstraintSet()
                constraintSet2.clone(binding.clTop)
                constraintSet2.constrainPercentHeight(R.id.cl_not_know, 0.62f)
                constraintSet2.constrainPercentWidth(R.id.cl_not_know, 0.4f)
                constraintSet2.applyTo(binding.clTop)
            }
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // In portrait, setTransparentBar receives the inverse of isBackgroundImagePath. Only
            // the margin and the percent sizes differ between tablet and phone.
            setTransparentBar(!isBackgroundImagePath)
            if (DeviceUtils.isTablet()) {
                binding.clTop.margin(top = dp2px(30))
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.clTop)
                constraintSet.constrainPercentHeight(R.id.cl_word_time, 0.62f)
                constraintSet.constrainPercentWidth(R.id.cl_word_time, 0.5f)
                constraintSet.applyTo(binding.clTop)
                val constraintSet2 = ConstraintSet()
                constraintSet2.clone(binding.clTop)
                constraintSet2.constrainPercentHeight(R.id.cl_not_know, 0.62f)
                constraintSet2.constrainPercentWidth(R.id.cl_not_know, 0.5f)
                constraintSet2.applyTo(binding.clTop)
            } else {
                binding.clTop.margin(top = dp2px(30))
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.clTop)
                constraintSet.constrainPercentHeight(R.id.cl_word_time, 0.62f)
                constraintSet.constrainPercentWidth(R.id.cl_word_time, 0.5f)
                constraintSet.applyTo(binding.clTop)
                val constraintSet2 = ConstraintSet()
                constraintSet2.clone(binding.clTop)
                constraintSet2.constrainPercentHeight(R.id.cl_not_know, 0.62f)
                constraintSet2.constrainPercentWidth(R.id.cl_not_know, 0.5f)
                constraintSet2.applyTo(binding.clTop)

            }

        }
        // Drag state is reset so the next gesture measures from scratch against the new
        // thresholds.
        isUpScroll = false
        isDownScroll = false
        distance = 0f
    }

    /**
     * Collects fold posture only while the activity is at least STARTED. repeatOnLifecycle stops
     * collection on stop and starts it again on start. Each update only logs the posture of the
     * first display feature, and only when that feature is a FoldingFeature.
     */
    private fun observeFold() {
        // Track the FoldingFeature in the onStart lifecycle and update the
        // UI accordingly.
        lifecycleScope.launch(Dispatchers.Main) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                windowLayoutInfoFlow.collect {
                    // New posture information
                    val foldingFeature = it.displayFeatures.firstOrNull() as? FoldingFeature
                    if (isTableTopPosture(foldingFeature)) {
                        // The foldable device is in Tabletop posture
                        LogUtils.e("观察屏幕录==> isTableTopPosture")
                    } else if (isBookPosture(foldingFeature)) {
                        // The foldable device is in Book posture
                        LogUtils.e("观察屏幕录==> isBookPosture")
                    } else if (isSeparating(foldingFeature)) {
                        // The foldables device is fully open
                        val bound = foldingFeature?.bounds
                        // A bounds rectangle wider than it is tall is treated as one branch, and a
                        // taller one as the other. Both branches only log the width and height.
                        if (bound != null && bound.right - bound.left > bound.bottom - bound.top) {
                            // Separating window horizontally
                            LogUtils.e("观察屏幕录==> ${bound.right - bound.left},${bound.bottom - bound.top}")
                        } else if (bound != null) {
                            // Separating window vertically
                            LogUtils.e("观察屏幕录==> horizontally,${bound.right - bound.left},${bound.bottom - bound.top}")
                        } else {
                            LogUtils.e("观察屏幕录==> bound != null")
                        }
                    } else {
                        LogUtils.e("观察屏幕录==> 阻止")
                    }
                }
            }
        }
    }


    /**
     * True only for a half-opened device with a horizontal fold. A null feature gives a null
     * state, which does not equal HALF_OPENED, so the result is false.
     */
    internal fun isTableTopPosture(foldFeature: FoldingFeature?): Boolean {
        return foldFeature?.state == FoldingFeature.State.HALF_OPENED &&
                foldFeature.orientation == FoldingFeature.Orientation.HORIZONTAL
    }

    /**
     * The flag to determine if the foldable device is in book posture.
     */
    internal fun isBookPosture(foldFeature: FoldingFeature?): Boolean {
        // A null feature compares unequal to HALF_OPENED, so the result is false without reading
        // orientation.
        return foldFeature?.state == FoldingFeature.State.HALF_OPENED &&
                foldFeature.orientation == FoldingFeature.Orientation.VERTICAL
    }

    /**
     * The flag to determine if the foldable device is in separating posture.
     */
    internal fun isSeparating(foldFeature: FoldingFeature?): Boolean {
        // Requires a flat device whose fold reports isSeparating. A null feature returns false.
        return foldFeature?.state == FoldingFeature.State.FLAT && foldFeature.isSeparating
    }


    /**
     * Entry point for the screen's setup. Reads the params, starts fold tracking, loads the study
     * method, lays out for the current orientation, and then dispatches on mode to load the first
     * word with type 0.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The cast fails if the activity was started without the EXTRA_PAGE_PARAMS extra, so it
        // must be started through startActivity in the companion.
        params = intent.getSerializableExtra(EXTRA_PAGE_PARAMS) as WordToPageParams
        currentWord = params.word
        needStudyWordCount = params.newWordCount
        // 创建 WindowInfoTracker 实例
        windowInfoTracker = WindowInfoTracker.getOrCreate(this)
        // 获取窗口布局信息流
        windowLayoutInfoFlow = windowInfoTracker.windowLayoutInfo(this)

        // windowLayoutInfoFlow has to be assigned before this call, because observeFold collects
        // it.
        observeFold()

        studyMethod = AppPreference.getInstance().studyMethod
        // The orientation is stored before changeUI, because changeUI chooses the landscape or
        // portrait layout from it.
        setOrientation(resources.configuration.orientation)
        changeUI()

        // The "not known" panel stays hidden until an upward drag shows it in onScroll.
        mBinding.clNotKnow.gone()
        // A mode outside the five listed cases loads nothing and leaves the screen without a word.
        when (params.mode) {
            "single" -> {
                // Single mode needs the word passed in. Without one, the screen closes at once.
                if (currentWord == null) {
                    finish()
                    return
                }
                //直接显示当前单词的详情
                initData()
            }

            "forget" -> {
                //正常显示下一个忘记的单词
                nextForgetWord(0)
            }

            "randomWord" -> {
                //随机学习单词
                val list = AppPreference.getInstance().curRandomList
                // randomWord mode needs a saved JSON list. With none, the screen closes.
                if (!list.isNullOrEmpty()) {
                    randomList = list.fromJson(object :
                        TypeToken<ArrayList<Word>>() {})
                    // Type 0 means the first load, so the helpers call initData and wire the click
                    // handlers. Type 1 calls refreshData.
                    nextRandomWord(0)
                } else {
                    finish()
                }
            }

            "forgetAll" -> {
                nextAllForgetWord(0)
            }
            "newWord" -> {
                //新词
                studyNewWordInit(0)
            }

        }
    }

    /**
     * Takes the next word from randomList. Type 0 loads it through initData, which also wires the
     * buttons; type 1 uses refreshData. With an empty or missing queue, it tells home to refresh,
     * shows a finished toast and closes after delayTime.
     */
    private fun nextRandomWord(type: Int) {
        if (randomList == null || randomList!!.isEmpty()) {
            LiveEventBus.get<String>("EVENT_BUS_REFRESH_HOME").post(params.mode)
            ToastUtils.showShort("已经复习完所有单词")
            mBinding.clBottomTips.postDelayed({
                mBinding.clBottomTips.gone()
                finish()
            }, delayTime)
        } else {
            // Words come off in list order. Example: with three saved words, after the first
            // removal two remain, which getSubTipsText reports.
            currentWord = randomList!!.removeAt(0)
            if (type == 0) {
                initData()
            } else {
                refreshData()
            }
        }
    }

    /**
     * Asks the view model for one forgotten word and continues in its callback. A null result
     * means none remain, so the session ends the same way as an empty random queue.
     */
    private fun nextForgetWord(type: Int) {
        getMViewModel().findUserOneForgetWordSync {
            currentWord = it
            if (currentWord == null) {
                LiveEventBus.get<String>("EVENT_BUS_REFRESH_HOME").post(params.mode)
                ToastUtils.showShort("已经复习完所有单词")
                mBinding.clBottomTips.postDelayed({
                    mBinding.clBottomTips.gone()
                    finish()
                }, delayTime)
            } else {
                if (type == 0) {
                    initData()
                } else {
                    refreshData()
                }
            }
        }
    }

    /**
     * Same flow as nextForgetWord, but uses the view model's all-forgotten-words query.
     */
    private fun nextAllForgetWord(type: Int) {
        getMViewModel().findUserOneAllForgetWordSync {
            currentWord = it
            //正常显示下一个单词
            if (currentWord == null) {
                LiveEventBus.get<String>("EVENT_BUS_REFRESH_HOME").post(params.mode)
                ToastUtils.showShort("已经复习完所有单词")
                mBinding.clBottomTips.postDelayed({
                    mBinding.clBottomTips.gone()
                    finish()
                }, delayTime)
            } else {
                if (type == 0) {
                    initData()
                } else {
                    refreshData()
                }
            }
        }
    }


    /**
     * Ends the newWord session once enough words are studied. Example: needStudyWordCount 5 with
     * five studied words opens the finish screen with count 5 after delayTime. Otherwise it
     * fetches a word on IO and passes it, with type, to newWordToUi on the main thread.
     */
    private fun studyNewWordInit(type: Int) {
        if (studiedWordList.size >= needStudyWordCount) {
            LiveEventBus.get<String>("EVENT_BUS_REFRESH_HOME").post(params.mode)
            mBinding.clBottomTips.postDelayed({
                mBinding.clBottomTips.gone()
                NewWordStudyFinishActivity.startActivity(this, studiedWordList.size)
                finish()
            }, delayTime)
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                val newWord = MyTool.findOneNewWordToUser()
                withContext(Dispatchers.Main) {
                    newWordToUi(newWord, this@StudyActivity, type)
                }
            }
        }
    }

    /**
     * Wires every header button with a debounced click. It then looks up currentWord's dictionary
     * entry on IO and hands off to initDataUi on the main thread. The click handlers read
     * currentWord when clicked, so they follow later word changes without being wired again.
     */
    internal fun initData() {
        val binding = mBinding
        binding.ivClose.onDebounceClick {
            finish()
        }
        binding.ivMenu.onDebounceClick {
            // The menu popup is anchored under ivMenu and shifted up 14 dp. Its status bar is
            // light only when there is no image background.
            XPopup.Builder(this).apply {
                hasShadowBg(false)
                popupAnimation(PopupAnimation.ScrollAlphaFromRightTop)
                hasNavigationBar(false)
                isLightStatusBar(!isBackgroundImagePath)
                atView(binding.ivMenu).offsetY(dp2px(-14f))
            }.asCustom(
                StudyMenuPopup(this, currentWord, studyMethod)
            ).show()
        }
        binding.ivWordSpellPractice.onDebounceClick {
            currentWord?.let {
                WordExerciseNewActivity.startActivity(this, it.word)
            }
        }
        binding.ivWordExplain.onDebounceClick {
            currentWord?.let {
                AiWordExplainActivity.startActivity(this, it.word)
            }
        }
        binding.ivWordDict.onDebounceClick {
            currentWord?.let {
                DictionaryActivity.startActivity(this, it.word)
            }
        }
        // When the preference asks for it, a notice popup appears first. Either way,
        // EVENT_BUS_LEARN_WORD true is posted, and createObserve turns that into finishForWord for
        // the current word.
        binding.ivCutWord.onDebounceClick {
            if (AppPreference.getInstance().isShowCutWordNotice) {
                XPopup.Builder(this).apply {
                    hasNavigationBar(false)
                    isLightStatusBar(!isBackgroundImagePath)
                }.asCustom(
                    CutWordNoticePopup(this) {
                        LiveEventBus.get<Boolean>("EVENT_BUS_LEARN_WORD").post(true)
                    }
                ).show()
            } else {
                LiveEventBus.get<Boolean>("EVENT_BUS_LEARN_WORD").post(true)
            }
        }

        // The null check comes after the buttons are wired, so a missing word closes the screen
        // before any lookup starts.
        if (currentWord == null) {
            MyToastUtils.showShort("当前单词为空")
            finish()
            return
        }
        // The lookup key is the word lowercased with the default locale, with all spaces removed.
        // Example: "Ice Cream" becomes "icecream".
        lifecycleScope.launch(Dispatchers.IO) {
            correctAnswer =
                VocabularyDatabase.getInstance().vocabularyDao()
                    .getVocabularyByWordSync(
                        currentWord?.word?.lowercase(Locale.getDefault())?.replace(
                            " ",
                            ""
                        ).setEmptyToBlank()
                    )
            // let runs on the nullable detail, and isNullOrEmpty covers both null and "". Only a
            // non-empty detail reaches Gson.
            correctWordDict = if (correctAnswer == null) {
                null
            } else {
                correctAnswer?.detail.let {
                    if (it.isNullOrEmpty()) {
                        null
                    } else {
                        GsonUtils.fromJson<WordDict>(
                            correctAnswer?.detail,
                            WordDict::class.java
                        )
                    }
                }
            }
            // The view update must run on the main thread, so the coroutine switches there after
            // the database work.
            withContext(Dispatchers.Main) {
                initDataUi(this@StudyActivity, binding)
            }
        }
    }

    //刷新数据
    internal fun refreshData() {
        // Posts the home refresh before anything else, even when currentWord is null and the
        // method returns at once.
        LiveEventBus.get<String>("EVENT_BUS_REFRESH_HOME").post(params.mode)
        val curWord = currentWord ?: return
        // Same lookup and parsing as initData, but captures curWord first, so a later change to
        // currentWord cannot alter the key mid-lookup.
        lifecycleScope.launch(Dispatchers.IO) {
            correctAnswer = VocabularyDatabase.getInstance().vocabularyDao()
                .getVocabularyByWordSync(
                    curWord.word.lowercase(Locale.getDefault()).replace(
                        " ",
                        ""
                    ).setEmptyToBlank()
                )
            correctWordDict = if (correctAnswer == null) {
                null
            } else {
                correctAnswer?.detail.let {
                    if (it.isNullOrEmpty()) {
                        null
                    } else {
                        GsonUtils.fromJson<WordDict>(
                            correctAnswer?.detail,
                            WordDict::class.java
                        )
                    }
                }
            }

            withContext(Dispatchers.Main) {
                // refreshWordUi receives the captured word, not currentWord, on the main thread.
                refreshWordUi(curWord, this@StudyActivity)

            }
        }
    }


    /**
     * Sets the status label, the familiarity bar and the percentage for curWord, and updates
     * isCoolDown. isStudy picks the countdown label over the sleeping label during cooldown, and
     * isAnimation decides whether the bar animates.
     */
    fun initTopView(curWord: Word, isAnimation: Boolean, isStudy: Boolean) {
        val binding = mBinding
        when (params.mode) {
            //新词
            "newWord" -> {
                // In newWord mode, a word outside cooldown is always labelled as new.
                val currentTimeMillis = System.currentTimeMillis()

                //计算是否在冷却时间内、是否之前进行过复习
                if (currentTimeMillis - curWord.lastQuizTime.setEmptyToZero() < 10 * 60 * 1000L && (curWord.forgetTime.setEmptyToZero() > currentTimeMillis)) {
                    isCoolDown = true
                    val span = curWord.forgetTime.setEmptyToZero() - currentTimeMillis
                    wordStateDescribe = if (isStudy) {
                        MyTool.timeDescribe(span) + "后复习"
                    } else {
                        "休眠中"
                    }
                } else {
                    isCoolDown = false
                    wordStateDescribe = "新词"
                }
            }


            "forget", "single", "randomWord", "forgetAll" -> {
                // Review modes use the same cooldown rule. Outside cooldown, the label depends on
                // the error streak, whether forgetTime has passed, and two overrides.
                val currentTimeMillis = System.currentTimeMillis()
                //计算是否在冷却时间内、是否之前进行过复习
                if (currentTimeMillis - curWord.lastQuizTime.setEmptyToZero() < 10 * 60 * 1000L && (curWord.forgetTime.setEmptyToZero() > currentTimeMillis)) {
                    isCoolDown = true
                    val span = curWord.forgetTime.setEmptyToZero() - currentTimeMillis
                    wordStateDescribe = if (isStudy) {
                        MyTool.timeDescribe(span) + "后复习"
                    } else {
                        "休眠中"
                    }
                } else {
                    isCoolDown = false
                    // A lastRightOrWrong of -3 or lower takes precedence over the due-time labels.
                    if (curWord.lastRightOrWrong <= -3) {
                        wordStateDescribe = "易错"
                    } else {
                        val span = curWord.forgetTime.setEmptyToZero() - currentTimeMillis
                        // A negative span means forgetTime has already passed, so the word counts
                        // as being forgotten. Otherwise the label counts down to forgetTime.
                        wordStateDescribe = if (span < 0) {
                            "遗忘中"
                        } else {
                            MyTool.timeDescribe(span) + "后复习"
                        }
                    }
                    // These overrides run last. easy == 1 wins over everything, and familiarity of
                    // 800 or more shows the countdown even for a word with a long error streak.
                    if (curWord.easy == 1) {
                        wordStateDescribe = "直接学会"
                    } else if ((curWord.familiarity) >= 800) {
                        val span = curWord.forgetTime.setEmptyToZero() - currentTimeMillis
                        wordStateDescribe = MyTool.timeDescribe(span) + "后复习"
                    }
                }
            }
        }
        // The percentage treats 800 as full. Example: familiarity 600 gives 75%, and 800 gives
        // 100%.
        binding.tvLevel.text = wordStateDescribe
        val familiarity = curWord.familiarity
        // The bar's drawable comes from MyTool.colorForWordBg for this familiarity and easy flag,
        // and is set before the progress value changes.
        binding.progressWordFamiliarity.progressDrawable =
            MyTool.colorForWordBg(familiarity, curWord.easy)
        setProgressBarSmooth(familiarity, isAnimation)
        binding.tvPercentage.text =
            "${((familiarity / 800f) * 100).roundToInt()}%"

    }

    /**
     * 丝滑的更新进度条
     *
     * @param progress
     * @param isAnimation
     */
    private fun setProgressBarSmooth(progress: Int, isAnimation: Boolean = true) {
        if (progress == dummyProgress) {
            return
        }

        if (!isAnimation) {
            dummyProgress = progress
            mBinding.progressWordFamiliarity.progress = dummyProgress
        } else {
            if (progressAnim != null && progressAnim!!.isRunning) {
                progressAnim?.cancel()
            }
            val animator = ValueAnimator.ofInt(dummyProgress, progress)
            animator.duration = 500 // 动画持续时间，单位毫秒
            animator.addUpdateListener { animatorUpdate: ValueAnimator ->
                // 更新假进度
                dummyProgress = animatorUpdate.animatedValue as Int
                mBinding.progressWordFamiliarity.progress = dummyProgress
            }
            if (dummyProgress >= 100) {
                progressAnim?.cancel()
            }

            progressAnim = animator
            progressAnim?.start()
        }
    }


    /**
     * Consumes every touch that reaches the activity. Only ACTION_UP does anything: it ends the
     * current drag through onTouchEventUp.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            LogUtils.e("onTouchEvent ==> ACTION_UP")
            onTouchEventUp()
        }
        return true
    }


    /**
     * Finishes a drag. For an upward drag it decides "don't know", fades the panel and animates
     * the pager back to 0 in 200 ms, posting status "0" on arrival when the word was marked and
     * not cooling down. For any other gesture, a downward drag beyond the search threshold opens
     * search. The drag state is then cleared.
     */
    private fun onTouchEventUp() {
        val binding = mBinding
        if (isUpScroll) {
            if (!isNotKnow) {
                val usedTime = System.currentTimeMillis() - onDownStartTime
                // 上滑距离足够或速度足够快时标记为不认识
                if (((distance >= SWIPE_THRESHOLD) || (distance / 1.2 / usedTime) > 1.65) && !isNotKnow) {
                    LiveEventBus.get<Boolean>("EVENT_BUS_WORD_STRIKE").post(true)
                    isNotKnow = true
                    isWordStrikeFalse = false
                    // The pager is set to the full threshold offset, so the return animation
                    // starts from the same place as a long drag.
                    binding.viewPager.scrollY = SWIPE_THRESHOLD.toInt()
                }
            }
            // The panel fades to transparent over 200 ms. What happens after the fade is left to
            // onTouchEventUpListener.
            binding.clNotKnow.animate().alpha(0f).setDuration(200)
                .setListener(onTouchEventUpListener(binding))
            //恢复控件位置

            val animator: ValueAnimator =
                ValueAnimator.ofInt(binding.viewPager.scrollY, 0) // 0 是目标值
            animator.duration = 200 // 动画持续时间，单位毫秒
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener {
                val newTranslation = it.animatedValue as Int
                binding.viewPager.scrollY = newTranslation
                // Only the final frame, at exactly 0, re-enables paging and sends the status.
                // Intermediate frames just move the pager.
                if (newTranslation == 0) {
                    binding.viewPager.isUserInputEnabled = true
                    if (!isCoolDown) {
                        if (isNotKnow) {
                            LiveEventBus.get<String>("EVENT_BUS_REFRESH_WORD_STATUS").post("0")
                            isNotKnow = false
                        }
                    }
                }
            }
            animator.start()
        } else {
            // Here distance holds the downward drag recorded in onScroll. A tap with no drag keeps
            // it at 0, so search is not opened.
            if (distance > SEARCH_SWIPE_THRESHOLD) {
                currentWord?.let {
                    SearchWordNewActivity.startActivity(this, it.word)
                }
            }
            binding.viewPager.isUserInputEnabled = true
        }
        isUpScroll = false
        isDownScroll = false
        distance = 0f
    }

    /**
     * Main gesture handler. changeStudyMode attaches it to viewGestureDetector when studyMethod is
     * 2 or less.
     */
    val listener: OnResultListener = OnResultListener()

    private val listener2: OnResultListener2 = OnResultListener2()

    /**
     * After delayTime, resets the word-transition and tap flags and closes the explanation page.
     * It tells both fragments to advance, restarts the seconds counter, redraws the top bar for
     * curWord without animation (isStudy false), hides the tips, sends a synthetic touch to the
     * gesture view, and posts the voice event.
     */
    fun finishCurView(curWord: Word) {
        val binding = mBinding
        binding.clBottomTips.postDelayed({
            binding.viewPager.isUserInputEnabled = true
            isDoubleTap = false
            isViewPagerScroll = false
            isWordTransition = false
            dismissExplainPage()
            LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_STUDY_FRAGMENT_NEXT_WORD").post(true)
            LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_EXAMPLE_FRAGMENT_NEXT_WORD").post(true)
            startTimer()
            initTopView(curWord, false, false)
            binding.clBottomTips.gone()
            simulateActionMove(binding.viewGestureDetector)
            LiveEventBus.get<Boolean>("EVENT_BUS_WORD_VOICE").post(true)
        }, delayTime)
    }

    /**
     * Loads the next word for the current mode with type 1, so refreshData is used instead of
     * rewiring the buttons. Single mode has no next word: it refreshes home and closes after
     * delayTime.
     */
    internal fun goNextWord() {
        when (params.mode) {
            "single" -> {
                LiveEventBus.get<String>("EVENT_BUS_REFRESH_HOME").post(params.mode)
                mBinding.clBottomTips.postDelayed({
                    mBinding.clBottomTips.gone()
                    finish()
                }, delayTime)
            }

            "forget" -> {
                nextForgetWord(1)
            }

            "randomWord" -> {
                nextRandomWord(1)
            }

            "forgetAll" -> {
                nextAllForgetWord(1)
            }

            "newWord" -> {
                studyNewWordInit(1)
            }
        }
    }

    // 手势监听器
    inner class OnResultListener : CustomFrameLayout.GestureListener {
        override fun onDown(event: MotionEvent): Boolean {
            LogUtils.e("viewGestureDetector手势监听 ==>onDown")
            // During cooldown the start time is left unchanged. Only the upward path reads it, and
            // cooldown blocks that path.
            if (!isCoolDown) {
                onDownStartTime = System.currentTimeMillis()
            }
            // While the result tips are showing, the pager stops taking swipes from this touch.
            if (mBinding.clBottomTips.visibility == View.VISIBLE) {
                mBinding.viewPager.isUserInputEnabled = false
            }
            return true
        }

        override fun onSingleTapUp(event: MotionEvent): Boolean {
            LogUtils.e("viewGestureDetector手势监听 ==>onSingleTapUp")
            // A single tap clears the double-tap mark, so a later long press works again, and
            // closes any open explanation page.
            isDoubleTap = false
            dismissExplainPage()
            return true
        }

        /**
         * distanceX and distanceY are the deltas of the last step, previous position minus
         * current. A positive distanceY therefore means the finger moved up. Steps that are mainly
         * horizontal return false, so the pager can handle page swipes.
         */
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            if (abs(distanceX) > abs(distanceY)) {
                return false
            }
            if (isViewPagerScroll) {
                return true
            }
            if (isShowExplainPage) {
                return true
            }

            // An upward step outside cooldown starts or continues the "don't know" drag. The first
            // such step posts the scroll event for the visible page.
            if (distanceY > 0f && !isCoolDown) {
                //避免重复调用这个方法
                if (!isUpScroll) {
                    isUpScroll = true
                    if (mBinding.viewPager.currentItem == 0) {
                        LiveEventBus.get<Boolean>("EVENT_BUS_IS_UP_SCROLL_0").post(isUpScroll)
                    } else {
                        LiveEventBus.get<Boolean>("EVENT_BUS_IS_UP_SCROLL_1").post(isUpScroll)
                    }
                }
                if (e2.action == MotionEvent.ACTION_MOVE) {
                    // distance is the total lift since the touch started. Example: start y 1200
                    // and current y 900 gives 300.
                    distance = -(e2.y - e1!!.y)
                    if (distance > 0) {
                        val binding = mBinding
                        binding.viewPager.isUserInputEnabled = false
                        if (binding.clNotKnow.visibility == View.GONE) {
                            binding.clNotKnow.alpha = 1f
                            binding.clNotKnow.visible()
                            binding.clWordTime.gone()
                        }
                        // The panel's progress is the drag as a share of the threshold, clamped to
                        // 0.2..1. Example: 300 / 400 gives 75; 50 / 400 would be 0.125, which is
                        // raised to 20.
                        val progress =
                            (distance / SWIPE_THRESHOLD).coerceIn(0.2f, 1f)
                        binding.progressNotKnow.setProgress((progress * 100).roundToInt())
                        // Below the threshold, strike false is posted once per crossing, and with
                        // studyMethod 1 the pager follows the finger.
                        if (distance < SWIPE_THRESHOLD) {
                            if (!isWordStrikeFalse) {
                                LiveEventBus.get<Boolean>("EVENT_BUS_WORD_STRIKE").post(false)
                                isWordStrikeFalse = true
                                isNotKnow = false
                            }
                            if (studyMethod == 1) {
                                binding.viewPager.scrollY = distance.toInt()
                            }
                        } else {
                            // At or past the threshold, strike true is posted once, and with
                            // studyMethod 1 the pager stops at the threshold offset.
                            if (!isNotKnow) {
                                LiveEventBus.get<Boolean>("EVENT_BUS_WORD_STRIKE").post(true)
                                isWordStrikeFalse = false
                                isNotKnow = true
                                if (studyMethod == 1) {
                                    binding.viewPager.scrollY =
                                        SWIPE_THRESHOLD.toInt()
                                }
                            }
                        }
                    }
                }
                return true
            } else {
                // A downward step inside an upward drag keeps updating distance in the same way.
                // Pulling back under the threshold posts strike false and clears isNotKnow, which
                // undoes the mark before release.
                if (isUpScroll) {
                    if (e2.action == MotionEvent.ACTION_MOVE) {
                        val binding = mBinding
                        distance = -(e2.y - e1!!.y)
                        if (distance > 0) {
                            binding.viewPager.isUserInputEnabled = false
                            val progress =
                                (distance / SWIPE_THRESHOLD).coerceIn(0.2f, 1f)
                            binding.progressNotKnow.setProgress((progress * 100).roundToInt())
                            if (distance < SWIPE_THRESHOLD) {
                                if (!isWordStrikeFalse) {
                                    LiveEventBus.get<Boolean>("EVENT_BUS_WORD_STRIKE").post(false)
                                    isWordStrikeFalse = true
                                    isNotKnow = false
                                }
                                if (studyMethod == 1) {
                                    binding.viewPager.scrollY = distance.toInt()
                                }
                            } else {
                                if (!isNotKnow) {
                                    LiveEventBus.get<Boolean>("EVENT_BUS_WORD_STRIKE").post(true)
                                    isNotKnow = true
                                    isWordStrikeFalse = false
                                    if (studyMethod == 1) {
                                        binding.viewPager.scrollY =
                                            SWIPE_THRESHOLD.toInt()
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // A drag that began downward only records the distance and blocks paging.
                    // onTouchEventUp then compares the distance with SEARCH_SWIPE_THRESHOLD.
                    if (!isDownScroll) {
                        isDownScroll = true
                        if (mBinding.viewPager.currentItem == 0) {
                            LiveEventBus.get<Boolean>("EVENT_BUS_IS_UP_SCROLL_0").post(true)
                        } else {
                            LiveEventBus.get<Boolean>("EVENT_BUS_IS_UP_SCROLL_1").post(true)
                        }
                    }
                    if (e2.action == MotionEvent.ACTION_MOVE) {
                        distance = (e2.y - e1!!.y)
                        mBinding.viewPager.isUserInputEnabled = false
                    }
                }
            }
            return true
        }

        /**
         * Marks a double tap, so a following long press is ignored. Outside cooldown, the
         * explanation page and word transitions, it posts status "1" for the word.
         */
        override fun onDoubleTap(e: MotionEvent): Boolean {
            LogUtils.e("viewGestureDetector手势监听 ==>onDoubleTap")
            isDoubleTap = true
            if (!isCoolDown && !isShowExplainPage && !isWordTransition) {
                if (mBinding.viewPager.currentItem == 0) {
                    LiveEventBus.get<Boolean>("EVENT_BUS_IS_UP_SCROLL_0").post(true)
                } else {
                    LiveEventBus.get<Boolean>("EVENT_BUS_IS_UP_SCROLL_1").post(true)
                }
                LiveEventBus.get<String>("EVENT_BUS_REFRESH_WORD_STATUS").post("1")
            }
            return true
        }

        /**
         * Opens the explanation page only on page 0 and only when no double tap, drag or
         * transition is in progress. Paging is locked while the page is open.
         */
        override fun onLongPress(event: MotionEvent) {
            LogUtils.e("viewGestureDetector手势监听 ==>onLongPress")
            if (isDoubleTap || isUpScroll || isDownScroll || isWordTransition) {
            } else {
                if (mBinding.viewPager.currentItem == 0) {
                    LiveEventBus.get<Boolean>("EVENT_BUS_IS_UP_SCROLL_0").post(true)
                    showExplainPage()
                    isLongPressTriggered = true
                    mBinding.viewPager.isUserInputEnabled = false
                }
            }
        }

        /**
         * On release, the explanation page closes and paging returns, unless a double tap or
         * transition is active. If a drag was under way, it is finished as a normal release.
         */
        override fun onLongPressUp(event: MotionEvent) {
            LogUtils.e("viewGestureDetector手势监听 ==>onLongPressUp")
            isLongPressTriggered = false
            if (!isDoubleTap && !isWordTransition) {
                dismissExplainPage()
                mBinding.viewPager.isUserInputEnabled = true
            }
            if (isUpScroll || isDownScroll) {
                onTouchEventUp()
            }
        }

        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            return true
        }

    }

    /**
     * Swaps the pager for the explanation page and fills it with the current word and its lookup
     * results. Over an image background it uses white text and swaps the mask for the blur view.
     * The pager is made invisible, not gone, so it keeps its layout space.
     */
    internal fun showExplainPage() {
        val binding = mBinding
        if (isBackgroundImagePath) {
            myTextColor = ColorUtils.getColor(R.color.colorWhite)
            binding.viewMask.gone()
            binding.blurView.visible()
        } else {
            myTextColor = ColorUtils.getColor(R.color.color_1b190f)
        }

        binding.explainPage.initData(
            isBackgroundImagePath,
            myTextColor,
            currentWord,
            correctAnswer,
            correctWordDict
        )
        binding.explainPage.visible()
        binding.viewPager.invisible()
        isShowExplainPage = true
    }

    /**
     * Does nothing unless the explanation page is visible. Otherwise it reverses showExplainPage,
     * including the mask and blur swap over image backgrounds.
     */
    private fun dismissExplainPage() {
        val binding = mBinding
        if (binding.explainPage.visibility == View.VISIBLE) {
            if (isBackgroundImagePath) {
                binding.viewMask.visible()
                binding.blurView.gone()
            }
            binding.explainPage.gone()
            binding.viewPager.visible()
            isShowExplainPage = false
        }
    }

    /**
     * Logs the seconds spent on this word before stopTimer zeroes them, then loads the next word.
     */
    fun nextWordPage() {
        UserDayLogUtils.addStudyLog2(keepTimeSecond)
        stopTimer()

        goNextWord()
    }


    override fun getDataBinding(): ActivityStudyBinding {
        return ActivityStudyBinding.inflate(layoutInflater)
    }

    /**
     * Subscribes to the bus channels for the activity's lifecycle. Answer events (right, wrong,
     * practice, learn) go to the view model together with keepTimeSecond and a callback from the
     * matching createObserveN helper. Other channels refresh the definition or wallpaper, switch
     * the study mode, or end a drag.
     */
    override fun createObserve() {
        super.createObserve()
        LiveEventBus.get<Word>("EVENT_BUS_REFRESH_STUDY_RIGHT").observe(this) {
            getMViewModel().rightForWord(it, keepTimeSecond, createObserve1Callback(this))
        }
        LiveEventBus.get<Boolean>("EVENT_BUS_LEARN_WORD").observe(this) {
            // The learn event works on the activity's own currentWord, not on a word carried by
            // the event.
            currentWord?.let { curWord ->
                getMViewModel().finishForWord(
                    curWord,
                    keepTimeSecond,
                    createObserve2Callback(curWord, this)
                )
            }
        }
        LiveEventBus.get<Word>("EVENT_BUS_REFRESH_STUDY_WRONG").observe(this) {
            getMViewModel().wrongForWord(it, keepTimeSecond, createObserve3Callback(this))
        }
        LiveEventBus.get<PracticeItem>("EVENT_BUS_REFRESH_STUDY_PRACTICE").observe(this) {
            it.curWord?.let { curWord ->
                getMViewModel().practiceForWord(
                    curWord,
                    keepTimeSecond,
                    createObserve4Callback(this, it)
                )
            }
        }
        // Only a true value deletes. The loading indicator is shown before the view model call
        // starts.
        LiveEventBus.get<Boolean>("EVENT_BUS_DELETE_WORD").observe(this) {
            if (it) {
                currentWord?.let { curWord ->
                    showLoading("删除中...")
                    getMViewModel().deleteWord(curWord, createObserve5Callback(this))
                }
            }
        }
        LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_WORD_DEFINITION").observe(this) {
            val binding = mBinding
            getMViewModel().getWordSync(currentWord!!.word, createObserve6Callback(this))
        }

        LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_WALLPAPER").observe(this) {
            // Type 1 makes setBackground also notify both fragments and rebuild the page dots.
            setBackground(1)
        }

        LiveEventBus.get<Boolean>("EVENT_BUS_STUDY_MODE_CHANGE").observe(this) {
            changeStudyMode()
        }
        // Lets other components end the current drag as if the finger had lifted here.
        LiveEventBus.get<Boolean>("EVENT_BUS_ACTION_UP").observe(this) {
            onTouchEventUp()
        }
    }

    /**
     * Reads the study method again, tells the study fragment, and detaches the gesture listener.
     * The main listener is attached again only for methods 1 and 2; any higher value leaves the
     * gesture view without one.
     */
    private fun changeStudyMode() {
        studyMethod = AppPreference.getInstance().studyMethod
        LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_STUDY_FRAGMENT_CHANGE_MODE").post(true)
        val binding = mBinding
        binding.viewGestureDetector.removeGestureListener()
        if (studyMethod <= 2) {
            binding.viewGestureDetector.setGestureListener(listener)
        }
    }

    /**
     * Asks the view model to apply the wallpaper to the content view and window background. The
     * callback stores whether it is an image and its path. With type 1 it also tells both
     * fragments and rebuilds the two dots with 5 dp margins, selecting the current page.
     */
    @SuppressLint("UseKtx")
    private fun setBackground(type: Int) {
        val contentView: ViewGroup? =
            window.decorView.findViewById<ViewGroup>(android.R.id.content)
        val backgroundView = window.decorView.background
        getMViewModel().setBackground(contentView!!, backgroundView!!, this, mBinding) { isImage, path ->
            isBackgroundImagePath = isImage
            backgroundImagePath = path
            if (type == 1) {
                LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_STUDY_FRAGMENT_BACKGROUND")
                    .post(isBackgroundImagePath)
                LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_EXAMPLE_FRAGMENT_BACKGROUND")
                    .post(isBackgroundImagePath)

                mBinding.dotsLayout.removeAllViews()
                // 创建指示器点
                dotUnselectedDrawable = if (isBackgroundImagePath) {
                    getResDrawable(R.drawable.dot_unselected_white)
                } else {
                    getResDrawable(R.drawable.dot_unselected)
                }
                dotSelectedDrawable = if (isBackgroundImagePath) {
                    getResDrawable(R.drawable.dot_selected_white)
                } else {
                    getResDrawable(R.drawable.dot_selected)
                }
                // 动态创建指示器点
                val dots = arrayOfNulls<ImageView>(2)
                for (i in dots.indices) {
                    dots[i] = ImageView(this)
                    dots[i]?.setImageDrawable(dotUnselectedDrawable)
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(dp2px(5f), 0, dp2px(5f), 0)
                    mBinding.dotsLayout.addView(dots[i], params)
                }
                // The dot for the page already showing is selected, so the indicator matches the
                // pager after the rebuild.
                selectDot(mBinding.viewPager.currentItem)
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
     * Logs whatever seconds the current word has accumulated before the activity goes away.
     */
    override fun onDestroy() {
        UserDayLogUtils.addStudyLog2(keepTimeSecond)
        super.onDestroy()
    }

    /**
     * Shows the green success bar with MyTool's encouragement text and the remaining count for the
     * mode from getSubTipsText.
     */
    fun showRightBottomView(word: Word) {
        val binding = mBinding
        binding.tvTips.setCompoundDrawablesWithIntrinsicBounds(
            getResDrawable(R.drawable.svg_ic_success_encourage),
            null,
            null,
            null
        )
        binding.tvTips.text = MyTool.getEncourageText(word)
        binding.tvTips.setTextColor(getResColor(R.color.color_58a700))
        binding.tvSubTips.text = getSubTipsText()
        binding.tvSubTips.setTextColor(getResColor(R.color.color_58a700))
        binding.clBottomTips.setBackgroundColor(getResColor(R.color.color_d6ffb8))
        binding.clBottomTips.visible()
    }

    /**
     * Shows the red "not known" bar, with the same remaining-count subtitle as the success bar.
     */
    fun showWrongBottomView() {
        val binding = mBinding
        binding.tvTips.setCompoundDrawablesWithIntrinsicBounds(
            getResDrawable(R.drawable.svg_ic_wrong_encourage_2),
            null,
            null,
            null
        )
        binding.tvTips.text = "不认识"
        binding.tvTips.setTextColor(getResColor(R.color.color_eb3031))
        binding.tvSubTips.text = getSubTipsText()
        binding.tvSubTips.setTextColor(getResColor(R.color.color_eb3031))
        binding.clBottomTips.setBackgroundColor(getResColor(R.color.color_ffdfe0))
        binding.clBottomTips.visible()
    }

    /**
     * Shows the amber practice bar with both texts supplied by the caller.
     */
    fun showPracticeBottomView(practiceEncourageText: String, practiceEncourageSubText: String) {
        val binding = mBinding
        binding.tvTips.setCompoundDrawablesWithIntrinsicBounds(
            getResDrawable(R.drawable.svg_ic_wrong_encourage),
            null,
            null,
            null
        )
        binding.tvTips.text = practiceEncourageText
        binding.tvTips.setTextColor(getResColor(R.color.color_cd7900))
        binding.tvSubTips.text = practiceEncourageSubText
        binding.tvSubTips.setTextColor(getResColor(R.color.color_cd7900))
        binding.clBottomTips.setBackgroundColor(getResColor(R.color.color_fff5d3))
        binding.clBottomTips.visible()
    }

    fun loadConfettiLottie() {
        mBinding.lottieConfetti.playAnimation()
    }

    fun loadStarLottie() {
        mBinding.lottieStar.playAnimation()
    }


    /**
     * Builds the remaining-work line for the mode. forget and forgetAll run their count queries
     * directly on the calling thread. randomWord reports the queue size after the current word was
     * removed. newWord shows needStudyWordCount minus studied words; example: 10 - 7 gives 3 left.
     */
    private fun getSubTipsText(): String {
        return when (params.mode) {
            "single" -> {
                ""
            }

            "forget" -> {
                //正常显示下一个忘记的单词
                val forgetWordCount = AppDatabase.getInstance().wordDao()
                    .findUserForgetWordCountSync2()
                if (forgetWordCount == 0) {
                    "恭喜您，已经复习完所有单词"
                } else {
                    "还剩${forgetWordCount}个词需要复习"
                }
            }

            "randomWord" -> {
                if (randomList != null && randomList!!.isNotEmpty()) {
                    "还剩" + randomList!!.size + "个词需要随机学习"
                } else {
                    "恭喜您，已经随机学习完所有单词"
                }
            }

            "forgetAll" -> {
                //正常显示下一个单词
                val forgetWordCount = AppDatabase.getInstance().wordDao().getAllForgetWordsCount2()
                if (forgetWordCount == 0) {
                    "恭喜您，已经复习完所有单词"
                } else {
                    "还剩${forgetWordCount}个词需要复习"
                }
            }

            "newWord" -> {
                //新词
                val num = needStudyWordCount - studiedWordList.size
                if (num == 0) {
                    "恭喜您，已经学完这组新词"
                } else {
                    "还剩${num}个新词需要学习"
                }
            }

            else -> {
                ""
            }
        }
    }

    // 指示器点的图片
    private var dotSelectedDrawable: Drawable? = getResDrawable(R.drawable.dot_selected)
    /**
     * Both dot drawables start as the plain variants. createDotsIndicator and setBackground switch
     * them to the white variants when the background is an image.
     */
    private var dotUnselectedDrawable = getResDrawable(R.drawable.dot_unselected)
    internal var fragments = arrayListOf<Fragment>()
    internal var studyFragment: StudyFragment? = null
    internal var movieLinesFragment: MovieLinesFragment? = null

    /**
     * Adds two dots with 3 dp margins, in the variant that matches the background, and selects the
     * first. It appends without clearing dotsLayout, unlike the rebuild in setBackground.
     */
    internal fun createDotsIndicator() {
        dotUnselectedDrawable = if (isBackgroundImagePath) {
            getResDrawable(R.drawable.dot_unselected_white)
        } else {
            getResDrawable(R.drawable.dot_unselected)
        }
        dotSelectedDrawable = if (isBackgroundImagePath) {
            getResDrawable(R.drawable.dot_selected_white)
        } else {
            getResDrawable(R.drawable.dot_selected)
        }
        val dots = arrayOfNulls<ImageView>(2)
        for (i in dots.indices) {
            dots[i] = ImageView(this)
            dots[i]?.setImageDrawable(dotUnselectedDrawable)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(dp2px(3f), 0, dp2px(3f), 0)
            mBinding.dotsLayout.addView(dots[i], params)
        }
        //将第一个小点标记为选中
        selectDot(0)
    }

    // 根据当前页选择点
    internal fun selectDot(position: Int) {
        // A position outside 0 until childCount leaves every dot unselected.
        val childCount = mBinding.dotsLayout.childCount
        for (i in 0 until childCount) {
            // The cast assumes every child of dotsLayout is an ImageView, which holds for the dots
            // built in this class.
            val imageView = mBinding.dotsLayout.getChildAt(i) as ImageView
            if (i == position) {
                // 替换为选中的点图片资源
                imageView.setImageDrawable(dotSelectedDrawable)
            } else {
                // 替换为未选中的点图片资源
                imageView.setImageDrawable(dotUnselectedDrawable)
            }
        }
    }

    /**
     * Dispatches a down, a 10 px rightward move and an up at the view's on-screen position,
     * recycling each event after dispatch. If it reaches OnResultListener.onScroll, the purely
     * horizontal step makes that method return false before any drag state changes.
     */
    private fun simulateActionMove(view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0].toFloat()
        val y = location[1].toFloat()

        // 模拟ACTION_DOWN
        var event = MotionEvent.obtain(
            System.currentTimeMillis(),
            System.currentTimeMillis(),
            MotionEvent.ACTION_DOWN,
            x,
            y,
            0
        )
        view.dispatchTouchEvent(event)
        event.recycle()

        // 模拟ACTION_MOVE
        event = MotionEvent.obtain(
            System.currentTimeMillis(),
            System.currentTimeMillis(),
            MotionEvent.ACTION_MOVE,
            x + 10f,
            y,
            0
        )
        view.dispatchTouchEvent(event)
        event.recycle()

        // 模拟ACTION_UP
        event = MotionEvent.obtain(
            System.currentTimeMillis(),
            System.currentTimeMillis(),
            MotionEvent.ACTION_UP,
            x + 10f,
            y,
            0
        )
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    /**
     * Reduced gesture handler. Taps, double taps and long presses are consumed with no effect.
     * Scroll steps that are not mainly horizontal and have a negative distanceX record the
     * vertical drag and lock the pager, for onTouchEventUp to judge against
     * SEARCH_SWIPE_THRESHOLD.
     */
    inner class OnResultListener2 : CustomFrameLayout.GestureListener {
        override fun onDown(event: MotionEvent): Boolean {
            return true
        }

        override fun onSingleTapUp(event: MotionEvent): Boolean {
            return true
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            if (abs(distanceX) > abs(distanceY)) {
                return false
            }
            if (isViewPagerScroll) {
                return true
            }

            // The first qualifying step posts the scroll event for the visible page once. Later
            // steps only update distance while the event is a move.
            if (distanceX < 0f) {
                if (!isDownScroll) {
                    isDownScroll = true
                    if (mBinding.viewPager.currentItem == 0) {
                        LiveEventBus.get<Boolean>("EVENT_BUS_IS_UP_SCROLL_0").post(true)
                    } else {
                        LiveEventBus.get<Boolean>("EVENT_BUS_IS_UP_SCROLL_1").post(true)
                    }
                }
                if (e2.action == MotionEvent.ACTION_MOVE) {
                    distance = (e2.y - e1!!.y)
                    mBinding.viewPager.isUserInputEnabled = false
                }
            }
            return true
        }

        override fun onDoubleTap(event: MotionEvent): Boolean {
            return true
        }

        override fun onLongPress(event: MotionEvent) {
        }

        override fun onLongPressUp(event: MotionEvent) {
        }

        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            return true
        }

    }


}
