/*
 * Drives the settings screen's account deletion and data sync, with results reaching the UI only
 * through LiveData fields. A sync first logs in again with whichever stored credentials exist. A
 * WeChat user takes priority over an account name and password. A successful login hands its
 * response to syncAfterLogin. Sync outcomes are posted on mSyncData and deletion outcomes on
 * mDelAccount. On an unsuccessful response, the server message is toasted before false is posted.
 * Requests run inside launch blocks, so results arrive asynchronously.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.jalvevio.dancikuai.blockword.base.BaseViewModel
import com.jalvevio.dancikuai.blockword.bean.body.AccountLoginBody
import com.jalvevio.dancikuai.blockword.bean.body.SyncBody
import com.jalvevio.dancikuai.blockword.bean.body.SyncData
import com.jalvevio.dancikuai.blockword.bean.body.WechatLoginBody
import com.jalvevio.dancikuai.blockword.bean.response.LoginResponse
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.UserDayLog
import com.jalvevio.dancikuai.blockword.ext.handleRequest
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.sync.server.SyncBook
import com.jalvevio.dancikuai.blockword.utils.MyTimeUtils
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.HashMap

class SettingViewModel : BaseViewModel() {

    /**
     * Holds the result of the latest sync or re-login attempt: true only when the sync request
     * reports success, and false after any failed login, missing token or failed sync.
     */
    val mSyncData = MutableLiveData<Boolean>()
    val mSyncData2 = MutableLiveData<SyncData>()
    val mDelAccount = MutableLiveData<Boolean>()

    //start
    override fun start() {
    }

    fun delAccount() {
        launch {
            handleRequest(baseService.delAccount()) {
                // Comparing with true treats a null body or a null success flag as a failure, so
                // the else branch also covers empty responses.
                if (it.body()?.success == true) {
                    mDelAccount.postValue(true)
                } else {
                    MyToastUtils.showShort(it.body()?.message)
                    mDelAccount.postValue(false)
                }
            }
        }
    }

    fun syncDataMain() {
        val wxUser = AppPreference.getInstance().wxUser
        val loginUserInfo = AppPreference.getInstance().loginUserInfo
        // When neither a WeChat user nor an account login is stored, nothing is requested and
        // mSyncData is not updated, so observers receive no result at all.
        if (wxUser == null && loginUserInfo == null) {
            //不刷新了
        } else {
            // A stored WeChat user wins even when account credentials are also stored.
            if (wxUser != null) {
                loginWeChat(
                    WechatLoginBody(
                        wxUser.unionId,
                        wxUser.nickname,
                        wxUser.avatarUrl
                    )
                )
            } else {
                val loginUserPwd = AppPreference.getInstance().loginUserPwd
                // loginUserInfo cannot be null here, because the first branch already caught the
                // case where both stored values are null.
                loginAccount(AccountLoginBody(loginUserInfo!!.boundAccountName, loginUserPwd))
            }
        }
    }

    private fun loginWeChat(body: WechatLoginBody) {
        launch {
            handleRequest(baseService.loginWeChat(body)) {
                if (it.body()?.success == true) {
                    // Only a body whose success flag is true reaches syncAfterLogin, so the login
                    // response it receives has already passed that check.
                    syncAfterLogin(it.body())
                } else {
                    MyToastUtils.showShort(it.body()?.message)
                    mSyncData.postValue(false)
                }
            }
        }
    }

    private fun loginAccount(body: AccountLoginBody) {
        launch {
            handleRequest(baseService.loginAccount(body)) {
                if (it.body()?.success == true) {
                    syncAfterLogin(it.body())
                } else {
                    MyToastUtils.showShort(it.body()?.message)
                    mSyncData.postValue(false)
                }
            }
        }
    }


    private fun loginAccountSuccess(loginResponse: LoginResponse) {
        viewModelScope.launch(Dispatchers.IO) {
            var isValid = false
            val paramsBookList = ArrayList<SyncBook>()
            val paramsWordMap = HashMap<String, ArrayList<Any>>()
            val paramsLogMap = HashMap<String, ArrayList<Int>>()
            val localBookList = ArrayList<Book>()
            val localLogList = ArrayList<UserDayLog>()
            // A login counts as valid only when its access token is neither null nor empty;
            // otherwise no sync request is sent and the failure is toasted.
            isValid = !loginResponse.data?.accessToken.isNullOrEmpty()
            // Switches to the main thread before toasting and starting the sync.
            withContext(Dispatchers.Main) {
                LogUtils.e("结束执行==>" + MyTimeUtils.getCurrentTime())
                if (isValid) {
                    // The body is built from the collections created above, which receive no
                    // entries in this method.
                    val body = SyncBody(
                        paramsBookList,
                        paramsWordMap,
                        paramsLogMap
                    )
                    syncData(body, localBookList, localLogList)
                } else {
                    MyToastUtils.showShort("同步失败:access_token为空")
                    mSyncData.postValue(false)
                }
            }
        }
    }

    /**
     * Sends the local books, words and day logs gathered by syncAfterLogin, then merges
     * the answer.
     */
    fun syncData(
        syncBooks: List<SyncBook>,
        localWordMap: Map<String, List<Any>>,
        localDayLogMap: Map<String, List<Any>>,
        localBookList: ArrayList<Book>,
        localLogList: ArrayList<UserDayLog>
    ) {
        launch {
            handleRequest(baseService.syncData(SyncBody(syncBooks, localWordMap, localDayLogMap))) {
                // Passes the local book and log lists along so that onSyncResponse has them
                // together with the server response.
                onSyncResponse(it, localBookList, localLogList)
            }
        }
    }

    /**
     * Sends a body that is already built and only reports the outcome on mSyncData; the local book
     * and log lists it receives are not read here.
     */
    fun syncData(
        syncBody: SyncBody,
        localBookList: java.util.ArrayList<Book>,
        localLogList: java.util.ArrayList<UserDayLog>
    ) {
        launch {
            handleRequest(baseService.syncData(syncBody)) {
                if (it.body()?.success == true) {
                    mSyncData.postValue(true)
                } else {
                    MyToastUtils.showShort(it.body()?.message)
                    mSyncData.postValue(false)
                }
            }
        }
    }

}
