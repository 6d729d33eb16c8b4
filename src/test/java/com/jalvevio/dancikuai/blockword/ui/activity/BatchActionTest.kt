/*
 * Robolectric tests for the word list of one book: select words, then move them to another book,
 * soft-delete them, or export them to a copyable text page. setUp empties the tables, signs in
 * user 7 and creates a book with apple (familiarity 0), pear (800) and plum (100), plus an empty
 * second book. Tests open the list through openBook, choose words with a row tap or the select
 * dialog, then act through the popup behind btn_action. Results are checked in Room with stored,
 * which keeps deleted rows. settle moves the looper clock forward so delayed posts also run.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.ext.toJson
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import kotlinx.coroutines.runBlocking
import java.time.Duration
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
import org.robolectric.shadows.ShadowDialog
import com.jalvevio.dancikuai.blockword.texts
import com.jalvevio.dancikuai.blockword.toasts

/** Words of one book selected on BatchActionWordActivity, then moved, deleted or exported. */
@RunWith(RobolectricTestRunner::class)
class BatchActionTest {

    private val db get() = AppDatabase.getInstance()
    private val app get() = RuntimeEnvironment.getApplication()
    private val opened = ArrayList<ActivityController<*>>()
    /**
     * Source book; every seeded word belongs to it.
     */
    private lateinit var book: Book
    /**
     * Empty target book; it is the only one the move popup should offer.
     */
    private lateinit var other: Book

    /** Signed in (not VIP), a book of three words and a second, empty book. */
    @Before
    fun setUp() {
        val sql = db.openHelper.writableDatabase
        listOf("tb_word_log", "tb_word", "tb_book", "tb_user_day_log").forEach { sql.execSQL("DELETE FROM $it") }
        AppPreference.instance.setLoginUserInfo(7, "小明", "", "", 0, "token")
        // apply writes the new row id into the Book, so toJson in openBook carries it.
        book = Book("四级", 7).apply { id = db.bookDao().addBookSync(this) }
        other = Book("六级", 7).apply { id = db.bookDao().addBookSync(this) }
        // createTime is 1000 + index, giving apple 1000, pear 1001 and plum 1002, so no two words
        // share a time.
        listOf("apple" to 0, "pear" to 800, "plum" to 100).forEachIndexed { i, (name, familiarity) ->
            db.wordDao().addWordSync(Word(name, book.id, 7).apply { this.familiarity = familiarity; createTime = 1000L + i })
        }
    }

    @After
    fun close() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        AppPreference.instance.clearLoginInfo()
    }

    /**
     * Unlike a bare setup(), this settles before returning, so lists are filled when the test
     * reads them.
     */
    private fun <A : android.app.Activity> open(cls: Class<A>, intent: Intent): A {
        val controller = Robolectric.buildActivity(cls, intent).setup()
        opened.add(controller)
        settle()
        return controller.get()
    }

    /** As the drawer's row opens it. */
    private fun openBook() = open(BatchActionWordActivity::class.java,
        Intent(app, BatchActionWordActivity::class.java).putExtra(BatchActionWordActivity.EXTRA_BOOK, book.toJson()))

    /**
     * Up to 50 rounds. Each round advances the looper clock 20 ms and runs whatever has come due,
     * checks until, then sleeps 20 ms of real time.
     */
    private fun settle(until: () -> Boolean = { false }) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (until()) return
            Thread.sleep(20)
        }
    }

    /**
     * Fails with a NullPointerException if the id is not in this view tree.
     */
    private fun View.tap(id: Int) = findViewById<View>(id)!!.performClick()

    /** Taps the row that shows [text] in a list. */
    private fun RecyclerView.tapRow(text: String) =
        (0 until childCount).map { getChildAt(it)!! }.first { text in texts(it) }.performClick()

    /**
     * Dialog buttons in these tests are reached through the latest dialog Robolectric recorded.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()!!.window!!.decorView

    /** word -> (book, del) */
    private fun stored() = runBlocking { db.wordDao().getAllWordsSync().associate { it.word to (it.bookId to it.del) } }

    /** The action popup, shown as an overlay in the activity's window. */
    private fun action(activity: BatchActionWordActivity): View {
        // The popup is added inside the activity window, so the decor view returned here also
        // contains its views.
        activity.window.decorView.tap(R.id.btn_action)
        settle()
        return activity.window.decorView
    }

    @Test
    fun selectedWordsMoveToTheChosenBook() {
        val activity = openBook()
        val words = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Tapping the row selects plum. The golden-word choice then adds pear, leaving apple
        // unselected.
        words.tapRow("plum")
        activity.window.decorView.tap(R.id.btn_select)
        dialog().tap(R.id.btn_select_golden_word) // familiarity 800: pear
        settle()

        val popup = action(activity).findViewById<RecyclerView>(R.id.book_list)!!
        // Only 六级 is offered; the book being shown, 四级, is left out.
        assertEquals(listOf("六级"), texts(popup))
        popup.tapRow("六级")
        settle { activity.isFinishing }

        assertTrue(toasts().toString(), "已移动到单词本【六级】" in toasts())
        assertTrue(activity.isFinishing)
        // The two selected words now point at the other book and are not deleted; apple stays
        // where it was.
        assertEquals(mapOf("apple" to (book.id to 0), "pear" to (other.id to 0), "plum" to (other.id to 0)), stored())
    }

    @Test
    fun deleteNeedsASelectionAndAConfirmation() {
        val activity = openBook()
        action(activity)
        // With nothing selected, the action button only shows this toast.
        assertEquals(listOf("请先选择单词"), toasts())

        activity.window.decorView.tap(R.id.btn_select)
        // Selects all three words, so the delete below acts on the whole book.
        dialog().tap(R.id.btn_select_all_word)
        settle()
        action(activity).tap(R.id.btn_delete)
        settle()
        val confirm = dialog()
        assertTrue(texts(confirm).toString(), "删除单词后将无法恢复，请慎重考虑" in texts(confirm))
        confirm.tap(R.id.tv_confirm)
        settle { activity.isFinishing }

        assertTrue(toasts().toString(), "已删除" in toasts())
        // Every word keeps its bookId and gets del = 1: a soft delete, not a row removal.
        assertEquals(mapOf("apple" to (book.id to 1), "pear" to (book.id to 1), "plum" to (book.id to 1)), stored())
    }

    @Test
    fun exportListsAllWordsAndCopiesThem() {
        val activity = openBook()
        activity.window.decorView.tap(R.id.tv_export)
        // The tap only queues the intent; the test starts ExportActivity itself with that intent.
        val intent = shadowOf(app).nextStartedActivity!!
        assertEquals(ExportActivity::class.java.name, intent.component!!.className)

        val export = open(ExportActivity::class.java, intent)
        val text = export.findViewById<TextView>(R.id.et_words)!!.text.toString()
        // Sorted because the test does not fix the order of the lines; it only requires one word
        // per line.
        assertEquals(listOf("apple", "pear", "plum"), text.split("\n").sorted())
        // The label counts the three exported words.
        assertEquals("共 3 个单词，可修改后复制", export.findViewById<TextView>(R.id.tv_label)!!.text.toString())
        export.window.decorView.tap(R.id.tv_right_title)
        settle()

        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy takes the field's current text, so whatever is in the field is what gets
        // copied.
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(listOf("已复制全部单词"), toasts())
    }
}
