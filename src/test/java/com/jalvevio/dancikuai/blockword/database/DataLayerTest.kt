package com.jalvevio.dancikuai.blockword.database

import org.robolectric.RuntimeEnvironment
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import com.jalvevio.dancikuai.blockword.MyApplication
import com.jalvevio.dancikuai.blockword.bean.WordDict
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.database.db.VocabularyDatabase
import com.jalvevio.dancikuai.blockword.utils.DatabaseUtil
import com.jalvevio.dancikuai.blockword.utils.MyTimeUtils
import com.jalvevio.dancikuai.blockword.utils.UserDayLogUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    private val db get() = AppDatabase.getInstance()
    private val wd get() = db.wordDao()

    @Before
    fun clear() {
        // The app's own start (MyApplication.onCreate) runs Umeng, which does not load here; the
        // data layer needs only the context and the key-value store it sets up.
        MyApplication.appContext = RuntimeEnvironment.getApplication()
        Utils.init(RuntimeEnvironment.getApplication())
        MMKV.initialize(MyApplication.appContext)
        val sql = db.openHelper.writableDatabase
        listOf("tb_word_log", "tb_word", "tb_book", "tb_user_day_log").forEach { sql.execSQL("DELETE FROM $it") }
    }

    private fun word(name: String, bookId: Long, created: Long, block: Word.() -> Unit = {}): Word {
        val w = Word(name, bookId, 0)
        w.familiarity = 100
        w.createTime = created
        w.updateTime = created
        w.forgetTime = System.currentTimeMillis() + 3_600_000
        w.block()
        w.id = wd.addWordSync(w)
        return w
    }

    /** The home screen's seven list types, each in the order BookDetailViewModel.loadWords asks for. */
    @Test
    fun homeWordLists() = runBlocking {
        val today = MyTimeUtils.getToday()
        val yesterday = today - 86_400_000
        val bookId = db.bookDao().addBookSync(Book("四级", 0))
        val otherBook = db.bookDao().addBookSync(Book("其他", 0))
        val apple = word("apple", bookId, yesterday) { familiarity = 300; forgetTime = 1L }
        val pear = word("pear", bookId, yesterday + 1) { familiarity = 50; lastRightOrWrong = -3; updateTime = today + 5 }
        val plum = word("plum", bookId, today + 1) { familiarity = 800; favorite = 1; easy = 1 }
        word("kiwi", otherBook, yesterday - 10) { forgetTime = 1L; lastQuizTime = today + 2 }
        word("lime", bookId, today) { del = 1; favorite = 1; forgetTime = 1L }
        fun names(list: List<Word>) = list.map { it.word }

        assertEquals(listOf("plum", "pear", "apple"), names(wd.findUserCurBookWordsCreateTimeDescSync2(bookId)))
        assertEquals(listOf("apple", "pear", "plum"), names(wd.findUserCurBookWordsCreateTimeAscSync2(bookId)))
        assertEquals(listOf("pear", "apple", "plum"), names(wd.findUserCurBookWordsFamiliarityAscSync(bookId)))
        assertEquals(listOf("plum", "apple", "pear"), names(wd.findUserCurBookWordsFamiliarityDescSync(bookId)))
        assertEquals(listOf("apple", "plum", "pear"), names(wd.findUserCurBookWordsUpdateTimeAscSync2(bookId)))
        assertEquals(listOf("pear", "plum", "apple"), names(wd.findUserCurBookWordsUpdateTimeDescSync2(bookId)))
        // forget: a forget time already past, in every book; the count of one book for the review button
        assertEquals(listOf("kiwi", "apple"), names(wd.findForgetWordsCreateTimeAsc()))
        assertEquals(listOf("apple", "kiwi"), names(wd.findForgetWordsCreateTimeDesc()))
        assertEquals(1, wd.findUserForgetWordCountSync(bookId))
        assertEquals(2, wd.getAllForgetWordsCount())
        assertEquals(apple.id, wd.findUserOneForgetWordSync(bookId)!!.id)
        assertEquals(listOf("pear"), names(wd.findMistakableWordsUpdateTimeDesc()))
        assertEquals(listOf("plum"), names(wd.findUserLikeWordsFamiliarityAsc()))
        assertEquals(listOf("plum"), names(wd.getCutWords()))
        assertEquals(listOf("plum"), names(wd.getTodayNewWords()))
        assertEquals(listOf("kiwi"), names(wd.getTodayReviewWords()))
        assertEquals(listOf(1, 1, 1, 1), listOf(wd.getMistakableWordsCount(), wd.getUserLikeWordsCount(), wd.getCutWordsCount(), wd.getTodayNewWordsCount()))
        // the soft-deleted word is still found by name, so adding it again can restore it
        assertEquals(1, wd.checkExistSync("lime")!!.del)
        assertEquals(pear.id, wd.getWordSync("pear")!!.id)
        assertEquals(plum.id, wd.getWordSync("plum")!!.id)
    }

    /** Cut words by creation, mistakable words stepped from an id and a delete by name keep to their rows. */
    @Test
    fun cutMistakableAndDeleteByName() = runBlocking {
        val bookId = db.bookDao().addBookSync(Book("四级", 0))
        val now = System.currentTimeMillis()
        word("apple", bookId, now)
        word("pear", bookId, now) { lastRightOrWrong = -3; updateTime = now + 5 }
        word("plum", bookId, now) { easy = 1 }
        word("apple", bookId, now) { userId = 7 }
        assertEquals(listOf("plum"), wd.getCutWordsCreateTimeDesc().map { it.word })
        assertEquals(listOf("pear"), wd.getRandomMistakableWords(0).map { it.word })
        assertEquals(1, wd.getRandomMistakableWordsCount(0))
        assertEquals(1, wd.deleteWordSync("apple"))
        assertEquals(7, wd.getWordSync("apple", 7)!!.userId)
    }

    /** Every log call of one day lands in one row for that day and user. */
    @Test
    fun oneDayLogPerDay() {
        UserDayLogUtils.addNewWordLog()
        UserDayLogUtils.addNewWordLog()
        UserDayLogUtils.addStudyLog2(30)
        val logs = db.userDayLogDao().getAllLogsSync()!!
        assertEquals(1, logs.size)
        assertEquals(MyTimeUtils.getToday(), logs[0].dayTime)
        assertEquals(listOf(2, 2, 1), listOf(logs[0].addNewWordCount, logs[0].allWordCount, logs[0].studyCount))
        assertEquals(30L, logs[0].studyTime)
    }

    /** The preset dictionary is installed from assets, then looked up by word and searched. */
    @Test
    fun presetDictionary() {
        assertTrue(DatabaseUtil.copyDatabase())
        val dao = VocabularyDatabase.getInstance().vocabularyDao()
        val apple = dao.getVocabularyByWordSync("apple")!!
        assertTrue(apple.translation!!.contains("苹果"))
        val dict = GsonUtils.fromJson(apple.detail, WordDict::class.java)
        assertEquals("苹果", dict.trs_classify[0].tr)
        assertEquals("She eats an apple every morning.", dict.sentence_pair[0].sentence)
        assertEquals(apple.id, dao.getVocabularyByIdSync(apple.id!!)!!.id)
        assertEquals(listOf("apple"), dao.getVocabularyBySearchSync("ppl", "ppl").map { it.word })
    }
}
