/*
 * Turns a sync response into either a background sync or a failure report. On success it launches
 * SyncLoginAction on Dispatchers.IO in the view model's scope with the local book and log lists;
 * otherwise it toasts the server message and posts false to the flag chosen by loginType.
 * syncDataHandler only constructs the handler.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import androidx.lifecycle.viewModelScope
import com.jalvevio.dancikuai.blockword.bean.response.SyncResponse
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.UserDayLog
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

internal class SyncResponseHandler(
    private val model: LoginViewModel,
    private val loginType: Int,
    private val localBookList: ArrayList<Book>,
    private val localLogList: ArrayList<UserDayLog>
) : suspend (CoroutineScope, Response<SyncResponse>) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, response: Response<SyncResponse>) {
        // The launch is not awaited, so invoke returns before syncing finishes.
        if (response.body()?.success == true) model.viewModelScope.launch(
            Dispatchers.IO,
            //登录成功，同步数据
            block = SyncLoginAction(response, localBookList, localLogList, loginType, model)
        )
        else {
            MyToastUtils.showShort(response.body()?.message)
            // 0 selects the WeChat flag; any other value selects the account flag.
            if (loginType == 0) {
                //微信登录
                model.mWeChatLoginSuccess.postValue(false)
            } else {
                //账号登录
                model.mAccountLoginSuccess.postValue(false)
            }
        }
    }
}

internal fun syncDataHandler(
    model: LoginViewModel,
    loginType: Int,
    localBookList: ArrayList<Book>,
    localLogList: ArrayList<UserDayLog>
) = SyncResponseHandler(model, loginType, localBookList, localLogList)
