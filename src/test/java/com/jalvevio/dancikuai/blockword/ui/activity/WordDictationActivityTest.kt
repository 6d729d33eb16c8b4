/*
 * Exercises the dictation page over the book that a login sync puts into Room. setUp points the
 * app at a local server, logs in through LoginViewModel as the login screen does, waits up to 10 s
 * for the result and installs the dictionary. Tests open the page for book type 0 and find the
 * shown word by matching the meaning text against each demo word's dictionary translation. They
 * type answers on the page's KeyboardView, ending with the done key. They then read back the word
 * row, its spell log and today's day log from the database.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.hijamoya.keyboardview.KeyboardView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.database.db.VocabularyDatabase
import com.jalvevio.dancikuai.blockword.http.HttpConst
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.vm.LoginViewModel
import com.jalvevio.dancikuai.blockword.utils.DatabaseUtil
import com.jalvevio.dancikuai.blockword.utils.MyTimeUtils
import com.jalvevio.stubserver.StubServer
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

/** Dictation over the demo account's synced book, as the home menu starts it, and its settings. */
@RunWith(RobolectricTestRunner::class)
class WordDictationActivityTest {
    private lateinit var server: StubServer
    /**
     * Every page built, ended in tearDown.
     */
    private val controllers = ArrayList<ActivityController<*>>()
    /**
     * The words the demo account's book holds after sync; shownWord matches the page's meaning
     * against these.
     */
    private val demoWords = listOf("abandon", "benefit", "candidate")

