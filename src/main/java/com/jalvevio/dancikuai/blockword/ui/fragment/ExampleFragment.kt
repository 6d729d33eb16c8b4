/*
 * Shows a word's example sentence pairs in a list and plays the word's pronunciation after a tap
 * on the root layout. Arguments from newInstance seed the word, dictionary and background flag;
 * initView reads them and calls initNextWord, which colours the empty-state text and fills the
 * adapter. Event-bus observers later swap the word and dictionary, toggle the scroll flag or
 * background, and re-run initNextWord. A tap schedules playback 200 ms after release, and that
 * playback is dropped if a new touch starts or the scroll flag turns true in the meantime.
 */
package com.jalvevio.dancikuai.blockword.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.base.BaseVMBFragment
import com.jalvevio.dancikuai.blockword.base.NoViewModel
import com.jalvevio.dancikuai.blockword.bean.RefreshExampleData
import com.jalvevio.dancikuai.blockword.bean.WordDict
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.databinding.FragmentStudyRightBinding
import com.jalvevio.dancikuai.blockword.ext.gone
import com.jalvevio.dancikuai.blockword.ext.getColor
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ext.visible
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.adapter.ExampleAdapter
import com.jalvevio.dancikuai.blockword.utils.AudioPlayerSingleton

class ExampleFragment : BaseVMBFragment<NoViewModel, FragmentStudyRightBinding>() {
    private val mAdapter: ExampleAdapter by lazy {
        ExampleAdapter()
    }
    private var curWord: Word? = null
    private var wordDict: WordDict? = null

    /**
     * Set from the event bus; while true, a release on the root layout posts the action-up event
     * instead of scheduling playback.
     */
    private var isUpScroll = false
    /**
     * The id setEvent stores for root-layout touches; the runnable plays audio only when clickBtn
     * equals it.
     */
    private val WORD_VOICE = 4
    private var clickBtn = -1
    /**
     * Created without a looper argument, so it posts to the looper of the thread that creates the
     * fragment.
     */
    private val handler = Handler()
    private var isBackgroundImagePath: Boolean = false

    /**
     * Runs 200 ms after a release and checks isUpScroll again, because an observer may have set it
     * during the delay.
     */
    private val mDelayedPressed: Runnable = Runnable {
        if (!isUpScroll) {
            LogUtils.e("clickBtn==>>$clickBtn")
            if (clickBtn == WORD_VOICE) {
                wordVoice()
            }
            isUpScroll = false
        }
    }

