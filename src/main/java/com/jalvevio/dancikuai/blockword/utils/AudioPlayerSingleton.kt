/*
 * Holds one shared ExoPlayer for word pronunciations and effect sounds. Every call goes through a
 * safe call on the nullable player, so nothing happens before initialize or after release until
 * initialize runs again. Each play method swaps in a new source and prepares it. Because
 * playWhenReady is set at creation, preparing starts playback and cuts off any current sound.
 */
package com.jalvevio.dancikuai.blockword.utils

import android.content.Context
import android.net.Uri
import com.blankj.utilcode.util.StringUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSinkFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.jalvevio.dancikuai.blockword.MyApplication
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.utils.audio.AudioCache
import com.jalvevio.dancikuai.blockword.utils.audio.CacheUtils

object AudioPlayerSingleton {
    private var exoPlayer: SimpleExoPlayer? = null


    /**
     * Built on first use and then shared by every source. Reads go to DefaultDataSourceFactory,
     * with HTTP handled by DefaultHttpDataSourceFactory, and pass through a cache that reads with
     * FileDataSource. New data is written by a sink whose Long.MAX_VALUE size keeps it
     * unfragmented. The flags wait on a locked cache span and skip the cache on cache errors.
     */
    private val dataSourceFactory: CacheDataSourceFactory by lazy {
            val bandwidthMeter = DefaultBandwidthMeter.Builder(MyApplication.appContext).build()
            val dataSourceFactory1 = DefaultDataSourceFactory(
                MyApplication.appContext,bandwidthMeter,
                DefaultHttpDataSourceFactory("MyApplication",bandwidthMeter)
            )
            val cache = AudioCache.getInstance(CacheUtils.getMediaCacheFile("audio"))
            CacheDataSourceFactory(
                cache,
                  dataSourceFactory1, FileDataSource.Factory(),
                CacheDataSinkFactory(
                    cache,
                    Long.MAX_VALUE),
                CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,null)
    }

    fun initialize(context: Context) {
        // Repeat calls keep the existing player and its listeners.
        if (exoPlayer == null) {
            exoPlayer = SimpleExoPlayer.Builder(context).build()
            exoPlayer?.playWhenReady = true
        }
    }
    fun play(type:Int,word:String){
        exoPlayer?.let {
            // The word is URI-encoded before it is formatted with type, so spaces and reserved
            // characters cannot break the URL.
            val audioUrl = String.format(StringUtils.getString(R.string.text_format_audio_type),type,Uri.encode(word))
            val audioUri = Uri.parse(audioUrl)
            val mediaItem = MediaItem.fromUri(audioUri)
            val mediaSource = DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(mediaItem)
            it.setMediaSource(mediaSource)
            it.prepare()
        }
    }

    fun playWordComplete() {
        exoPlayer?.let {
            val audioUri = Uri.parse("asset:///greet2.mp3")
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(audioUri)
            it.setMediaSource(mediaSource)
            it.prepare()
        }
    }

    fun playAnswerRight() {
        exoPlayer?.let {
            val audioUri = Uri.parse("asset:///Vibrant_Affirm_or_Open.wav")
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(audioUri)
            it.setMediaSource(mediaSource)
            it.prepare()
        }
    }

    /**
     * 播放任务完成音效
     */
    fun playMissionComplete() {
        exoPlayer?.let {
            val audioUri = Uri.parse("asset:///mission_complete.wav")
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(audioUri)
            it.setMediaSource(mediaSource)
            it.prepare()
        }
    }
    fun pause() {
        exoPlayer?.pause()
    }

    fun stop() {
        exoPlayer?.stop()
    }

    fun release() {
        exoPlayer?.release()
        // Clearing the field lets initialize build a fresh player; listeners added to the old
        // player do not carry over.
        exoPlayer = null
    }

    fun isPlaying(): Boolean {
        // Returns false both when playback is stopped and when no player exists.
        return exoPlayer?.isPlaying ?: false
    }

    fun setVolume(volume: Float) {
        exoPlayer?.volume = volume
    }

    fun seekTo(positionMs: Long) {
        exoPlayer?.seekTo(positionMs)
    }

    fun addListener(listener: Player.Listener) {
        exoPlayer?.addListener(listener)
    }

    fun removeListener(listener: Player.Listener) {
        exoPlayer?.removeListener(listener)
    }
}
