/*
 * Robolectric tests of dictionary search and the AI explanation page. open builds either screen
 * with a word extra, and until pumps the looper with short sleeps until a condition holds. Search
 * runs on the copied dictionary and lists matches only after a debounce. The explanation test
 * starts a StubServer and points HTTP at it through a system property, which close clears along
 * with stopping the server.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.http.HttpConst
import com.jalvevio.dancikuai.blockword.utils.DatabaseUtil
import com.jalvevio.stubserver.StubServer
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
import org.robolectric.annotation.Config
import com.jalvevio.dancikuai.blockword.shownTexts

/** Search in the dictionary, and the AI teacher's explanation (a user who is not VIP). */
@RunWith(RobolectricTestRunner::class)
class SearchAndExplainTest {

    /**
     * Null if no screen was opened; close then skips it.
     */
    private var controller: ActivityController<out Activity>? = null
    private var server: StubServer? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        server?.stop()
        // Cleared so later tests do not keep sending requests to the stopped stub.
        System.clearProperty(HttpConst.SERVER_PROPERTY)
    }

    private fun <T : Activity> open(type: Class<T>, word: String): T {
        // Built as the callers' startActivity(context, word) build it.
        val intent = Intent(RuntimeEnvironment.getApplication(), type).putExtra("extra_word", word)
        return Robolectric.buildActivity(type, intent).setup().also { controller = it }.get()
    }

    /** Lets IO and network work finish and reach the main thread, until [done] holds. */
    private fun until(done: () -> Boolean) {
        // Each round advances the looper 50 ms, checks done, then sleeps 25 ms. After 200 rounds
        // it returns quietly.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(25)
        }
    }

    /**
     * Fails with a NullPointerException if the id is missing.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!

    /**
     * Takes the latest queued start off the queue.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun typedTextListsMatchingWordsAndATapOpensTheDictionary() {
        DatabaseUtil.copyDatabase() // as the home page installs the dictionary
        val search = open(SearchWordNewActivity::class.java, "") // MainMenuPopup's search
        val list = search.v<RecyclerView>(R.id.rv_search_list)
        search.v<EditText>(R.id.et_search).setText("pp")
        // After only 300 ms of looper time the list must still be empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(0, list.adapter!!.itemCount) // still within the debounce
        until { shownTexts(list).contains("happy") }
        val shown = shownTexts(list)
        // A match shows both the word and its dictionary translation.
        assertTrue(shown.toString(), shown.containsAll(listOf("apple", "happy", "n. 苹果, 苹果树")))
        assertEquals(3, list.adapter!!.itemCount) // apple, happy, opportunity

        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { shownTexts(it).contains("happy") }
        // Tapping a result row starts the dictionary page for that word.
        row.performClick()
        val intent = started()
        assertEquals(DictionaryActivity::class.java.name, intent.component!!.className)
        assertEquals("happy", intent.getStringExtra(DictionaryActivity.EXTRA_WORD))
    }

    /** A phone's height: the label list doesn't scroll and shows one teacher a row. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun freeTeacherExplainsTheWordAndAVipTeacherShowsThePaywall() {
        // Port 0 lets the system pick a free port; url() gives the address to use.
        server = StubServer.start(0)
        // Points the app's HTTP calls at the stub for this test.
        System.setProperty(HttpConst.SERVER_PROPERTY, server!!.url())
        val page = open(AiWordExplainActivity::class.java, "apple") // StudyActivity's ivWordExplain
        val markdown = page.v<TextView>(R.id.tv_markwon)
        until { markdown.isShown && markdown.text.contains("apple") }
        // The free teacher's markdown answer is shown, and the buy panel stays hidden.
        assertTrue(markdown.text.toString(), markdown.isShown && markdown.text.contains("单词块老师"))
        assertTrue(!page.v<View>(R.id.cl_buy_vip).isShown)

        val labels = page.v<RecyclerView>(R.id.rv_label)
        (0 until labels.childCount).map { labels.getChildAt(it) }.first { shownTexts(it).contains("东方老师") }.performClick()
        val tips = page.v<TextView>(R.id.tv_vip_tips)
        until { tips.isShown }
        assertTrue(tips.text.toString(), tips.isShown && tips.text.contains("东方老师"))
        // The paywall tips take the place of the markdown answer.
        assertTrue(!markdown.isShown)
        page.v<View>(R.id.tv_buy_vip).performClick()
        assertEquals(BuyVipActivity::class.java.name, started().component!!.className)
    }
}