    companion object {
        const val EXTRA_WORD = "extra_word"
        const val EXTRA_WORD_DICT = "extra_word_dict"
        const val EXTRA_IS_BACKGROUND_IMAGE_PATH = "extra_is_background_image_path"

        /**
         * The word and dictionary travel as Serializable extras; initView reads them back under
         * the same keys.
         */
        fun newInstance(curWord: Word?, wordDict: WordDict?, isBackgroundImagePath: Boolean): ExampleFragment {
            val fragment = ExampleFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_WORD, curWord)
            bundle.putSerializable(EXTRA_WORD_DICT, wordDict)
            bundle.putBoolean(EXTRA_IS_BACKGROUND_IMAGE_PATH, isBackgroundImagePath)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val arguments = arguments
        // Without arguments the fields keep null and false, so initNextWord shows the empty-state
        // text.
        if (null != arguments) {
            curWord = arguments.getSerializable(EXTRA_WORD) as Word?
            wordDict = arguments.getSerializable(EXTRA_WORD_DICT) as WordDict?
            isBackgroundImagePath = arguments.getBoolean(EXTRA_IS_BACKGROUND_IMAGE_PATH)
        }

        mBinding.rvSentencePair.isNestedScrollingEnabled = false
        mBinding.rvSentencePair.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.rvSentencePair.adapter = mAdapter

        mBinding.rootLayout.onDebounceClick {

        }
        // Returning false lets the event continue to the view's own handling after setEvent
        // records it.
        mBinding.rootLayout.setOnTouchListener { v, event ->
            setEvent(event, WORD_VOICE)
            false
        }
        // Any release on the sentence list posts the action-up event, whatever the scroll flag;
        // returning false keeps normal list scrolling.
        mBinding.rvSentencePair.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                LiveEventBus.get<Boolean>("EVENT_BUS_ACTION_UP").post(true)
            }
            false
        }
        initNextWord()

    }

    private fun initNextWord() {
        if (isBackgroundImagePath) {
            mBinding.tvNoData.setTextColor(getColor(R.color.colorWhite))
        } else {
            mBinding.tvNoData.setTextColor(getColor(R.color.colorBlack))
        }

        // The adapter fields are set before submitList, so rows bound by this submit use the
        // current word and background.
        mAdapter.isBackgroundImagePath = isBackgroundImagePath
        mAdapter.curWord = curWord
        // A null dictionary and a null or empty sentence_pair both show the empty text; submitting
        // null clears rows from the previous word.
        if (wordDict?.sentence_pair.isNullOrEmpty()) {
            mAdapter.submitList(null)
            mBinding.tvNoData.visible()
        } else {
            mAdapter.submitList(wordDict?.sentence_pair)
            mBinding.tvNoData.gone()
        }


    }

    private fun wordVoice() {
        //单词发音
        if (AppPreference.instance.isAutoVoice) {
            val voiceType = AppPreference.instance.voiceType
            curWord?.apply {
                // Only voice types 0 and 1 play, and a null curWord plays nothing.
                when (voiceType) {
                    0 -> {
                        AudioPlayerSingleton.play(0, this.word)
                    }
                    1 -> {
                        AudioPlayerSingleton.play(1, this.word)
                    }
                }

            }
        }

    }

    /**
     * Example: down at 0 ms and up at 80 ms schedules playback for 280 ms; a second down at 150 ms
     * cancels it, and if that touch is released at 230 ms, playback runs at 430 ms.
     */
    private fun setEvent(event: MotionEvent, id: Int) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                clickBtn = id
                handler.removeCallbacks(mDelayedPressed)
                isUpScroll = false
            }
            MotionEvent.ACTION_MOVE -> {
                handler.removeCallbacks(mDelayedPressed)
            }
            MotionEvent.ACTION_UP -> {
                if (isUpScroll) {
                    LiveEventBus.get<Boolean>("EVENT_BUS_ACTION_UP").post(true)
                } else {
                    handler.postDelayed(mDelayedPressed, 200)
                }

            }
        }

    }

    override fun lazyLoadData() {
        super.lazyLoadData()

    }

    override fun createObserve() {
        super.createObserve()
        // Each observer is bound to this fragment's lifecycle through observe(this).
        LiveEventBus.get<Boolean>("EVENT_BUS_IS_UP_SCROLL_1")
            .observe(this) {
                isUpScroll = it
                mAdapter.isUpScroll = it
            }
        //刷新题目内容
        LiveEventBus.get<RefreshExampleData>("EVENT_BUS_REFRESH_EXAMPLE_FRAGMENT_DATA")
            .observe(this) {
                // Only stores the new data; the list changes when the next-word or background
                // event calls initNextWord.
                curWord = it.curWord
                wordDict = it.wordDict
            }

        //初始化 Fragment 以显示下一个记录
        LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_EXAMPLE_FRAGMENT_NEXT_WORD")
            .observe(this) {
                initNextWord()
            }
        //刷新 背景图
        LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_EXAMPLE_FRAGMENT_BACKGROUND")
            .observe(this) {
                // Re-runs initNextWord so the empty-text colour and the adapter's background flag
                // follow the new value.
                isBackgroundImagePath = it
                initNextWord()
            }
    }


    override fun requestError(msg: String?) {
        super.requestError(msg)

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getDataBinding(): FragmentStudyRightBinding {
        // Inflated without a parent container.
        val binding = FragmentStudyRightBinding.inflate(layoutInflater)
        return binding
    }

}
