/*
 * WeChat sign-in is finished through two chained requests. The token answer supplies access_token
 * and openid to fetch the WeChat user, whose id, name and avatar are saved and then sent to the
 * app's own WeChat login. Each later step runs inside the callback given to handleRequest.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import com.jalvevio.dancikuai.blockword.bean.body.WechatLoginBody
import com.jalvevio.dancikuai.blockword.bean.login.WXTokenResp
import com.jalvevio.dancikuai.blockword.ext.handleRequest
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * 根据微信token获取微信用户信息并登录
 *
 * @param response 微信请求响应对象
 */
suspend fun loginWeChatTokenBlock(model: LoginViewModel, response: Response<WXTokenResp>) {
  // A missing body leaves both values null, and they are still passed to loadWXUser.
  val accessToken = response.body()?.access_token
  val openid = response.body()?.openid
  val userResp = model.baseWeChatService.loadWXUser(accessToken, openid)
  model.handleRequest(userResp, {
    // Here it is the WeChat user response, and the nested callback below rebinds it to the login
    // response.
    AppPreference.instance.setWXUser(it.body()?.id, it.body()?.name, it.body()?.avatar)
    // 获取微信用户成功
    val loginResp = model.baseService.loginWeChat(WechatLoginBody(it.body()?.id, it.body()?.name, it.body()?.avatar))
    model.handleRequest(loginResp, {
      // Only an explicit true counts, so a null body or null success falls to the failure branch.
      // Success hands the body on with no password and login type 0.
      if (it.body()?.success == true) {
        // 微信登录成功
        model.loginAccountSuccess(it.body(), null, 0)
      } else {
        MyToastUtils.showShort(it.body()?.message)
        // Observers of mWeChatLoginSuccess learn of the failure through postValue.
        model.mWeChatLoginSuccess.postValue(false)
      }
    })
  })
}

/**
 * The handler of the WeChat token answer: loads the WeChat user and signs in with it.
 */
fun weChatLoginHandler(model: LoginViewModel): suspend CoroutineScope.(Response<WXTokenResp>) -> Unit =
  { loginWeChatTokenBlock(model, it) }
