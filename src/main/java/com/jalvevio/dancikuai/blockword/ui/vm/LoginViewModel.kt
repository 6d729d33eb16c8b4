/*
 * Holds the login screen's state as three LiveData streams and starts the network calls that feed
 * them. WeChat login trades the authorization code for a token, and account login posts the
 * credentials. A successful account login hands the response, the password and type 1 to
 * loginAccountSuccess, which runs the follow-up block on Dispatchers.IO. syncData sends a prepared
 * body to the server and keeps the local lists and login type for the result handler.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvevio.dancikuai.blockword.base.BaseViewModel
import com.jalvevio.dancikuai.blockword.bean.body.AccountLoginBody
import com.jalvevio.dancikuai.blockword.bean.body.SyncBody
import com.jalvevio.dancikuai.blockword.bean.body.SyncData
import com.jalvevio.dancikuai.blockword.bean.response.LoginResponse
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.UserDayLog
import com.jalvevio.dancikuai.blockword.ext.handleRequest
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel(){
    /**
     * Receives false for a failed login when loginAccountSuccessSync is given loginType 0.
     */
    val mWeChatLoginSuccess = MutableLiveData<Boolean>()
    /**
     * Receives false from loginAccount on a rejected response, and from loginAccountSuccessSync
     * for any non-zero type.
     */
    val mAccountLoginSuccess = MutableLiveData<Boolean>()
    /**
     * Set by loginAccountSuccessSync only when the login result is valid; it carries the body, the
     * local lists and the login type.
     */
    val mSyncData = MutableLiveData<SyncData>()

    /*
     *  微信登录
     *  param  code 微信返回的code，用此code请求wxToken
     */
    fun loginWeChat(code:String){
        launch {
            val wxToken =
                baseWeChatService.loadWXToken(code)
            // The result goes to a handler built by weChatLoginHandler around this view model.
            handleRequest(wxToken, weChatLoginHandler(this@LoginViewModel))
        }
    }

    /*
     *  账号密码登录
     *  param username 用户名
     *  param password 密码
     */
    fun loginAccount(username:String,password:String){
        launch {
            val loginWxToken = baseService.loginAccount(AccountLoginBody(username,password))
            handleRequest(loginWxToken, { response ->
                if(response.body()!=null && response.body()!!.success){
                    // Type 1 marks account login, and the plain password is forwarded together
                    // with the response.
                    loginAccountSuccess(response.body()!!,password,1)
                }else{
                    MyToastUtils.showShort(response.body()?.message)
                    mAccountLoginSuccess.postValue(false)
                }
            })
        }
    }

    /*
     * 登录成功后在IO线程中处理登录结果
     * param loginResponse 	登录接口返回的响应值
     * param password  密码
     * param loginType  0-微信 1-账号密码
     */
    internal fun loginAccountSuccess(loginResponse: LoginResponse?,
                                    password:String?, loginType:Int){
        // Uses viewModelScope with Dispatchers.IO instead of the launch helper, so the block from
        // loginAccountSuccessAction runs off the main thread and is cancelled when the view model
        // is cleared.
        viewModelScope.launch(Dispatchers.IO,block = loginAccountSuccessAction(loginResponse, password, this@LoginViewModel, loginType))
    }

    /*
     * 同步数据
     * param syncBody 参数
     * param localBookList 本地book列表
     * param localLogList 本地时间打卡列表
     * param loginType 0-微信 1-账号密码
     */
    fun syncData(syncBody: SyncBody, localBookList: ArrayList<Book>, localLogList: ArrayList<UserDayLog>, loginType: Int) {
        launch {
            val syncData =
                baseService.syncData(syncBody)
            // The local lists and login type go to syncDataHandler rather than into the request,
            // so they reach the response handling.
            handleRequest(syncData, syncDataHandler(this@LoginViewModel, loginType, localBookList, localLogList))
        }
    }

    /**
     * Left empty: this view model starts work only from explicit login or sync calls.
     */
    override fun start() {
    }

}
