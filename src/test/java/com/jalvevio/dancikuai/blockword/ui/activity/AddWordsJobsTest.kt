/*
 * Robolectric tests that drive the batch-add, OCR-scan and OCR-result screens through their views
 * and then read Room to see where the words landed. signIn runs before each test: it empties four
 * tables, signs in user 7 and adds that user's selected book. Each test opens screens with open,
 * so close can tear them down newest first and clear the login. settle pumps the main looper
 * between short real sleeps, so results posted from background threads reach the views before the
 * asserts run. stored reduces the word table to its live rows, keyed by word.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.ext.toJson
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.utils.MyTimeUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.jalvevio.dancikuai.blockword.texts
import com.jalvevio.dancikuai.blockword.toasts

/** Batch add and OCR import: the words a user hands in land in the selected book. */
@RunWith(RobolectricTestRunner::class)
class AddWordsJobsTest {

    /**
     * A getter, so every use asks AppDatabase.getInstance again; signIn clears rows itself instead
     * of expecting an empty database.
     */
    private val db get() = AppDatabase.getInstance()
    /**
     * Controllers that close must destroy; activities built here and through open are both added.
     */
    private val opened = ArrayList<ActivityController<*>>()
    /**
     * Row id returned by addBookSync; stored rows are compared against it.
     */
    private var bookId = 0L

    /** Signed in (not VIP) with a selected book, as the home screen leaves it. */
    @Before
    fun signIn() {
        val sql = db.openHelper.writableDatabase
        // Emptied so that stored() and today's addNewWordCount count only what the current test
        // adds.
        listOf("tb_word_log", "tb_word", "tb_book", "tb_user_day_log").forEach { sql.execSQL("DELETE FROM $it") }
        val pref = AppPreference.instance
        pref.isPrivacyPolicyClicked = true
        // User 7 here is the userId the assertions later expect on every stored word.
        pref.setLoginUserInfo(7, "小明", "", "", 0, "token")
        bookId = db.bookDao().addBookSync(Book("四级", 7))
        pref.selectedUserBookId = bookId
    }

    @After
    fun close() {
        // Reversed, so the last screen opened is destroyed before the ones under it.
        opened.reversed().forEach { it.pause().stop().destroy() }
        AppPreference.instance.clearLoginInfo()
    }

    /**
     * setup() runs create, start and resume. By default the intent only names the class.
     */
    private fun <A : android.app.Activity> open(cls: Class<A>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): A {
        val controller = Robolectric.buildActivity(cls, intent).setup()
        opened.add(controller)
        return controller.get()
    }

    /**
     * Up to 100 rounds: run the posted main-thread tasks, check until, then sleep 20 ms so
     * background threads can advance. With the default predicate all 100 rounds run. On timeout it
     * returns quietly and the asserts after it report the failure.
     */
    private fun settle(until: () -> Boolean = { false }) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    /** word -> (book, user) of the live rows */
    private fun stored() = runBlocking {
        // del == 0 drops soft-deleted rows. If a word appears twice, associate keeps the last row.
        db.wordDao().getAllWordsSync().filter { it.del == 0 }.associate { it.word to (it.bookId to it.userId) }
    }

    @Test
    fun batchAddPutsEachLineInTheBookAndOnTheHomeGrid() {
        // Home is built and settled first, then stopped, so it sits in the background while words
        // are added. Resuming it later checks that it reloads them.
        val homeController = Robolectric.buildActivity(MainActivity::class.java).setup()
        opened.add(homeController)
        settle()
        homeController.pause().stop()
        val batch = open(BatchAddActivity::class.java)
        // The input mixes \r\n and \n endings and a padded " pear ". The expected keys are bare
        // words, so lines must be split on both endings and trimmed.
        batch.findViewById<TextView>(R.id.et_words)!!.text = "apple\r\nbanana\n pear "
        batch.findViewById<View>(R.id.tv_right_title)!!.performClick()
        settle { "批量添加完成" in toasts() }

        assertEquals(listOf("批量添加完成"), toasts())
        // A successful save empties the input field.
        assertEquals("", batch.findViewById<TextView>(R.id.et_words)!!.text.toString())
        val inBook = bookId to 7
        assertEquals(mapOf("apple" to inBook, "banana" to inBook, "pear" to inBook), stored())
        // today's log counts the new words
        assertEquals(3, db.userDayLogDao().getLogByDayTime(MyTimeUtils.getToday())!!.addNewWordCount)
        // Resuming home is what must bring the three new words onto its grid.
        homeController.start().resume()
        val grid = homeController.get().findViewById<View>(R.id.book_list)!!
        settle { texts(grid).containsAll(listOf("apple", "banana", "pear")) }
        assertTrue(texts(grid).toString(), texts(grid).containsAll(listOf("apple", "banana", "pear")))
    }

    @Test
    fun ocrScanAsksAUserWhoIsNotVipToBuy() {
        val ocr = open(OcrActivity::class.java)
        // The signed-in user here is not VIP, so scanning shows the unlock prompt instead of
        // starting a scan.
        ocr.findViewById<View>(R.id.tv_go_ocr)!!.performClick()
        settle()
        val shown = texts(ocr.window.decorView)
        assertTrue(shown.toString(), shown.contains("解锁会员功能"))
        // The prompt's confirm button is found in the activity's own window, not through a
        // separate dialog.
        ocr.window.decorView.findViewById<View>(R.id.tv_confirm)!!.performClick()
        settle()
        // Robolectric records starts without running them; nextStartedActivity takes the latest
        // one off the queue, and ?. turns an empty queue into a failed assertEquals.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(BuyVipActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun ocrResultAddsTheWordsLeftInTheList() {
        // Built as OcrActivity hands on what it read.
        val intent = Intent(RuntimeEnvironment.getApplication(), OcrResultActivity::class.java)
            .putExtra(OcrResultActivity.EXTRA_WORD, arrayListOf("hello", "world", "good").toJson())
        // The extra holds the read words as a JSON array string.
        val result = open(OcrResultActivity::class.java, intent)
        val list = result.findViewById<RecyclerView>(R.id.rv_word)!!
        settle()
        val read = listOf("hello", "world", "good")
        // The rows hold other texts too, so only the read words are kept, in on-screen order.
        assertEquals(read, texts(list).filter { it in read })
        // Child 1 is the "world" row, as long as all three rows are laid out in order.
        list.getChildAt(1)!!.findViewById<View>(R.id.tv_delete)!!.performClick()
        settle()
        result.findViewById<View>(R.id.tv_right_title)!!.performClick()
        // Saving finishes the screen; the wait ends as soon as it does.
        settle { result.isFinishing }

        assertTrue(result.isFinishing)
        // "world" was deleted from the list, so only the other two are stored, in the selected
        // book for user 7.
        assertEquals(mapOf("hello" to (bookId to 7), "good" to (bookId to 7)), stored())
    }
}
