/*
 * Runs a spelling drill over the words that the view model loads for a book type. For each word it
 * shows the meaning and phonetic, and the learner types the spelling on an on-screen KeyboardView.
 * The submit key grades the answer case-insensitively, moves the word's spell familiarity within
 * zero and a resource maximum, redraws the progress ring, and writes the word and a WordLog to the
 * database. A coroutine counts seconds, and both answer duration and per-word study time are
 * differences from saved baselines. Control runs from the list observer into setupWord, and from
 * next-word clicks, the confirm dialog or MyHandler's delayed message into showNextWord, which
 * picks an index and calls setupWord again.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.VibrateUtils
import com.hijamoya.keyboardview.Keyboard
import com.hijamoya.keyboardview.KeyboardView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.bean.Span
import com.jalvevio.dancikuai.blockword.database.Vocabulary
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.WordLog
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.database.db.VocabularyDatabase
import com.jalvevio.dancikuai.blockword.databinding.ActivityWordDictationBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.extend.setEmptyToZero
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.dialog.CommonDialog
import com.jalvevio.dancikuai.blockword.ui.vm.PlayerViewModel
import com.jalvevio.dancikuai.blockword.utils.AudioPlayerSingleton
import com.jalvevio.dancikuai.blockword.utils.CommonUtils
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils
import com.jalvevio.dancikuai.blockword.utils.MyTool
import com.jalvevio.dancikuai.blockword.utils.SpannableStringUtils
import com.jalvevio.dancikuai.blockword.utils.UserDayLogUtils
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import net.sqlcipher.database.SQLiteDatabaseCorruptException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class WordDictationActivity : BaseVMBActivity<PlayerViewModel, ActivityWordDictationBinding>() {

    /**
     * Book type read from the launching intent and passed to the view model's loadWords; it
     * defaults to 0 when the extra is absent.
     */
    private var bookType = 0
    /**
     * Tracks whether the letter keyboard currently shows capitals; only changeKey flips it.
     */
    private var isUppercase = false
    /**
     * Layouts are inflated on first use; changeKey mutates the letter layout in place, so its case
     * survives switches to the number or character layouts and back.
     */
    private val keyboardLetter by lazy { Keyboard(this, R.xml.keyboard_letter) }
    internal val keyboardNumber by lazy { Keyboard(this, R.xml.keyboard_number) }
    internal val keyboardCharacter by lazy { Keyboard(this, R.xml.keyboard_character) }
    /**
     * Seconds counted since the drill began, not reset when the word changes; onPause cancels the
     * counting job without clearing this value, so counting resumes from it.
     */
    internal var currentTimerSeconds: Long = 0
    private var job: Job? = null
    /**
     * Each call launches a fresh job and overwrites job; onResume calls it again only after
     * onPause has cancelled the previous one.
     */
    private fun startTimer() {
        // The timer counts seconds on the main thread and is cancelled with the lifecycle.
        // Per-word time is always a difference from a saved baseline, never the raw count.
        job = lifecycleScope.launch(Dispatchers.Main) {
            // 用协程实现的计时器
            while (isActive) {
                // 每1秒增加一次
                currentTimerSeconds++
                println("Current time: $currentTimerSeconds seconds")
                delay(1.toDuration(DurationUnit.SECONDS))
            }
        }
    }

    /**
     * Timer value when the current word was shown; subtracting it gives the answer duration, e.g.
     * timer 37 with a baseline of 30 gives 7 seconds.
     */
    internal var wordLogStartTimerSeconds: Long = 0
    /**
     * Timer value already credited to some word's studyTime by addWordStudyTimeLog.
     */
    private var wordStudyTimeLoggedSeconds: Long = 0
    /**
     * Counts consecutive words skipped for lacking a vocabulary entry, which bounds the setupWord
     * and showNextWord recursion.
     */
    private var skippedWordCount = 0
    private fun stopTimer() {
        currentTimerSeconds = 0
        job?.cancel()
    }

    /**
     * Set only by the observer; setupWord and showNextWord read it, so they must not run before
     * the first emission.
     */
    private lateinit var wordList: MutableList<Word>
    private var currentWordIndex = 0

    internal var currentWord: Word? = null
    internal var currentVocabulary: Vocabulary? = null
    /**
     * Created on first use; the delayed auto-advance message after a correct answer goes through
     * it.
     */
    internal val mHandler by lazy { MyHandler(this) }
    /**
     * True once the current word has been graded or revealed; a later submit still shows the
     * result but leaves familiarity and the logs alone. showNextWord clears it.
     */
    internal var theWordAnsweredAlready = false


    override fun createObserve() {
        super.createObserve()
        // Every emission restarts the drill at index 0; an empty list closes the activity with a
        // toast before any state is touched.
        mViewModel.mWordsList.observe(this) {
            wordList = it
            if (wordList.isEmpty()) {
                MyToastUtils.showShort("没有单词，无法使用听写模式")
                finish()
                return@observe
            }
            currentWord = wordList[0] // 默认展示第一个单词
            currentWordIndex = 0
            // setupWord may skip forward when this word has no vocabulary entry, so the word shown
            // can differ from index 0.
            setupWord(currentWord!!)
            setupAnswerLanguageType()
            setupIsShowPhonetic()
            // The baseline is taken before the timer starts, so the first answer's duration counts
            // from zero.
            wordLogStartTimerSeconds = currentTimerSeconds
            startTimer()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        bookType = intent.getIntExtra(EXTRA_BOOK_TYPE, 0)
        setStatusBar()
        mBinding.tvTitle.text = "拼写模式"
        mBinding.ivBack.onDebounceClick {
            finish()
        }
        mBinding.ivSetting.onDebounceClick {
            SettingWordDictationActivity.startActivity(this)
        }
        mBinding.tvDesc.movementMethod = ScrollingMovementMethod.getInstance()
        // 禁用系统软键盘
        mBinding.etAnswer.showSoftInputOnFocus = false
        mBinding.etAnswer.requestFocus()

        // 初始化 Keyboard 类型
        try {
            // A failure while attaching the keyboard is only logged, and the rest of the screen is
            // still set up.
            mBinding.keyboardView.keyboard = keyboardLetter
            mBinding.keyboardView.isEnabled = true
            mBinding.keyboardView.isPreviewEnabled = false
        } catch (e: Exception) {
            Log.e("keyboardexception", e.toString())
        }

        // 加载列表
        mViewModel.loadWords(bookType)

        // Tapping shows the vocabulary translation, replacing the placeholder that
        // setupAnswerLanguageType sets when meanings are shown on click.
        mBinding.tvDesc.onDebounceClick {
            mBinding.tvDesc.isSelected = true
            mBinding.tvDesc.text = currentVocabulary?.translation
        }

        mBinding.tvPhonetic.onDebounceClick {
            // Playback needs a network connection; offline, a toast is shown and nothing plays.
            if (NetworkUtils.isConnected()) {
                playVoice()
            } else {
                MyToastUtils.showShort(R.string.text_network_error_voice_not_available)
            }
        }

        // Re-runs setupWord on the same word, clearing the input and colors; it also credits
        // elapsed study time and resets the answer baseline, while theWordAnsweredAlready keeps
        // its value, so a graded word is not graded again.
        mBinding.btnRewrite.onDebounceClick {
            if (currentWord != null) {
                setupWord(currentWord!!)
            }
        }

        // Revealing marks the word answered, so a submit afterwards shows the result without
        // altering familiarity or writing a log.
        mBinding.btnAnswer.onDebounceClick {
            mBinding.btnAnswer.isEnabled = false
            mBinding.tvDesc.text = currentWord?.word
            mBinding.tvDesc.isEnabled = false
            mBinding.etAnswer.isEnabled = false
            mBinding.keyboardView.visibility = View.INVISIBLE
            theWordAnsweredAlready = true
        }

        mBinding.btnNextWord.onDebounceClick {
            // Input is disabled after a submit or reveal, so those cases, like an empty field,
            // advance at once; a typed but unsubmitted answer asks for confirmation first.
            if (!mBinding.etAnswer.isEnabled || TextUtils.isEmpty(
                    mBinding.etAnswer.text.toString().trim()
                )
            ) {
                // 已经提交过答案，或者输入框没有内容，可以立即跳过
                showNextWord()
            } else {
                // 跳过意味着单词拼写错误
                val tips =
                    "点击“下一词”按钮将跳过此单词的拼写测试，如果需要提交拼写结果，请点击小键盘右下角“提交”按钮！"
                CommonDialog(this, tips) { _, isConfirmed ->
                    if (isConfirmed) {
                        showNextWord()
                        mBinding.keyboardView.visibility = View.VISIBLE
                    }
                }.show()
            }
        }

        mBinding.keyboardView.setOnKeyboardActionListener(object :
            KeyboardView.OnKeyboardActionListener {

            override fun swipeDown() {}

            override fun swipeLeft() {}

            override fun swipeRight() {}

            override fun swipeUp() {}

            override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
                // Every key press vibrates briefly before it is handled.
                VibrateUtils.vibrate(30)
                val editable = mBinding.etAnswer.text
                // Edits happen at the cursor, so the left and right keys below change where the
                // next insert or delete lands.
                val selectionIndex = mBinding.etAnswer.selectionStart

                when (primaryCode) {
                    Keyboard.KEYCODE_DELETE -> { // 退格
                        if (editable.isNotEmpty()) {
                            if (selectionIndex > 0) {
                                // Removes the character just before the cursor; with the cursor at
                                // position 0 nothing is deleted.
                                editable.delete(selectionIndex - 1, selectionIndex)
                            }
                        }
                    }

                    Keyboard.KEYCODE_DONE -> {
                        val trimmedInput = mBinding.etAnswer.text.toString().trim()
                        // Both sides are lowercased before the comparison, so grading ignores
                        // case, e.g. "Apple" matches "apple".
                        val userInput = trimmedInput.lowercase(Locale.getDefault())
                        if (TextUtils.isEmpty(userInput)) {
                            MyToastUtils.showShort("请输入单词")
                            return
                        }
                        // The local copy shadows the nullable field, so the grading below works on
                        // one non-null word.
                        val currentWord = currentWord ?: return
                        // Hiding the keyboard and disabling input ends editing for this word until
                        // setupWord resets them.
                        mBinding.keyboardView.visibility = View.INVISIBLE
                        mBinding.etAnswer.isEnabled = false
                        mBinding.tvDesc.text = currentWord.word
                        mBinding.tvDesc.isEnabled = false

                        if (userInput == currentWord.word.lowercase(Locale.getDefault())) {
                            // 正确
                            mBinding.etAnswer.setBackgroundResource(R.drawable.shape_bg_spell_correct)
                            mBinding.etAnswer.setTextColor(Color.WHITE)

                            var familiarity = 0
                            // 拼写正确的日志类型
                            val actionModel = 6
                            // The reward depends on the latest spell log. After a log of type 6 it
                            // is that log's gain plus 10%, e.g. 50 becomes 55, raised to at least
                            // quiz_spell_correct_increase. After a log of any other type it stays
                            // 0 before the time bonus. With no log it is
                            // quiz_spell_correct_increase.
                            val lastWordLog =
                                AppDatabase.getInstance().wordLogDao()
                                    .getWordSpellLog(currentWord.id)
                            if (lastWordLog != null) {
                                if (lastWordLog.type == 6) {
                                    familiarity =
                                        (lastWordLog.addFamiliarity * 1.1).toInt()
                                    if (familiarity < resources.getInteger(R.integer.quiz_spell_correct_increase)) {
                                        familiarity =
                                            resources.getInteger(R.integer.quiz_spell_correct_increase)
                                    }
                                }
                            } else {
                                familiarity =
                                    resources.getInteger(R.integer.quiz_spell_correct_increase)
                            }

                            val finalTimerSeconds = currentTimerSeconds - wordLogStartTimerSeconds

                            // A fast answer earns 12 minus the seconds taken, e.g. 3 seconds adds
                            // 9 and 9 seconds adds 3; at 10 seconds or more nothing is added.
                            if (finalTimerSeconds < 10) {
                                // 用时少于10秒时，额外奖励熟悉度
                                val minus = 12 - finalTimerSeconds.toInt()
                                familiarity += minus
                            }

                            // 1秒后自动跳转下一个单词
                            if (AppPreference.getInstance().isAutoNextWordAfterSpell) {
                                // MyHandler receives the delayed message and calls showNextWord;
                                // setupWord removes any message still pending, so it cannot skip a
                                // word shown in the meantime.
                                mHandler.sendEmptyMessageDelayed(MSG_WHAT_NEXT_WORD, 1000)
                            }
                            mBinding.btnAnswer.isEnabled = false
                            // 答对了，也需要增加熟悉度，且不能重复计算熟悉度，以及重复添加记录
                            if (!theWordAnsweredAlready) {
                                // Clamping keeps the stored value within 0..max and cuts
                                // familiarity down to the change actually applied, so the log
                                // records the real delta; e.g. with 790 stored, a reward of 20 and
                                // a maximum of 800, familiarity becomes 10 and the stored value
                                // 800.
                                var newFamiliarity =
                                    currentWord.spellFamiliarity + familiarity
                                val maxFamiliarity =
                                    resources.getInteger(R.integer.max_familiarity)
                                // 避免 familiarity 为负数
                                if (newFamiliarity < 0) {
                                    familiarity -= newFamiliarity
                                    newFamiliarity = 0
                                } // 避免超出满熟悉度
                                else if (newFamiliarity > maxFamiliarity) {
                                    familiarity -=
                                        (newFamiliarity - resources.getInteger(R.integer.max_familiarity))
                                    newFamiliarity = maxFamiliarity
                                }
                                // The ring shows the new value over 800, e.g. 400 draws 0.5.
                                val floatProgress = newFamiliarity / 800f

                                val wordColor = MyTool.colorForWord(
                                    "#57E699",
                                    newFamiliarity,
                                    currentWord.easy
                                )
                                // The track uses the word color's RGB at alpha 78 out of 255.
                                val bgcolor = Color.argb(
                                    78, Color.red(wordColor), Color.green(wordColor), Color.blue(
                                        wordColor
                                    )
                                )

                                mBinding.btnWordProgress.setProgressPaintColor(wordColor)
                                mBinding.btnWordProgress.setBackgroundPaintColor(bgcolor)

                                mBinding.btnWordProgress.setProgress(
                                    0f,
                                    floatProgress,
                                    false
                                )
                                currentWord.spellFamiliarity = newFamiliarity
                                currentWord.updateTime = System.currentTimeMillis()
                                // The word row is written synchronously before the log insert
                                // below.
                                AppDatabase.getInstance().wordDao().updateWordSync(currentWord)

                                // 添加用户学习日志
                                val duration =
                                    currentTimerSeconds - wordLogStartTimerSeconds
                                // Correct spellings are logged as type 6 with an empty input
                                // string; the familiarity field holds the clamped delta.
                                val wordLog = WordLog(
                                    currentWord.word, currentWord.id, actionModel, duration,
                                    familiarity, newFamiliarity, ""
                                )
                                // An exception from the log insert is swallowed, so the
                                // familiarity update above stands and the day log below still
                                // runs.
                                try {
                                    AppDatabase.getInstance().wordLogDao().addLog(wordLog)
                                } catch (e: Throwable) {

                                }
                                // One study action is counted for the day, only on the first
                                // grading of the word.
                                UserDayLogUtils.addStudyLog()
                            }
                            theWordAnsweredAlready = true
                        } else {
                            // 错误
                            mBinding.etAnswer.setBackgroundResource(R.drawable.shape_bg_spell_wrong)
                            mBinding.etAnswer.setTextColor(Color.GREEN)
                            // 判断正确单词，与用户输入的单词的差异，便于用户更加清楚区分
                            val wrongSpanList = ArrayList<Span>()

                            // When the input is no longer than the word, each typed character is
                            // compared with the word's character at the same index, e.g. "aple"
                            // against "apple" marks "l" at 2 and "e" at 3.
                            if (trimmedInput.length <= currentWord.word.lowercase(Locale.getDefault()).length) {
                                var wordIndex = 0
                                for (c in trimmedInput) {
                                    if (currentWord.word.lowercase(Locale.getDefault())[wordIndex++] != c.lowercaseChar()
                                    ) {
                                        // 不相同，添加到差异中
                                        wrongSpanList.add(Span(c.toString(), wordIndex - 1))
                                    } // 相同，跳过，不添加
                                }
                            } else {
                                // When the input is longer, the comparison runs over the word's
                                // length and the extra tail becomes one span, e.g. "apples"
                                // against "apple" marks only "s" at 5.
                                var wordIndex = 0
                                for (c in currentWord.word.lowercase(Locale.getDefault())) {
                                    if (trimmedInput[wordIndex++].lowercaseChar() != c) {
                                        // 不相同，添加到差异中
                                        wrongSpanList.add(Span(trimmedInput[wordIndex - 1].toString(), wordIndex - 1))
                                    } // 相同，跳过，不添加
                                }
                                val length = currentWord.word.lowercase(Locale.getDefault()).length
                                wrongSpanList.add(Span(trimmedInput.substring(length), length))
                            }
                            // The typed text keeps its original case; only the spans found above
                            // are colored.
                            mBinding.etAnswer.setText(
                                SpannableStringUtils.getWordSpellSpanString(
                                    this@WordDictationActivity,
                                    R.color.colorRed,
                                    trimmedInput,
                                    wrongSpanList
                                )
                            )
                            mBinding.btnAnswer.isEnabled = false
                            // 错误了，也需要减少熟悉度，且不能重复计算熟悉度，以及重复添加记录
                            // 拼写错误的日志类型
                            val actionModel = 7
                            if (!theWordAnsweredAlready) {
                                // A wrong answer subtracts quiz_wrong_decrease, and clamping at
                                // zero shrinks the delta, e.g. 20 stored with a decrease of 30
                                // gives -10, so the logged delta becomes -20 and the stored value
                                // 0.
                                var familiarity = -resources.getInteger(R.integer.quiz_wrong_decrease)
                                var newFamiliarity =
                                    currentWord.spellFamiliarity + familiarity
                                val maxFamiliarity =
                                    resources.getInteger(R.integer.max_familiarity)
                                // 避免 familiarity 为负数
                                if (newFamiliarity < 0) {
                                    familiarity -= newFamiliarity
                                    newFamiliarity = 0
                                } // 避免超出满熟悉度
                                else if (newFamiliarity > maxFamiliarity) {
                                    familiarity -=
                                        (newFamiliarity - resources.getInteger(R.integer.max_familiarity))
                                    newFamiliarity = maxFamiliarity
                                }
                                val floatProgress = newFamiliarity / 800f

                                val wordColor = MyTool.colorForWord(
                                    "#57E699",
                                    newFamiliarity,
                                    currentWord.easy
                                )
                                val bgcolor = Color.argb(
                                    78, Color.red(wordColor), Color.green(wordColor), Color.blue(
                                        wordColor
                                    )
                                )

                                mBinding.btnWordProgress.setProgressPaintColor(wordColor)
                                mBinding.btnWordProgress.setBackgroundPaintColor(bgcolor)

                                mBinding.btnWordProgress.setProgress(
                                    0f,
                                    floatProgress,
                                    false
                                )
                                currentWord.spellFamiliarity = newFamiliarity
                                currentWord.updateTime = System.currentTimeMillis()
                                AppDatabase.getInstance().wordDao().updateWordSync(currentWord)

                                // 添加用户学习日志
                                val duration =
                                    currentTimerSeconds - wordLogStartTimerSeconds
                                // Wrong spellings are logged as type 7 together with the
                                // lowercased input.
                                val wordLog = WordLog(
                                    currentWord.word, currentWord.id, actionModel, duration,
                                    familiarity, newFamiliarity, userInput
                                )
                                try {
                                    AppDatabase.getInstance().wordLogDao().addLog(wordLog)
                                } catch (e: Throwable) {

                                }
                                UserDayLogUtils.addStudyLog()
                            }
                            theWordAnsweredAlready = true
                        }
                    }

                    Keyboard.KEYCODE_SHIFT -> {
                        // 大小写切换
                        changeKey()
                        mBinding.keyboardView.keyboard = keyboardLetter
                    }

                    123456 -> // 切换到数字键盘
                        mBinding.keyboardView.keyboard = keyboardNumber

                    456456 ->  // 切换到字母键盘
                        mBinding.keyboardView.keyboard = keyboardLetter

                    789789 -> // 切换到字符键盘
                        mBinding.keyboardView.keyboard = keyboardCharacter

                    57419 -> { // 方向向左
                        // Cursor moves stop at the start and at the end of the text.
                        if (selectionIndex > 0) {
                            mBinding.etAnswer.setSelection(selectionIndex - 1)
                        }
                    }

                    57421 -> { // 方向向右
                        if (selectionIndex < mBinding.etAnswer.length()) {
                            mBinding.etAnswer.setSelection(selectionIndex + 1)
                        }
                    }

                    else -> {
                        // 其他状态： 直接添加到输入框
                        editable.insert(selectionIndex, primaryCode.toChar().toString())
                    }
                }
            }

            override fun onPress(primaryCode: Int) {}
            override fun onRelease(primaryCode: Int) {}
            override fun onText(text: CharSequence?) {}
        })
    }

    /**
     * Flips the letter layout's case in place. Letter labels are recased and each letter's code
     * moves by 32, the ASCII gap between cases, e.g. 'a' (97) becomes 'A' (65). The key with code
     * -1 gets the icon for the new case.
     */
    internal fun changeKey() {
        val keyList = keyboardLetter.keys
        if (isUppercase) {
            // 大写切换小写
            isUppercase = false
            for (key in keyList) {
                if (key.label != null
                    && CommonUtils.isLetter(key.label.toString())
                ) {
                    key.label =
                        key.label.toString().lowercase(Locale.getDefault())
                    key.codes[0] = key.codes[0] + 32
                }
                if (key.codes[0] == -1) {
                    // 切换小写
                    key.icon = getDrawable(R.drawable.ic_keyboard_lowercase)
                }
            }
        } else {
            // 小写切换大写
            isUppercase = true
            for (key in keyList) {
                if (key.label != null
                    && CommonUtils.isLetter(key.label.toString())
                ) {
                    key.label = key.label.toString().uppercase(Locale.getDefault())
                    key.codes[0] = key.codes[0] - 32
                }
                if (key.codes[0] == -1) {
                    // 切换大写
                    key.icon = getDrawable(R.drawable.ic_keyboard_uppercase)
                }
            }
        }
    }

    /**
     * Shows a word only if its space-stripped form has a vocabulary entry. Otherwise it advances
     * through showNextWord, which calls back here, until a word with an entry is found or
     * skippedWordCount reaches the list size.
     */
    private fun setupWord(word: Word) {
        if (wordList.size <= 1) {
            mBinding.btnNextWord.visibility = View.GONE
        }

        val vocabulary = try {
            VocabularyDatabase.getInstance().vocabularyDao()
                .getVocabularyByWordSync(word.word.replace(" ", ""))
        } catch (e: SQLiteDatabaseCorruptException) {
            MyToastUtils.showShort("单词数据异常")
            null
        }
        if (vocabulary == null) {
            // Once every word has been tried in a row without an entry, the counter resets and the
            // method returns with the screen unchanged.
            if (++skippedWordCount >= wordList.size) {
                skippedWordCount = 0
                return
            }
            showNextWord()
            return
        }
        skippedWordCount = 0
        // Cancels an auto-advance still pending from the previous answer.
        mHandler.removeMessages(MSG_WHAT_NEXT_WORD)
        // Elapsed time is credited to the outgoing word before currentWord is replaced; then the
        // answer baseline moves to now.
        addWordStudyTimeLog()
        wordLogStartTimerSeconds = currentTimerSeconds
        currentWord = word
        currentVocabulary = vocabulary
        setupAnswerLanguageType()
        setupIsShowPhonetic()
        // 展示进度环形
        val currentFamiliarity = word.spellFamiliarity
        val wordColor = MyTool.colorForWord(
            "#57E699",
            currentFamiliarity,
            currentWord!!.easy
        )
        val bgcolor = Color.argb(
            78,
            Color.red(wordColor),
            Color.green(wordColor),
            Color.blue(wordColor)
        )

        mBinding.btnWordProgress.setProgressPaintColor(wordColor)
        mBinding.btnWordProgress.setBackgroundPaintColor(bgcolor)

        // Uses the same ring scale as grading, e.g. familiarity 200 draws 0.25.
        val floatProgress = currentFamiliarity / 800f
        mBinding.btnWordProgress.setProgress(0f, floatProgress, false)

        // 重置作答按钮的状态
        mBinding.btnAnswer.isEnabled = true
        mBinding.keyboardView.visibility = View.VISIBLE
        mBinding.etAnswer.setBackgroundResource(R.drawable.shape_bg_player)
        mBinding.etAnswer.setTextColor(Color.BLACK)
        mBinding.etAnswer.setText("")
        mBinding.etAnswer.isEnabled = true
        mBinding.etAnswer.requestFocus()
        // 重置描述
        mBinding.tvDesc.isEnabled = true
        // 重置标签
        val wordLabel = CommonUtils.getVocabularyLabelWithSpan(currentVocabulary)
        mBinding.tvLabel.text = SpannableStringUtils.getSpanString(
            this, R.color.colorOrange, wordLabel[0], wordLabel[1]
        )
        // The position is shown 1-based, e.g. index 2 in a list of 10 formats 3 and 10.
        mBinding.tvPosition.text =
            String.format(
                getString(R.string.text_format_player_position),
                currentWordIndex + 1,
                wordList.size
            )
        // 自动发音
        setupIsAutoVoice()
        // 重新显示键盘
        mBinding.keyboardView.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Restarts counting only after onPause has cancelled the job; on the first resume job is
        // still null and the observer starts the timer instead.
        if (job?.isCancelled == true) {
            startTimer()
        }
    }

    override fun onPause() {
        super.onPause()
        // Study time up to now is credited before counting pauses.
        addWordStudyTimeLog()
        job?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending auto-advance so MyHandler does not act after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Adds the seconds since the last credit to the current word's studyTime, e.g. timer 40 with
     * 25 already credited adds 15 and marks 40 as credited. With no current word the seconds are
     * marked without being credited anywhere.
     */
    private fun addWordStudyTimeLog() {
        // 更新单词的学习时长
        val currentWord = currentWord
        if (currentWord != null) {
            val currentTimerSecondsTmp = currentTimerSeconds - wordStudyTimeLoggedSeconds
            if (currentTimerSecondsTmp > 0) {
                currentWord.studyTime =
                    setEmptyToZero(currentWord.studyTime) + currentTimerSecondsTmp
                AppDatabase.getInstance().wordDao().updateWordSync(currentWord)
            }
        }
        wordStudyTimeLoggedSeconds = currentTimerSeconds
    }

    /**
     * 设置自动播放
     */
    private fun setupIsAutoVoice() {
        if (AppPreference.getInstance().isAutoVoice) {
            playVoice()
        }
    }

    private fun playVoice() {
        val currentWord = currentWord
        if (currentWord != null) {
            val word = currentWord.word
            val voiceType = AppPreference.getInstance().voiceType
            // Only voice types 0 and 1 play; any other value stays silent.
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
     * 设置显示音标
     */
    private fun setupIsShowPhonetic() {
        // The vocabulary phonetic goes through the format string; an empty phonetic, or the
        // preference turned off, clears the text.
        if (AppPreference.getInstance().isShowPhonetic) {
            mBinding.tvPhonetic.text =
                if (!TextUtils.isEmpty(
                        currentVocabulary?.phonetic
                    )
                )
                    String.format(
                        getString(R.string.text_format_phonetic),
                        currentVocabulary?.phonetic
                    ) else ""
        } else {
            mBinding.tvPhonetic.text = ""
        }
    }

    /**
     * 设置答案语言
     */
    private fun setupAnswerLanguageType() {
        // When meanings show on click, a placeholder is shown and the tap handler fills in the
        // translation; otherwise the word's own definition is preferred over the vocabulary
        // translation.
        if (AppPreference.getInstance().isShowDescOnClick) {
            // 默认隐藏
            mBinding.tvDesc.isSelected = false
            mBinding.tvDesc.setText(R.string.text_show_meaning_on_click)
        } else {
            // 默认展示
            mBinding.tvDesc.isSelected = true
            val currentWord = currentWord
            if (!TextUtils.isEmpty(currentWord?.definition)) {
                mBinding.tvDesc.text = currentWord?.definition
            } else {
                mBinding.tvDesc.text = currentVocabulary?.translation
            }
        }
    }

    /**
     * Picks the next index by the player mode preference and shows it; with one word or fewer it
     * only hides the next button.
     */
    internal fun showNextWord() {
        if (wordList.size > 1) {
            mBinding.btnNextWord.visibility = View.VISIBLE

            when (AppPreference.getInstance().playerModeType) {
                0 -> {
                    // 顺序
                    if (++currentWordIndex >= wordList.size) {
                        currentWordIndex = 0
                    }
                }

                1 -> {
                    // 随机
                    val newIndex = wordList.indices.random()
                    // Draws again until the random index differs from the current one; this branch
                    // runs only with at least two words, so another index exists.
                    if (currentWordIndex == newIndex) {
                        showNextWord()
                        return
                    }
                    currentWordIndex = newIndex
                }
            }

            // The answered flag is cleared after setupWord returns; if setupWord skipped ahead,
            // the nested showNextWord call has already cleared it.
            setupWord(wordList[currentWordIndex])
            theWordAnsweredAlready = false
        } else {
            mBinding.btnNextWord.visibility = View.GONE
        }
    }

    /**
     * Runs on the main looper and holds the activity only through a weak reference, so a queued
     * delayed message does not keep a finished activity alive; once the activity is collected, the
     * message is dropped.
     */
    internal class MyHandler(activity: WordDictationActivity) : Handler(Looper.getMainLooper()) {

        private val reference: WeakReference<WordDictationActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val activity = reference.get() ?: return
            when (msg.what) {

                MSG_WHAT_NEXT_WORD -> activity.showNextWord()
            }
        }
    }

    override fun getDataBinding(): ActivityWordDictationBinding {
        return ActivityWordDictationBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * The what value shared by the delayed auto-advance sender and MyHandler.
         */
        const val MSG_WHAT_NEXT_WORD = 10088

        const val EXTRA_BOOK_TYPE = "extra_book_type"
        const val EXTRA_BOOK_ACTION_TYPE = "extra_book_action_type"
        const val EXTRA_CLICKED_WORD = "extra_clicked_word"

        /**
         * Launches the drill for a book type, which initView reads back from EXTRA_BOOK_TYPE.
         */
        @JvmStatic
        fun startActivity(
            context: Context,
            bookType: Int
        ) {
            val intent = Intent(context, WordDictationActivity::class.java)
            intent.putExtra(EXTRA_BOOK_TYPE, bookType)
            context.startActivity(intent)
        }
    }
}
