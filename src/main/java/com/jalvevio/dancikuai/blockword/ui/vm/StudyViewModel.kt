/*
 * Updates a word's review schedule after each study answer and saves it, and themes the study
 * screen for an optional background image. The four answer handlers (right, wrong, practice,
 * finish) change fields of the passed Word in place, write it through the word DAO, then hand that
 * same object to the callback. The lookup and delete methods query on the IO dispatcher and switch
 * to Main before calling back. setBackground reads the saved image path and tints the screen's
 * icons white or black to match.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.text.TextUtils
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.base.BaseViewModel
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.databinding.ActivityStudyBinding
import com.jalvevio.dancikuai.blockword.ext.gone
import com.jalvevio.dancikuai.blockword.ext.getColor
import com.jalvevio.dancikuai.blockword.ext.getDrawable
import com.jalvevio.dancikuai.blockword.ext.visible
import com.jalvevio.dancikuai.blockword.extend.setEmptyToZero
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.utils.GlideUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.floor

class StudyViewModel : BaseViewModel() {

    override fun start() {

    }

    /**
     * Gain example: lastRightOrWrong 2 and studyTime 5 give 100 + 10 + 15 = 125. If the word is
     * still before its forgetTime this halves to floor(62.5) = 62. Familiarity 700 then becomes
     * 762, which falls in 750..799 and schedules the next review 5184000000 ms ahead.
     */
    fun rightForWord(word: Word, studyTime: Int, successBlock: (model: Word) -> Unit) {
        viewModelScope.launch {
            // 计算熟悉度的增加量
            var increase = 100

            // 如果上次是正确的话
            if (word.lastRightOrWrong > 0) {
                // Only a positive counter adds a bonus, 5 per step; a negative counter adds
                // nothing here.
                increase += word.lastRightOrWrong * 5
            }

            // 学习的时间短，熟悉度增加更多
            if (studyTime < 20) {
                // Answers under 20 add the difference, so 5 adds 15; 20 or more adds nothing.
                increase += (20 - studyTime)
            }

            if (word.forgetTime.setEmptyToZero() > System.currentTimeMillis()) {
                // 没过时间点，熟悉度增加量减半
                increase = floor(increase * 0.5).toInt()
            }

            word.familiarity += increase

            // Familiarity is kept within 1..800, and 800 is the top key of the interval table
            // below.
            if (word.familiarity > 800) {
                word.familiarity = 800
            }

            if (word.familiarity <= 1) {
                word.familiarity = 1
            }

            val now = System.currentTimeMillis()
            // The counter goes up by one from whatever it was, so -3 becomes -2 rather than
            // resetting to 1.
            word.lastRightOrWrong += 1
            word.updateTime = now
            word.lastQuizTime = now
            word.studyTime += studyTime

            // 按熟悉度决定下次复习的间隔（毫秒）
            word.forgetTime = now + when (word.familiarity) {
                in 0..199 -> 10800000L
                in 200..300 -> 21600000L
                in 301..549 -> 86400000L
                in 550..599 -> 259200000L
                in 600..649 -> 777600000L
                in 650..699 -> 1728000000L
                in 700..749 -> 2592000000L
                in 750..799 -> 5184000000L
                // After clamping, this entry is reached only when familiarity is exactly 800,
                // which gives the longest interval.
                800 -> 20736000000L
                else -> 0L
            }

            // The callback receives the same mutated instance that was just saved.
            AppDatabase.instance.wordDao().updateWordSync(word)
            successBlock(word)
        }
    }

    /**
     * Loss example: lastRightOrWrong -2 gives -150 + (-100) = -250, so familiarity 300 drops to 1
     * after clamping and the counter becomes -3. A positive counter adds no extra loss and is only
     * lowered by one.
     */
    fun wrongForWord(word: Word, studyTime: Int, successBlock: (model: Word) -> Unit) {
        viewModelScope.launch {
            // 计算熟悉度的扣除量
            var decrease = -150

            // 如果上次是错误的话
            if (word.lastRightOrWrong < 0) {
                decrease += word.lastRightOrWrong * 50
            }

            word.familiarity += decrease

            if (word.familiarity <= 1) {
                word.familiarity = 1
            }

            val now = System.currentTimeMillis()
            word.lastRightOrWrong -= 1
            word.updateTime = now
            word.lastQuizTime = now
            // A wrong answer always clears the easy flag, whatever its earlier value.
            word.easy = 0
            word.studyTime += studyTime
            // Whatever the familiarity, a wrong word is due again 600000 ms later.
            word.forgetTime = now + 600000L

            AppDatabase.instance.wordDao().updateWordSync(word)
            successBlock(word)
        }
    }

    /**
     * The DAO runs on IO, and the callback runs on Main with the result, which may be null.
     */
    fun findUserOneForgetWordSync(successBlock: (model: Word?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val model = AppDatabase.instance.wordDao().findUserOneForgetWordSync()

            withContext(Dispatchers.Main) {
                successBlock(model)
            }
        }
    }

    /**
     * Same IO-then-Main flow as above, using the DAO's other forget-word query.
     */
    fun findUserOneAllForgetWordSync(successBlock: (model: Word?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val model = AppDatabase.instance.wordDao().findUserOneAllForgetWordSync()

            withContext(Dispatchers.Main) {
                successBlock(model)
            }
        }
    }

    /**
     * The callback fires only when exactly one row is deleted; any other count ends silently.
     */
    fun deleteWord(word: Word, successBlock: (model: Word) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val count = AppDatabase.instance.wordDao().deleteWordSync(word.id)

            withContext(Dispatchers.Main) {
                if (count == 1) {
                    successBlock(word)
                }
            }
        }
    }

    /**
     * Practice leaves familiarity, the counter and the quiz times unchanged; it clears easy and
     * pushes the review 3600000 ms ahead.
     */
    fun practiceForWord(word: Word, studyTime: Int, successBlock: (model: Word) -> Unit) {
        viewModelScope.launch {
            val now = System.currentTimeMillis()
            word.easy = 0
            word.studyTime += studyTime
            word.forgetTime = now + 3600000L
            AppDatabase.instance.wordDao().updateWordSync(word)
            successBlock(word)
        }
    }

    /**
     * Marks the word as mastered: familiarity goes to the 800 cap and easy is set to 1.
     * 311040000000 ms is 3600 × 86400000.
     */
    fun finishForWord(word: Word, studyTime: Int, successBlock: (model: Word) -> Unit) {
        viewModelScope.launch {
            word.familiarity = 800
            word.lastRightOrWrong += 1
            val now = System.currentTimeMillis()
            word.updateTime = now
            word.lastQuizTime = now
            word.easy = 1
            word.studyTime += studyTime
            // 3600 天
            word.forgetTime = now + 311040000000L
            AppDatabase.instance.wordDao().updateWordSync(word)
            successBlock(word)
        }
    }

    /**
     * Works on views directly and does not switch threads, so callers must be on the main thread.
     * The !! makes a null path throw, while an empty path takes the plain branch.
     */
    fun setBackground(
        rootView: ViewGroup,
        windowBackground: Drawable, context: Context,
        mBinding: ActivityStudyBinding,
        successBlock: (exclamation: Boolean, path: String) -> Unit
    ) {

        val path = AppPreference.instance.backgroundImagePath!!
        if (!TextUtils.isEmpty(path)) {
            GlideUtils.showImageCenterCrop(
                context,
                mBinding.ivBackground,
                0,
                path
            )

            // Each icon is reloaded and tinted with SRC_IN, which keeps its shape but replaces its
            // colour. The cast throws if a resource is not a VectorDrawable.
            var drawable = getDrawable(R.drawable.svg_back_left_black) as VectorDrawable
            drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            mBinding.ivClose.setImageDrawable(drawable)

            drawable = getDrawable(R.drawable.svg_ic_public_more_list) as VectorDrawable
            drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            mBinding.ivMenu.setImageDrawable(drawable)

            drawable = getDrawable(R.drawable.svg_ic_spell_practice) as VectorDrawable
            drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            mBinding.ivWordSpellPractice.setImageDrawable(drawable)

            drawable = getDrawable(R.drawable.svg_ic_word_explain) as VectorDrawable
            drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            mBinding.ivWordExplain.setImageDrawable(drawable)

            drawable = getDrawable(R.drawable.svg_ic_vocabulary_item) as VectorDrawable
            drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            mBinding.ivWordDict.setImageDrawable(drawable)

            drawable = getDrawable(R.drawable.svg_ic_cut_word) as VectorDrawable
            drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            mBinding.ivCutWord.setImageDrawable(drawable)

            // Over an image, the not-know bar uses the white background with dark text.
            mBinding.progressNotKnow.progressDrawable = getDrawable(R.drawable.bg_not_know_white)
            mBinding.tvNotKnow.setTextColor(getColor(R.color.color_303030))

            mBinding.ivBackground.visible()
            mBinding.viewMask.visible()
            // The blur is configured against rootView with the window background as its clear
            // drawable, then hidden; both branches leave it gone.
            mBinding.blurView
                .setupWith(rootView)
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(20f)
            mBinding.blurView.gone()
            // true reports that an image background is active and passes back its path.
            successBlock(true, path)
        } else {
            // With no image, the same icons are tinted black, the bar uses the black background
            // with white text, and the image, mask and blur are hidden before the callback gets
            // false.
            var drawable = getDrawable(R.drawable.svg_back_left_black) as VectorDrawable
            drawable.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
            mBinding.ivClose.setImageDrawable(drawable)

            drawable = getDrawable(R.drawable.svg_ic_public_more_list) as VectorDrawable
            drawable.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
            mBinding.ivMenu.setImageDrawable(drawable)

            drawable = getDrawable(R.drawable.svg_ic_spell_practice) as VectorDrawable
            drawable.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
            mBinding.ivWordSpellPractice.setImageDrawable(drawable)

            drawable = getDrawable(R.drawable.svg_ic_word_explain) as VectorDrawable
            drawable.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
            mBinding.ivWordExplain.setImageDrawable(drawable)

            drawable = getDrawable(R.drawable.svg_ic_vocabulary_item) as VectorDrawable
            drawable.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
            mBinding.ivWordDict.setImageDrawable(drawable)

            drawable = getDrawable(R.drawable.svg_ic_cut_word) as VectorDrawable
            drawable.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
            mBinding.ivCutWord.setImageDrawable(drawable)

            mBinding.progressNotKnow.progressDrawable = getDrawable(R.drawable.bg_not_know_black)
            mBinding.tvNotKnow.setTextColor(getColor(R.color.colorWhite))

            mBinding.ivBackground.gone()
            mBinding.viewMask.gone()
            mBinding.blurView.gone()

            successBlock(false, path)
        }
    }
}
