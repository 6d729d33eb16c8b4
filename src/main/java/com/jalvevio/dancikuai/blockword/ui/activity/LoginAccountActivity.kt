/*
 * Handles login with an account and password. The login button reads both fields through cleanN,
 * rejects empty values with a prompt, shows a loading dialog and calls loginAccount on the
 * LoginViewModel. Two LiveData observers continue the flow. mSyncData feeds its payload back into
 * syncData, and mAccountLoginSuccess closes the dialog. On true, it also replaces the whole
 * activity stack with MainActivity.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.databinding.ActivityLoginAccountBinding
import com.jalvevio.dancikuai.blockword.ext.cleanN
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.extend.setTextChangeListener
import com.jalvevio.dancikuai.blockword.ui.vm.LoginViewModel
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils

class LoginAccountActivity : BaseVMBActivity<LoginViewModel, ActivityLoginAccountBinding>() {

    override fun getDataBinding(): ActivityLoginAccountBinding {
        return ActivityLoginAccountBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar()
        val binding = getMBinding()
        binding.title.ivBack.onDebounceClick { finish() }
        binding.title.tvTitle.text = "账号登录"
        binding.etAccount.setTextChangeListener {
            // The clear button appears only while the account field has text and hides again once
            // the field is emptied.
            binding.btnClearAccount.visibility= if (TextUtils.isEmpty(it)) View.GONE else View.VISIBLE
        }
        binding.btnLogin.onDebounceClick {
            val account = binding.etAccount.text.toString().cleanN()
            val psw = binding.etPassword.text.toString().cleanN()
            // The account is checked first, so if both fields are empty only the account prompt is
            // shown.
            when {
                account.isNullOrEmpty() -> MyToastUtils.showShort( "请输入账号")
                psw.isNullOrEmpty() -> MyToastUtils.showShort( "请输入密码")
                else -> {
                    showLoading("登录中")
                    getMViewModel().loginAccount(account, psw)
                }
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Each emitted payload is passed field by field into syncData, and the loading text
        // switches to the data-initialisation message while the sync runs.
        getMViewModel().mSyncData.observe(this) {
            showLoading("数据正在初始化中")
            getMViewModel().syncData(it.syncBody,it.localBookList,it.localLogList,it.loginType)
        }
        getMViewModel().mAccountLoginSuccess.observe(this) {
            dismissLoading()
            if (it) {
                // Passing true closes every tracked activity, including this screen and any login
                // screen beneath it, so Back from MainActivity cannot return to a login page.
                ActivityUtils.finishAllActivities(true)
                MainActivity.startActivity(this)
            }
        }
    }

   companion object {
        const val EXTRA_BOOK = "extra_book"
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, LoginAccountActivity::class.java))
        }
    }
}
