/*
 * Handles the server's sync answer. On success, the answer is merged into the local database on
 * the IO dispatcher through SettingViewModelSyncData.run, using the local book and log lists. On
 * failure, the server message is shown and false is posted.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import androidx.lifecycle.viewModelScope
import com.jalvevio.dancikuai.blockword.bean.response.SyncResponse
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.UserDayLog
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

fun SettingViewModel.onSyncResponse(
    response: Response<SyncResponse>,
    localBookList: ArrayList<Book>,
    localLogList: ArrayList<UserDayLog>,
) {
    // A missing body counts as failure here, and the toast then receives a null message.
    if (response.body()?.success == true) {
        viewModelScope.launch(Dispatchers.IO) { // 耗时操作 单开一个协程
            mergeSyncResponse(response, localBookList, localLogList)
        }
    } else {
        MyToastUtils.showShort(response.body()?.message)
        mSyncData.postValue(false)
    }
}

/**
 * Merges a successful sync answer into the local database.
 */
suspend fun SettingViewModel.mergeSyncResponse(
    response: Response<SyncResponse>,
    localBookList: ArrayList<Book>,
    localLogList: ArrayList<UserDayLog>,
) = SettingViewModelSyncData(response, localBookList, localLogList, this).run()
