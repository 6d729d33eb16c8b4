/*
 * Robolectric tests for DictionaryActivity and EditWordDefinitionActivity, each started with the
 * extras its caller puts in. setUp asserts that the preset dictionary copies, then empties the
 * user tables, so lookups hit the dictionary while words and books start empty. open and click
 * settle after each step, and stored reads a word row back so tests can check the book and own
 * meaning saved for it. Several tests keep the dictionary page open while the editor saves, to
 * check that the page updates in place.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.utils.DatabaseUtil
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.jalvevio.dancikuai.blockword.shownTexts
import com.jalvevio.dancikuai.blockword.toasts

/** The dictionary page and the own-meaning editor, started with the extras their callers put. */
@RunWith(RobolectricTestRunner::class)
class DictionaryTest {

    /**
     * A getter, so every use asks AppDatabase.getInstance again.
     */
    private val db get() = AppDatabase.getInstance()
    /**
     * Destroyed in close in the order they were opened.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        // The preset dictionary is installed as the app installs it.
        assertTrue(DatabaseUtil.copyDatabase())
        val sql = db.openHelper.writableDatabase
        listOf("tb_word_log", "tb_word", "tb_book", "tb_user_day_log").forEach { sql.execSQL("DELETE FROM $it") }
    }

    @After
    fun close() {
        opened.forEach { it.pause().stop().destroy() }
    }

    /**
     * Always about a second: 20 rounds of a 50 ms sleep and 50 ms of looper time.
     */
    private fun settle() {
        repeat(20) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * Settles before returning, so entries loaded in the background are already shown.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        opened += controller
        settle()
        return controller.get()
    }

    /** As DictionaryActivity.startActivity builds it. */
    private fun dictionary(word: String) = open(
        DictionaryActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), DictionaryActivity::class.java)
            .putExtra(DictionaryActivity.EXTRA_WORD, word)
    )

    /** As EditWordDefinitionActivity.startActivity builds it. */
    private fun editor(word: String, translation: String?) = open(
        EditWordDefinitionActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), EditWordDefinitionActivity::class.java)
            .putExtra(EditWordDefinitionActivity.EXTRA_WORD, word)
            .putExtra(EditWordDefinitionActivity.EXTRA_TRANSLATION, translation)
    )

    /** A toast's view is never attached here, so [shownOnly] is off for it. */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Searches the whole decor view, so buttons of popups shown inside the window are found too.
     */
    private fun click(activity: Activity, id: Int) {
        activity.window.decorView.findViewById<View>(id)!!.performClick()
        settle()
    }

    /**
     * Null when no row has that word; the tests use !! where a row must exist.
     */
    private fun stored(name: String) = runBlocking { db.wordDao().getWordSync(name) }

    @Test
    fun entryShowsAndAddsTheWordToABook() {
        // The only book, so confirming the book wheel without choosing picks it.
        val bookId = db.bookDao().addBookSync(Book("四级", 0))
        val page = dictionary("apple")
        val shown = shownTexts(page.window.decorView)
        assertEquals("apple", page.text(R.id.tv_word))
        assertTrue(shown.toString(), shown.any { it.contains("苹果") })
        assertTrue(shown.toString(), shown.any { it.startsWith("She eats an apple every morning.") })

        // 加入词书 → the book wheel → 确定
        click(page, R.id.tv_add_word_book)
        click(page, R.id.tv_confirm)
        // The word row is stored in the book that was just confirmed.
        assertEquals(bookId, stored("apple")!!.bookId)
        assertTrue(page.findViewById<View>(R.id.tv_word_position)!!.isShown)
        assertEquals("位于《四级》", page.text(R.id.tv_word_position))
    }

    @Test
    fun ownMeaningIsSavedShownAndRestored() {
        val bookId = db.bookDao().addBookSync(Book("四级", 0))
        db.wordDao().addWordSync(Word("apple", bookId).apply { familiarity = 1 })
        val page = dictionary("apple")

        // 自定义释义 opens the editor with the word and the dictionary's translation.
        click(page, R.id.tv_zi_ding_yi_shi_yi)
        // The page's shadow queues the editor's intent; the test then starts it with open.
        val started = shadowOf(page).nextStartedActivity
        val edit = open(EditWordDefinitionActivity::class.java, started)
        val field = edit.findViewById<TextView>(R.id.et_word_definition)!!
        // The editor starts with the dictionary translation in the field.
        assertTrue(field.text.contains("苹果"))

        // An empty meaning is refused and nothing is stored.
        field.text = "  "
        click(edit, R.id.tv_save)
        assertEquals("请输入自定义释义", toasts().last())
        // The blank text is rejected, so the stored own meaning stays "".
        assertEquals("", stored("apple")!!.definition)

        field.text = "我的苹果"
        click(edit, R.id.tv_save)
        assertEquals("我的苹果", stored("apple")!!.definition)
        // The dictionary page, still open, shows the saved meaning without being reopened.
        assertEquals("我的苹果", page.text(R.id.tv_custom_translation))

        // 还原 stores "" and puts the dictionary's translation back in the field.
        click(edit, R.id.tv_revert)
        assertEquals("", stored("apple")!!.definition)
        // After revert the field holds the dictionary translation again.
        assertEquals("n. 苹果, 苹果树", field.text.toString())
        assertEquals("", page.text(R.id.tv_custom_translation))
    }

    @Test
    fun aWordWithoutAnEntryShowsNoEmptySections() {
        val page = dictionary("qwertyx")
        // Blank texts are dropped, so hidden or empty views do not count as sections.
        val shown = shownTexts(page.window.decorView).filter { it.isNotBlank() }
        assertTrue(shown.toString(), shown.contains("qwertyx 该单词暂无词典"))
        listOf("释义", "释义占比", "自定义释义", "例句", "用法", "英文释义").forEach {
            assertFalse(shown.toString(), shown.contains(it))
        }
        // Without a user word the editor refuses.
        editor("qwertyx", null)
        // No tb_word row exists for this word, so the editor refuses with a toast.
        assertEquals("没有查询到该单词", toasts().last())
    }

    @Test
    fun anOwnMeaningForAWordWithoutAnEntryShowsOnTheOpenPage() {
        val bookId = db.bookDao().addBookSync(Book("人名", 0))
        db.wordDao().addWordSync(Word("zhangsan", bookId).apply { familiarity = 1 })
        val page = dictionary("zhangsan")
        // With no dictionary entry and no own meaning, the translation section starts hidden.
        assertFalse(page.findViewById<View>(R.id.cl_word_translation)!!.isShown)

        // a study mode's no-definition prompt opens the editor without a translation
        val edit = editor("zhangsan", null)
        edit.findViewById<TextView>(R.id.et_word_definition)!!.text = "张三"
        click(edit, R.id.tv_save)
        // before: the text was set but its section stayed hidden
        assertTrue(page.findViewById<View>(R.id.cl_word_translation)!!.isShown)
        assertEquals("张三", page.text(R.id.tv_custom_translation))
    }
}

