/*
 * Opens the word practice page for one word and types on its KeyboardView by sending touch events
 * to the centre of each letter's key. A full, correct spelling must set the practice count label
 * to one, post 1 on the practice-count bus channel and keep the error view hidden. A wrong letter
 * must show the error view and leave the count at zero. open keeps the controller so that close
 * can end the page after each test.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.hijamoya.keyboardview.KeyboardView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.utils.DatabaseUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Spelling a word on the practice page's keyboard, as the study page's spell button opens it. */
@RunWith(RobolectricTestRunner::class)
class SpellingTest {

    /**
     * Set by open; null if the test failed before a page was built, and close skips teardown in
     * that case.
     */
    private var controller: ActivityController<WordExerciseNewActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun idle() {
        // Ten rounds of 20 ms real sleep followed by 50 ms of looper time, so that work off the
        // main thread can finish and post back.
        repeat(10) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private fun open(word: String): WordExerciseNewActivity {
        // MainActivity installs the preset dictionary at start.
        DatabaseUtil.copyDatabase()
        val intent = Intent(RuntimeEnvironment.getApplication(), WordExerciseNewActivity::class.java)
            .putExtra(WordExerciseNewActivity.EXTRA_WORD, word)
        controller = Robolectric.buildActivity(WordExerciseNewActivity::class.java, intent).setup()
        idle()
        return controller!!.get()
    }

    /** Taps each letter's key on the on-screen keyboard. */
    private fun type(page: WordExerciseNewActivity, letters: String) {
        val keyboard = page.findViewById<KeyboardView>(R.id.keyboard_view)!!
        letters.forEach { c ->
            val key = keyboard.keyboard.keys.first { it.codes[0] == c.code }
            // Key positions are relative to the keyboard's content area, so the padding is added
            // to get view coordinates; a key at x 0 that is 40 wide, with left padding 8, is
            // touched at 28.
            val x = key.x + key.width / 2f + keyboard.paddingLeft
            val y = key.y + key.height / 2f + keyboard.paddingTop
            val t = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
                val event = MotionEvent.obtain(t, t + 10, action, x, y, 0)
                keyboard.dispatchTouchEvent(event)
                event.recycle()
            }
            // Idling after each letter lets the page handle that letter before the next key is
            // pressed.
            idle()
        }
    }

    @Test
    fun rightSpellingCountsAPractice() {
        var posted = 0
        val badge = Observer<Int> { posted = it } // the study page's practice badge listens here
        // observeForever needs no lifecycle owner, so the observer is removed by hand once typing
        // is done.
        LiveEventBus.get<Int>("EVENT_BUS_WORDS_PRACTICE_NUM").observeForever(badge)
        val page = open("apple")
        assertEquals("/ˈæpl/", page.findViewById<TextView>(R.id.tv_phonetic)!!.text.toString())
        type(page, "apple")
        LiveEventBus.get<Int>("EVENT_BUS_WORDS_PRACTICE_NUM").removeObserver(badge)
        // The label shows a count of one after one correct spelling.
        assertEquals("练习1次", page.findViewById<TextView>(R.id.tv_exercise_num)!!.text.toString())
        // posted holds the last value delivered on the channel, which must be 1.
        assertEquals(1, posted)
        assertEquals(View.GONE, page.findViewById<View>(R.id.tv_error)!!.visibility)
    }

    @Test
    fun wrongLetterShowsTheError() {
        val page = open("apple")
        // The third letter, q, differs from the expected p, and the error view must already be
        // visible.
        type(page, "apq")
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tv_error)!!.visibility)
        assertEquals("练习0次", page.findViewById<TextView>(R.id.tv_exercise_num)!!.text.toString())
    }
}
