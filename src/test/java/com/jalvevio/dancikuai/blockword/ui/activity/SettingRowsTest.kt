/*
 * Drives the settings page and the study page under Robolectric and checks what their rows
 * produce. The two policy rows each start WebViewActivity with a URL ending in a bundled asset,
 * and that page then loads the URL. The contact row's confirm button puts the address string on
 * the clipboard and shows a toast. The rating row starts a VIEW intent for the app's market page,
 * and picking item_uk on the study page switches the phonetic line. Every activity built goes into
 * opened so that close can tear it down, and each tap is followed by 600 ms of main-looper time.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.bean.WordToPageParams
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.utils.DatabaseUtil
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The settings page's rows (policies, contact address, rating) and the phonetic's voice type. */
@RunWith(RobolectricTestRunner::class)
class SettingRowsTest {

    /**
     * The Robolectric application; its shadow records the activities started and the toasts shown
     * by every page of a test.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<out Activity>>()
    /**
     * Only voiceTypeSwitchesThePhonetic sets this; in the other tests it stays 0 when close runs.
     */
    private var bookId = 0L

    @After
    fun close() {
        // Pause, stop and destroy in lifecycle order, so that each page's teardown runs before the
        // next test starts.
        opened.forEach { it.pause().stop().destroy() }
        AppDatabase.getInstance().bookDao().deleteBookById(bookId) // and its words: the instance outlives the test
    }

    /**
     * setup() runs create, start and resume and makes the window visible, so the returned page is
     * laid out and its views can be clicked.
     */
    private fun <T : Activity> open(intent: Intent, type: Class<T>): T =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()

    /** Past onDebounceClick's guard and the popups' dismissWith. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    private fun Activity.tap(id: Int) {
        // The !! makes the test fail at once if the id is not in this window.
        window.decorView.findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun settings(): Activity {
        // WordBookDrawerPopup's ivSetting: SettingNewActivity.startActivity(context)
        return open(Intent(app, SettingNewActivity::class.java), SettingNewActivity::class.java)
    }

    /**
     * Reads each toast's text from the message TextView in its view; mapNotNull drops toasts that
     * have no such view or text.
     */
    private fun toasts() = shadowOf(app).shownToasts.mapNotNull {
        it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /**
     * Depth-first search that returns the first WebView in v's subtree, or null if there is none.
     */
    private fun webView(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun policiesOpenTheirAssetPages() {
        val page = settings()
        // The ll_other row is tapped again on each pass, before the policy row of that pass.
        for ((row, asset) in listOf(R.id.tv_privacy to "yinsi.html", R.id.tv_agreement to "fuwu.html")) {
            page.tap(R.id.ll_other)
            page.tap(row)
            // nextStartedActivity removes the recorded intent as it returns it, so each pass reads
            // the intent its own row started.
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
            val url = intent.getStringExtra(WebViewActivity.EXTRA_URL)!!
            // Only the part after the last slash is compared, so the scheme and folder in front of
            // it do not matter.
            assertEquals(asset, url.substringAfterLast('/'))
            // open throws if the asset is not packaged, which fails the test.
            app.assets.open(asset).close() // the page ships
            val web = open(intent, WebViewActivity::class.java)
            // The loaded URL must equal the extra exactly, so WebViewActivity loads the URL it was
            // given.
            assertEquals(url, shadowOf(webView(web.findViewById(R.id.fl_web)!!)!!).lastLoadedUrl)
        }
    }

    @Test
    fun contactCopiesTheAddressAndRateSendsTheMarketIntent() {
        val page = settings()
        page.tap(R.id.ll_about_us)
        page.tap(R.id.tv_mail)
        page.tap(R.id.tv_confirm)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(app.getString(R.string.text_email_address), clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The toast list is the failure message, so a mismatch shows which texts did appear.
        assertTrue(toasts().toString(), toasts().contains("已复制到粘贴板"))

        page.tap(R.id.ll_stars_us)
        val market = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        // The expected URI is built from the running package name, so it holds for any application
        // id.
        assertEquals("market://details?id=${app.packageName}", market.dataString)
    }

    @Test
    fun voiceTypeSwitchesThePhonetic() {
        // Copies the bundled dictionary, which the study page needs to find the word's phonetics.
        DatabaseUtil.copyDatabase() // as the home page installs the dictionary
        // Kept in bookId so that close removes this book again.
        bookId = AppDatabase.getInstance().bookDao().addBookSync(Book("默认单词本", 0))
        val word = Word("new", bookId).apply { id = AppDatabase.getInstance().wordDao().addWordSync(this) }
        val intent = Intent(app, StudyActivity::class.java)
            .putExtra(StudyActivity.EXTRA_PAGE_PARAMS, WordToPageParams(word, "single", 0))
        val study = open(intent, StudyActivity::class.java)
        // Twenty rounds of 50 ms real sleep, each followed by looper time, let background loads
        // finish and post their results to the main thread.
        repeat(20) { Thread.sleep(50); idle() }
        val phonetic = study.studyFragment!!.requireView().findViewById<TextView>(R.id.tv_phonetic)!!
        // With the voice type left at its default, the US phonetic is shown.
        assertEquals("美/nuː/", phonetic.text.toString())
        // a tap on the phonetic (the quick mode reads the touch), then 英式发音
        val now = SystemClock.uptimeMillis()
        // A DOWN and an UP at the same point 50 ms apart make up one tap on the view.
        phonetic.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        phonetic.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
        study.tap(R.id.item_uk)
        // Picking item_uk stores voice type 1 in the preferences.
        assertEquals(1, AppPreference.instance.voiceType)
        assertEquals("英/njuː/", phonetic.text.toString())
    }
}
