/*
 * Loads a typed-in word into the study session through the view model, logs it as a new word, then
 * sets up or refreshes the page. A blank word or a failed lookup instead posts a home refresh with
 * the current mode, shows a toast and closes the activity.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.utils.UserDayLogUtils

/**
 * An empty [newWord] means the book is finished. [type] 0 initialises the page, 1 refreshes it.
 */
fun StudyActivity.addNewWordFromInput(newWord: String, type: Int) {
    if (newWord == "") {
        LiveEventBus.get<String>("EVENT_BUS_REFRESH_HOME").post(params.mode)
        ToastUtils.showShort("恭喜你，已经学完这本单词书啦！")
        finish()
        return
    }

    // The first lambda runs when the word is found, the second when it is not; a type other than 0
    // or 1 still records and logs the word but leaves the page alone.
    mViewModel.addNewWord(newWord, AppPreference.instance.selectedUserBookId, {
        currentWord = it
        studiedWordList.add(currentWord!!)
        UserDayLogUtils.addNewWordLog()
        if (type == 0) {
            initData()
        }
        if (type == 1) {
            refreshData()
        }
    }) {
        LiveEventBus.get<String>("EVENT_BUS_REFRESH_HOME").post(params.mode)
        ToastUtils.showShort("没有找到该单词")
        finish()
    }
}

/**
 * Plain-function form of the same call for callers that hold the activity.
 */
fun newWordToUi(newWord: String, activity: StudyActivity, type: Int) = activity.addNewWordFromInput(newWord, type)
