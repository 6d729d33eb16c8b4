/*
 * Runs the after-answer steps for a newly learned word, forcing the explain page open whatever the
 * study method is.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.utils.AudioPlayerSingleton

class NewWordObserver(private val word: Word, private val activity: StudyActivity): (Word) -> Unit {

    override fun invoke(newWord: Word) {
        // The branch tests the word given at construction, not newWord: exactly 800 familiarity
        // shows confetti and the completion sound, a negative lastRightOrWrong shows stars, and
        // otherwise only the right-answer sound plays; every sound needs isIdentifySong.
        when {
            word.familiarity == 800 -> {
                activity.loadConfettiLottie()
                //完成一个单词
                if (AppPreference.getInstance().isIdentifySong){
                    AudioPlayerSingleton.playWordComplete()
                }
            }
            word.lastRightOrWrong < 0-> {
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
        activity.initTopView(newWord,isAnimation = true, isStudy = true)
        //强制显示解释页面
        activity.showExplainPage()
        activity.isWordTransition = true
        // The bottom view also receives the constructor's word, while the top view above uses
        // newWord.
        activity.showRightBottomView(word)
        activity.nextWordPage()
    }

}

fun createObserve2Callback(word: Word, activity: StudyActivity): (Word) -> Unit = NewWordObserver(word, activity)
