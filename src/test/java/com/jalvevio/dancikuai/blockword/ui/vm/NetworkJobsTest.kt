/*
 * Runs the login, account binding, sync and VIP view models against a StubServer. A fresh server
 * is started on a free port before each test, with its URL set as a system property and any login
 * cleared, and it is stopped afterwards. Each job is started on its view model, and its result is
 * read from LiveData with await, which observes until a first value arrives while pumping the main
 * looper. login reproduces the login screen's wiring: whatever the view model posts on mSyncData
 * is passed back into syncData. Changes said to come from another device go straight to the server
 * through the Retrofit Api.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.jalvevio.dancikuai.blockword.bean.body.SyncBody
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.http.HttpConst
import com.jalvevio.dancikuai.blockword.http.RetrofitManager
import com.jalvevio.dancikuai.blockword.http.apis.Api
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.sync.server.SyncBook
import com.jalvevio.dancikuai.blockword.utils.MyTool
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The network jobs, each through its view model against the stand-in server on a free port. */
@RunWith(RobolectricTestRunner::class)
class NetworkJobsTest {
    /**
     * A new server is started in setUp for each test.
     */
    private lateinit var server: StubServer
    /**
     * Server-side id of the demo account's book, used to find that book locally after a sync and
     * to address it in direct sync calls.
     */
    private val demoBook = "7d1c2b7e0a4f4f0c9d3e5a6b7c8d9e01"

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

    /**
     * Waits up to 10 s of wall time for the first value, idling the main looper between 10 ms
     * sleeps. It fails with "no answer" if nothing comes; otherwise it returns that value, which
     * may itself be null. observeForever delivers a value the LiveData already holds, so a result
     * posted before the call is seen too.
     */
    private fun <T> LiveData<T>.await(): T? {
        var got = false
        var value: T? = null
        val observer = Observer<T> { got = true; value = it }
        observeForever(observer)
        val end = System.currentTimeMillis() + 10_000
        while (!got && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Removed before the assertion, so a failed wait leaves no observer attached.
        removeObserver(observer)
        assertTrue("no answer", got)
        return value
    }

    /** As LoginAccountActivity: log in, then send the local data that the login step posts. */
    private fun login(username: String, password: String): Boolean? {
        val vm = LoginViewModel()
        // Each posted sync request goes straight back to syncData with its body, local books,
        // local logs and login type.
        vm.mSyncData.observeForever { vm.syncData(it.syncBody, it.localBookList, it.localLogList, it.loginType) }
        vm.loginAccount(username, password)
        return vm.mAccountLoginSuccess.await()
    }

    @Test
    fun accountLoginStoresUserAndMergesServerData() = runBlocking {
        assertEquals(true, login("demo", "demo123"))
        val info = AppPreference.instance.loginUserInfo
        assertEquals(1, info.userId)
        assertEquals("demo", info.boundAccountName)
        assertFalse(AppPreference.instance.userToken.isNullOrEmpty())
        // After login, the server's book and its word abandon are merged into the local database,
        // with the word pointing at that book's local id.
        val book = AppDatabase.getInstance().bookDao().getBookByUUIDSync2(demoBook)!!
        assertEquals("考研词汇", book.name)
        val word = AppDatabase.getInstance().wordDao().getWordSync("abandon")!!
        assertEquals(300, word.familiarity)
        assertEquals(book.id, word.bookId)
    }

    @Test
    fun wrongPasswordStaysLoggedOutWithServerMessage() {
        assertEquals(false, login("demo", "wrong"))
        assertFalse(AppPreference.instance.hasUserLogin())
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)
        assertEquals("账号或密码错误", toast?.text.toString())
    }

