/*
 * Robolectric tests of the launch path: the splash screen starts the next screen after a delay,
 * and nextStarted polls the application shadow for that start. On a first launch the test expects
 * the privacy page; agreeing there sets the preference and starts login. With the privacy flag
 * set, a signed-in user and a selected book, the splash routes to MainActivity, and the test then
 * waits until the book's words appear on the home grid.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.jalvevio.dancikuai.blockword.texts

/** The launcher routes a first launch through the privacy page to login, and a signed-in user home. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    /**
     * Runs every task already posted to the main looper, without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The splash waits a second on a background dispatcher before it starts the next screen. */
    private fun nextStarted(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Up to 200 rounds of idle plus a 25 ms sleep. nextStartedActivity removes what it
        // returns, so each call finds the next start.
        repeat(200) {
            idle()
            app.nextStartedActivity?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no activity was started")
    }

    @Test
    fun firstLaunchShowsPrivacyThenLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val intent = nextStarted()
        assertEquals(PrivacyActivity::class.java.name, intent.component!!.className)
        // The splash finishes itself once it has started the next screen.
        assertTrue(splash.get().isFinishing)

        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java, intent).setup().get()
        privacy.findViewById<View>(R.id.tv_agree)!!.performClick()
        idle()
        // Agreeing stores the flag before login is started.
        assertTrue(AppPreference.instance.isPrivacyPolicyClicked)
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun signedInUserGoesHomeToTheSelectedBook() {
        val pref = AppPreference.instance
        pref.isPrivacyPolicyClicked = true
        // User 7 owns the book below, and the words are added for the same user.
        pref.setLoginUserInfo(7, "小明", "", "", 0, "token")
        val db = AppDatabase.getInstance()
        val bookId = db.bookDao().addBookSync(Book("四级", 7))
        pref.selectedUserBookId = bookId
        // familiarity 1 is given to both words the grid must show.
        listOf("apple", "pear").forEach { db.wordDao().addWordSync(Word(it, bookId, 7).apply { familiarity = 1 }) }

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val intent = nextStarted()
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        var words = emptyList<String>()
        repeat(200) {
            idle()
            words = texts(main.findViewById(R.id.book_list)!!)
            // This return leaves the test function, so the test passes as soon as both words show;
            // running out of rounds reaches the throw.
            if (words.containsAll(listOf("apple", "pear"))) return
            Thread.sleep(25)
        }
        throw AssertionError("the home grid shows $words")
    }
}
