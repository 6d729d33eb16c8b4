package com.jalvevio.dancikuai.blockword.ext

import android.app.Activity
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ViewKtxTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** A second tap inside the debounce window does nothing; a tap after it acts again. */
    @Test
    fun debounceClickIgnoresQuickSecondTap() {
        val button = EditText(activity).also { activity.setContentView(it) }
        var clicks = 0
        button.onDebounceClick { clicks++ }
        button.performClick()
        button.performClick()
        assertEquals(1, clicks)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        button.performClick()
        assertEquals(2, clicks)
    }

    /** The search runs once, for the text typing settled on, and never for a key the condition refuses. */
    @Test
    fun debounceSearchRunsOnceAfterTypingSettles() {
        val editText = EditText(activity).also { activity.setContentView(it) }
        val searched = ArrayList<String>()
        editText.efDebounceSearch({ it.isNotBlank() }, 500L) { searched.add(it) }
        for (key in listOf("a", "ap", "app")) {
            editText.setText(key)
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        }
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals(listOf("app"), searched)

        editText.setText("apple")
        editText.setText("  ")
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals(listOf("app"), searched)
    }
}