    @Test
    fun manualSyncSendsLocalChangesAndTakesNewerServerRows() = runBlocking {
        login("demo", "demo123")
        // Seconds, as passed in the server row below; the local updateTime takes milliseconds,
        // hence now * 1000.
        val now = System.currentTimeMillis() / 1000
        val dao = AppDatabase.getInstance().wordDao()
        val benefit = dao.getWordSync("benefit")!!
        benefit.familiarity = 999
        benefit.updateTime = now * 1000
        dao.updateWordSync(benefit)
        // another device changes "candidate" later
        val api = RetrofitManager.getService(Api::class.java, "https://api.vocab.example/")
        // A raw server word row whose first field is read as the familiarity, as the checks on 777
        // and 999 below show; now + 60 puts a time a minute ahead of the local change.
        val candidate = arrayListOf<Any>(777, 0, 0, 0, 0, 1, now + 60, 0, 0, 0, 0.0, 0, 0, 0, 0, 0, demoBook, 0, "", "")
        api.syncData(SyncBody(words = hashMapOf("candidate" to candidate)))

        val vm = SettingViewModel()
        // The manual sync from settings should send benefit's local change and take in candidate's
        // newer server row.
        vm.syncDataMain()
        assertEquals(true, vm.mSyncData.await())
        assertEquals(777, dao.getWordSync("candidate")!!.familiarity)
        // home stays on the user's book and lists its words (the answer holds every book)
        val book = AppDatabase.getInstance().bookDao().getBookByUUIDSync2(demoBook)!!
        assertEquals(book.id, AppPreference.instance.selectedUserBookId)
        val home = BookDetailViewModel()
        home.loadWords(0)
        assertEquals(listOf("abandon", "benefit", "candidate"), home.mWordsList.await()!!.wordsList.map { it.word }.sorted())
        // Read back from the server with sync_time 0: benefit's first field is the string 999, so
        // the local change reached the server.
        val all = api.syncData(SyncBody(sync_time = 0)).body()!!
        assertEquals("999", all.words["benefit"]!![0])
    }

    @Test
    fun freshDeviceLoginCompletesWhenTheAccountsBooksAreAllDeleted() {
        login("demo", "demo123")
        // another device deletes the demo book
        val api = RetrofitManager.getService(Api::class.java, "https://api.vocab.example/")
        val now = (System.currentTimeMillis() / 1000).toInt()
        // Sends a wordbook row for the demo book with a time a minute ahead, the change the test
        // treats as deleting that book.
        runBlocking { api.syncData(SyncBody(wordbooks = listOf(SyncBook(demoBook, now + 60, "考研词汇", 3, 120, 1)))) }
        AppPreference.instance.clearLoginInfo()
        // Local tables are emptied directly through SQLite, so the next login runs as it would on
        // a fresh device.
        val sql = AppDatabase.getInstance().openHelper.writableDatabase
        listOf("tb_word", "tb_book", "tb_user_day_log").forEach { sql.execSQL("DELETE FROM $it") }

        // before: reading the first stored book threw, and the login never finished
        assertEquals(true, login("demo", "demo123"))
    }

    @Test
    fun boundAccountLogsInAsTheSameUser() {
        val wx = LoginViewModel()
        wx.mSyncData.observeForever { wx.syncData(it.syncBody, it.localBookList, it.localLogList, it.loginType) }
        // WeChat login with a made-up code; the user id it yields is kept for the comparison at
        // the end.
        wx.loginWeChat("code-from-wechat")
        assertEquals(true, wx.mWeChatLoginSuccess.await())
        val userId = AppPreference.instance.loginUserInfo.userId
        val bind = BindAccountViewModel()
        // Binds an account name and password to the WeChat user, so the later password login
        // should reach the same user id.
        bind.bindAccount("reader", "secret1")
        assertEquals(true, bind.mBindAccountSuccess.await())
        AppPreference.instance.clearLoginInfo()
        assertEquals(true, login("reader", "secret1"))
        assertEquals(userId, AppPreference.instance.loginUserInfo.userId)
    }

    @Test
    fun dailyTrialIsNoRealVipAndBuyingStaysUnpaid() {
        login("demo", "demo123")
        val vm = BuyVipViewModel()
        vm.getTodayAward()
        // The trial's expiry is stored as the user's VIP expiry; isVip then holds while isRealVip
        // does not.
        AppPreference.instance.vipExpiredAt = vm.mTodayAward.await()!!.vip_expired_at
        assertTrue(MyTool.isVip())
        assertFalse(MyTool.isRealVip())
        vm.wxBuyForeverVip()
        // Buying returns an answer, yet the VIP info fetched afterwards still reports the trial's
        // expiry.
        assertTrue(vm.mWxBuyForeverVip.await() != null)
        vm.getUserVipInfo()
        assertEquals(AppPreference.instance.vipExpiredAt, vm.mUserVipInfo.await()!!.vip_expired_at)
    }
}
