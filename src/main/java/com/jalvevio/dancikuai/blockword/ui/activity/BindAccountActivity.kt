/*
 * Links an account to the app using an account name and password entered by the user. Both fields
 * are cleaned with cleanN and checked locally before showing a loading dialog and calling the view
 * model's bindAccount. The mBindAccountSuccess observer closes the dialog. On true, it posts a
 * settings refresh event and finishes the screen; on false, the screen stays open.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.databinding.ActivityBindAccountBinding
import com.jalvevio.dancikuai.blockword.ext.cleanN
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.extend.setTextChangeListener
import com.jalvevio.dancikuai.blockword.ui.vm.BindAccountViewModel
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils

class BindAccountActivity : BaseVMBActivity<BindAccountViewModel, ActivityBindAccountBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        setStatusBar()
        mBinding.title.ivBack.onDebounceClick { finish() }
        mBinding.title.tvTitle.text = "绑定账号"

        //账号栏监听
        mBinding.etAccount.setTextChangeListener {
            // The clear button shows only while the account field holds text.
            mBinding.btnClearAccount.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }

        mBinding.btnLogin.onDebounceClick {
            // cleanN runs before any check, so the emptiness and length tests apply to the cleaned
            // text.
            val account = mBinding.etAccount.text.toString().cleanN()
            val password = mBinding.etPassword.text.toString().cleanN()
            // Checks run in order: account empty, password empty, account length, password length.
            // Only the first failure is toasted. For example, account "ab" with an empty password
            // gets the missing-password prompt, not the length one.
            if (account.isNullOrEmpty()) {
                MyToastUtils.showShort("请输入账号")
                return@onDebounceClick
            }
            if (password.isNullOrEmpty()) {
                MyToastUtils.showShort("请输入密码")
                return@onDebounceClick
            }

            //账号或密码不少于3个字符
            if (account.length < 3) {
                MyToastUtils.showShort("账号不少于3个字符")
                return@onDebounceClick
            }
            if (password.length < 3) {
                MyToastUtils.showShort("密码不少于3个字符")
                return@onDebounceClick
            }
            // The loading dialog is dismissed by the mBindAccountSuccess observer whatever the
            // result.
            showLoading("绑定中")
            mViewModel.bindAccount(account, password)
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.mBindAccountSuccess.observe(this) {
            dismissLoading()
            // A false result only dismisses the dialog, which leaves the form open for another
            // try.
            if (it) {
                LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_SETTING").post(true)
                finish()
            }
        }
    }

    override fun getDataBinding(): ActivityBindAccountBinding = ActivityBindAccountBinding.inflate(layoutInflater)

    companion object {
        /**
         * 启动跳转
         */
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, BindAccountActivity::class.java))
        }
    }
}
