/*
 * Posts the current word with the activity's answer, dictionary entry and mode to the study and
 * example fragments over the event bus, then moves the pager to its first page and finishes the
 * current view for that word.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvevio.dancikuai.blockword.bean.RefreshExampleData
import com.jalvevio.dancikuai.blockword.bean.RefreshStudyData
import com.jalvevio.dancikuai.blockword.database.Word

fun StudyActivity.postRefreshData(curWord: Word) {
    LiveEventBus.get<RefreshStudyData>("EVENT_BUS_REFRESH_STUDY_FRAGMENT_DATA")
        .post(
            RefreshStudyData(
                curWord,
                correctAnswer,
                correctWordDict,
                params.mode
            )
        )

    // The example event carries the same dictionary entry as the study event, so both pages
    // describe the same word.
    LiveEventBus.get<RefreshExampleData>("EVENT_BUS_REFRESH_EXAMPLE_FRAGMENT_DATA")
        .post(RefreshExampleData(curWord, correctWordDict))

    mBinding.viewPager.currentItem = 0
    finishCurView(curWord)
}

fun refreshWordUi(curWord: Word, activity: StudyActivity) = activity.postRefreshData(curWord)
