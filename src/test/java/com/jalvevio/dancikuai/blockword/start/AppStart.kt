package com.jalvevio.dancikuai.blockword.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.http.HttpConst
import com.jalvevio.stubserver.StubServer
import com.jalvevio.dancikuai.blockword.ui.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start of the program (README): not a test, Surefire doesn't run it (`mvn -B test-compile exec:exec@start`).
 * Starts the stand-in server of stubs/ on this machine, then the app under Robolectric from the manifest's
 * Application and its launcher, follows the activities it starts along the first-launch path
 * (splash → privacy, agree → login → account login with the server's demo account → home), and for each
 * screen prints its visible text and saves a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
class AppStart {

    private val screens = File("target/screens").apply { mkdirs() }
    private var shown = 0
    private var current: ActivityController<out Activity>? = null

    @Test
    fun start() {
        val server = StubServer.start(Integer.getInteger("blockword.port", 0))
        System.setProperty(HttpConst.SERVER_PROPERTY, "http://127.0.0.1:${server.port()}/")
        println("stand-in server on http://127.0.0.1:${server.port()}/")
        try {
            current = Robolectric.buildActivity(SplashActivity::class.java).setup()
            show()
            follow()
            show()
            click(R.id.tv_agree)
            follow()
            show()
            click(R.id.tv_account_login)
            follow()
            type(R.id.et_account, "demo")
            type(R.id.et_password, "demo123")
            show()
            click(R.id.btn_login)
            follow()
            settle(3000)
            show()
        } finally {
            server.stop()
        }
    }

    private val activity get() = current!!.get()

    private fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for the activity that the current one starts, then starts it the way Android would. */
    private fun follow() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + 30_000
        var intent: Intent? = null
        while (intent == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            intent = app.nextStartedActivity
            if (intent == null) Thread.sleep(50)
        }
        checkNotNull(intent) { "${activity.javaClass.simpleName} started no activity" }
        @Suppress("UNCHECKED_CAST")
        val next = Class.forName(intent.component!!.className) as Class<Activity>
        val previous = current!!
        current = Robolectric.buildActivity(next, intent).setup()
        if (previous.get().isFinishing) previous.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun type(id: Int, text: String) {
        activity.findViewById<EditText>(id)!!.setText(text)
    }

    /** Prints the screen's visible text and saves it as target/screens/NN-Name.png. */
    private fun show() {
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val name = "%02d-%s".format(++shown, activity.javaClass.simpleName)
        println("== $name")
        printText(root)
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun printText(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text.toString().replace('\n', ' '))
        if (view is ViewGroup) for (i in 0 until view.childCount) printText(view.getChildAt(i))
    }
}
