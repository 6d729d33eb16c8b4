/*
 * Runs the study-list screens against a local StubServer, whose URL is published through a system
 * property. Before each test the tables are emptied and a signed-in user with a selected book is
 * set up. Tests open pages through open, which records the controllers for teardown in reverse
 * order. They poll with settle or waitFor until the expected text shows, tap rows by their text
 * and collect started intents with started. The list and search pages are checked through the book
 * name and ids they pass on. The home page's new-word flow is checked through the words it adds to
 * the selected book and the finish page it reaches.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.reflect.TypeToken
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.ext.fromJson
import com.jalvevio.dancikuai.blockword.ext.toJson
import com.jalvevio.dancikuai.blockword.http.HttpConst
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.stubserver.StubServer
import com.jeremyliao.liveeventbus.LiveEventBus
import java.time.Duration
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
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import com.jalvevio.dancikuai.blockword.texts

/** Choosing a study list from the server, and learning new words from it. */
@RunWith(RobolectricTestRunner::class)
class StudyListJobsTest {

    private lateinit var server: StubServer
    /**
     * Getters, so each use reads the current database, preference and application instances.
     */
    private val db get() = AppDatabase.getInstance()
    private val pref get() = AppPreference.instance
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Controllers in the order they were opened; tearDown walks them in reverse, so later pages
     * close before the pages that opened them.
     */
    private val opened = ArrayList<ActivityController<*>>()
    private var bookId = 0L

    /** Signed in (not VIP) with a selected book and no study list yet. */
    @Before
    fun setUp() {
        // Port 0 lets the server take any free port; its url() is then published under
        // HttpConst.SERVER_PROPERTY.
        server = StubServer.start(0)
        System.setProperty(HttpConst.SERVER_PROPERTY, server.url())
        val sql = db.openHelper.writableDatabase
        // The database instance outlives a test, so these four tables are emptied and every test
        // starts with no words, books or logs.
        listOf("tb_word_log", "tb_word", "tb_book", "tb_user_day_log").forEach { sql.execSQL("DELETE FROM $it") }
        pref.isPrivacyPolicyClicked = true
        // User id 7 is also the owner of the book below and of the words that later tests insert.
        pref.setLoginUserInfo(7, "小明", "", "", 0, "token")
        bookId = db.bookDao().addBookSync(Book("四级", 7))
        // This book is the selected book, where the tests put the user's existing words and check
        // for new ones.
        pref.selectedUserBookId = bookId
    }

