/*
 * Runs one "say the paraphrasing" study card: it shows a word, its phonetic, its answer history
 * and hints, and lets the user answer by voice through a speech-recognition websocket. The word
 * data (curWord, correctAnswer, wordDict, mode) comes from the fragment arguments or from
 * EVENT_BUS_REFRESH_SAY_PARAPHRASING_NEXT_WORD, and initNextWord renders it. Touches go through
 * setEvent, which schedules mDelayedPressed to act on the view recorded in clickBtn. Turning the
 * mic on sets isRecording and starts a thread that streams PCM chunks to AsrClient while that flag
 * stays true. Recognized text collects in recognizerResult and is graded by voiceResult, which
 * posts EVENT_BUS_REFRESH_WORD_STATUS; the fragment observes that event and records the answer in
 * doAnswer.
 */
package com.jalvevio.dancikuai.blockword.ui.fragment.mode

import android.Manifest
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.drawable.VectorDrawable
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ThreadUtils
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
import com.jalvevio.dancikuai.blockword.http.AsrClient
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
import okio.ByteString.Companion.toByteString

class SayParaphrasingFragment2 : BaseVMBFragment<StudyChildViewModel, FragmentStudySayParaphrasingBinding>() {

    /**
     * The card's inputs: correct definition, current word and dictionary entry. They are set from
     * arguments in initView and replaced by the next-word event.
     */
    var correctAnswer: Vocabulary? = null
    var curWord: Word? = null   //当前单词
    var wordDict: WordDict? = null
    private var practiceNum: Int = 0
    /**
     * Chooses the cool-down rule in initNextWord. Only "forget" and "single" can put a word into
     * cool-down.
     */
    private var mode: String = ""
    private var phoneticTextColor: Int = ColorUtils.getColor(R.color.color_82847F)
    private var wordTextColor: Int = ColorUtils.getColor(R.color.color_3d3d3d)
    private var isBackgroundImagePath: Boolean = false
    /**
     * These three tinted icons are assigned only in setBackground. initView calls setBackground
     * before any observer can swap the mic icon, so they are initialized by the time they are
     * used.
     */
    private lateinit var svgHideWord: VectorDrawable
    private lateinit var svgMicOff: VectorDrawable
    private lateinit var svgMicOn: VectorDrawable
    /**
     * Mirrors isRecording. The isRecording observer keeps it in sync, and mDelayedPressed reads it
     * to decide whether the mic toggle starts or stops recording.
     */
    private var isMicOpen: Boolean = false
    /**
     * Whole minutes of cool-down left, rounded up. It is computed in initNextWord.
     */
    private var coolDownRemainder: Long = 0L
    private var isCoolDown: Boolean = false //是否处于冷却中
    /**
     * Read from preferences for each word. 0 selects the usphone entry and 1 selects the ukphone
     * entry; any other value leaves the phonetic blank.
     */
    private var voiceType: Int = 0 //语音
    /**
     * Auto-voice preference captured in initView and updated by EVENT_BUS_IS_AUTO_VOICE. onDestroy
     * writes it back only when openMicNum is above zero.
     */
    private var oldIsAutoVoice: Boolean = false
    private var openMicNum: Int = 0
    /**
     * Set from EVENT_BUS_IS_UP_SCROLL_0. While it is true, a finger release is forwarded as
     * EVENT_BUS_ACTION_UP instead of being treated as a tap.
     */
    private var isUpScroll: Boolean = false
    private var word: String = ""
    /**
     * Tap targets that setEvent stores in clickBtn and mDelayedPressed dispatches on.
     */
    private val HIDE_WORD = 2
    private val MIC_SWITCH = 3
    private val WORD_VOICE = 4
    private val PRACTICE_NUM = 5
    private val NO_TRANS = 6
    private val STUDY_METHOD = 7
    private val PHONETIC_TYPE = 8
    /**
     * Handler bound to the looper of the thread that constructs the fragment. It delays
     * mDelayedPressed by 200 ms.
     */
    private val handler = Handler()

