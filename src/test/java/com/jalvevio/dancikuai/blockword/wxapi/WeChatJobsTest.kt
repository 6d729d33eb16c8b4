/*
 * Runs the app's WeChat sign-in and VIP purchase screens under Robolectric against a local
 * StubServer, with the test acting in WeChat's place. setUp starts the server, points the app at
 * it through a system property, signs the app out and installs a package that passes the SDK's
 * check for WeChat. weChatSignIn taps the login button and reads the auth request the app starts
 * toward WeChat's package. It then hands a reply built by reply() to WXEntryActivity, brings the
 * login screen back and waits for the home screen. until() polls while idling the main looper, so
 * that work posted to it runs between checks.
 */
package com.jalvevio.dancikuai.blockword.wxapi

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.bean.body.AccountLoginBody
import com.jalvevio.dancikuai.blockword.bean.body.SyncBody
import com.jalvevio.dancikuai.blockword.bean.body.WechatLoginBody
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.http.HttpConst
import com.jalvevio.dancikuai.blockword.http.RetrofitManager
import com.jalvevio.dancikuai.blockword.http.apis.Api
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.sync.server.SyncBook
import com.jalvevio.dancikuai.blockword.ui.activity.BuyVipActivity
import com.jalvevio.dancikuai.blockword.ui.activity.LoginActivity
import com.jalvevio.dancikuai.blockword.ui.activity.MainActivity
import com.jalvevio.dancikuai.blockword.utils.MyTool
import com.jalvevio.stubserver.StubServer
import com.tencent.mm.opensdk.channel.a.b
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * WeChat sign-in and the VIP purchase. The test plays WeChat only, as its SDK expects it: an
 * installed com.tencent.mm, and its replies delivered to the app's .wxapi.WXEntryActivity.
 */
