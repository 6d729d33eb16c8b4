package com.jalvevio.dancikuai.blockword.base

import android.os.Looper
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.UserDayLog
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.vm.BookDetailViewModel
import com.jalvevio.dancikuai.blockword.ui.vm.SettingViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    private val db get() = AppDatabase.getInstance()
    private val wd get() = db.wordDao()

    @Before
    fun clear() {
        val sql = db.openHelper.writableDatabase
        listOf("tb_word_log", "tb_word", "tb_book", "tb_user_day_log").forEach { sql.execSQL("DELETE FROM $it") }
    }

    @After
    fun signOut() = AppPreference.getInstance().clearLoginInfo()

    /** Starts a view-model job and runs the main looper until its callback has been called. */
    private fun <T> await(start: ((T) -> Unit) -> Unit): T {
        val result = ArrayList<T>()
        start { result.add(it) }
        val deadline = System.currentTimeMillis() + 10_000
        while (result.isEmpty()) {
            if (System.currentTimeMillis() > deadline) fail("the callback never ran")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result[0]
    }

    private fun word(name: String, bookId: Long, userId: Int, updated: Long, block: Word.() -> Unit = {}): Word {
        val w = Word(name, bookId, userId)
        w.familiarity = 50
        w.updateTime = updated
        w.block()
        w.id = wd.addWordSync(w)
        return w
    }

    /** Signed in: a new word is inserted, a live one is moved into the book, a soft-deleted one is reset. */
    @Test
    fun addNewWord() {
        AppPreference.getInstance().setLoginUserInfo(7, "小明", "", "", 0, "token")
        val vm = BookDetailViewModel()
        val book = db.bookDao().addBookSync(Book("四级", 7))
        val other = db.bookDao().addBookSync(Book("其他", 7))
        val pear = word("pear", other, 7, 1) { familiarity = 300 }
        val kiwi = word("kiwi", other, 7, 1) { familiarity = 500; del = 1 }
        fun add(name: String) = await<Word> { done -> vm.addNewWord(name, book, done) { fail("$name not found") } }
        // id, book, familiarity, del
        fun Word.state() = listOf(id, bookId, familiarity.toLong(), del.toLong())

        val apple = add("apple")
        assertTrue(apple.id > 0)
        val expected = listOf(listOf(apple.id, book, 1L, 0L), listOf(kiwi.id, book, 1L, 0L), listOf(pear.id, book, 300L, 0L))
        assertEquals(expected[0], apple.state())
        assertEquals(expected[2], add("pear").state())
        assertEquals(expected[1], add("kiwi").state())
        // stored the same way, one row a word
        assertEquals(expected, wd.getWordsBelongToLoginUser().sortedBy { it.word }.map { it.state() })
    }

    /** The default user's words and day logs pass to the signed-in user, the newer copy winning. */
    @Test
    fun getBackData() {
        val book = db.bookDao().addBookSync(Book("默认", 0))
        val backBook = db.bookDao().addBookSync(Book("回收", 0).apply { del = 1 })
        word("lost", backBook, 0, 1)
        word("apple", book, 0, 200)
        word("Apple", book, 7, 100)
        word("pear", book, 0, 100)
        word("pear", book, 7, 200)
        word("plum", book, 0, 100)
        val logs = db.userDayLogDao()
        logs.addLog(UserDayLog(dayTime = 1000, updateTime = 200, addNewWordCount = 3, userId = 0))
        logs.addLog(UserDayLog(dayTime = 1000, updateTime = 100, addNewWordCount = 1, userId = 7))
        logs.addLog(UserDayLog(dayTime = 2000, updateTime = 100, addNewWordCount = 2, userId = 0))
        logs.addLog(UserDayLog(dayTime = 3000, updateTime = 300, addNewWordCount = 4, userId = 0))
        logs.addLog(UserDayLog(dayTime = 3000, updateTime = 400, addNewWordCount = 5, userId = 7))
        AppPreference.getInstance().setLoginUserInfo(7, "小明", "", "", 0, "token")

        await<Unit> { done -> SettingViewModel().getBackData { done(Unit) } }

        assertEquals(listOf("默认"), db.bookDao().getAllBooksLiteSync(0).map { it.name })
        assertEquals(0, wd.getWordsBelongToDefaultUser().size)
        val words = wd.getWordsBelongToLoginUser(7).sortedBy { it.word }
        assertEquals(listOf("apple" to 200L, "pear" to 200L, "plum" to 100L), words.map { it.word to it.updateTime })
        assertEquals(0, logs.getLogsBelongToDefaultUser().size)
        val dayLogs = logs.getLogsBelongToLoginUser(7).sortedBy { it.dayTime }
        assertEquals(listOf(1000L to 3, 2000L to 2, 3000L to 5), dayLogs.map { it.dayTime to it.addNewWordCount })
    }
}
