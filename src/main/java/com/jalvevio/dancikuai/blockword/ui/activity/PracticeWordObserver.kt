/*
 * Handles a finished practice round. It refreshes the top view, builds a reward line from the
 * item's rightCount plus an encouragement text, and vibrates for 100 ms when isIdentifySong is on.
 * It then shows the practice bottom view and advances the page.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import com.blankj.utilcode.util.VibrateUtils
import com.jalvevio.dancikuai.blockword.bean.PracticeItem
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.utils.MyTool

class PracticeWordObserver(private val activity: StudyActivity, private val item: PracticeItem): (Word) -> Unit {

    override fun invoke(word: Word) {
        activity.initTopView(word,isAnimation = true, isStudy = true)
        //奖励内容
        val rewardContent= "完成" +item.rightCount + "次练习"
        val encourageText=MyTool.wordEncourageText("practice")
        if (AppPreference.getInstance().isIdentifySong) {
            VibrateUtils.vibrate(100)
        }

        activity.showPracticeBottomView(rewardContent,encourageText)

        activity.nextWordPage()
    }
}

fun createObserve4Callback(activity: StudyActivity, item: PracticeItem): (Word) -> Unit = PracticeWordObserver(activity, item)
