/*
 * Opens the home screen for a logged-in user with two books, then checks the drawer's per-book
 * word counts. One book holds two live words and one deleted word; the other is empty. Deletion is
 * refused for the book that still has words and carried out for the empty one. Views are found by
 * walking the whole view tree with all, rows by their name text, and the delete popup by its
 * class. settle alternates real sleeps with looper time so database reads on other threads land
 * before the assertions.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.activity.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.jalvevio.dancikuai.blockword.toasts

/** The home drawer lists the user's books with their word counts and deletes only empty ones. */
@RunWith(RobolectricTestRunner::class)
class WordBookDrawerTest {

    /**
     * Kept in a field so close can tear the activity down even when an assertion fails partway
     * through.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    /** Lets the IO reads finish, their results reach the main thread and the lists lay out. */
    private fun settle() {
        // Twenty rounds of 50 ms sleep plus 50 ms of looper time: about one second of each.
        repeat(20) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * Depth-first list of a view and all its descendants, with the view itself first.
     */
    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /**
     * Searches only rows currently attached to the RecyclerView, so the book must be laid out on
     * screen; first throws if no row has that name.
     */
    private fun row(list: RecyclerView, name: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_name)!!.text == name }

    /** Taps 删除 on the book's row and 确定 on the popup that asks; returns that popup. */
    private fun delete(list: RecyclerView, name: String): DeleteWordBookPopup {
        row(list, name).findViewById<View>(R.id.tv_delete)!!.performClick()
        settle()
        // last picks the popup found latest in the depth-first walk when more than one is in the
        // tree.
        val popup = all(list.rootView).filterIsInstance<DeleteWordBookPopup>().last()
        assertEquals("确定要删除《$name》?", popup.findViewById<TextView>(R.id.tv_tips)!!.text.toString())
        popup.findViewById<View>(R.id.tv_confirm)!!.performClick()
        settle()
        return popup
    }

    @Test
    fun drawerCountsWordsAndDeletesOnlyAnEmptyBook() {
        val pref = AppPreference.instance
        // Marks the privacy policy as accepted and logs in user 7, the same id given to the books
        // and words below, so the drawer lists them.
        pref.isPrivacyPolicyClicked = true
        pref.setLoginUserInfo(7, "小明", "", "", 0, "token")
        val db = AppDatabase.getInstance()
        val full = db.bookDao().addBookSync(Book("四级", 7))
        val empty = db.bookDao().addBookSync(Book("空本", 7))
        pref.selectedUserBookId = full
        // The third argument ties each word to user 7, like the books.
        listOf("apple", "pear").forEach { db.wordDao().addWordSync(Word(it, full, 7).apply { familiarity = 1 }) }
        // A deleted word is no longer the book's.
        db.wordDao().addWordSync(Word("plum", full, 7).apply { familiarity = 1; del = 1 })

        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller!!.get()
        settle()
        main.findViewById<View>(R.id.iv_drawer)!!.performClick()
        settle()
        val list = all(main.window.decorView).filterIsInstance<WordBookDrawerPopup>().single()
            .findViewById<RecyclerView>(R.id.rv_word_book)!!
        // The count is 2, not 3: the word with del set is left out.
        assertEquals("2", row(list, "四级").findViewById<TextView>(R.id.tv_total_count)!!.text.toString())
        assertEquals("0", row(list, "空本").findViewById<TextView>(R.id.tv_total_count)!!.text.toString())

        val refused = delete(list, "四级")
        assertTrue(toasts().toString(), toasts().contains("无法删除，因为单词本里还有单词!"))
        // After the refusal the popup stays open; it is closed with cancel below before the next
        // delete.
        assertTrue(refused.isShow)
        assertNotNull(db.bookDao().getBookByIdSync(full, 7))
        // The stored count of the full book is still 2 after the refused delete.
        assertEquals(2, db.bookDao().getBookByIdSync(full, 7).count)
        refused.findViewById<View>(R.id.tv_cancel)!!.performClick()
        settle()

        delete(list, "空本")
        // getBookByIdSync returns null once the empty book is removed.
        assertNull(db.bookDao().getBookByIdSync(empty, 7))
        // The drawer's list refreshes to hold only the remaining book.
        assertEquals(listOf("四级"), (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.tv_name)!!.text.toString()
        })
    }
}
