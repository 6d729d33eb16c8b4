/*
 * Runs the wrong-answer steps: it sets the delay, refreshes the top view, opens the explain page
 * for methods 2 and below, marks a transition, shows the wrong bottom view and advances.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import com.jalvevio.dancikuai.blockword.database.Word

class WrongWordObserver(private val activity: StudyActivity): (Word) -> Unit {

    override fun invoke(word: Word) {
        // For example, studyMethod 1 gives 2000 ms and method 3 gives 1000 ms.
        activity.delayTime = if (activity.studyMethod == 1){
            2000L
        }else{
            1000L
        }
        activity.initTopView(word, isAnimation = true, isStudy = true)
        if (activity.studyMethod <= 2)activity.showExplainPage()
        activity.isWordTransition = true
        activity.showWrongBottomView()
        activity.nextWordPage()
    }
}

fun createObserve3Callback(activity: StudyActivity): (Word) -> Unit = WrongWordObserver(activity)