    @After
    fun tearDown() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        server.stop()
        System.clearProperty(HttpConst.SERVER_PROPERTY)
        // The login is cleared, so the next test's setUp starts from the signed-out state.
        pref.clearLoginInfo()
    }

    private fun <A : Activity> open(cls: Class<A>, intent: Intent = Intent(app, cls)): A {
        val controller = Robolectric.buildActivity(cls, intent).setup()
        opened.add(controller)
        return controller.get()
    }

    /** Runs the main looper (20 ms of its clock a step) while the server answers on its threads. */
    private fun settle(steps: Int = 50, until: () -> Boolean = { false }) {
        repeat(steps) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // This return leaves settle itself, because repeat is inline.
            if (until()) return
            Thread.sleep(20)
        }
    }

    private fun Activity.shows(text: String) = text in texts(window.decorView)

    private fun Activity.waitFor(text: String) {
        // Up to 200 steps; if the text never appears, the assertion fails and its message lists
        // the texts shown.
        settle(200) { shows(text) }
        assertTrue(texts(window.decorView).toString(), shows(text))
    }

    /** Taps the list row (or, outside a list, the view) that shows [text]. */
    private fun Activity.tapText(text: String) {
        fun find(v: View): View? = when {
            // isShown skips hidden views, so a TextView that is not visible on screen is never
            // tapped.
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view = find(window.decorView) ?: throw AssertionError("no $text in ${texts(window.decorView)}")
        // Climbs from the matching TextView to the first ancestor with a click listener. It stops
        // at a direct child of a RecyclerView (the row), at the decor view, or when the parent is
        // not a View.
        while (view.parent !is RecyclerView && view.parent is View && view !== window.decorView) {
            if (view.hasOnClickListeners()) break
            view = view.parent as View
        }
        view.performClick()
        settle()
    }

    private fun Activity.tap(id: Int) {
        window.decorView.findViewById<View>(id)!!.performClick()
        settle()
    }

    /** The next activity started from the app whose class is [cls]. */
    private fun started(cls: Class<*>): Intent {
        val app = shadowOf(app)
        // Up to 200 rounds: each round takes every recorded start and skips other classes,
        // returning the first match; if none matches, the looper advances one step before the next
        // round.
        repeat(200) {
            while (true) {
                val next = app.nextStartedActivity ?: break
                if (next.component?.className == cls.name) return next
            }
            settle(1)
        }
        throw AssertionError("${cls.simpleName} was not started")
    }

    /**
     * Missing extras read as null for the name and 0 for the ids.
     */
    private fun Intent.info() = listOf(getStringExtra("bookName"), getIntExtra("bookId", 0), getIntExtra("labelId", 0))

    // choosing a study list

    /** A phone's height: the default 470dp screen leaves room for one row of labels above the lists. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun studyListsByLabel() {
        val lists = open(StudyBookListActivity::class.java)
        lists.waitFor("小学英语基础词")
        // Sets the page index directly instead of swiping to it.
        lists.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem = 3 // 四六级
        lists.waitFor("CET-4考试高频词")
        lists.tapText("CET-6考试")
        lists.waitFor("CET-6考试高频词")
        lists.tapText("CET-6考试高频词")
        // The book name, book id and label id that the server's list gives this row.
        assertEquals(listOf("CET-6考试高频词", 2201, 22), started(StudyBookInfoActivity::class.java).info())
    }

    @Test
    fun studyListsBySearch() {
        val search = open(SearchStudyBookActivity::class.java)
        search.findViewById<TextView>(R.id.et_search)!!.text = "cet"
        search.waitFor("CET-6考试高频词")
        assertTrue(search.shows("CET-4考试高频词"))
        search.tapText("CET-4考试高频词")
        // A book reached through search is passed on with label id -1.
        assertEquals(listOf("CET-4考试高频词", 2101, -1), started(StudyBookInfoActivity::class.java).info())
    }

    @Test
    fun startLearningMakesItTheStudyList() {
        // A word already in the user's book; the progress text expects 1 out of the list's 8
        // words.
        db.wordDao().addWordSync(Word("abandon", bookId, 7).apply { familiarity = 300 })
        // As StudyBookChildFragment opens it.
        val info = open(StudyBookInfoActivity::class.java, Intent(app, StudyBookInfoActivity::class.java)
            .putExtra(StudyBookInfoActivity.BOOK_NAME, "CET-4考试高频词")
            .putExtra(StudyBookInfoActivity.BOOK_ID, 2101)
            .putExtra(StudyBookInfoActivity.LABEL_ID, 21))
        info.waitFor("CET-4考试高频词(1/8)词已学")
        info.tap(R.id.tv_word_enter)
        assertTrue(info.shows("学习单词书《CET-4考试高频词》?"))
        info.tap(R.id.tv_confirm)

        // Confirming finishes the detail page after storing the choice.
        assertTrue(info.isFinishing)
        assertEquals(2101, pref.curStudyBookId)
        assertEquals("CET-4考试高频词", pref.curStudyBookName)
        // The local copy of the list is stored under its name and id as a JSON array of words.
        val words = fromJson(pref.getLocalStudyBookList("CET-4考试高频词", 2101), object : TypeToken<ArrayList<String>>() {})
        // The list's eight words, in the order that is stored.
        assertEquals(listOf("abandon", "absorb", "academic", "benefit", "candidate", "decline", "efficient", "maintain"), words)
    }

    // learning new words

    @Test
    fun learnNewWordsFromTheStudyList() {
        // The current study list and its cached words are set directly in the preferences.
        pref.curStudyBookId = 5701
        pref.curStudyBookName = "小学英语基础词"
        pref.setLocalStudyBookList("小学英语基础词", 5701, listOf("apple", "book", "cat", "dog", "egg", "friend", "school").toJson())
        // book is already in the user's book, so it must be skipped when new words are taken from
        // the list.
        db.wordDao().addWordSync(Word("book", bookId, 7).apply { familiarity = 300 })

        val home = open(MainActivity::class.java)
        settle()
        home.tap(R.id.tv_word_new)
        assertTrue(home.shows("从《小学英语基础词》里学习多少个新单词?"))
        // The button for five words; after the tap, the study page is started for the new words.
        home.tap(R.id.tv_num_5)
        val study = open(StudyActivity::class.java, started(StudyActivity::class.java))

        val dao = db.wordDao()
        for (name in listOf("apple", "cat", "dog", "egg", "friend")) {
            // Waits until the word is both stored and shown, then answers it right so that the
            // page moves on.
            settle(200) { runBlocking { dao.getWordSync(name) } != null && study.shows(name) }
            val word = runBlocking { dao.getWordSync(name)!! }
            // Each new word is stored in the selected book for user 7; the word's name is the
            // failure message.
            assertEquals(name, bookId to 7, word.bookId to word.userId)
            LiveEventBus.get<Word>("EVENT_BUS_REFRESH_STUDY_RIGHT").post(word)
            settle(100)
        }

        val finish = open(NewWordStudyFinishActivity::class.java, started(NewWordStudyFinishActivity::class.java))
        // The finish page reports the five words learned.
        assertEquals("恭喜您！\n完成5个新单词的学习", finish.findViewById<TextView>(R.id.tv_study_num)!!.text.toString())
        // school, the last word in the list, is never added: the five words taken are apple, cat,
        // dog, egg and friend.
        assertEquals(null, runBlocking { dao.getWordSync("school") })
    }
}
