/*
 * Hides the loading indicator on each emission, then moves the activity to the next word 200 ms
 * later. The delay is posted through clBottomTips, and the emitted word is not used.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.databinding.ActivityStudyBinding

class GoNextWordObserver(private val activity: StudyActivity): (Word) -> Unit {

    override fun invoke(word: Word) {
        activity.dismissLoading()
        (activity.mBinding as ActivityStudyBinding).apply {
            clBottomTips.postDelayed({
                //跳出本单词，去下一个界面
                activity.goNextWord()
            }, 200)
        }
    }
}

fun createObserve5Callback(activity: StudyActivity): (Word) -> Unit = GoNextWordObserver(activity)
