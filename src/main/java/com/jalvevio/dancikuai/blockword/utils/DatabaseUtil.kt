/*
 * Copies the word database bundled under assets into the app's databases directory, streaming it
 * through a 1 KB buffer. One entry point targets a fixed absolute path; it is skipped whenever
 * that file already exists, and it removes the target if copying throws. The other entry point is
 * gated by a preference flag. It deletes any current database first, copies to the path the
 * context reports, and records a version string in preferences on success.
 */
package com.jalvevio.dancikuai.blockword.utils

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.jalvevio.dancikuai.blockword.MyApplication
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

// 数据库文件工具类
object DatabaseUtil {
    /**
     * 将assets中预置的数据库复制到databases文件夹中。
     */
    fun packDatabase(context: Context) {
        // 判断是否存在
        if (File("/data/data/com.jalvevio.dancikuai.blockword/databases/vocabulary_database.db").exists()) {
            // An existing file is kept as it is, so this method never copies a changed asset over
            // it.
            return
        }
        val dbDir = File("/data/data/com.jalvevio.dancikuai.blockword/databases/")
        if (!dbDir.exists()) { //判断目录是否存在
            dbDir.mkdir() //如果不存在则创建
        }
        try {
            val myInput: InputStream = context.assets.open("preset_db/vocabulary_database.db")
            myInput.use {
                val myOutput: OutputStream = FileOutputStream("/data/data/com.jalvevio.dancikuai.blockword/databases/vocabulary_database.db")
                myOutput.use {
                    val buffer = ByteArray(1024)
                    var length: Int
                    // The loop ends when read returns -1 at the end of the stream.
                    while (myInput.read(buffer).also { length = it } > 0) {
                        myOutput.write(buffer, 0, length)
                    }
                    myOutput.flush()
                    myOutput.close()
                    myInput.close()
                }
            }
        } catch (e: Exception) {
            // Failure is logged and the partial file removed; the caller cannot tell whether the
            // copy happened.
            e.printStackTrace()
            // Removing the file lets a later call try again, since the existence check above would
            // otherwise skip it.
            File("/data/data/com.jalvevio.dancikuai.blockword/databases/vocabulary_database.db").delete()
        }
    }

    /**
     * 复制词库到内置存储的 databases 目录下
     */
    fun copyDatabase(): Boolean {
        val dbFileCopied = AppPreference.instance.isDbFileCopied
        LogUtils.e(dbFileCopied)
        // When the flag is set, the copy is skipped and success is reported.
        if (dbFileCopied) {
            return true
        }
        // Deleting first makes the existence check below pass, so the current database is replaced
        // by a fresh copy of the asset.
        MyApplication.appContext.deleteDatabase("vocabulary_database.db")
        val dbFile = MyApplication.appContext.getDatabasePath("vocabulary_database.db")
        // If the file still exists after deletion, true is returned without copying or writing the
        // version.
        if (!dbFile.exists()) {
            val dbDir = dbFile.parentFile!!
            if (!dbDir.exists()) { //判断目录是否存在
                dbDir.mkdir() //如果不存在则创建
            }
            try {
                val myInput: InputStream = MyApplication.appContext.assets.open("preset_db/vocabulary_database.db")
                myInput.use {
                    val myOutput: OutputStream = FileOutputStream(dbFile.absolutePath)
                    myOutput.use {
                        val buffer = ByteArray(1024)
                        var length: Int
                        while (myInput.read(buffer).also { length = it } > 0) {
                            myOutput.write(buffer, 0, length)
                        }
                        myOutput.flush()
                        myOutput.close()
                        myInput.close()
                    }
                }
                // The version is written only after the copy completes. A failure returns false
                // and leaves it unwritten.
                AppPreference.instance.dbFileCopiedAppVersion = "3.4.5"
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
        return true
    }
}
