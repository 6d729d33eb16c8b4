/*
 * Handles a correctly answered word by choosing a celebration animation and, when the
 * isIdentifySong preference is on, a sound, then driving StudyActivity through its after-answer
 * steps. A familiarity of exactly 800 takes priority over a negative lastRightOrWrong, and both
 * fall back to the plain right-answer sound. The delay is set before the top view refreshes, and
 * nextWordPage runs last, after the explain page, transition flag and bottom view are set.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.utils.AudioPlayerSingleton

class CorrectWordObserver(private val activity: StudyActivity): (Word) -> Unit {

    override fun invoke(word: Word) {
        when {
            word.familiarity == 800 -> {
                activity.loadConfettiLottie()
                //完成一个单词
                if (AppPreference.getInstance().isIdentifySong){
                    AudioPlayerSingleton.playWordComplete()
                }
            }
            word.lastRightOrWrong < 0 -> {
                activity.loadStarLottie()
                if (AppPreference.getInstance().isIdentifySong){
                    AudioPlayerSingleton.playAnswerRight()
                }
            }
            else -> {
                if (AppPreference.getInstance().isIdentifySong) {
                    AudioPlayerSingleton.playAnswerRight()
                }
            }
        }
        activity.delayTime = 1000L
        activity.initTopView(word,isAnimation = true, isStudy = true)
        // The explain page opens only for studyMethod 2 or lower; for example, method 3 skips it.
        if (activity.studyMethod <= 2)activity.showExplainPage()
        activity.isWordTransition = true
        activity.showRightBottomView(word)
        activity.nextWordPage()
    }

}

fun createObserve1Callback(activity: StudyActivity): (Word) -> Unit = CorrectWordObserver(activity)
