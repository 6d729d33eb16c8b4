/*
 * Sends a username and password to the server to bind an account. On a successful reply it stores
 * both values in AppPreference and then posts true; otherwise it shows the server's message and
 * posts false.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import androidx.lifecycle.MutableLiveData
import com.jalvevio.dancikuai.blockword.base.BaseViewModel
import com.jalvevio.dancikuai.blockword.bean.body.AccountLoginBody
import com.jalvevio.dancikuai.blockword.ext.handleRequest
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils

class BindAccountViewModel : BaseViewModel() {

    override fun start() {

    }

    /**
     * Receives true after the credentials are saved, and false when the server rejects the bind.
     */
    val mBindAccountSuccess = MutableLiveData<Boolean>()

    /**
     * 绑定账号
     * @param username
     * @param password   用户密码
     */
    fun bindAccount(username: String, password: String) {
        launch {
            val baseResponse = baseService.bindAccount(AccountLoginBody(username, password))
            handleRequest(baseResponse, { result ->
                if (result.body()?.success == true) {
                    AppPreference.instance.loginUserBoundAccountName = username
                    AppPreference.instance.loginUserPwd = password
                    mBindAccountSuccess.postValue(true)
                } else {
                    MyToastUtils.showShort(result.body()?.message)
                    mBindAccountSuccess.postValue(false)
                }
            })
        }

    }
}
