/*
 * Shows a web page in an AgentWeb view under a title bar. Callers use startActivity, which puts
 * the URL and title into intent extras. initView reads those extras, closes the screen when the
 * URL is empty, and otherwise builds AgentWeb inside flWeb and loads the URL. The resume, pause
 * and destroy callbacks pass each lifecycle step on to AgentWeb's web lifecycle, so the page
 * pauses and is torn down along with the activity.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebView
import android.widget.FrameLayout
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebViewClient
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.base.NoViewModel
import com.jalvevio.dancikuai.blockword.databinding.ActivityWebviewBinding
import com.jalvevio.dancikuai.blockword.ext.dp2px
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick

class WebViewActivity : BaseVMBActivity<NoViewModel, ActivityWebviewBinding>() {
    /**
     * Stays null until initView builds it, and stays null for good when the URL is empty, which is
     * why the lifecycle overrides use safe calls.
     */
    private var mAgentWeb: AgentWeb? = null
    override fun initView(savedInstanceState: Bundle?) {

        setStatusBar()
        val url = intent.getStringExtra(EXTRA_URL)
        val title = intent.getStringExtra(EXTRA_TITLE)
        setStatusBar()
        // TextUtils.isEmpty is true for both a missing extra (null) and "", so the screen closes
        // before any web view is created.
        if (TextUtils.isEmpty(url)) {
            finish()
            return
        }

        mBinding.apply {
            this.title.tvTitle.text = title
            this.title.ivBack.onDebounceClick { finish() }

            // Puts the web view into flWeb with match_parent (-1, -1) params and a 1 dp progress
            // bar in color_3f7cf7, then loads the URL through ready().go(url).
            mAgentWeb = AgentWeb.with(this@WebViewActivity)
                .setAgentWebParent(flWeb, FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(com.jalvevio.dancikuai.blockword.ext.getColor(R.color.color_3f7cf7), dp2px(1f))
                .setWebChromeClient(object : com.just.agentweb.WebChromeClient() {
                    override fun onReceivedTitle(view: WebView?, title: String?) {
                        super.onReceivedTitle(view, title)
                    }
                }).setWebViewClient(object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                    }
                })
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .createAgentWeb()
                .ready()
                .go(url);
        }
    }

    companion object {
        const val EXTRA_URL = "extra_url"
        const val EXTRA_TITLE = "extra_title"

        @JvmStatic
        fun startActivity(context: Context, url: String, title: String) {
            // Each call sets both extras, so initView always receives a URL and a title when the
            // screen is opened this way.
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            context.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        mAgentWeb?.getWebLifeCycle()?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mAgentWeb?.getWebLifeCycle()?.onPause()
    }

    /**
     * The activity is destroyed first, and then AgentWeb releases the web view.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb?.getWebLifeCycle()?.onDestroy()
    }

    override fun createObserve() {
        super.createObserve()
    }

    override fun getDataBinding(): ActivityWebviewBinding {
        return ActivityWebviewBinding.inflate(layoutInflater)
    }

}
