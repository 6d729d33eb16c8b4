/*
 * Turns the locally gathered book, word and day-log data into a sync request once login is judged
 * valid, and publishes it through the view model's mSyncData for an observer to act on. Otherwise
 * it shows a failure toast and publishes false on the login-result stream that matches the login
 * type. loginAccountSuccessOnMain only forwards its arguments in a different order.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import com.jalvevio.dancikuai.blockword.bean.body.SyncBody
import com.jalvevio.dancikuai.blockword.bean.body.SyncData
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.UserDayLog
import com.jalvevio.dancikuai.blockword.sync.server.SyncBook
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils

/*
 *  登录结果有效时发布同步数据，否则提示失败并发布登录失败
 *  param viewModel 所属的LoginViewModel实例
 *  param isValid 登录结果是否有效
 *  param paramsBookList 同步使用的BookList
 *  param paramsWordMap 同步使用的wordMap
 *  param paramsLogMap 同步使用的logMap
 *  param localBookList 本地book列表
 *  param localLogList 本地日志列表
 *  param loginType 区分是账号登录还是微信登录
 */
internal fun loginAccountSuccessSync(viewModel: LoginViewModel,
                                     isValid:Boolean,
                                     paramsBookList:ArrayList<SyncBook>,
                                     paramsWordMap:Map<String, List<Any>>,
                                     paramsLogMap:Map<String, List<Any>>,
                                     localBookList:ArrayList<Book>, localLogList:ArrayList<UserDayLog>, loginType:Int){
    if(isValid){
        // The three params collections form the request body. The local book and log lists travel
        // beside it unchanged inside SyncData, together with loginType, so the later sync step
        // still has them.
        val syncBody = SyncBody(paramsBookList,paramsWordMap, paramsLogMap)
        // postValue lets this run off the main thread; observers receive the value on the main
        // thread, and only the latest one if several are posted before delivery.
        viewModel.mSyncData.postValue(SyncData(syncBody,localBookList, localLogList, loginType))
    }else{
        MyToastUtils.showShort("登录失败,token为空")
        // Type 0 is WeChat; every other value falls to the account stream, e.g. loginType 1 posts
        // false to mAccountLoginSuccess.
        if(loginType == 0){
            viewModel.mWeChatLoginSuccess.postValue(false)
        }else{
            viewModel.mAccountLoginSuccess.postValue(false)
        }
    }
}

/**
 * Runs on Main once the local data is gathered after login.
 */
internal fun loginAccountSuccessOnMain(loginSuccess: Boolean, syncBooks: ArrayList<SyncBook>,
                                       localWordMap: HashMap<String, List<Any>>, localDayLogMap: HashMap<String, List<Any>>,
                                       model: LoginViewModel, localBooks: ArrayList<Book>, localDayLogs: ArrayList<UserDayLog>, loginType: Int) {
    // Only the argument order changes: the view model moves from fifth to first and loginSuccess
    // becomes isValid.
    loginAccountSuccessSync(model, loginSuccess, syncBooks, localWordMap, localDayLogMap, localBooks, localDayLogs, loginType)
}
