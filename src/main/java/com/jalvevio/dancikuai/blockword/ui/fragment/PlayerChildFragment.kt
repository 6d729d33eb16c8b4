/*
 * Shows one word with its phonetic, its definition and its pronunciation. The word and a
 * background-image flag come in through the arguments set by newInstance, and lazyLoadData reads
 * them before calling initData. initData picks light or dark colours, then looks up the vocabulary
 * row on the IO dispatcher and parses its JSON detail into a WordDict. Back on the main thread it
 * shows the phonetic for the chosen voice, plays the audio through an ExoPlayer that reads from a
 * disk-caching data source, and decides which definition block to show. Tapping the word replays
 * it through AudioPlayerSingleton, and onDestroy releases the player.
 */
package com.jalvevio.dancikuai.blockword.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSinkFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.jalvevio.dancikuai.blockword.MyApplication
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.base.BaseVMBFragment
import com.jalvevio.dancikuai.blockword.base.NoViewModel
import com.jalvevio.dancikuai.blockword.bean.WordDict
import com.jalvevio.dancikuai.blockword.database.Vocabulary
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.VocabularyDatabase
import com.jalvevio.dancikuai.blockword.databinding.FragmentPlayerChildBinding
import com.jalvevio.dancikuai.blockword.ext.getColor
import com.jalvevio.dancikuai.blockword.ext.gone
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ext.visible
import com.jalvevio.dancikuai.blockword.extend.setDrawableRight
import com.jalvevio.dancikuai.blockword.extend.setEmptyToBlank
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.utils.AudioPlayerSingleton
import com.jalvevio.dancikuai.blockword.utils.audio.AudioCache
import com.jalvevio.dancikuai.blockword.utils.audio.CacheUtils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayerChildFragment: BaseVMBFragment<NoViewModel, FragmentPlayerChildBinding>() {

    companion object{

        const val EXTRA_WORD = "extra_word"
        const val EXTRA_IS_BACKGROUND_IMAGE_PATH = "extra_is_background_image_path"

        /**
         * The Word is stored as a Serializable and may be passed as null here, but initData
         * dereferences it with !!, so callers must supply a non-null word.
         */
        fun newInstance(curWord: Word?, isBackgroundImagePath: Boolean): PlayerChildFragment {
            val fragment = PlayerChildFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_WORD, curWord)
            args.putBoolean(EXTRA_IS_BACKGROUND_IMAGE_PATH, isBackgroundImagePath)
            fragment.setArguments(args)
            return fragment
        }
    }

    private var curWord: Word?=null  //当前单词
    /**
     * Copied from curWord in initData and used as the audio key for both the automatic playback
     * and the tap-to-replay path.
     */
    private var word: String=""
    private var vocabulary: Vocabulary?=null
    private var wordDict: WordDict?=null

    // 0: American voice, 1: British voice
    private var voiceType=0

    /**
     * Built in initData and set back to null in onDestroy; until then and after that, play() does
     * nothing because it goes through a safe call.
     */
    private var exoPlayer: SimpleExoPlayer?=null

    private var isBackgroundImagePath=false

    /**
     * Built on the first play() call. Reads go to AudioCache in the "audio" media cache directory
     * first; misses go to the default upstream, which includes HTTP, and the fetched bytes are
     * written back through the sink.
     */
    private val dataSourceFactory: CacheDataSourceFactory by lazy {
        // data reader TransferListener
        val bandwidthMeter = DefaultBandwidthMeter.Builder(MyApplication.appContext).build()
        // Produces DataSource instances through which media data is loaded.
        val dataSourceFactory = DefaultDataSourceFactory(
            MyApplication.appContext, bandwidthMeter,
            DefaultHttpDataSourceFactory("MyApplication", bandwidthMeter)
        )
        // Cache
        val cacheDir = CacheUtils.getMediaCacheFile("audio")
        val cache = AudioCache.getInstance(cacheDir)
        // A maximum fragment size of Long.MAX_VALUE keeps each cached response in a single cache
        // file instead of splitting it.
        val cacheDataSinkFactory = CacheDataSinkFactory(cache, Long.MAX_VALUE)
        // FLAG_BLOCK_ON_CACHE makes a reader wait while another reader holds the same cache span.
        // FLAG_IGNORE_CACHE_ON_ERROR sends reads straight to upstream after a cache error.
        CacheDataSourceFactory(
            cache, dataSourceFactory, FileDataSource.Factory(),
            cacheDataSinkFactory,
            CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null
        )
    }

    /**
     * These are defaults only; initData overwrites both colours according to isBackgroundImagePath
     * before applying them.
     */
    private var wordTextColor = ColorUtils.getColor(R.color.color_3d3d3d)
    private var phoneticTextColor = ColorUtils.getColor(R.color.color_82847F)

    /**
     * The arguments must be read before initData, which needs curWord and the background flag. A
     * missing or wrongly typed word becomes null through the as? cast.
     */
    override fun lazyLoadData() {
        arguments?.apply{
            curWord=getSerializable(EXTRA_WORD) as? Word
            isBackgroundImagePath = getBoolean(EXTRA_IS_BACKGROUND_IMAGE_PATH)
        }
        mBinding.apply {

            initData()

            // Replay uses AudioPlayerSingleton, not this fragment's exoPlayer, with the voiceType
            // read in initData; any value other than 0 or 1 plays nothing.
            tvWord.onDebounceClick {
                when(voiceType){
                    0->{
                        AudioPlayerSingleton.play(0,word)
                    }
                    1->{
                        AudioPlayerSingleton.play(1,word)
                    }
                }
            }
        }
    }

    /**
     * Every call builds a new player. Because playWhenReady is true, the prepare() inside play()
     * starts the sound without a separate start call.
     */
    fun initData() {
        exoPlayer = SimpleExoPlayer.Builder(requireActivity()).build()
        exoPlayer?.playWhenReady = true

        mBinding.apply {
            // A background image behind the text switches the labels and the sound icon to white
            // variants; otherwise dark text and the default drawables are used.
            if (isBackgroundImagePath){
                wordTextColor = ColorUtils.getColor(R.color.colorWhite)
                phoneticTextColor = ColorUtils.getColor(R.color.colorWhite)
                tvPhoneticType.setBackgroundResource(R.drawable.bg_phonetic_white)
                tvPhoneticType.setDrawableRight(R.drawable.svg_ic_word_sound_white)
                tvNoData.setTextColor(ColorUtils.getColor(R.color.colorWhite))
                tvDefinition.setTextColor(ColorUtils.getColor(R.color.colorWhite))
            }else{
                wordTextColor = ColorUtils.getColor(R.color.color_3d3d3d)
                phoneticTextColor = ColorUtils.getColor(R.color.color_82847F)
                tvPhoneticType.setBackgroundResource(R.drawable.bg_phonetic)
                tvPhoneticType.setDrawableRight(R.drawable.svg_ic_word_sound)
                tvNoData.setTextColor(ColorUtils.getColor(R.color.colorBlack))
                tvDefinition.setTextColor(ColorUtils.getColor(R.color.colorBlack))
            }

            tvWord.setTextColor(wordTextColor)
            tvPhonetic.setTextColor(phoneticTextColor)
            tvPhoneticType.setTextColor(phoneticTextColor)

            word= curWord!!.word
            tvWord.text=word
            // The size is fixed at 40sp and then bounded between 36sp and 40sp before setSizeToFit
            // is called.
            tvWord.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40f)
            tvWord.setMaxTextSize(TypedValue.COMPLEX_UNIT_SP, 40f)
            tvWord.setMinTextSize(TypedValue.COMPLEX_UNIT_SP, 36f)
            tvWord.setSizeToFit()

            // The phonetic row stays hidden unless the dictionary has a phonetic for the selected
            // voice.
            llPhonetic.gone()

            voiceType=AppPreference.getInstance().voiceType

            lifecycleScope.launch(Dispatchers.IO) {

                // The lookup key is lowercased with spaces removed, so "Ice Cream" is looked up as
                // "icecream" before setEmptyToBlank is applied.
                vocabulary = VocabularyDatabase.getInstance().vocabularyDao().getVocabularyByWordSync(
                    curWord!!.word.lowercase(Locale.getDefault()).replace(" ","").setEmptyToBlank())

                // wordDict stays null when there is no row or when the row's detail is null or
                // empty, and the phonetic step is then skipped.
                wordDict = if (vocabulary == null){
                    null
                }else{
                    vocabulary?.detail?.takeIf { it.isNotEmpty()}?.let {
                        GsonUtils.fromJson(it, WordDict::class.java)
                    }
                }

                // The view updates happen here on the main thread after the database work on IO is
                // done.
                withContext(Dispatchers.Main){
                    wordDict?.let {

                        // There is no fallback to the other accent: a dictionary with only ukphone
                        // leaves the row hidden when voiceType is 0.
                        when(voiceType){
                            0->{
                                if (!TextUtils.isEmpty(it.usphone)) {
                                    tvPhonetic.text = String.format(getString(R.string.text_format_phonetic), it.usphone)
                                    tvPhoneticType.text = "美"
                                    llPhonetic.visible()
                                }
                            }
                            1->{
                                if (!TextUtils.isEmpty(it.ukphone)) {
                                    tvPhonetic.text = String.format(getString(R.string.text_format_phonetic), it.ukphone)
                                    tvPhoneticType.text = "英"
                                    llPhonetic.visible()
                                }
                            }
                        }
                    }


                    //播放音频
                    when(voiceType){
                        0->{
                            // Playback sits outside the wordDict block, so audio still starts for
                            // words that have no dictionary entry.
                            play(0, word)
                        }
                        1->{
                            play(1, word)
                        }
                    }

                    // The listener only logs the idle, buffering and ready states, and it is
                    // attached after prepare() has already been requested.
                    exoPlayer?.addListener(object : Player.Listener{

                        override fun onPlaybackStateChanged(playbackState: Int) {
                            when (playbackState) {
                                Player.STATE_IDLE -> {
                                    LogUtils.e("Player is idle")
                                }
                                Player.STATE_BUFFERING -> {
                                    LogUtils.e("Player is buffering")
                                }
                                Player.STATE_READY -> {
                                    LogUtils.e("Player is ready to play")
                                }
                            }
                        }
                    })

                    // The Word's own definition takes priority. Only when it is empty is the
                    // database translation shown; for example, an empty definition with
                    // translation "n. 冰" shows the "◆ 释义" block. When both are empty, the no-data
                    // text is shown.
                    if (curWord!!.definition.isEmpty() && !(vocabulary?.translation.isNullOrEmpty()) ){
                        tvNoData.gone()
                        clDefinitionData.visible()
                        tvShiYi.text="◆ 释义"

                        if(isBackgroundImagePath){
                            tvShiYi.setTextColor(getColor(R.color.colorWhite))
                        }else{
                            tvShiYi.setTextColor(getColor(R.color.colorBlack))
                        }

                        tvDefinition.text=vocabulary?.translation

                    }else if (curWord!!.definition.isEmpty() && vocabulary?.translation.isNullOrEmpty()){
                        tvNoData.visible()
                        clDefinitionData.gone()
                    }else{
                        clDefinitionData.visible()
                        tvNoData.gone()
                        tvShiYi.text="◆ 自定义释义"

                        // The custom-definition heading is blue whatever the background flag is,
                        // unlike the translation heading.
                        tvShiYi.setTextColor(getColor(R.color.color_0d72ff))
                        tvDefinition.text=curWord!!.definition

                    }
                }
            }
        }
    }

    /**
     * The URL comes from a format resource filled with the voice type and the URL-encoded word, so
     * "ice cream" becomes "ice%20cream". Each call replaces the current media source, and with
     * playWhenReady set it starts as soon as it is prepared.
     */
    fun play(type: Int, word: String) {
        exoPlayer?.apply {
            val audioUrl=String.format(StringUtils.getString(R.string.text_format_audio_type),type,Uri.encode(word))
            val mediaItem = MediaItem.fromUri(Uri.parse(audioUrl))
            val mediaSource = DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(mediaItem)

            setMediaSource(mediaSource)
            prepare()
        }
    }

    override fun getDataBinding(): FragmentPlayerChildBinding {
        return FragmentPlayerChildBinding.inflate(layoutInflater)
    }

    override fun createObserve() {
        super.createObserve()
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
    }


    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The player is released and cleared before super.onDestroy(), so any later play() call
     * becomes a no-op instead of touching a released player.
     */
    override fun onDestroy() {
        exoPlayer?.release()
        exoPlayer = null
        super.onDestroy()
    }

    /**
     * Maps the stored speed type to a delay in milliseconds: -1 gives 2000, 0 gives 3000, 1 gives
     * 4000 and 2 gives 6000, and any other value falls back to 2000.
     */
    private fun getPlayerSpeed():Long{
        return when (AppPreference.getInstance().playerSpeedType) {
            -1 -> {
                2000
            }
            0 -> {
                3000
            }
            1 -> {
                4000
            }
            2 -> {
                6000
            }
            else -> 2000
        }
    }

}
