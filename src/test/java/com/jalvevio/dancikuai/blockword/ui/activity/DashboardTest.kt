/*
 * Robolectric tests of the study dashboard. Each one seeds Room's word and day-log tables plus the
 * study-book preferences, opens the dashboard and compares its TextViews with the expected
 * strings. open polls until the two counts that fill in last are non-empty, so the other fields
 * are read only after that. The worked numbers sit beside the seed data.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.os.Looper
import android.widget.TextView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.UserDayLog
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.utils.MyTimeUtils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The dashboard's counts and times, computed from Room's words and day logs. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    /** MainActivity's ivLookBook: StudyDashboardActivity.startActivity(context); waits for the counts and times. */
    private fun open(): ActivityController<StudyDashboardActivity> {
        // Each round advances the looper 50 ms and sleeps 25 ms. After 100 rounds it returns
        // anyway, and the asserts report any field still empty.
        val controller = Robolectric.buildActivity(StudyDashboardActivity::class.java).setup()
        fun text(id: Int) = controller.get().findViewById<TextView>(id)!!.text.toString()
        var tries = 0
        while (tries++ < 100 && (text(R.id.tv_total_word_num).isEmpty() || text(R.id.tv_total_study_day).isEmpty())) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
        return controller
    }

    @Test
    fun countsAndTimesComeFromWordsAndDayLogs() {
        val pref = AppPreference.instance
        // The study book's list has four words. That list gives the "/4" in the study count, and
        // grape, which is not on it, is left out.
        pref.curStudyBookId = 3
        pref.curStudyBookName = "四级"
        pref.setLocalStudyBookList("四级", 3, """["apple","pear","plum","kiwi"]""")
        val db = AppDatabase.getInstance()
        // the instance outlives the tests
        val clear = { listOf("tb_word", "tb_user_day_log").forEach { db.openHelper.writableDatabase.execSQL("DELETE FROM $it") } }
        clear()
        val bookId = db.bookDao().addBookSync(Book("四级", 0))
        // in the study list: two learned (850, 300), one not yet (0); grape is the user's own word
        mapOf("apple" to 850, "pear" to 300, "plum" to 0, "grape" to 100).forEach { (name, f) ->
            db.wordDao().addWordSync(Word(name, bookId).apply { familiarity = f })
        }
        val today = MyTimeUtils.getToday()
        // Two day logs give 2 study days. 3000 s plus 725 s is 3725 s, which is 1 h 2 min 5 s and
        // is shown as 1小时2分钟 without the seconds. Today's 725 s is 12 min 5 s, shown as 12分钟.
        db.userDayLogDao().addLog(UserDayLog(dayTime = today - 86_400_000, studyTime = 3000, studyCount = 5, addNewWordCount = 2))
        db.userDayLogDao().addLog(UserDayLog(dayTime = today, studyTime = 725, studyCount = 3, addNewWordCount = 1))

        val controller = open()
        val text = { id: Int -> controller.get().findViewById<TextView>(id)!!.text.toString() }
        assertEquals("四级", text(R.id.tv_cur_book))
        // apple (850) and pear (300) count as learned; plum (0) does not.
        assertEquals("2/4 词已学习", text(R.id.tv_study_num))
        assertEquals("总词汇量\n4词", text(R.id.tv_total_word_num))
        assertEquals("学习天数\n2天", text(R.id.tv_total_study_day))
        assertEquals("总学习时长\n1小时2分钟", text(R.id.tv_total_study_time)) // 3725 s
        assertEquals("今日学习时长\n12分钟", text(R.id.tv_today_study_time)) // 725 s
        controller.pause().stop().destroy()
        clear()
        db.bookDao().deleteBookById(bookId)
    }

    @Test
    fun underAMinuteOfStudyStillShowsTheDaysAndTodaysTime() {
        val db = AppDatabase.getInstance()
        // 40 s is under a minute: the total shows 小于1分钟, while today's time shows seconds.
        db.userDayLogDao().addLog(UserDayLog(dayTime = MyTimeUtils.getToday(), studyTime = 40, studyCount = 1, addNewWordCount = 1))

        // before: only the total was set, without its heading, and the other two stayed empty
        val controller = open()
        val text = { id: Int -> controller.get().findViewById<TextView>(id)!!.text.toString() }
        assertEquals("学习天数\n1天", text(R.id.tv_total_study_day))
        assertEquals("总学习时长\n小于1分钟", text(R.id.tv_total_study_time))
        assertEquals("今日学习时长\n40秒", text(R.id.tv_today_study_time))
        controller.pause().stop().destroy()
    }
}