@RunWith(RobolectricTestRunner::class)
class WeChatJobsTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val api get() = RetrofitManager.getService(Api::class.java, "https://api.vocab.example/")

    @Before
    fun setUp() {
        server = StubServer.start(0)
        // Set before any screen or request exists; tearDown clears it so no other test in the same
        // JVM sees this server.
        System.setProperty(HttpConst.SERVER_PROPERTY, server.url())
        // A login left by an earlier test would start the screens signed in and break the
        // cancelled sign-in checks.
        AppPreference.instance.clearLoginInfo()
        // WeChat as the SDK checks it: Tencent's signature (the SDK's own constant) and its pay entry
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
            .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = WECHAT
            signatures = arrayOf(Signature(signature))
            applicationInfo = ApplicationInfo().apply {
                packageName = WECHAT
                metaData = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "$WECHAT.plugin.base.stub.WXPayEntryActivity") }
            }
        })
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(HttpConst.SERVER_PROPERTY)
    }

    /**
     * Polls get() up to 400 times, 25 ms apart, which is about ten seconds of sleep, and returns
     * its first non-null value. Each round first idles the main looper so that posted work runs
     * before the check. repeat is inline, so the return inside let leaves until itself.
     */
    private fun <T> until(what: String, get: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no $what")
    }

    /** The request the app sent to WeChat: the next activity started in WeChat's package. */
    private fun sentToWeChat(): Intent =
        until("request to WeChat") { shadowOf(app).nextStartedActivity?.takeIf { it.component?.packageName == WECHAT } }

    /** WeChat's reply to [request], as WeChat delivers it to the app's WXEntryActivity. */
    private fun reply(request: Intent, resp: BaseResp): Intent {
        val content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
        // The reply names the SDK version that the request carried, or 0 if the request named
        // none.
        val version = request.getIntExtra(ConstantsAPI.SDK_VERSION, 0)
        // Replies go to WXEntryActivity in the app's wxapi package. resp.toBundle writes the
        // response's fields into the extras, and CHECK_SUM is taken from the same content, version
        // and package that the other extras carry.
        return Intent().setClassName(app, app.packageName + ".wxapi.WXEntryActivity")
            .putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
            .putExtra(ConstantsAPI.APP_PACKAGE, WECHAT)
            .putExtra(ConstantsAPI.SDK_VERSION, version)
            .putExtra(ConstantsAPI.CONTENT, content)
            .putExtra(ConstantsAPI.CHECK_SUM, b.a(content, version, WECHAT))
    }

    /** Taps 微信登录, lets WeChat answer with [errCode] and returns what the login screen started. */
    private fun weChatSignIn(code: String, errCode: Int): Pair<LoginActivity, Intent?> {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        login.get().findViewById<View>(R.id.tv_wechat_login)!!.performClick()
        val request = sentToWeChat()
        val req = SendAuth.Req(request.extras)
        assertEquals("snsapi_userinfo", req.scope)
        // The login screen goes to the background, as it does while WeChat is in front.
        login.pause().stop()
        val resp = SendAuth.Resp().apply { this.errCode = errCode; this.code = code; state = req.state }
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, reply(request, resp)).setup()
        // WXEntryActivity must finish itself once it has passed the reply on.
        assertTrue(entry.get().isFinishing)
        entry.pause().stop().destroy()
        login.restart().resume()
        // Only a successful reply is expected to open the home screen; for any other code nothing
        // is awaited and started stays null.
        val started = if (errCode != BaseResp.ErrCode.ERR_OK) null else
            until("home screen") { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } }
        shadowOf(Looper.getMainLooper()).idle()
        login.pause().stop().destroy()
        return login.get() to started
    }

    @Test
    fun weChatSignInStoresTheUserAndTheirServerWords() = runBlocking<Unit> {
        // the WeChat user that the code names synced "ephemeral" from another phone before
        val wxToken = api.loadWXToken("wx-code-1").body()!!
        val wxUser = api.loadWXUser(wxToken.access_token, wxToken.openid).body()!!
        AppPreference.instance.userToken = api.loginWeChat(WechatLoginBody(wxUser.id, wxUser.name, wxUser.avatar)).body()!!.access_token
        val book = "0f3a9c2e7b1d4e5f8a6b9c0d1e2f3a4b"
        val now = System.currentTimeMillis() / 1000
        // Uploads one book and the word ephemeral, with 200 first and the book's id in the array.
        // Nothing is stored for that word yet, so the server keeps it whatever its times say.
        api.syncData(SyncBody(arrayListOf(SyncBook(book, now.toInt(), "微信词书", 1, 200, 0)),
            hashMapOf("ephemeral" to arrayListOf<Any>(200, now, now, 0, 0, now, now, 0, 3, 0, 0.0, 0, 0, 0, 0, 0, book, 0, "", "")), sync_time = 0))
        AppPreference.instance.userToken = ""

        // The same code yields the same openid at the stub server, which derives it from a hash of
        // the code. The unionid therefore matches, and the server login finds the account that
        // synced ephemeral.
        val (login, home) = weChatSignIn("wx-code-1", BaseResp.ErrCode.ERR_OK)
        assertTrue(home != null && login.isFinishing)
        assertTrue(AppPreference.instance.hasUserLogin())
        assertEquals(wxUser.id, AppPreference.instance.wxUser!!.unionId)
        // Sign-in pulled the server's words into the local database: familiarity 200 as uploaded,
        // and bookId mapped from the book's uuid to its local row id.
        val word = AppDatabase.getInstance().wordDao().getWordSync("ephemeral")!!
        assertEquals(200, word.familiarity)
        assertEquals(AppDatabase.getInstance().bookDao().getBookByUUIDSync2(book)!!.id, word.bookId)
    }

    @Test
    fun cancelledWeChatSignInStaysSignedOut() {
        val (login, _) = weChatSignIn("wx-code-2", BaseResp.ErrCode.ERR_USER_CANCEL)
        assertFalse(AppPreference.instance.hasUserLogin())
        assertNull(AppPreference.instance.wxUser)
        // No activity was started after the auth request, which sentToWeChat had already taken
        // from the queue.
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(login.isFinishing)
    }

    @Test
    fun buyingOneYearSendsTheOrderToWeChatAndStaysUnpaid() = runBlocking<Unit> {
        val demo = api.loginAccount(AccountLoginBody("demo", "demo123")).body()!!
        AppPreference.instance.setLoginUserInfo(demo.user.id, demo.user.name, demo.user.avatar, demo.user.username, demo.user.vip_expired_at, demo.access_token)
        AppPreference.instance.userToken = demo.access_token

        // as Settings starts it: BuyVipActivity.startActivity(context)
        val buy = Robolectric.buildActivity(BuyVipActivity::class.java, Intent(app, BuyVipActivity::class.java)).setup()
        val yearItem = buy.get().findViewById<View>(R.id.item_years_vip)!!
        // Waits until the year item is visible, which the test takes as the VIP state having
        // loaded.
        until("VIP state") { yearItem.takeIf { it.visibility == View.VISIBLE } }
        yearItem.performClick()
        val pay = PayReq().apply { fromBundle(sentToWeChat().extras) }
        // The server's order answer builds prepay_id as wx followed by 30 hex digits of a hash of
        // the order id.
        assertTrue(pay.prepayId.startsWith("wx"))

        // The order is stored unpaid and leaves vipExpiredAt untouched, so the server still
        // reports 0. The app must not count the user as VIP, and the year item stays on offer.
        assertEquals(0L, api.getUserVipInfo().body()!!.vip_expired_at)
        assertFalse(MyTool.isVip())
        assertEquals(View.VISIBLE, yearItem.visibility)
        buy.pause().stop().destroy()
    }

    private companion object {
        /**
         * WeChat's package name: the installed package, the filter for requests and the sender
         * named in replies.
         */
        const val WECHAT = "com.tencent.mm"
    }
}
