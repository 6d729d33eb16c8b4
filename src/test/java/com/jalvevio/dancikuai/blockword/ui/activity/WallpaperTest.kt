/*
 * Makes an album photo the settings page's wallpaper, with an in-test ContentProvider registered
 * under the MediaStore authority that serves one generated PNG. The test writes the image into
 * DCIM, registers Album, grants the image permission and signs a user in. It then taps the
 * wallpaper row, the popup's album button and the picture's cell in the grid, settling after each
 * step. Finally it checks the success toast and that the stored background path is the content URI
 * of row 1.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.Manifest
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.popup.WallpaperPopup
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowContentResolver
import com.jalvevio.dancikuai.blockword.toasts

/** The settings screen takes a wallpaper picked from the album. */
@RunWith(RobolectricTestRunner::class)
class WallpaperTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Controllers in the order they were built; close ends them in reverse.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        opened.reversed().forEach { it.pause().stop().destroy() }
    }

    /** The device's album as MediaStore serves it: one picture, its row and its bytes. */
    private class Album(private val picture: File) : ContentProvider() {
        override fun onCreate() = true

        /**
         * Every query gets the same single row; the projection picks and orders its columns, and
         * with no projection every column in the map is returned.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            // date_added is in seconds, hence lastModified divided by 1000; the row's _id is 1.
            val row = mapOf(
                "_id" to 1L, "_data" to picture.path, "mime_type" to "image/png", "width" to 64, "height" to 64,
                "duration" to 0L, "_size" to picture.length(), "bucket_id" to 1L, "bucket_display_name" to "Camera",
                "_display_name" to picture.name, "date_added" to picture.lastModified() / 1000, "orientation" to 0,
            )
            val columns = projection ?: row.keys.toTypedArray()
            // A requested column that is not in the map gets a null value.
            return MatrixCursor(columns).apply { addRow(columns.map { row[it] }) }
        }

        /** Pages past the first are empty: the album holds the one picture. */
        override fun query(uri: Uri, projection: Array<out String>?, args: Bundle?, signal: CancellationSignal?): Cursor? =
            if (args?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.endsWith(" offset 0") == false) MatrixCursor(projection!!)
            else super.query(uri, projection, args, signal)

        /**
         * Every URI opens the same file read-only.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY)

        override fun getType(uri: Uri) = "image/png"
        /**
         * Writes change nothing: insert returns no URI, and delete and update report 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** Lets the background work finish, its results reach the main thread and the screens lay out. */
    private fun settle() {
        // Twenty rounds of 50 ms real sleep followed by 50 ms of looper time.
        repeat(20) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * The view and all its descendants, each parent listed before its children.
     */
    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    @Test
    fun albumPictureBecomesTheWallpaper() {
        val picture = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "beach.png")
        picture.parentFile!!.mkdirs()
        // Noise, so the file is as large as a photo (the album leaves out files under 1 KB).
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        // A fixed seed writes the same pixels, and so the same file, on every run.
        val noise = java.util.Random(1)
        for (x in 0 until 64) for (y in 0 until 64) image.setRGB(x, y, noise.nextInt())
        ImageIO.write(image, "png", picture)
        // From here on, resolver calls to the MediaStore authority reach Album.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Album(picture))
        // The user allows the access that the settings screen asks for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // A signed-in user for the settings page.
        AppPreference.instance.setLoginUserInfo(7, "小明", "", "", 0, "token")

        val settings = open(SettingNewActivity::class.java, Intent(app, SettingNewActivity::class.java))
        settings.findViewById<View>(R.id.ll_wallpaper)!!.performClick()
        settle()
        // single() fails unless exactly one WallpaperPopup is in the window.
        all(settings.window.decorView).filterIsInstance<WallpaperPopup>().single()
            .findViewById<View>(R.id.tv_choose_album)!!.performClick()
        settle()

        // The picker page is built from the intent the settings page started.
        val album = open(PictureSelectorSupporterActivity::class.java, shadowOf(settings).nextStartedActivity)
        settle()
        // The user taps the picture in the album's grid; a single pick returns at once.
        all(album.window.decorView).filterIsInstance<RecyclerView>().single().getChildAt(0).performClick()
        settle()

        assertTrue(toasts().toString(), toasts().contains("壁纸设置成功"))
        // The expected value is the external images URI with row 1's _id appended.
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1).toString(),
            AppPreference.instance.backgroundImagePath)
    }
}
