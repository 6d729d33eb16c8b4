package com.jalvevio.dancikuai.blockword.http

import com.jalvevio.dancikuai.blockword.bean.body.AccountLoginBody
import com.jalvevio.dancikuai.blockword.bean.body.SyncBody
import com.jalvevio.dancikuai.blockword.http.apis.Api
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServerApiTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(0)
        System.setProperty(HttpConst.SERVER_PROPERTY, server.url())
        AppPreference.instance.clearLoginInfo()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(HttpConst.SERVER_PROPERTY)
    }

    /** The token from an account login is sent as Bearer; sync merges by updated_at; the trial is short. */
    @Test
    fun loginSyncAndTrialThroughTheApi() = runBlocking {
        val api = RetrofitManager.getService(Api::class.java, "https://api.vocab.example/")
        val wrong = api.loginAccount(AccountLoginBody("demo", "nope")).body()!!
        assertFalse(wrong.success)
        assertEquals("账号或密码错误", wrong.message)

        val login = api.loginAccount(AccountLoginBody("demo", "demo123")).body()!!
        assertTrue(login.isValid())
        AppPreference.instance.userToken = login.access_token
        val old = arrayListOf<Any>(5, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0.0, 0, 0, 0, 0, 0, "b", 0, "", "")
        val sync = api.syncData(SyncBody(words = hashMapOf("abandon" to old, "zebra" to old), sync_time = 0)).body()!!
        assertEquals("300", sync.words["abandon"]!![0])
        assertEquals("5", sync.words["zebra"]!![0])

        val award = api.getTodayAward().body()!!
        assertTrue(award.vip_expired_at <= System.currentTimeMillis() / 1000 + 3600)
        assertFalse(api.getTodayAward().body()!!.success)
        assertTrue(api.wxBuyForeverVip().body()!!.success)
        assertEquals(award.vip_expired_at, api.getUserVipInfo().body()!!.vip_expired_at)
    }
}
