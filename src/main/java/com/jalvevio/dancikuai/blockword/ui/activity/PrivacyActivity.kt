/*
 * Shows the first-run consent screen for the privacy policy and user agreement, with both labels
 * underlined as tappable links. Each link opens a bundled HTML asset in WebViewActivity. Declining
 * closes this screen. Agreeing stores the consent flag, initializes the Umeng SDK with the channel
 * read from the app manifest, and moves on to LoginActivity. This screen holds no state of its
 * own, and the lifecycle overrides only delegate to the base class.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.base.NoViewModel
import com.jalvevio.dancikuai.blockword.databinding.ActivityPrivacyBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.utils.InitUtils

/**
 * 隐私政策和用户协议
 */
class PrivacyActivity : BaseVMBActivity<NoViewModel, ActivityPrivacyBinding>() {


    companion object {
        const val EXTRA_BOOK = "extra_book"

        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, PrivacyActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getDataBinding(): ActivityPrivacyBinding {
        return ActivityPrivacyBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }


    override fun initView(savedInstanceState: Bundle?) {
        setTransparentBar()

        val ssbPrivacy = SpannableString("《隐私政策》")
        val ssPrivacy = UnderlineSpan()
        // Both label strings are six characters long, brackets included, so the range 0 to 6
        // underlines the whole label.
        ssbPrivacy.setSpan(ssPrivacy, 0, 6, 0)
        mBinding.tvPrivacy.text = ssbPrivacy

        val ssbAgreement = SpannableString("《用户协议》")
        val ssPrivacy2 = UnderlineSpan()
        ssbAgreement.setSpan(ssPrivacy2, 0, 6, 0)
        mBinding.tvAgreement.text = ssbAgreement

        mBinding.tvPrivacy.onDebounceClick {
            // The URL points to a file packaged in the app's assets, so no network is involved.
            WebViewActivity.startActivity(
                this@PrivacyActivity,
                "file:android_asset/yinsi.html",
                "隐私政策"
            )
        }

        mBinding.tvAgreement.onDebounceClick {
            WebViewActivity.startActivity(
                this@PrivacyActivity,
                "file:android_asset/fuwu.html",
                "用户协议"
            )
        }

        mBinding.tvDisagree.onDebounceClick {
            // 用户拒绝隐私政策，退出应用
            finish()
        }

        mBinding.tvAgree.onDebounceClick {
            // Consent is stored first, and third-party initialization happens only on this agree
            // path.
            AppPreference.instance.isPrivacyPolicyClicked = true
            // 初始化三方SDK
            InitUtils.initUmeng(this, getChannel())
            LoginActivity.startActivity(this)
            // Finishing after starting login keeps the back button from returning to the consent
            // screen.
            finish()


        }

    }

    /**
     * Reads the UMENG_CHANNEL value from the application's manifest meta-data, falling back to an
     * empty string if the package lookup throws NameNotFoundException.
     */
    private fun getChannel(): String {
        try {
            val packageManager = packageManager
            val applicationInfo = packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
            return applicationInfo.metaData.getString("UMENG_CHANNEL")!!

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Falls through to the default back behavior, which closes the screen just as the disagree
     * button does.
     */
    override fun onBackPressed() {
        super.onBackPressed()

    }

    override fun createObserve() {
        super.createObserve()

    }

}