    /**
     * Holds -1 until the first ACTION_DOWN. After that it holds the id of the last view pressed.
     */
    private var clickBtn = -1
    /**
     * Text gathered from recognition callbacks on the UI thread until voiceResult grades it and
     * clears it.
     */
    private val recognizerResult: StringBuffer = StringBuffer()
    /**
     * Shared with the recorder thread, which reads .value as its loop condition. The UI thread
     * writes it with value, and the recorder thread resets it with postValue after a failure.
     */
    private val isRecording: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Endpoint handed to each new AsrClient in setAudioData.
     */
    private var asr_ws_url = "wss://www.funasr.com:10096"
    /**
     * A new client is created for each recording session. The previous client is closed first.
     */
    private lateinit var asrClient: AsrClient
    private val AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT
    private var audioRecord: AudioRecord? = null
    /**
     * Guards audioRecord so stopRecording on the UI thread cannot release it in the middle of a
     * read on the recorder thread.
     */
    private val recordLock = Any()
    /**
     * At 16000 samples per second, mono, 16-bit PCM, one chunk of 1920 bytes is 960 samples, which
     * is 60 ms of audio. The same size is passed to AudioRecord as its buffer size.
     */
    private val SAMPLE_RATE = 16000
    private val CHANNEL = AudioFormat.CHANNEL_IN_MONO
    // 每次发送的音频数据大小
    private val SEND_SIZE = 1920
    private val mAdapter: WordHistoryAdapter by lazy { WordHistoryAdapter() }
    private val listener = OnResultListener()

    /**
     * Callbacks from SpeechRecognizerManager. They show candidate text in the voice panel, raise
     * toasts on errors, and hand the displayed text to voiceResult for grading.
     */
    inner class OnResultListener : SpeechRecognizerManager.OnResultsReady {
        override fun onStartListening() {
            // Setting isRecording to true also swaps the mic icon through the isRecording
            // observer.
            isRecording.value = true
            openMicNum++
        }

        override fun onResults(results: java.util.ArrayList<String>) {
            val binding = mBinding
            // An empty result list changes nothing. One result is shown as is. Several results are
            // shown one per line, capped at the first five; for example, seven results show the
            // first five, each followed by a newline.
            if (results.size > 0) {
                binding.clVoiceLayout.visible()
                if (binding.tvVoiceText.visibility == View.GONE) {
                    binding.tvVoiceText.visible()
                }
                if (results.size == 1) {
                    binding.clVoiceLayout.visible()
                    binding.tvVoiceText.text = results[0]
                } else {
                    val builder = StringBuilder()
                    (if (results.size > 5) results.subList(
                        0,
                        5
                    ) else results).forEach {
                        builder.append(it).append("\n")
                    }
                    binding.clVoiceLayout.visible()
                    binding.tvVoiceText.text = builder.toString()
                }
            }
        }

        override fun onError(error: Int) {
            MyToastUtils.showShort(getString(getPrompt(error)))
        }

        override fun onFinish() {
            // The text currently displayed is what gets graded. A multi-candidate display is
            // therefore graded as one newline-joined string.
            recognizerResult.append(mBinding.tvVoiceText.text.toString())
            voiceResult()
        }
    }

    /**
     * Maps three known codes to string resources. Any other code is passed to getString unchanged.
     */
    private fun getPrompt(errorCode: Int) = when (errorCode) {
        11202 -> R.string.error_no_network
        11203 -> R.string.error_service_unavailable
        11204 -> R.string.error_no_understand
        else -> errorCode
    }

