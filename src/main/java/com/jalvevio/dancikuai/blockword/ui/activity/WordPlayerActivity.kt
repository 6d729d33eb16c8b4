/*
 * Plays a list of words one at a time, each shown in its own PlayerChildFragment that slides in
 * from the right or the left. Words come from PlayerViewModel for the book type in the intent, and
 * the observer shows the first one. Moves come from buttons, horizontal flings and, while playing,
 * a delayed main-thread message that runs nextWord, which calls nextFragment, which posts the
 * message again. setBackground must run before the play button is used and before the first
 * fragment, because it fills the lateinit icons and sets the background flag passed to every
 * fragment.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.databinding.ActivityPlayerBinding
import com.jalvevio.dancikuai.blockword.ext.getDrawable as getDrawableRes
import com.jalvevio.dancikuai.blockword.ext.gone
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ext.visible
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.fragment.PlayerChildFragment
import com.jalvevio.dancikuai.blockword.ui.vm.PlayerViewModel
import com.jalvevio.dancikuai.blockword.utils.GlideUtils
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils
import java.lang.ref.WeakReference

class WordPlayerActivity  : BaseVMBActivity<PlayerViewModel, ActivityPlayerBinding>(){


    companion object {
        const val EXTRA_BOOK_TYPE = "extra_book_type"
        const val MSG_WHAT_NEXT_WORD = 10087

        @JvmStatic
        fun startActivity(context: Context, bookType: Int) {
            Intent(context, WordPlayerActivity::class.java).let {
                it.putExtra(EXTRA_BOOK_TYPE, bookType)
                context.startActivity(it)
            }
        }

        /**
         * Holds the activity only weakly, so a delayed message does not keep a finished activity
         * alive; if the activity is already collected, the message is dropped.
         */
        private class MyHandler(activity: WordPlayerActivity): Handler(Looper.getMainLooper()) {
            private val reference = WeakReference(activity)
            override fun handleMessage(msg: Message) {
                val activity = reference.get()
                activity?.let {
                    if (msg.what == MSG_WHAT_NEXT_WORD) {
                        it.nextWord()
                    }
                }
            }
        }
    }

    /**
     * Assigned and tinted in setBackground; the play button swaps between these two icons, so they
     * must exist before its first click.
     */
    private lateinit var svgPlayStart: VectorDrawable
    private lateinit var svgPlayPause: VectorDrawable
    /**
     * Auto-play state; nextFragment, backFragment and onResume check it to decide whether to post
     * the next timed message.
     */
    private var isPlay = false
    /**
     * Set by setBackground and passed to every new PlayerChildFragment, so it must be set before
     * the first word is shown.
     */
    private var isBackgroundImagePath = false
    /**
     * Index into wordList; each navigation path wraps it to stay within 0 until wordList.size.
     */
    internal var curPosition = 0






    /**
     * Lazily built; it is fed every touch from dispatchTouchEvent, so swipes work over any child
     * view.
     */
    private val gestureDetector: GestureDetector by lazy {
        GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float,
            ): Boolean {
                // e1 can be null when the down event was not seen; the empty-list check keeps the
                // wraparound below from producing an index of -1.
                if (e1 != null && wordList.isNotEmpty()) {
                    // A left swipe moves forward in order whatever playerModeType is set; with 5
                    // words and curPosition 4, it becomes 5, which is past 4, so it wraps to 0.
                    if (e1.x - e2.x > verticalMinDistance && Math.abs(velocityX) > minVelocity) {
                        curPosition++
                        if (curPosition > wordList.size -1) {
                            curPosition = 0
                        }
                        nextFragment()
                    } else if (e2.x - e1.x > verticalMinDistance && Math.abs(velocityX) > minVelocity) {
                        curPosition--
                        if (curPosition < 0) {
                            curPosition = wordList.size - 1
                        }
                        backFragment()
                    }
                }
                // Returning false leaves the event unconsumed by the detector; the activity still
                // passes it on through super.dispatchTouchEvent.
                return false
            }
        })
    }

    private var bookType = 0
    /**
     * Replaced as a whole by the LiveData observer each time the word list is delivered.
     */
    private var wordList = arrayListOf<Word>()
    private val mHandler: MyHandler by lazy {MyHandler(this)}
    /**
     * Cleared before each add, so it holds at most one fragment: the one now on screen.
     */
    private val fragments: ArrayList<Fragment> by lazy {
        arrayListOf<Fragment>()
    }
    /**
     * Minimum horizontal travel, in pixels, for a fling to count as a swipe in either direction.
     */
    internal val verticalMinDistance = 180
    /**
     * At 0, any nonzero horizontal velocity passes the velocity check.
     */
    internal var minVelocity = 0
    /**
     * Shows wordList[curPosition] entering from the right; the caller must set curPosition first
     * and keep it in range.
     */
    fun nextFragment() {
        // Cancels any pending auto-advance so the timer restarts from the moment the new word
        // appears.
        mHandler.removeMessages(MSG_WHAT_NEXT_WORD)
        if (fragments.isNotEmpty()) {
            supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_right_in,R.anim.slide_left_out)
                .hide(fragments.last()).commitAllowingStateLoss()
            fragments.last().onDestroy()
        }
        fragments.clear()
        val fragment = PlayerChildFragment.newInstance(wordList[curPosition],isBackgroundImagePath)
        // The four animations are enter, exit, popEnter and popExit, so popping the back stack
        // plays the reverse slide.
        supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_right_in,R.anim.slide_left_out,R.anim.slide_left_in,R.anim.slide_right_out)
            .add(R.id.frame_layout,fragment).addToBackStack(null).commitAllowingStateLoss()
        fragments.add(fragment)
        // Keeps the auto-play loop going; without this, playback would stop after one word.
        if (isPlay) {
            mHandler.sendEmptyMessageDelayed(MSG_WHAT_NEXT_WORD, getPlayerSpeed())
        }
    }

    /**
     * Mirror of nextFragment with the slides reversed, so the new word enters from the left.
     */
    fun backFragment() {
        mHandler.removeMessages(MSG_WHAT_NEXT_WORD)
        if (fragments.isNotEmpty()) {
            supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_left_in,R.anim.slide_right_out)
                .hide(fragments.last()).commitAllowingStateLoss()
            fragments.last().onDestroy()
        }
        fragments.clear()
        val fragment = PlayerChildFragment.newInstance(wordList[curPosition],isBackgroundImagePath)
        supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_left_in,R.anim.slide_right_out,R.anim.slide_right_in,R.anim.slide_left_out)
            .add(R.id.frame_layout,fragment).addToBackStack(null).commitAllowingStateLoss()
        fragments.add(fragment)
        if (isPlay) {
            mHandler.sendEmptyMessageDelayed(MSG_WHAT_NEXT_WORD, getPlayerSpeed())
        }
    }

    /**
     * 获取播放时间
     */
    private fun getPlayerSpeed(): Long {
        // Maps playerSpeedType 0, 1 and 2 to 3, 4 and 6 seconds; any other value keeps the 2000 ms
        // default.
        var time = 2000L
        when(AppPreference.getInstance().playerSpeedType) {
            0 -> {
                time = 3000L
            }
            1 -> {
                time = 4000L
            }
            2 -> {
                time = 6000L
            }
        }
        return time
    }

    /**
     * 右边一个单词
     */
    private fun nextWord() {
        // Mode 0 steps forward and wraps, for example 2 of 3 words goes to 0; mode 1 picks a
        // random index; any other mode keeps curPosition and shows the same word again.
        when(AppPreference.getInstance().playerModeType) {
            0 -> {
                curPosition++
                if (curPosition > wordList.size - 1) {
                    curPosition = 0
                }
            }
            1 -> {
                // Retries by recursion until the draw differs from the current word; with a single
                // word the size check stops it, so index 0 is shown again.
                val random = wordList.indices.random()
                if(curPosition == random && wordList.size > 1) {
                    nextWord()
                    return
                }
                curPosition = random
            }
        }
        nextFragment()
    }

    /**
     * 左边一个单词
     */
    private fun previousWord() {
        // Same rules as nextWord, but mode 0 steps backward, from 0 to the last index, and the
        // result slides in from the left.
        when(AppPreference.getInstance().playerModeType) {
            0 -> {
                curPosition--
                if (curPosition < 0) {
                    curPosition = wordList.size - 1
                }
            }
            1 -> {
                val random = wordList.indices.random()
                if(curPosition == random && wordList.size > 1) {
                    previousWord()
                    return
                }
                curPosition = random
            }
        }
        backFragment()
    }

    override fun createObserve() {
        super.createObserve()
        // Each delivery restarts at the first word, even if the user had moved on.
        mViewModel.mWordsList.observe(this) {
            curPosition = 0
            wordList = it
            // nextFragment indexes wordList directly, so an empty list must end the screen here
            // instead.
            if (wordList.isEmpty()) {
                MyToastUtils.showShort("没有单词，无法使用播放模式")
                finish()
                return@observe
            }

            nextFragment()
        }
    }

    private fun setBackground() {
        mBinding.run {
            // A non-empty saved path selects the light-on-image theme: white icons, a visible mask
            // and light status bar text.
            val backgroundImagePath = AppPreference.getInstance().backgroundImagePath
            if (!TextUtils.isEmpty(backgroundImagePath)) {
                GlideUtils.showImageCenterCrop(this@WordPlayerActivity, ivBackground,0,backgroundImagePath)
                tvTitle.setTextColor(Color.parseColor("#ffffff"))
                val svgLeft = getDrawableRes(R.drawable.svg_back_left_black) as VectorDrawable
                svgLeft.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                ivBack.setImageDrawable(svgLeft)


                val svgSetting = getDrawableRes(R.drawable.svg_ic_settings) as VectorDrawable
                svgSetting.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                ivSetting.setImageDrawable(svgSetting)

                var svgPrevious = getDrawableRes(R.drawable.svg_ic_player_previous) as VectorDrawable
                svgPrevious.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                ivWordPrevious.setImageDrawable(svgPrevious)

                var svgNext = getDrawableRes(R.drawable.svg_ic_player_next) as VectorDrawable
                svgNext.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                ivWordNext.setImageDrawable(svgNext)

                svgPlayStart = getDrawableRes(R.drawable.svg_ic_player_start) as VectorDrawable
                svgPlayStart.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                ivPlay.setImageDrawable(svgPlayStart)

                svgPlayPause = getDrawableRes(R.drawable.svg_ic_player_pause) as VectorDrawable
                svgPlayPause.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

                // Read by nextFragment and backFragment when they build each child fragment.
                isBackgroundImagePath = true

                ivBackground.visible()
                viewMask.visible()
                //设置状态栏
                ImmersionBar.with( this@WordPlayerActivity,false)
                    .statusBarDarkFont(false)
                    .init()
            } else {
                // Without a background image, icons and title are tinted black and the status bar
                // uses dark text.
                tvTitle.setTextColor(Color.parseColor("#000000"))
                val svgLeft = getDrawableRes(R.drawable.svg_back_left_black) as VectorDrawable
                svgLeft.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
                ivBack.setImageDrawable(svgLeft)


                val svgSetting = getDrawableRes(R.drawable.svg_ic_settings) as VectorDrawable
                svgSetting.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
                ivSetting.setImageDrawable(svgSetting)

                var svgPrevious = getDrawableRes(R.drawable.svg_ic_player_previous) as VectorDrawable
                svgPrevious.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
                ivWordPrevious.setImageDrawable(svgPrevious)

                var svgNext = getDrawableRes(R.drawable.svg_ic_player_next) as VectorDrawable
                svgNext.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
                ivWordNext.setImageDrawable(svgNext)

                svgPlayStart = getDrawableRes(R.drawable.svg_ic_player_start) as VectorDrawable
                svgPlayStart.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
                ivPlay.setImageDrawable(svgPlayStart)

                svgPlayPause = getDrawableRes(R.drawable.svg_ic_player_pause) as VectorDrawable
                svgPlayPause.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)

                isBackgroundImagePath = false
                ivBackground.gone()
                viewMask.gone()
                //设置状态栏
                ImmersionBar.with( this@WordPlayerActivity,false)
                        .statusBarDarkFont(true)
                        .init()
            }

        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // setBackground runs before the click listeners and before loadWords, so the icons and the
        // background flag are ready when they are first needed.
        setStatusBar()
        setBackground()
        mBinding.run {
            bookType = intent.getIntExtra(EXTRA_BOOK_TYPE,0)

            ivBack.onDebounceClick {
                finish()
            }

            tvTitle.text = "播放模式"

            ivSetting.onDebounceClick {
                SettingWordPlayerActivity.startActivity(this@WordPlayerActivity)
            }

            // Starting waits one full interval before the first advance; pausing cancels the
            // pending message.
            ivPlay.onDebounceClick {
                if (isPlay) {
                    isPlay = false
                    ivPlay.setImageDrawable(svgPlayStart)
                    mHandler.removeMessages(MSG_WHAT_NEXT_WORD)
                } else {
                    isPlay = true
                    ivPlay.setImageDrawable(svgPlayPause)
                    mHandler.sendEmptyMessageDelayed(MSG_WHAT_NEXT_WORD,getPlayerSpeed())
                }
            }

            ivWordNext.onDebounceClick {
                nextWord()
            }

            ivWordPrevious.onDebounceClick {
                previousWord()
            }


        }

        // Loading comes last; its result arrives through the observer set up in createObserve.
        mViewModel.loadWords(bookType)
    }

    override fun onResume() {
        super.onResume()
        // Restarts the timer that onPause cancelled, so playback goes on after the screen returns.
        if (isPlay) {
            mHandler.sendEmptyMessageDelayed(MSG_WHAT_NEXT_WORD,getPlayerSpeed())
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops auto-advance while the activity is not in the foreground.
        mHandler.removeMessages(MSG_WHAT_NEXT_WORD)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending message and callback, so none reaches the handler
        // after destruction.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The detector only watches the event; returning the result of super keeps normal touch
        // handling for child views.
        gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun getDataBinding(): ActivityPlayerBinding {
        return ActivityPlayerBinding.inflate(layoutInflater)
    }
}
