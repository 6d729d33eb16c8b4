/*
 * A suspend function object that toasts success and posts true to one login flag; loginSyncOnMain
 * runs it inside coroutineScope, so the caller suspends until it returns.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import com.jalvevio.dancikuai.blockword.utils.MyToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// Shows the login toast and reports success for the given login type.
internal class LoginSuccessNotifier(
    private val loginType: Int,
    private val model: LoginViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        MyToastUtils.showShort("登录成功")
        // Only 0 chooses the WeChat flag; any other type value posts to the account flag.
        if (loginType == 0) {
            //微信登录
            model.mWeChatLoginSuccess.postValue(true)
        } else {
            //账号登录
            model.mAccountLoginSuccess.postValue(true)
        }
    }
}

internal suspend fun loginSyncOnMain(loginType: Int, model: LoginViewModel) = coroutineScope {
    LoginSuccessNotifier(loginType, model).invoke(this)
}
