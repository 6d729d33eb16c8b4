/*
 * Serves as the entry login screen, offering WeChat authorisation or a switch to account login. A
 * WeChat tap sends a SendAuth request through a lazily built IWXAPI. The authorisation code then
 * arrives on the "EVENT_BUS_WECHAT_LOGIN" LiveEventBus channel and is passed to loginWeChat. After
 * that, the same mSyncData-to-syncData step as the account screen runs, and a true
 * mWeChatLoginSuccess opens MainActivity. The companion's no-argument startActivity clears stored
 * login data and resets the task to this screen.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.databinding.ActivityLoginBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.vm.LoginViewModel
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils

/**
 * 登录界面
 */
class LoginActivity : BaseVMBActivity<LoginViewModel, ActivityLoginBinding>() {

    /**
     * Being lazy, the API object is created and registered only on the first access, which is the
     * first tap on WeChat login.
     */
    private val wxapi: IWXAPI by lazy {
        //微信SDK向微信终端注册的appId
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",false).apply {
            registerApp("YOUR_WECHAT_APP_ID")
        }
    }

    override fun getDataBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTransparentBar()
        val binding = getMBinding()
        //微信登录
        binding.tvWechatLogin.onDebounceClick {
            // The request is sent only when the WeChat app is installed; otherwise a long toast
            // asks the user to install it.
            if (wxapi.isWXAppInstalled) {
                val req = SendAuth.Req()
                // The snsapi_userinfo scope asks WeChat for permission to read the user's profile,
                // not only a silent identity check.
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_demo"
                wxapi.sendReq(req)
            } else {
                MyToastUtils.showLong("请先下载安装微信")
            }
        }
        //帐户登录
        binding.tvAccountLogin.onDebounceClick {
            LoginAccountActivity.startActivity(this)
        }
    }

    override fun createObserve() {
        super.createObserve()
        // The observer is tied to this activity's lifecycle. Null or empty codes are ignored, so
        // no loading dialog or login call happens for them.
        LiveEventBus.get<String>("EVENT_BUS_WECHAT_LOGIN").observe(this) { code->
            if(!TextUtils.isEmpty(code)){
                showLoading("登录中...")
                getMViewModel().loginWeChat(code)
            }
        }
        getMViewModel().mSyncData.observe(this) {
            showLoading("数据正在初始化中")
            getMViewModel().syncData(it.syncBody,it.localBookList,it.localLogList,it.loginType)
        }
        getMViewModel().mWeChatLoginSuccess.observe(this) {
            dismissLoading()
            if (it){
                // Unlike account login, only this activity is finished here, so activities below
                // it in the stack stay.
                MainActivity.startActivity(this)
                finish()
            }
        }
    }

    companion object {
        const val EXTRA_BOOK = "extra_book"
        @JvmStatic
        fun startActivity() {
            // Login info is cleared and the token set to an empty string before the switch. The
            // top activity then starts this screen and finishes itself, and
            // finishAllActivitiesExceptNewest closes the rest of ActivityUtils' list.
            AppPreference.getInstance().clearLoginInfo()
            AppPreference.getInstance().userToken = ""
            val topActivity = ActivityUtils.getTopActivity()
            topActivity.startActivity(Intent(topActivity, LoginActivity::class.java))
            topActivity.finish()
            ActivityUtils.finishAllActivitiesExceptNewest()
        }
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()
    }
    /**
     * Back falls through to the default behaviour, which finishes this screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
