/*
 * Runs a spelling drill for one word passed in the launching Intent, typed on an in-app key grid
 * instead of the system keyboard. initView loads the word's stored vocabulary row and dictionary
 * JSON on an IO coroutine, then on the main thread shows the phonetic and a coloured translation
 * breakdown built by getSplitTransList and getVocabClassify. Each key press edits the answer field
 * and calls changeEtAnswer, which compares it letter by letter with the word, colours the text and
 * counts exact matches. changeKey rewrites the letter keyboard's labels and codes in place to
 * switch case.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.VibrateUtils
import com.hijamoya.keyboardview.Keyboard
import com.hijamoya.keyboardview.KeyboardView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.bean.WordDict
import com.jalvevio.dancikuai.blockword.database.Vocabulary
import com.jalvevio.dancikuai.blockword.database.db.VocabularyDatabase
import com.jalvevio.dancikuai.blockword.databinding.ActivityWordExerciseNewBinding
import com.jalvevio.dancikuai.blockword.ext.getColor as resColor
import com.jalvevio.dancikuai.blockword.ext.getDrawable as resDrawable
import com.jalvevio.dancikuai.blockword.ext.gone
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ext.setColorSpan
import com.jalvevio.dancikuai.blockword.ext.visible
import com.jalvevio.dancikuai.blockword.extend.setEmptyToBlank
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.vm.BookListViewModel
import com.jalvevio.dancikuai.blockword.utils.CommonUtils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WordExerciseNewActivity :
    BaseVMBActivity<BookListViewModel, ActivityWordExerciseNewBinding>() {

    companion object {
        const val EXTRA_WORD = "extra_word"

        /**
         * Puts the word in the Intent under EXTRA_WORD; initView closes the screen at once if that
         * extra is null or empty.
         */
        @JvmStatic
        fun startActivity(context: Context, word: String) {
            val intent = Intent(context, WordExerciseNewActivity::class.java)
            intent.putExtra(EXTRA_WORD, word)
            context.startActivity(intent)
        }
    }

    override fun getDataBinding(): ActivityWordExerciseNewBinding {
        return ActivityWordExerciseNewBinding.inflate(layoutInflater)
    }

    private var isUppercase = false
    /**
     * The three layouts are built on first use and then reused, so case changes made by changeKey
     * on the letter layout stay in effect after switching to numbers or symbols and back.
     */
    private val keyboardLetter: Keyboard by lazy { Keyboard(this, R.xml.keyboard_letter) }
    private val keyboardNumber: Keyboard by lazy { Keyboard(this, R.xml.keyboard_number) }
    private val keyboardCharacter: Keyboard by lazy { Keyboard(this, R.xml.keyboard_character) }

    private var vocabulary: Vocabulary? = null
    private var wordDict: WordDict? = null

    private val wordStr by lazy { intent.getStringExtra(EXTRA_WORD) }

    /**
     * Counts exact matches typed in this screen only; it starts at zero on each launch and is
     * shown in the counter text and posted on the event bus.
     */
    private var rightCount = 0

    /**
     * Filled by getSplitTransList; it stays null when the dictionary entry has no classification
     * list, and then no breakdown text is built.
     */
    private var splitTransList: List<String>? = null

    private var noTrans = false

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar()
        mBinding.title.tvTitle.text = "练习本"
        if (wordStr.isNullOrEmpty()) {
            finish()
            return
        }
        mBinding.title.ivBack.onDebounceClick {
            finish()
        }
        // Flips the stored eye preference, so the choice also applies on the next launch; when
        // open, the phonetic is shown and the hint shows the word itself.
        mBinding.ivIsEye.onDebounceClick {
            if (AppPreference.getInstance().isEyeOpen) {
                mBinding.ivIsEye.setImageResource(R.drawable.svg_ic_eye_slash)
                AppPreference.getInstance().isEyeOpen = false
                mBinding.tvPhonetic.gone()
                mBinding.etAnswer.hint = "默写单词"
            } else {
                mBinding.ivIsEye.setImageResource(R.drawable.svg_ic_eye)
                AppPreference.getInstance().isEyeOpen = true
                mBinding.tvPhonetic.visible()
                mBinding.etAnswer.hint = wordStr
            }
        }

        // Applies the saved preference once at start, mirroring the toggle branches above.
        if (AppPreference.getInstance().isEyeOpen) {
            mBinding.ivIsEye.setImageResource(R.drawable.svg_ic_eye)
            mBinding.tvPhonetic.visible()
            mBinding.etAnswer.hint = wordStr
        } else {
            mBinding.ivIsEye.setImageResource(R.drawable.svg_ic_eye_slash)
            mBinding.tvPhonetic.gone()
            mBinding.etAnswer.hint = "默写单词"
        }

        // Focus is kept so the cursor and selection work, but the system input method is
        // suppressed because the key grid below feeds every character.
        mBinding.etAnswer.showSoftInputOnFocus = false
        mBinding.etAnswer.requestFocus()
        //设置练习次数
        mBinding.tvExerciseNum.text = "练习${rightCount}次"

        // The database read and JSON parse run off the main thread; vocabulary and wordDict are
        // fields because getSplitTransList reads them afterwards on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            vocabulary = VocabularyDatabase.getInstance().vocabularyDao()
                .getVocabularyByWordSync(
                    wordStr!!.lowercase(Locale.getDefault()).replace(" ", "").setEmptyToBlank()
                )
            if (vocabulary == null) {
                wordDict = null
            } else {
                vocabulary?.let {
                    wordDict = if (!it.detail.isNullOrEmpty()) {
                        GsonUtils.fromJson(it.detail, WordDict::class.java)
                    } else null
                }
            }

            withContext(Dispatchers.Main) {
                // A local copy is taken so the compiler can smart-cast the mutable field to
                // non-null.
                val wordDict = wordDict
                if (wordDict != null) {
                    // 0：美式音标，1：英式音标
                    when (AppPreference.getInstance().voiceType) {
                        1 -> {
                            if (!TextUtils.isEmpty(wordDict.ukphone)) {
                                mBinding.tvPhonetic.text =
                                    String.format(
                                        getString(R.string.text_format_phonetic),
                                        wordDict.ukphone
                                    )
                            }
                        }
                        0 -> {
                            if (!TextUtils.isEmpty(wordDict.usphone)) {
                                mBinding.tvPhonetic.text =
                                    String.format(
                                        getString(R.string.text_format_phonetic),
                                        wordDict.usphone
                                    )
                            }
                        }
                    }
                }
                // Must run after wordDict is set above, since it reads the classification list
                // from it.
                getSplitTransList()
                if (!noTrans) {
                    val builder = SpannableStringBuilder()
                    splitTransList?.forEach {
                        // Pieces holding a proportion contain "%"; they are wrapped in parentheses
                        // and coloured orange, while other pieces keep the regular text colour.
                        if (it.contains("%")) {
                            builder.append(
                                SpannableString("($it)").apply {
                                    setColorSpan(
                                        ColorUtils.getColor(
                                            R.color.colorOrange
                                        )
                                    )
                                }
                            )
                        } else {
                            builder.append(
                                SpannableString("$it").apply {
                                    setColorSpan(
                                        ColorUtils.getColor(
                                            R.color.color_1b190f
                                        )
                                    )
                                }
                            )
                        }
                    }
                    // The breakdown is built here but stays hidden; changeEtAnswer shows it only
                    // when the answer equals the word.
                    mBinding.tvSplitTransList.text = builder
                }
            }
        }

        // Failures while attaching the keyboard are logged rather than thrown, leaving the screen
        // open without a working key grid.
        try {
            mBinding.keyboardView.setKeyboard(keyboardLetter)
            mBinding.keyboardView.setEnabled(true)
            mBinding.keyboardView.setPreviewEnabled(false)
        } catch (e: Exception) {
            LogUtils.e("keyboardexception", e.toString())
        }


        mBinding.keyboardView.setOnKeyboardActionListener(object : KeyboardView.OnKeyboardActionListener {
            override fun onKey(primaryCode: Int, keyCodes: IntArray) {
                VibrateUtils.vibrate(30)

                val editable = mBinding.etAnswer.text
                // The cursor position decides where a character is inserted or deleted, not the
                // end of the text.
                var start = mBinding.etAnswer.selectionStart
                when (primaryCode) {
                    //回退
                    -5 -> if (editable != null && editable.isNotEmpty() && start > 0) {
                        editable.delete(start - 1, start)
                        changeEtAnswer()
                    } else {
                        // Even when there is nothing to delete, an answer that is not yet the word
                        // is re-checked so its colour and error state stay current.
                        if (editable?.toString() != wordStr) {
                            changeEtAnswer()
                        }
                    }
                    // 大小写切换
                    -1 -> run {
                        // Case is changed by editing the letter keys in place, then the layout is
                        // set again so the view picks up the new labels and icons.
                        changeKey()
                        mBinding.keyboardView.setKeyboard(keyboardLetter)
                    }
                    // 模式按钮
                    456456 -> mBinding.keyboardView.keyboard = keyboardLetter
                    123456 -> mBinding.keyboardView.keyboard = keyboardNumber
                    789789 -> mBinding.keyboardView.keyboard = keyboardCharacter

                    //清空输入栏
                    -4 -> {
                        mBinding.etAnswer.setText("")
                        changeEtAnswer()
                    }


                    // 光标左移
                    57419 -> {
                        if (start > 0) {
                            mBinding.etAnswer.setSelection(start - 1)
                        }
                    }
                    // 光标右移
                    57421 -> {
                        if (start < mBinding.etAnswer.length()) {
                            mBinding.etAnswer.setSelection(start + 1)
                        }
                    }
                    else ->{
                        // Any other code is treated as a character code and inserted at the
                        // cursor, so a lowercase key inserts a lowercase letter and the same key
                        // after shifting inserts the uppercase one.
                        editable?.insert(start, primaryCode.toChar().toString())
                        changeEtAnswer()
                    }
                }
            }

            override fun onPress(primaryCode: Int) {}
            override fun onRelease(primaryCode: Int) {}
            override fun onText(text: CharSequence) {}
            override fun swipeLeft() {}
            override fun swipeRight() {}
            override fun swipeDown() {}
            override fun swipeUp() {}
        })
    }

    /**
     * Keeps the last result of splitting the classification string on the full-width comma.
     */
    private var classifyList: List<String> = ArrayList()

    /**
     * Rebuilds the translation so each part-of-speech tag carries its proportion, then splits it
     * into pieces. For example, with translation "n.,苹果" and classification "n.（60%）", "n.,"
     * becomes "n.（60%）,", giving "n.（60%）,苹果\n\n", which splits into "n.", "60%" and ",苹果\n\n",
     * shown as "n.(60%),苹果".
     */
    private fun getSplitTransList() {
        if (this.wordDict?.trs_classify == null || wordDict?.trs_classify?.isEmpty()!!) {
            return
        }
        val classifyChinese = getVocabClassify(wordDict)

        // Newlines are doubled and a blank line appended so that a tag ending a line matches the
        // "\n\n" replacement below, including on the last line.
        var splitStr: String? =
            (vocabulary?.translation?.replace("\n", "\n\n") ?: "") + "\n\n"

        classifyList = classifyChinese.split("，")

        //开始替换
        for (wordClassify in classifyList) {
            // The part before the full-width open parenthesis is the bare tag, such as "n." from
            // "n.（60%）"; only that bare form is searched for in the translation.
            val detailClazzify = wordClassify.split("（")

            splitStr = splitStr?.replace(
                "${detailClazzify[0]},",
                "$wordClassify,"
            )

            // A tag followed by a full-width semicolon is rewritten with an ASCII comma after it.
            splitStr = splitStr?.replace(
                "${detailClazzify[0]}；",
                "$wordClassify,"
            )

            splitStr = splitStr?.replace(
                "${detailClazzify[0]}\n\n",
                "$wordClassify\n\n"
            )
        }

        if (splitStr != null) {
            // Runs of full-width parentheses are the split points, so proportions end up as pieces
            // of their own between the text around them.
            splitTransList = splitStr.split(Regex("[（）]+"))
        }

    }

    /**
     * Joins every classification entry except the one whose tr is "全部" as "tr（proportion）"
     * separated by full-width commas. For example, entries 全部, n. 60% and v. 40% give
     * "n.（60%），v.（40%）"; an empty or null list, or one holding only "全部", gives "".
     */
    private fun getVocabClassify(wordDict: WordDict?): String {
        if (wordDict == null) {
            return ""
        }
        var classify = ""
        if (wordDict.trs_classify != null && wordDict.trs_classify?.isNotEmpty()!!) {
            for (beanClassify in wordDict.trs_classify!!) {
                if (beanClassify.tr != "全部") {
                    classify += beanClassify.tr + "（" + beanClassify.proportion + "）" + "，"
                }
            }
            if (classify.isEmpty()) {
                return classify
            }
            // Drops the trailing full-width comma added after the last entry.
            return classify.substring(
                0, classify.length - 1
            )
        }
        return classify
    }

    /**
     * Empty input resets the colour and hides both the error and the breakdown. Otherwise it walks
     * the answer from the left: the first letter that differs from the word, within the word's
     * length, turns the text red and shows the error; a full exact match turns it green, raises
     * rightCount and posts the new count. Comparison is case-sensitive.
     */
    private fun changeEtAnswer() {
        val answer = mBinding.etAnswer.text.toString()

        if (answer.isEmpty()) {
            mBinding.etAnswer.setTextColor(resColor(R.color.colorBlack))
            mBinding.tvError.gone()
            mBinding.tvSplitTransList.gone()
            return
        } else {
            // Moves the cursor to the end after every non-empty check, so the next key press
            // appends.
            mBinding.etAnswer.setSelection(answer.length)
        }

        for (i in 0 until answer.length) {
            if (i < wordStr!!.length) {
                if (answer[i] == wordStr!![i]) {
                    mBinding.etAnswer.setTextColor(resColor(R.color.colorBlack))
                    mBinding.tvError.gone()
                    mBinding.tvSplitTransList.gone()

                    // Checked inside the loop, so a full match is handled at the first matching
                    // position and the method returns before looking at further letters.
                    if (answer == wordStr) {
                        mBinding.etAnswer.setTextColor(resColor(R.color.colorActiveGreen))
                        rightCount++
                        mBinding.tvExerciseNum.text = "练习${rightCount}次"
                        //设置 splitListText
                        mBinding.tvSplitTransList.visible()
                        // Sends the new count to any listener registered for this event key
                        // outside this screen.
                        LiveEventBus.get<Int>("EVENT_BUS_WORDS_PRACTICE_NUM").post(rightCount)
                        return
                    }

                    continue
                }
            }
            if (i < wordStr!!.length) {
                mBinding.etAnswer.setTextColor(resColor(R.color.colorRed))
                mBinding.tvError.visible()
                mBinding.tvSplitTransList.gone()
                return
            }
            //如果 i >= wordStr.length，只保留 answer 最后一位，再来判断一次
            mBinding.etAnswer.setText(answer.substring(answer.length - 1, answer.length))
            changeEtAnswer()
        }

    }

    /**
     * Moving between upper and lower case changes each letter key's code by 32, the distance
     * between the two cases in ASCII, and its label to match; the key with code -1 is the shift
     * key, and only its icon changes. This relies on the letter keys using ASCII letter codes.
     */
    private fun changeKey() {
        val keyList = keyboardLetter.keys
        if (isUppercase) {
            // 大写切换小写
            isUppercase = false
            for (key in keyList) {
                if (key.label != null && CommonUtils.isLetter(key.label.toString())) {
                    key.label = key.label.toString().lowercase(Locale.getDefault())
                    key.codes[0] = key.codes[0] + 32
                }
                if (key.codes[0] == -1) {
                    key.icon =
                        resDrawable(R.drawable.ic_keyboard_lowercase)
                }
            }
        } else {
            // 小写切换大写
            isUppercase = true
            for (key in keyList) {
                if (key.label != null && CommonUtils.isLetter(key.label.toString())) {
                    key.label = key.label.toString().uppercase(Locale.getDefault())
                    key.codes[0] = key.codes[0] - 32
                }
                if (key.codes[0] == -1) {
                    key.icon =
                        resDrawable(R.drawable.ic_keyboard_uppercase)
                }
            }
        }
    }

    /**
     * Only calls the parent version; this screen registers no observers of its own.
     */
    override fun createObserve() {
        super.createObserve()
    }
}
