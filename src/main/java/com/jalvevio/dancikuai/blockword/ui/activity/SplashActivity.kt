/*
 * Shows a splash screen, waits one second, then routes by two AppPreference flags. A user who has
 * not accepted the privacy policy goes to the privacy screen. Otherwise a logged-in user goes to
 * the main screen and anyone else to login. The splash finishes itself in every branch, so Back
 * cannot return to it.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.databinding.ActivitySplashBinding
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.vm.SplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : BaseVMBActivity<SplashViewModel, ActivitySplashBinding>() {

    /**
     * The wait in milliseconds before routing: 1000 is one second.
     */
    private val AD_TIME_OUT = 1000L

    override fun getDataBinding() = ActivitySplashBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        val barConfig = ImmersionBar.with(this, false)
        // The bar settings take effect only once init() is called.
        barConfig.init()

        // After a short delay, route to privacy, login or main screen
        lifecycleScope.launch(Dispatchers.IO) {
            delay(AD_TIME_OUT)
            // Starting activities and calling finish happen on the main thread.
            withContext(Dispatchers.Main) {
                // Privacy acceptance is checked before login state, so even a logged-in user sees
                // the privacy screen until it has been accepted.
                if (AppPreference.getInstance().isPrivacyPolicyClicked) {
                    if (AppPreference.getInstance().hasUserLogin()) {
                        MainActivity.startActivity(this@SplashActivity)
                        finish()
                    } else {
                        LoginActivity.startActivity(this@SplashActivity)
                        finish()
                    }
                } else {
                    PrivacyActivity.startActivity(this@SplashActivity)
                    finish()
                }
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Pressing Back during the wait closes the splash. The scoped coroutine is then cancelled and
     * does not route.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
