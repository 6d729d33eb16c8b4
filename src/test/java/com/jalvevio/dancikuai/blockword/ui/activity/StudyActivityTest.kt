/*
 * Checks how the study page updates a word's stored record when a right or wrong answer event
 * arrives on the bus. open stores a book and a word with a given familiarity, then starts the page
 * in single mode for that word and settles. Each test posts the saved word on the right or the
 * wrong channel, settles again and reads the row back. It then checks the familiarity, the
 * last-answer flag and the next review time, measured from a timestamp taken just before the post.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import com.jalvevio.dancikuai.blockword.bean.WordToPageParams
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The study page as MainActivity opens it for one tapped word ("single" mode). */
@RunWith(RobolectricTestRunner::class)
class StudyActivityTest {

    /**
     * A getter, so each use asks AppDatabase for its current instance.
     */
    private val dao get() = AppDatabase.getInstance().wordDao()
    private var controller: ActivityController<StudyActivity>? = null

    /** The bus outlives a test: a page left open would answer the next test's events too. */
    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun open(name: String, familiarity: Int): StudyActivity {
        // Each call inserts a new book and uses the id returned by the insert.
        val bookId = AppDatabase.getInstance().bookDao().addBookSync(Book("默认单词本", 0))
        val word = Word(name, bookId).apply { this.familiarity = familiarity }
        // The generated id is stored on the object, so the intent carries the stored row's id.
        word.id = dao.addWordSync(word)
        // Built as StudyActivity.startActivity builds it.
        val intent = Intent(RuntimeEnvironment.getApplication(), StudyActivity::class.java)
            .putExtra(StudyActivity.EXTRA_PAGE_PARAMS, WordToPageParams(word, "single", 0))
        controller = Robolectric.buildActivity(StudyActivity::class.java, intent).setup()
        settle()
        return controller!!.get()
    }

    /** Lets the IO lookups finish, their results reach the main thread and the pages lay out. */
    private fun settle() {
        repeat(20) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * Collects the text of every TextView under v in depth-first order; views that are neither
     * TextViews nor groups add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * runBlocking waits for the lookup, and !! fails the test if the word is not stored.
     */
    private fun saved(name: String) = runBlocking { dao.getWordSync(name)!! }

    @Test
    fun rightAnswerRaisesFamiliarityAndSchedulesReview() {
        val activity = open("apple", 0)
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.contains("apple"))

        // Taken before the post, so the review-time window below starts no later than the update.
        val before = System.currentTimeMillis()
        LiveEventBus.get<Word>("EVENT_BUS_REFRESH_STUDY_RIGHT").post(saved("apple"))
        settle()

        val word = saved("apple")
        // 100, plus (20 - seconds) for an answer under 20 s; no streak, review point already past.
        assertEquals(100 + (20 - word.studyTime.toInt()), word.familiarity)
        assertEquals(1, word.lastRightOrWrong)
        // familiarity under 200: next review in 3 hours
        assertTrue(word.forgetTime!! - before in 10_800_000L..10_800_000L + 5_000L)
    }

    @Test
    fun wrongAnswerLowersFamiliarityAndReviewsInTenMinutes() {
        open("pear", 400)

        val before = System.currentTimeMillis()
        LiveEventBus.get<Word>("EVENT_BUS_REFRESH_STUDY_WRONG").post(saved("pear"))
        settle()

        val word = saved("pear")
        // Starting at 400, a wrong answer must leave 250, a drop of 150.
        assertEquals(250, word.familiarity)
        assertEquals(-1, word.lastRightOrWrong)
        // 600,000 ms is ten minutes, again with 5 seconds of slack.
        assertTrue(word.forgetTime!! - before in 600_000L..605_000L)
    }
}
