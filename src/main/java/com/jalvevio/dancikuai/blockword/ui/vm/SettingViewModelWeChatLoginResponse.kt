/*
 * Routes a WeChat login response. A body with success true starts syncAfterLogin, while a missing
 * or failed body shows its message and posts false.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import com.jalvevio.dancikuai.blockword.bean.response.LoginResponse
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils
import retrofit2.Response

fun SettingViewModel.onWeChatLoginResponse(response: Response<LoginResponse>) {
    if (response.body()?.success == true) {
        syncAfterLogin(response.body())
    } else {
        MyToastUtils.showShort(response.body()?.message)
        mSyncData.postValue(false)
    }
}