    /**
     * Reads the arguments and sets up the history grid and the underlined "no definition" prompt.
     * It then applies the background, renders the word, and wires each tappable view to setEvent.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            curWord = bundle.getSerializable(EXTRA_WORD) as? Word
            correctAnswer = bundle.getSerializable(EXTRA_VOCABULARY) as? Vocabulary
            wordDict = bundle.getSerializable(EXTRA_WORD_DICT) as? WordDict
            mode = bundle.getString(EXTRA_MODE, "")
            isBackgroundImagePath = bundle.getBoolean(EXTRA_IS_BACKGROUND_IMAGE_PATH)
        }
        // Starting at false makes the isRecording observer show the mic-on icon and hide the mic
        // tips.
        isRecording.value = false
        val binding = mBinding
        // 18 history cells per row.
        binding.rvHistory.layoutManager = GridLayoutManager(requireActivity(), 18, GridLayoutManager.VERTICAL, false)
        binding.rvHistory.adapter = mAdapter

        oldIsAutoVoice = AppPreference.instance.isAutoVoice
        val ss = SpannableString("暂无释义，您可以点击添加自定义释义").apply {
            setSpan(UnderlineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvNoTrans.text = ss

        orientation = resources.configuration.orientation
        changeUI()
        // Must run before initNextWord and before any isRecording change, because it assigns the
        // lateinit icons.
        setBackground()
        initNextWord()

        // Each view gets an empty debounced click handler and a touch listener that returns false,
        // so the touch stream still reaches the view. The actual action is chosen later from
        // clickBtn in mDelayedPressed.
        binding.ivHideWord.onDebounceClick {  }
        binding.ivHideWord.setOnTouchListener { _, event ->
            setEvent(event, HIDE_WORD)
            false
        }

        binding.tvStudyMethod.onDebounceClick {  }
        binding.tvStudyMethod.setOnTouchListener { _, event ->
            setEvent(event, STUDY_METHOD)
            false
        }

        binding.tvPhonetic.onDebounceClick {  }
        binding.tvPhonetic.setOnTouchListener { _, event ->
            setEvent(event, PHONETIC_TYPE)
            false
        }


        binding.tvNoTrans.onDebounceClick {  }
        binding.tvNoTrans.setOnTouchListener { _, event ->
            setEvent(event, NO_TRANS)
            false
        }

        binding.ivMicSwitch.onDebounceClick {  }
        binding.ivMicSwitch.setOnTouchListener { _, event ->
            setEvent(event, MIC_SWITCH)
            false
        }

        binding.rootLayout.onDebounceClick {  }
        binding.rootLayout.setOnTouchListener { _, event ->
            setEvent(event, WORD_VOICE)
            false
        }

        // Releasing on the history grid posts EVENT_BUS_ACTION_UP immediately. It bypasses
        // setEvent and its delay.
        mBinding.rvHistory.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_UP) {
                LiveEventBus.get<Boolean>("EVENT_BUS_ACTION_UP").post(true)
            }
            false
        }
    }

    /**
     * 申请麦克风权限
     */
    private val requestList = arrayListOf(
        Manifest.permission.RECORD_AUDIO
    )