    @Before
    fun setUp() {
        server = StubServer.start(0)
        System.setProperty(HttpConst.SERVER_PROPERTY, server.url())
        // Any earlier login is cleared before signing in.
        AppPreference.instance.clearLoginInfo()
        // sign in as LoginAccountActivity does: the server's book and words land in Room
        val vm = LoginViewModel()
        // Each sync request is passed straight on to syncData, which stores the server's book and
        // words.
        vm.mSyncData.observeForever { vm.syncData(it.syncBody, it.localBookList, it.localLogList, it.loginType) }
        var signedIn: Boolean? = null
        vm.mAccountLoginSuccess.observeForever { signedIn = it }
        vm.loginAccount("demo", "demo123")
        val end = System.currentTimeMillis() + 10_000
        // Polls one looper step at a time until the login result arrives or ten seconds of wall
        // time have passed.
        while (signedIn == null && System.currentTimeMillis() < end) settle(1)
        // Comparing with true also fails when no result came and signedIn is still null.
        assertEquals(true, signedIn)
        // home installs the preset dictionary
        assertTrue(DatabaseUtil.copyDatabase())
    }

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        server.stop()
        System.clearProperty(HttpConst.SERVER_PROPERTY)
    }

    /**
     * Each round sleeps 25 ms of real time and then runs 50 ms of looper time; the default is 20
     * rounds.
     */
    private fun settle(times: Int = 20) = repeat(times) {
        Thread.sleep(25)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** Built as WordDictationActivity.startActivity builds it from the home menu, for the current book. */
    private fun open(): WordDictationActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WordDictationActivity::class.java)
            .putExtra(WordDictationActivity.EXTRA_BOOK_TYPE, 0)
        val controller = Robolectric.buildActivity(WordDictationActivity::class.java, intent).setup()
        controllers.add(controller)
        settle()
        return controller.get()
    }

    private fun WordDictationActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun translation(word: String) =
        VocabularyDatabase.getInstance().vocabularyDao().getVocabularyByWordSync(word)!!.translation

    /** The word whose meaning the page shows. */
    private fun WordDictationActivity.shownWord() = demoWords.single { translation(it) == text(R.id.tv_desc) }

    private fun WordDictationActivity.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        settle(12)
    }

    /** Taps the keys of the dictation keyboard, then its 确定 key. */
    private fun WordDictationActivity.type(answer: String) {
        val view = findViewById<KeyboardView>(R.id.keyboard_view)!!
        // The answer's character codes followed by KEYCODE_DONE, which submits the answer.
        for (code in answer.map { it.code } + android.inputmethodservice.Keyboard.KEYCODE_DONE) {
            val key = view.keyboard.keys.first { it.codes[0] == code }
            // The key centre in view coordinates; integer division comes first, so a key 41 wide
            // is touched 20 in from its left edge.
            val x = (view.paddingLeft + key.x + key.width / 2).toFloat()
            val y = (view.paddingTop + key.y + key.height / 2).toFloat()
            val t = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0))
        }
        settle(2)
    }

    private fun saved(word: String) = runBlocking { AppDatabase.getInstance().wordDao().getWordSync(word)!! }

    @Test
    fun rightAndWrongSpellingsChangeSpellFamiliarityAndAreLogged() {
        val page = open()
        // every word of the demo book has an entry, so the first one shows (no skip-until-overflow)
        assertEquals("1/3", page.text(R.id.tv_position))
        val first = page.shownWord()

        page.type(first)
        val right = saved(first)
        // A right spelling must raise spellFamiliarity above 50.
        assertTrue(right.spellFamiliarity > 50)
        val rightLog = AppDatabase.getInstance().wordLogDao().getWordSpellLog(right.id)
        // Log type 6, and the added amount equals the whole new spellFamiliarity.
        assertEquals(listOf(6, right.spellFamiliarity), listOf(rightLog.type, rightLog.addFamiliarity))

        // 下一词 steps through the book and comes back to the first word
        repeat(3) { page.click(R.id.btn_next_word) }
        assertEquals("1/3", page.text(R.id.tv_position))
        page.type("abc")
        val wrong = saved(first)
        // A wrong spelling takes 50 off, for example from 60 to 10.
        assertEquals(right.spellFamiliarity - 50, wrong.spellFamiliarity)
        val wrongLog = AppDatabase.getInstance().wordLogDao().getWordSpellLog(right.id)
        // The same query now returns the wrong answer's entry: type 7, -50, and the typed text as
        // detail.
        assertEquals(listOf(7, -50, "abc"), listOf(wrongLog.type, wrongLog.addFamiliarity, wrongLog.detail))
        val day = AppDatabase.getInstance().userDayLogDao().getLogByDayTime(MyTimeUtils.getToday())!!
        // Both answers count towards today's study count.
        assertEquals(2, day.studyCount)
    }

    @Test
    fun showMeaningOnClickSettingHidesTheMeaningUntilTapped() {
        val page = open()
        page.click(R.id.iv_setting)
        val intent = shadowOf(page).nextStartedActivity
        val settings = Robolectric.buildActivity(SettingWordDictationActivity::class.java, intent).setup()
        controllers.add(settings)
        settings.get().findViewById<View>(R.id.switch_show_desc_on_click)!!.performClick()
        // After one click on the switch the preference is on.
        assertTrue(AppPreference.instance.isShowDescOnClick)
        settings.get().finish()

        page.click(R.id.btn_next_word)
        assertEquals("2/3", page.text(R.id.tv_position))
        // With the setting on, the meaning field shows the placeholder string instead of the
        // meaning.
        assertEquals(page.getString(R.string.text_show_meaning_on_click), page.text(R.id.tv_desc))
        page.click(R.id.tv_desc)
        // Tapping the field reveals the meaning of one of the demo words.
        assertTrue(page.shownWord() in demoWords)
    }

    @Test
    fun aBookWhoseWordsTheDictionaryLacksOpensWithoutLooping() {
        // a book of two names, selected as the drawer selects a book
        val book = Book("人名")
        // The stored id is copied onto the book before it is made the selected book.
        book.id = AppDatabase.getInstance().bookDao().addBookSync(book)
        AppPreference.instance.selectedUserBookId = book.id
        listOf("zhangsan", "lisi").forEach { AppDatabase.getInstance().wordDao().addWordSync(Word(it)) }

        // before: setupWord and showNextWord called each other until the stack overflowed
        val page = open()
        // The page opens and stays open, with an empty meaning, when no word in the book has a
        // dictionary entry.
        assertFalse(page.isFinishing)
        assertEquals("", page.text(R.id.tv_desc))
    }
}
