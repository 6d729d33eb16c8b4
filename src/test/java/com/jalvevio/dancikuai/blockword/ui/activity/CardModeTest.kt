/*
 * One Robolectric test of card study mode. It installs the preset dictionary, stores apple in a
 * new book and starts StudyActivity with page params for that one word. It then checks that the
 * answer page stays hidden until look-answer is tapped and then shows a Chinese meaning. Each
 * settle always runs 20 rounds of a 50 ms sleep plus 50 ms of looper time, so background loads can
 * finish.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.bean.WordToPageParams
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.utils.DatabaseUtil
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.jalvevio.dancikuai.blockword.shownTexts

/** Card mode: the study page with the method set to card, as StudyModeActivity sets it. */
@RunWith(RobolectricTestRunner::class)
class CardModeTest {

    /**
     * Stays null if the test fails before the activity is built; close then does nothing.
     */
    private var controller: ActivityController<StudyActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun settle() {
        repeat(20) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    @Test
    fun lookAnswerShowsTheMeaning() {
        // The meaning asserted below has to come from the copied dictionary.
        assertTrue(DatabaseUtil.copyDatabase())
        // Set before the activity is built, so the page starts in this study method.
        AppPreference.getInstance().studyMethod = 4
        val db = AppDatabase.getInstance()
        // This word gets only a book id. The book is new, so nothing else can be shown.
        val word = Word("apple", db.bookDao().addBookSync(Book("默认单词本", 0))).apply { familiarity = 1 }
        // The insert's row id is written back, so the page params refer to the stored row.
        word.id = db.wordDao().addWordSync(word)
        // Built as StudyActivity.startActivity builds it, for one tapped word.
        val intent = Intent(RuntimeEnvironment.getApplication(), StudyActivity::class.java)
            .putExtra(StudyActivity.EXTRA_PAGE_PARAMS, WordToPageParams(word, "single", 0))
        controller = Robolectric.buildActivity(StudyActivity::class.java, intent).setup()
        settle()
        val page = controller!!.get()

        val answer = page.findViewById<View>(R.id.explain_page)!!
        // isShown is false while the view or any parent is not visible.
        assertFalse(answer.isShown)
        page.findViewById<View>(R.id.tv_look_answer)!!.performClick()
        settle()
        assertTrue(answer.isShown)
        // Only visible texts are collected, so the meaning counts only if it can be seen.
        val shown = shownTexts(answer)
        assertTrue(shown.toString(), shown.any { it.contains("苹果") })
    }
}
