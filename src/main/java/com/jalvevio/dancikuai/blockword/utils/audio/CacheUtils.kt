package com.jalvevio.dancikuai.blockword.utils.audio

import com.jalvevio.dancikuai.blockword.MyApplication
import java.io.File

object CacheUtils {

    /**
     * A folder under the app's cache dir, made when missing, for the media cache of that name.
     */
    fun getMediaCacheFile(name: String): File {
        val dir = File(MyApplication.appContext.cacheDir, name)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }
}
