package com.jalvevio.dancikuai.blockword.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.bean.WordToPageParams
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.activity.BuyVipActivity
import com.jalvevio.dancikuai.blockword.ui.activity.StudyActivity
import com.jalvevio.dancikuai.blockword.ui.activity.StudyModeActivity
import com.jalvevio.dancikuai.blockword.ui.activity.StudySettingActivity
import com.jalvevio.dancikuai.blockword.ui.vm.StudyChildViewModel
import com.jalvevio.dancikuai.blockword.utils.DatabaseUtil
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
import org.robolectric.android.controller.ActivityController

/** Each study method shows its page for a word and takes an answer; study settings are kept and followed. */
@RunWith(RobolectricTestRunner::class)
class StudyModesTest {

    private val dao get() = AppDatabase.getInstance().wordDao()
    private val pref get() = AppPreference.getInstance()
    private val opened = ArrayList<ActivityController<out Activity>>()

    /**
     * MainActivity installs the preset dictionary at start; the study page reads it.
     */
    @Before
    fun dictionary() {
        DatabaseUtil.copyDatabase()
    }

    @After
    fun close() {
        opened.reversed().forEach { it.pause().stop().destroy() }
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        opened.add(controller)
        settle()
        return controller.get()
    }

    /** The study page as MainActivity opens it for one tapped word, in the given study method. */
    private fun study(name: String, method: Int): StudyActivity {
        pref.studyMethod = method
        val word = Word(name, AppDatabase.getInstance().bookDao().addBookSync(Book("默认单词本", 0)))
        word.familiarity = 400
        word.id = dao.addWordSync(word)
        val intent = Intent(RuntimeEnvironment.getApplication(), StudyActivity::class.java)
            .putExtra(StudyActivity.EXTRA_PAGE_PARAMS, WordToPageParams(word, "single", 0))
        return open(StudyActivity::class.java, intent).also { studied = it }
    }

    private var studied: StudyActivity? = null

    /** Lets the IO lookups finish, their results reach the main thread and the 1 s steps pass. */
    private fun settle() {
        repeat(30) {
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private fun answer(name: String) = runBlocking { dao.getWordSync(name)!!.lastRightOrWrong }

    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    private fun text(activity: Activity, id: Int) = activity.view<TextView>(id).text.toString()

    /** A finger [dy] px off the middle of the gesture area, sent through the window as a touch is. */
    private fun touch(view: View, action: Int, time: Long, down: Long, dy: Float) {
        val origin = IntArray(2).also { view.getLocationInWindow(it) }
        val event = MotionEvent.obtain(down, time, action, origin[0] + view.width / 2f, origin[1] + view.height / 2f + dy, 0)
        studied!!.dispatchTouchEvent(event)
        event.recycle()
    }

    private fun doubleTap(view: View) {
        val t = SystemClock.uptimeMillis()
        touch(view, MotionEvent.ACTION_DOWN, t, t, 0f)
        touch(view, MotionEvent.ACTION_UP, t + 50, t, 0f)
        touch(view, MotionEvent.ACTION_DOWN, t + 150, t + 150, 0f)
        touch(view, MotionEvent.ACTION_UP, t + 200, t + 150, 0f)
    }

    /** Up by 30 % of the screen's height, from the middle of the gesture area; the finger may leave it. */
    private fun swipeUp(view: View) {
        val t = SystemClock.uptimeMillis()
        val step = view.rootView.height * 0.06f
        touch(view, MotionEvent.ACTION_DOWN, t, t, 0f)
        (1..5).forEach { touch(view, MotionEvent.ACTION_MOVE, t + it * 20, t, -it * step) }
        touch(view, MotionEvent.ACTION_UP, t + 120, t, -5 * step)
    }

    /** A tap on the view itself (its touch listener acts 200 ms after the finger lifts). */
    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            val event = MotionEvent.obtain(t, t + 50, it, view.width / 2f, view.height / 2f, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    @Test
    fun quickModeDoubleTapIsKnown() {
        val page = study("apple", 1)
        assertEquals("apple", text(page, R.id.tv_word))
        assertTrue(text(page, R.id.tv_phonetic).contains("ˈæpl"))
        doubleTap(page.view<View>(R.id.view_gesture_detector))
        settle()
        assertEquals(1, answer("apple"))
    }

    @Test
    fun sayModeMicRefusesNonVipAndSwipeUpIsNotKnown() {
        val page = study("banana", 2)
        assertEquals("banana", text(page, R.id.tv_word))
        tap(page.view<View>(R.id.iv_mic_switch))
        settle()
        page.view<View>(R.id.tv_confirm).performClick()
        settle()
        assertEquals(BuyVipActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)

        swipeUp(page.view<View>(R.id.view_gesture_detector))
        settle()
        assertEquals(-1, answer("banana"))
    }

    private fun options(page: Activity) =
        listOf(R.id.tv_portrait_choose_a, R.id.tv_portrait_choose_b, R.id.tv_portrait_choose_c, R.id.tv_portrait_choose_d)
            .map { page.view<TextView>(it) }

    @Test
    fun chooseChineseRightMeaningIsKnown() {
        val page = study("orange", 5)
        val choices = options(page)
        assertEquals(4, choices.map { it.text.toString() }.distinct().size)
        choices.single { it.text.toString().contains("橙子") }.performClick()
        page.view<View>(R.id.tv_portrait_choose_next).performClick()
        settle()
        assertEquals(1, answer("orange"))
    }

    @Test
    fun chooseEnglishWrongWordIsNotKnown() {
        val page = study("water", 6)
        val choices = options(page)
        assertTrue(choices.any { it.text.toString() == "water" })
        choices.first { it.text.toString() != "water" }.performClick()
        // a second tap, on the right word, keeps the first answer (before: it was taken as known)
        tap(choices.single { it.text.toString() == "water" })
        settle()
        page.view<View>(R.id.tv_portrait_choose_next).performClick()
        settle()
        assertEquals(-1, answer("water"))
    }

    /** The say mode scores a recognized answer against the dictionary meanings, segmented by Jieba. */
    @Test
    fun spokenMeaningIsScored() {
        val model = StudyChildViewModel()
        assertEquals(1, model.getVoiceWordResult("apple", "我觉得是苹果吧"))
        assertEquals(2, model.getVoiceWordResult("apple", "香蕉"))
        assertEquals(4, model.getVoiceWordResult("apple", "不知道。"))
        assertEquals(5, model.getVoiceWordResult("apple", "认识"))
        assertEquals(3, model.getVoiceWordResult("qwertyuiop", "苹果"))
    }

    @Test
    fun settingIsKeptAndFollowed() {
        open(StudySettingActivity::class.java).view<CompoundButton>(R.id.switch_hide_word).performClick()
        assertTrue(pref.isHideWord)
        assertTrue(open(StudySettingActivity::class.java).view<CompoundButton>(R.id.switch_hide_word).isChecked)

        val page = study("milk", 1)
        assertEquals(View.INVISIBLE, page.view<View>(R.id.tv_word).visibility)
        assertEquals(View.VISIBLE, page.view<View>(R.id.iv_hide_word).visibility)

        // The method switched on StudyModeActivity swaps the open study page to the choice mode.
        open(StudyModeActivity::class.java).view<CompoundButton>(R.id.switch_classic_choose).performClick()
        settle()
        assertEquals(5, pref.studyMethod)
        assertEquals(View.VISIBLE, page.view<View>(R.id.portrait_choose_layout).visibility)
    }
}
