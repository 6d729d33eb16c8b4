/*
 * Hands out one shared ExoPlayer SimpleCache, built lazily with a NoOpCacheEvictor so cached
 * entries are never evicted.
 */
package com.jalvevio.dancikuai.blockword.utils.audio;

import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public class AudioCache {
    private static SimpleCache sDownloadCache;

    public static SimpleCache getInstance(File dir) {
        // Only the first call's dir is used; later calls return the existing cache whatever dir
        // they pass.
        if (null == sDownloadCache) {
            sDownloadCache = new SimpleCache(dir, new NoOpCacheEvictor());
        }
        return sDownloadCache;
    }
}
