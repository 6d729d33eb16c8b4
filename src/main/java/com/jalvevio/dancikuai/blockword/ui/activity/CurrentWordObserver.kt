/*
 * Copies each non-null emitted word into StudyActivity.currentWord; a null emission is ignored, so
 * the previous word stays.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import com.jalvevio.dancikuai.blockword.database.Word

class CurrentWordObserver(private val activity: StudyActivity): (Word?) -> Unit {

    override fun invoke(word: Word?) {
        word?.let {
            activity.currentWord = word
        }
    }
}

fun createObserve6Callback(activity: StudyActivity): (Word?) -> Unit = CurrentWordObserver(activity)