    @SuppressLint("MissingPermission")
    private fun startRecording() {
        // The AudioRecord is created and the thread started only after RECORD_AUDIO is granted.
        // Otherwise a toast is shown and isRecording, already set to true by the caller, is reset
        // to false.
        customPermissions(requestList) { allGranted, _, _ ->
            if (allGranted) {
                // Created on the UI thread inside the permission callback, before the recorder
                // thread starts reading from it.
                audioRecord = AudioRecord(
                    MediaRecorder.AudioSource.MIC,
                    SAMPLE_RATE,
                    CHANNEL,
                    AUDIO_FORMAT,
                    SEND_SIZE
                )
                //启动录音
                object : Thread() {
                    // Any exception that escapes setAudioData only ends this thread after printing
                    // its stack trace.
                    override fun run() {
                        super.run()
                        try {
                            setAudioData()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }.start()
            } else {
                isRecording.value = false
                MyToastUtils.showShort("请先申请权限")
            }
        }
    }

    /**
     * 停止录音
     */
    private fun stopRecording() {
        // Nulling audioRecord under the lock makes later reads on the recorder thread return null,
        // so nothing more is sent.
        synchronized(recordLock) {
            audioRecord?.stop()
            audioRecord?.release()
            audioRecord = null
        }
    }

    /**
     * Runs on the recorder thread. It replaces the ASR client, connects it, starts the microphone,
     * and streams chunks until isRecording turns false, then signals end of speech. On any
     * exception it stops the recorder and posts false so the UI returns to mic-off.
     */
    @Throws(java.lang.Exception::class)
    private fun setAudioData() {
        try {
            // 创建语音识别客户端
            if (::asrClient.isInitialized) {
                asrClient.close()
            }
            asrClient = AsrClient(asr_ws_url, object : AsrClient.Listener {
                override fun voiceResult(result: String) {
                    // Client results arrive off the main thread. Views and recognizerResult are
                    // only touched after hopping to the UI thread.
                    ThreadUtils.runOnUiThread {
                        if (result.isNotEmpty()) {
                            val binding = mBinding
                            binding.clVoiceLayout.visible()
                            if (binding.tvVoiceText.visibility == View.GONE) {
                                binding.tvVoiceText.visible()
                            }
                            binding.tvVoiceText.text = result
                            // Each non-empty server result is appended and graded at once.
                            // voiceResult decides whether the buffer is cleared immediately or
                            // after a delay.
                            recognizerResult.append(binding.tvVoiceText.text.toString())
                            voiceResult()
                        }
                    }
                }
            })
            // 开启socket连接
            asrClient.connect()
            // 开始录音
            audioRecord?.startRecording()
            // 读取录音数据
            val buffer = ByteArray(SEND_SIZE)
            // The toggle in mDelayedPressed sets the flag to false before calling stopRecording,
            // so the loop normally ends through this check. A null record in the meantime just
            // skips sending.
            while (isRecording.value == true) {
                val readSize = synchronized(recordLock) { audioRecord?.read(buffer, 0, buffer.size) }
                // 网络传输数据，发送给服务器
                if (readSize != null && readSize > 0) {
                    // Copies the chunk into an okio ByteString, the form AsrClient.sendByteString
                    // accepts.
                    val readBufferArray = buffer.toByteString()
                    asrClient.sendByteString(readBufferArray)
                }
            }
            // 录音结束，发送结束标志
            asrClient.sendIsSpeaking(false)

        } catch (e: Exception) {
            // Releases the microphone and restores the flag from this background thread with
            // postValue.
            e.printStackTrace()
            stopRecording()
            isRecording.postValue(false)
        }
    }

    /**
     * Grades the text with getVoiceWordResult. Codes 1 and 5 post "1" and code 4 posts "0" through
     * EVENT_BUS_REFRESH_WORD_STATUS, and the buffer is cleared at once. Codes 2, 3 and 0 show a
     * toast, and 800 ms later they clear the buffer and hide the voice panel without posting an
     * answer. For example, code 4 leads the observer to call doAnswer("0"), which appends "0" to
     * the history and posts EVENT_BUS_REFRESH_STUDY_WRONG.
     */
    private fun voiceResult() {
        when (mViewModel.getVoiceWordResult(curWord?.word, recognizerResult.toString())) {
            1 -> {
                asrClient.clearStr()
                LiveEventBus.get<String>("EVENT_BUS_REFRESH_WORD_STATUS").post("1")
                if (recognizerResult.isNotEmpty()) {
                    recognizerResult.delete(0, recognizerResult.length)
                }
            }
            2 -> {
                MyToastUtils.showShort("回答错误")
                asrClient.clearStr()
                val binding = mBinding
                binding.clVoiceLayout.postDelayed({
                    if (recognizerResult.isNotEmpty()) {
                        recognizerResult.delete(0, recognizerResult.length)
                    }
                    binding.tvVoiceText.text = ""
                    binding.clVoiceLayout.gone()
                }, 800)
            }
            3 -> {
                MyToastUtils.showShort("没有释义")
                asrClient.clearStr()
                val binding = mBinding
                binding.clVoiceLayout.postDelayed({
                    if (recognizerResult.isNotEmpty()) {
                        recognizerResult.delete(0, recognizerResult.length)
                    }
                    binding.tvVoiceText.text = ""
                    binding.clVoiceLayout.gone()
                }, 800)
            }
            4 -> {
                asrClient.clearStr()
                LiveEventBus.get<String>("EVENT_BUS_REFRESH_WORD_STATUS").post("0")
                if (recognizerResult.isNotEmpty()) {
                    recognizerResult.delete(0, recognizerResult.length)
                }
            }
            5 -> {
                asrClient.clearStr()
                LiveEventBus.get<String>("EVENT_BUS_REFRESH_WORD_STATUS").post("1")
                if (recognizerResult.isNotEmpty()) {
                    recognizerResult.delete(0, recognizerResult.length)
                }
            }
            0 -> {
                MyToastUtils.showShort("未识别到语音")
                asrClient.clearStr()
                val binding = mBinding
                binding.clVoiceLayout.postDelayed({
                    if (recognizerResult.isNotEmpty()) {
                        recognizerResult.delete(0, recognizerResult.length)
                    }
                    binding.tvVoiceText.text = ""
                    binding.clVoiceLayout.gone()
                }, 800)

            }
        }


    }

    private fun changeUI() {
        val binding = mBinding
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            DeviceUtils.isTablet()
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            DeviceUtils.isTablet()
        }
    }

    /**
     * Picks one of two palettes and re-fetches and re-tints the three icons each time. Both
     * branches end by applying the icons and text colors to the views.
     */
    private fun setBackground(){
        val binding = mBinding
        if (isBackgroundImagePath) {
            wordTextColor = ColorUtils.getColor(R.color.colorWhite)
            phoneticTextColor = ColorUtils.getColor(R.color.colorWhite)

            svgHideWord = R.drawable.svg_ic_eye_slash_black.getDrawable() as VectorDrawable
            svgHideWord.setColorFilter(-0x1, PorterDuff.Mode.SRC_IN)

            svgMicOff = R.drawable.svg_ic_mic_off.getDrawable() as VectorDrawable
            svgMicOff.setColorFilter(-0x1, PorterDuff.Mode.SRC_IN)

            svgMicOn = R.drawable.svg_ic_mic_on.getDrawable() as VectorDrawable
            svgMicOn.setColorFilter(-0x1, PorterDuff.Mode.SRC_IN)

            // A 10 px shadow keeps the word readable over a background image. The other branch
            // passes radius 0, which removes the shadow layer.
            binding.tvWord.setShadowLayer(
                10f,
                0f,
                0f,
                -0x1000000
            )
        } else {
            wordTextColor = ColorUtils.getColor(R.color.color_3d3d3d)
            phoneticTextColor = ColorUtils.getColor(R.color.color_82847F)

            svgHideWord = R.drawable.svg_ic_eye_slash_black.getDrawable() as VectorDrawable
            svgHideWord.setColorFilter(-0x1000000, PorterDuff.Mode.SRC_IN)

            svgMicOff = R.drawable.svg_ic_mic_off.getDrawable() as VectorDrawable
            svgMicOff.setColorFilter(-0x1000000, PorterDuff.Mode.SRC_IN)

            svgMicOn = R.drawable.svg_ic_mic_on.getDrawable() as VectorDrawable
            svgMicOn.setColorFilter(-0x1000000, PorterDuff.Mode.SRC_IN)

            binding.tvWord.setShadowLayer(
                0f,
                0f,
                0f,
                -0x1000000
            )
        }
        binding.ivHideWord.setImageDrawable(svgHideWord)
        binding.ivMicSwitch.setImageDrawable(svgMicOn)
        binding.tvWord.setTextColor(wordTextColor)
        binding.tvNoTrans.setTextColor(wordTextColor)
        binding.tvPhonetic.setTextColor(phoneticTextColor)
        binding.tvMicTips.setTextColor(wordTextColor)
    }

    /**
     * 初始化下一个单词
     */
    private fun initNextWord() {
        // With a null curWord only the root layout is made visible; the old content stays.
        val binding = mBinding
        curWord?.let { w ->
            word = w.word
            binding.tvWord.text = word
            binding.tvWord.showWordAnimator().start()

            isCoolDown = false
            voiceType = AppPreference.instance.voiceType
            // Cleared first, so a word without a matching phonetic shows nothing.
            binding.tvPhonetic.text = ""
            wordDict?.let { wd ->
                when (voiceType) {
                    0 -> {
                        if (!TextUtils.isEmpty(wd.usphone)) {
                            binding.tvPhonetic.text = "美" + String.format(
                                getString(R.string.text_format_phonetic), wd.usphone
                            )
                        }
                    }
                    1 -> {
                        if (!TextUtils.isEmpty(wd.ukphone)) {
                            binding.tvPhonetic.text = "英" + String.format(
                                getString(R.string.text_format_phonetic), wd.ukphone
                            )
                        }
                    }
                }
            }
            // Each history element becomes one grid cell. For example, the string history "101"
            // becomes the three cells "1", "0" and "1".
            if (w.history.isNotEmpty()) {
                mAdapter.submitList(w.history.toList().map { it.toString() })
            } else {
                mAdapter.submitList(null)
            }

            when (mode) {
                "normal" -> {
                }
                "newWord" -> {
                    isCoolDown = false
                }
                "forget", "single" -> {
                    // Cool-down applies only if the last quiz was under 10 minutes ago and
                    // forgetTime is still in the future, with both times passed through
                    // setEmptyToZero. For example, a quiz 3.5 minutes ago leaves 6.5 minutes,
                    // which ceil turns into 7.
                    val curTime = System.currentTimeMillis()
                    if ((curTime - w.lastQuizTime.setEmptyToZero() < 10 * 60 * 1000)
                        && w.forgetTime.setEmptyToZero() > curTime
                    ) {
                        isCoolDown = true
                        coolDownRemainder = ceil(
                            (10 * 60 * 1000 - (curTime - w.lastQuizTime.setEmptyToZero())) / 1000.0 / 60
                        )
                            .toLong()
                        binding.tvWordTips.text =
                            "该单词正处于记忆休眠状态，请" + coolDownRemainder + "分钟后再来学习"
                    } else {
                        isCoolDown = false
                    }
                }
            }
            // A word in cool-down shows its tip and hides the mic button and the mic tips, so
            // voice answering is unavailable.
            if (isCoolDown) {
                binding.tvWordTips.visible()
                binding.ivMicSwitch.gone()
                binding.tvMicTips.gone()
            } else {
                binding.tvWordTips.gone()
                binding.ivMicSwitch.visible()
            }
            // The "no definition" prompt is shown whenever the view model's isTrans returns true.
            if (mViewModel.isTrans(curWord, correctAnswer, wordDict)) {
                binding.tvNoTrans.visible()
            } else {
                binding.tvNoTrans.gone()
            }

            if (AppPreference.instance.isHideWord) {
                binding.tvWord.invisible()
                binding.ivHideWord.visible()
            } else {
                binding.tvWord.visible()
                binding.ivHideWord.gone()
            }
        }
        binding.rootLayout.visible()
    }



    /**
     * 回答
     */
    private fun doAnswer(type: String) {
        // Records one answer. It appends the type to the history and refreshes the grid. "1" posts
        // EVENT_BUS_REFRESH_STUDY_RIGHT and any other value posts EVENT_BUS_REFRESH_STUDY_WRONG.
        // The voice panel is cleared immediately.
        curWord?.let { word ->
            word.history += type
            if (word.history.isNotEmpty()) {
                mAdapter.submitList(word.history.toList().map { it.toString() })
            }
            if (type == "1"){
                LiveEventBus.get<Word>("EVENT_BUS_REFRESH_STUDY_RIGHT").post(word)
            }else{
                LiveEventBus.get<Word>("EVENT_BUS_REFRESH_STUDY_WRONG").post(word)
            }
            val binding = mBinding
            binding.clVoiceLayout.postDelayed({
                if (isMicOpen) {
                }
            }, 500)
            binding.tvVoiceText.text = ""
            binding.clVoiceLayout.gone()
        }

    }

    /**
     * All observers are bound to this fragment's lifecycle. LiveEventBus keys are global, so any
     * component posting one of these keys drives this fragment too.
     */
    override fun createObserve() {
        super.createObserve()
        LiveEventBus.get<Boolean>("EVENT_BUS_IS_UP_SCROLL_0").observe(this) {
            isUpScroll = it
        }
        // The only path to doAnswer. It is fed by voiceResult here and by any other poster of the
        // same key.
        LiveEventBus.get<String>("EVENT_BUS_REFRESH_WORD_STATUS").observe(this) {
            doAnswer(it)
        }
        LiveEventBus.get<Boolean>("EVENT_BUS_IS_HIDE_WORD").observe(this) { isHideWord ->
            val binding = mBinding
            if (isHideWord) {
                binding.tvWord.invisible()
                binding.ivHideWord.visible()
            } else {
                binding.tvWord.visible()
                binding.ivHideWord.gone()
            }
        }
        // Uses the word field, so the strike covers the whole current word from index 0 to
        // word.length.
        LiveEventBus.get<Boolean>("EVENT_BUS_WORD_STRIKE").observe(this) { isStrike ->
            val binding = mBinding
            if (isStrike) {
                val ss = SpannableString(word)
                ss.setSpan(StrikethroughSpan(), 0, word.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvWord.text = ss
            } else {
                binding.tvWord.text = word
            }
        }

        // Any change of the auto-voice setting raises openMicNum, which makes onDestroy restore
        // the remembered value.
        LiveEventBus.get<Boolean>("EVENT_BUS_IS_AUTO_VOICE").observe(this) {
            openMicNum++

            oldIsAutoVoice = it

        }
        LiveEventBus.get<Any>("EVENT_BUS_WORD_VOICE").observe(this) {
        }
        // Requires curWord to be non-null, because of the !!. A non-null reload replaces curWord
        // and recomputes the "no definition" prompt.
        LiveEventBus.get<Any>("EVENT_BUS_REFRESH_WORD_DEFINITION").observe(this) {
            val binding = mBinding
            mViewModel.getWordSync(curWord!!.word) {wordSync->
                wordSync?.let {
                    curWord =wordSync
                    if (mViewModel.isTrans(curWord, correctAnswer, wordDict)) {
                        binding.tvNoTrans.visible()
                    } else {
                        binding.tvNoTrans.gone()
                    }
                }
            }



        }
        // Swaps all four card inputs and re-renders. The background flag is left as it was.
        LiveEventBus.get<RefreshStudyData>("EVENT_BUS_REFRESH_SAY_PARAPHRASING_NEXT_WORD").observe(this) {refreshStudyData->
            curWord = refreshStudyData.curWord
            correctAnswer = refreshStudyData.vocabulary
            wordDict = refreshStudyData.wordDict
            mode = refreshStudyData.mode
            initNextWord()
        }
        LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_SAY_PARAPHRASING_BACKGROUND").observe(this) {
            isBackgroundImagePath = it
            setBackground()
        }
        // The single place that keeps isMicOpen, the mic icon and the mic tips in step with
        // isRecording.
        isRecording.observe(this) {
            val binding = mBinding
            if (it) {
                isMicOpen = true
                binding.ivMicSwitch.setImageDrawable(svgMicOff)
                binding.tvMicTips.visible()
            } else {
                isMicOpen = false
                binding.ivMicSwitch.setImageDrawable(svgMicOn)
                binding.tvMicTips.gone()
            }
        }
    }

    /**
     * 朗读单词
     */
    private fun wordVoice() {
        // Plays the word with the chosen voice. Voice types other than 0 and 1 play nothing.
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
     * Turns raw touches into delayed taps. ACTION_DOWN records the target and resets the scroll
     * flag. ACTION_UP either forwards the release as a scroll end or schedules mDelayedPressed in
     * 200 ms. For example, tapping the phonetic sets clickBtn to PHONETIC_TYPE and opens the
     * voice-type popup 200 ms later, unless EVENT_BUS_IS_UP_SCROLL_0 posts true first.
     */
    private fun setEvent(event: MotionEvent, id: Int) {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> handler.removeCallbacks(mDelayedPressed)
            MotionEvent.ACTION_DOWN -> {
                clickBtn = id
                handler.removeCallbacks(mDelayedPressed)
                // Resetting here stops a stale scroll flag from swallowing the next tap.
                isUpScroll = false
            }
            MotionEvent.ACTION_UP -> {
                if (isUpScroll) {
                    LiveEventBus.get<Boolean>("EVENT_BUS_ACTION_UP").post(true)
                } else {
                    handler.postDelayed(mDelayedPressed, 200)
                }
            }
            else -> {

            }
        }
    }

    /**
     * Runs on the handler 200 ms after a release. If a scroll began in that window it does
     * nothing.
     */
    private val mDelayedPressed = Runnable {
        if (!isUpScroll) {
            when (clickBtn) {
                HIDE_WORD -> {
                    val binding = mBinding
                    binding.ivHideWord.gone()
                    binding.tvWord.visible()
                }
                NO_TRANS -> {
                    EditWordDefinitionActivity.startActivity(
                        requireActivity(),
                        curWord!!.word,
                        correctAnswer?.translation
                    )
                }
                MIC_SWITCH -> {
                    //判断是否有VIP权限
                    if (AppPreference.instance.vipExpiredAt > System.currentTimeMillis()/1000){
                            if (isCoolDown) {
                                MyToastUtils.showShort("该单词正在休眠中，请稍后再试。")
                            } else if (isMicOpen) {
                                // The flag is set before stopRecording or startRecording, so the
                                // recorder loop sees the new state. If permission is denied,
                                // startRecording resets the flag to false.
                                isRecording.value = false
                                stopRecording()
                            } else {
                                isRecording.value = true
                                startRecording()
                            }
                    }else{
                        XPopup.Builder(requireActivity())
                            .hasNavigationBar(false)
                            .isLightStatusBar(!isBackgroundImagePath)
                            .asCustom(OpenVipPopup(requireActivity()))
                            .show()
                    }
                }
                WORD_VOICE -> {

                }
                STUDY_METHOD ->{
                    StudyModeActivity.startActivity(requireActivity())
                }
                PHONETIC_TYPE ->{
                    MyTool.showVoiceTypePopup(requireActivity(),mBinding.tvPhonetic,!isBackgroundImagePath,wordDict,curWord)
                }
            }
            // Clears the flag after handling a tap, so the next press starts unscrolled.
            isUpScroll = false
        }
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
    }


    /**
     * Inflates the view binding that the base class exposes as mBinding.
     */
    override fun getDataBinding(): FragmentStudySayParaphrasingBinding {
        return FragmentStudySayParaphrasingBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        orientation = newConfig.orientation
        changeUI()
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
     * Cancels a pending tap and restores the auto-voice preference. It then stops the record loop
     * by clearing the flag before releasing the microphone, closes any ASR client, and stops audio
     * playback.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(mDelayedPressed)
        if (openMicNum > 0){
            AppPreference.instance.isAutoVoice = oldIsAutoVoice
        }
        isRecording.value = false
        stopRecording()
        if (::asrClient.isInitialized) {
            asrClient.close()
        }
        AudioPlayerSingleton.stop()
    }


    companion object {
        const val EXTRA_WORD = "extra_word"
        const val EXTRA_MODE = "extra_mode"
        const val EXTRA_VOCABULARY = "extra_vocabulary"
        const val EXTRA_WORD_DICT = "extra_word_dict"
        const val EXTRA_IS_BACKGROUND_IMAGE_PATH = "extra_is_background_image_path"

        /**
         * Packs the card inputs under the EXTRA_ keys that initView reads back.
         */
        fun newInstance(
            curWord: Word?,
            correctAnswer: Vocabulary?,
            wordDict: WordDict?,
            mode: String,
            isBackgroundImagePath: Boolean
        ): SayParaphrasingFragment2 {
            val fragment = SayParaphrasingFragment2()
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
}
