/*
 * Drives the word player and its speed setting page under Robolectric. It checks that play
 * advances through the selected book's words in order, that a second tap on play stops it, that
 * the slow speed delays each step, and that an empty book is refused with a toast. Every activity
 * is built through open, which records its controller in opened so that close can pause, stop and
 * destroy them all, newest first, after each test. Time passes through idle, which alternates
 * short real sleeps with advancing the main looper's clock, so work on other threads and delayed
 * posts both get to run.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jalvevio.dancikuai.blockword.R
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
import com.jalvevio.dancikuai.blockword.texts

/** The word player steps through the current book while playing, follows its speed setting, refuses an empty list. */
@RunWith(RobolectricTestRunner::class)
class WordPlayerTest {

    /**
     * A getter property, so each use fetches the current AppPreference instance rather than one
     * captured when the test object was built.
     */
    private val pref get() = AppPreference.getInstance()
    /**
     * Controllers of every activity opened in the test, in opening order, kept for teardown.
     */
    private val opened = ArrayList<ActivityController<out Activity>>()

    @After
    fun close() {
        // Reversed so the activity opened last, such as the player opened after the settings page,
        // is destroyed before the ones beneath it.
        opened.reversed().forEach { it.pause().stop().destroy() }
    }

    /**
     * Advances the main looper's clock by ms in ten equal steps, sleeping 20 ms of real time
     * before each so background threads can post their results. For example, idle(3000) moves the
     * clock in 300 ms steps, 3 s in all, and takes at least 200 ms of wall time.
     */
    private fun idle(ms: Long) {
        repeat(10) {
            Thread.sleep(20)
            // Integer division: any ms below 10 makes every step zero, so only the real sleeps
            // happen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms / 10))
        }
    }

    /**
     * setup creates, starts and resumes the activity; the controller is registered for teardown,
     * and half a second of looper time passes before the instance is handed back.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        opened.add(controller)
        idle(500)
        return controller.get()
    }

    /** The player as MainMenuPopup opens it for the current book (type 0), holding the given words. */
    private fun player(vararg words: String): WordPlayerActivity {
        // MainActivity installs the preset dictionary at start; the player's pages read phonetics from it.
        DatabaseUtil.copyDatabase()
        val db = AppDatabase.getInstance()
        // The new book becomes the selected one, so the player opened with book type 0 reads these
        // words.
        val bookId = db.bookDao().addBookSync(Book("播放本", 0))
        pref.selectedUserBookId = bookId
        pref.indexWordsSort = 2 // oldest first
        // Creation times 1000, 1001, 1002 follow argument order, so with the oldest-first sort the
        // words appear as given, e.g. cat, dog, fox.
        words.forEachIndexed { i, w ->
            db.wordDao().addWordSync(Word(w, bookId).apply { createTime = 1_000L + i; familiarity = 1 })
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), WordPlayerActivity::class.java)
            .putExtra(WordPlayerActivity.EXTRA_BOOK_TYPE, 0)
        return open(WordPlayerActivity::class.java, intent)
    }

    private fun shown(player: FragmentActivity): String {
        // The last fragment that is not hidden is taken as the page on screen, and its tv_word
        // text is the word shown.
        val page = player.supportFragmentManager.fragments.last { !it.isHidden }
        return page.requireView().findViewById<TextView>(R.id.tv_word)!!.text.toString()
    }

    private fun play(player: Activity) {
        // The same button starts and stops playing, so calling play a second time toggles it off.
        player.findViewById<View>(R.id.iv_play)!!.performClick()
    }

    @Test
    fun playStepsToTheNextWordAndPauseStops() {
        val player = player("cat", "dog", "fox")
        assertEquals("cat", shown(player))
        play(player)
        idle(3000) // speed "较快" (the default): a word every 3 s
        assertEquals("dog", shown(player))
        play(player)
        // Ten seconds would allow several more 3 s steps, so the word staying on dog shows that
        // playing stopped.
        idle(10_000)
        assertEquals("dog", shown(player))
    }

    @Test
    fun speedSettingIsFollowed() {
        val settings = open(SettingWordPlayerActivity::class.java)
        settings.findViewById<View>(R.id.item_player_speed)!!.performClick()
        idle(500)
        // Choosing the slow option stores 2 as playerSpeedType and updates the label on the
        // settings row.
        settings.findViewById<View>(R.id.btn_speed_slow)!!.performClick()
        idle(500)
        assertEquals(2, pref.playerSpeedType)
        assertEquals(settings.getString(R.string.text_player_speed_slow), settings.findViewById<TextView>(R.id.tv_player_speed)!!.text.toString())

        val player = player("ant", "bee")
        play(player)
        // Five seconds fall short of the slow interval, so the first word must still be showing.
        idle(5000)
        assertEquals("ant", shown(player))
        idle(1000) // "较慢": a word every 6 s
        assertEquals("bee", shown(player))
    }

    @Test
    fun emptyListIsRefused() {
        val player = player()
        // Texts are collected from every toast view the application showed, so the message is
        // found whatever layout holds it.
        val toasts = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.flatMap { texts(it.view!!) }
        assertTrue(toasts.toString(), toasts.contains("没有单词，无法使用播放模式"))
        // With no words the player finishes itself straight after opening.
        assertTrue(player.isFinishing)
    }
}
