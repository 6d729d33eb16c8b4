/*
 * Opens the study page for one stored word against a local StubServer. It checks that the quote
 * page shows a quote containing the word with its film title and caches it in the movie line
 * table. It then checks that tapping next, for a user who is not VIP, shows the membership prompt
 * and leaves the quote unchanged. The server starts on a free port when the test object is
 * created, and its address is published under HttpConst.SERVER_PROPERTY. close clears that
 * property, stops the server, destroys the activity and deletes the book. until polls the main
 * looper until a condition holds.
 */
package com.jalvevio.dancikuai.blockword.ui.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.bean.WordToPageParams
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.http.HttpConst
import com.jalvevio.dancikuai.blockword.ui.activity.StudyActivity
import com.jalvevio.stubserver.StubServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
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
import com.jalvevio.dancikuai.blockword.shownTexts

/** The study page's second page shows a film quote with the word; 下一个 is for members only. */
@RunWith(RobolectricTestRunner::class)
class MovieLinesTest {

    /**
     * Port 0 lets the server take any free port, and the property is set here, before any activity
     * is built.
     */
    private val server = StubServer.start(0).also { System.setProperty(HttpConst.SERVER_PROPERTY, it.url()) }
    private var controller: ActivityController<StudyActivity>? = null
    /**
     * Zero until the test adds its book; close deletes by this id.
     */
    private var bookId = 0L

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        AppDatabase.getInstance().bookDao().deleteBookById(bookId) // and its words: the instance outlives the test
        server.stop()
        System.clearProperty(HttpConst.SERVER_PROPERTY)
    }

    /**
     * At most 200 rounds of 50 ms looper time and 25 ms sleep. It returns as soon as done holds
     * and otherwise falls through without failing, so the assertions that follow report the
     * failure.
     */
    private fun until(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun quoteWithTheWordShowsAndNextRefusesAUserWhoIsNotVip() {
        bookId = AppDatabase.getInstance().bookDao().addBookSync(Book("默认单词本", 0))
        // The id returned by the insert is written back, so the page params carry the stored row's
        // id.
        val word = Word("apple", bookId).apply { id = AppDatabase.getInstance().wordDao().addWordSync(this) }
        // Built as StudyActivity.startActivity builds it, for one tapped word.
        val intent = Intent(RuntimeEnvironment.getApplication(), StudyActivity::class.java)
            .putExtra(StudyActivity.EXTRA_PAGE_PARAMS, WordToPageParams(word, "single", 0))
        controller = Robolectric.buildActivity(StudyActivity::class.java, intent).setup()
        until { controller!!.get().movieLinesFragment?.view != null } // the pages are set up after the word loads
        val page = controller!!.get().movieLinesFragment!!.requireView()
        val quote = page.findViewById<TextView>(R.id.tv_portrait_example)!!
        until { quote.text.isNotEmpty() }
        // The trailing space is part of the expected quote text.
        assertEquals("Every apple on that tree has a story. ", quote.text.toString())
        assertEquals("替身电影：果园", page.findViewById<TextView>(R.id.tv_portrait_movie)!!.text.toString())
        // A single cached row for apple shows the fetched quote was stored locally.
        assertEquals(1, runBlocking { AppDatabase.getInstance().movieLineDao().getMovieLine("apple") }.size)

        page.findViewById<View>(R.id.iv_next)!!.performClick()
        val decor = controller!!.get().window.decorView
        // shownTexts gathers the texts visible under the window's decor view; the wait ends once
        // the membership prompt appears.
        until { shownTexts(decor).any { it.contains("解锁全部电影台词") } }
        assertTrue(shownTexts(decor).toString(), shownTexts(decor).contains("成为单词块大会员，解锁全部电影台词"))
        // The quote is unchanged, so the refused tap did not move on to another quote.
        assertEquals("Every apple on that tree has a story. ", quote.text.toString())
    }
}
