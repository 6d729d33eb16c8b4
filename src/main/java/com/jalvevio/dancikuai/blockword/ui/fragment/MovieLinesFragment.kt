/*
 * Shows one movie quote for the current word, with its poster, film name, translation and scene,
 * in a portrait layout and a landscape layout; only the one matching the screen orientation is
 * visible. initView reads the word and the background flag from the arguments, applies the colour
 * scheme through setBackground, then initNextWord asks MovieLineViewModel for stored lines and
 * falls back to a remote fetch that is saved before it is shown. switchWordMovieQuote renders the
 * chosen MovieLine as a row of clickable word spans. A tap becomes a word search after a 200 ms
 * delay unless a move event has marked the gesture as a scroll. LiveEventBus events can replace
 * the word, reload the lines or switch the colour scheme, and the next button draws another random
 * line only for users who pass MyTool.isRealVip.
 */
package com.jalvevio.dancikuai.blockword.ui.fragment

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.base.BaseVMBFragment
import com.jalvevio.dancikuai.blockword.bean.RefreshExampleData
import com.jalvevio.dancikuai.blockword.bean.WordDict
import com.jalvevio.dancikuai.blockword.bean.response.MovieLineResponse
import com.jalvevio.dancikuai.blockword.database.MovieLine
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.databinding.FragmentStudyMovieLinesBinding
import com.jalvevio.dancikuai.blockword.ext.removePunctuation
import com.jalvevio.dancikuai.blockword.ext.efLoad
import com.jalvevio.dancikuai.blockword.ext.getColor
import com.jalvevio.dancikuai.blockword.ext.getDrawable
import com.jalvevio.dancikuai.blockword.ext.gone
import com.jalvevio.dancikuai.blockword.ext.invisible
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ext.visible
import com.jalvevio.dancikuai.blockword.extend.isEmpty
import com.jalvevio.dancikuai.blockword.ui.activity.SearchWordNewActivity
import com.jalvevio.dancikuai.blockword.ui.popup.OpenVipPopupFor
import com.jalvevio.dancikuai.blockword.ui.vm.MovieLineViewModel
import com.jalvevio.dancikuai.blockword.utils.MyTool
import java.util.Locale

class MovieLinesFragment :
    BaseVMBFragment<MovieLineViewModel, FragmentStudyMovieLinesBinding>() {
    /**
     * Word whose lines are shown; its word text is lowercased for the lookup and used to pick
     * which tokens are highlighted. The refresh event replaces it.
     */
    private var curWord: Word? = null
    private var wordDict: WordDict? = null
    /**
     * True when the page sits on a background image. It selects white text with shadows and also
     * sets the popup's light-status-bar flag to its negation.
     */
    private var isBackgroundImagePath = false
    /**
     * Pool that the next button draws from; each successful load replaces it.
     */
    private var quoteList: List<MovieLine>? = null
    /**
     * Line currently on screen. The next button filters it out by equality, so a draw never
     * repeats it unless the pool holds an equal copy.
     */
    private var curMovieLine: MovieLine? = null
    /**
     * Colour of tokens that do not match the word. setBackground keeps it in step with the scheme,
     * but each span captures it when the line is built, so a scheme change recolours tokens only
     * from the next line on.
     */
    private var exampleColor = Color.parseColor("#261F17")

    companion object {
        const val EXTRA_WORD = "extra_word"
        const val EXTRA_WORD_DICT = "extra_word_dict"
        const val EXTRA_IS_BACKGROUND_IMAGE_PATH = "extra_is_background_image_path"

        // Packs the values into the arguments Bundle so that initView can read them back after the
        // fragment is recreated.
        fun newInstance(
            curWord: Word?,
            wordDict: WordDict?,
            isBackgroundImagePath: Boolean
        ): MovieLinesFragment {
            val fragment = MovieLinesFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_WORD, curWord)
            bundle.putSerializable(EXTRA_WORD_DICT, wordDict)
            bundle.putBoolean(EXTRA_IS_BACKGROUND_IMAGE_PATH, isBackgroundImagePath)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getDataBinding(): FragmentStudyMovieLinesBinding =
        FragmentStudyMovieLinesBinding.inflate(layoutInflater)


    /**
     * 监听画面放向
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Store the new orientation before changeUI, because changeUI decides from this field.
        orientation = newConfig.orientation
        changeUI()
    }

    /**
     * 根据画面方向切换界面布局
     */
    private fun changeUI() {
        // Only landscape and portrait are handled; any other orientation value leaves both layouts
        // as they were.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            DeviceUtils.isTablet()
            mBinding.portraitLayout.gone()
            mBinding.landscapeLayout.visible()
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            DeviceUtils.isTablet()
            mBinding.portraitLayout.visible()
            mBinding.landscapeLayout.gone()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // With no arguments the fields keep their defaults; curWord stays null, so initNextWord
        // shows nothing.
        arguments?.let {
            curWord = it.getSerializable(EXTRA_WORD) as Word?
            wordDict = it.getSerializable(EXTRA_WORD_DICT) as WordDict?
            isBackgroundImagePath = it.getBoolean(EXTRA_IS_BACKGROUND_IMAGE_PATH)
        }
        // Read the current configuration here, since onConfigurationChanged only fires on later
        // changes.
        orientation = resources.configuration.orientation
        changeUI()
        mBinding.ivNext.onDebounceClick {
            if (MyTool.isRealVip()) {
                // With three lines in the pool, two remain as candidates. With a single line the
                // filtered list is empty and the tap does nothing.
                val tem = quoteList?.filter { it != curMovieLine }
                if (tem != null && tem.isNotEmpty()) {
                    curMovieLine = tem.random()
                    switchWordMovieQuote(curMovieLine)
                }
            } else {
                // 提示会员开通
                XPopup.Builder(requireActivity())
                    .hasNavigationBar(false)
                    .isLightStatusBar(!isBackgroundImagePath)
                    .asCustom(
                        OpenVipPopupFor(
                            requireActivity(),
                            "全部电影台词",
                            "成为单词块大会员，解锁全部电影台词"
                        )
                    )
                    .show()
            }
        }
        // The colour scheme is applied before loading, so exampleColor is already set when the
        // spans are built.
        setBackground()
        initNextWord()
    }

    private fun setBackground() {
        val background = isBackgroundImagePath
        if (background) {
            // A radius of 10 with zero offset draws an even dark halo, which keeps white text
            // readable over an image.
            mBinding.tvPortraitExample.setShadowLayer(10f, 0f, 0f, Color.BLACK);
            mBinding.tvPortraitMovie.setShadowLayer(10f, 0f, 0f, Color.BLACK);
            mBinding.tvPortraitTranslation.setShadowLayer(10f, 0f, 0f, Color.BLACK);
            mBinding.tvPortraitMovie.setTextColor(R.color.colorWhite.getColor())
            mBinding.tvPortraitExample.setTextColor(R.color.colorWhite.getColor())
            mBinding.tvPortraitTranslation.setTextColor(R.color.colorWhite.getColor())
            mBinding.tvPortraitScene.setTextColor(R.color.color_cccccc.getColor())

            mBinding.tvLandscapeExample.setShadowLayer(10f, 0f, 0f, Color.BLACK);
            mBinding.tvLandscapeMovie.setShadowLayer(10f, 0f, 0f, Color.BLACK);
            mBinding.tvLandscapeTranslation.setShadowLayer(10f, 0f, 0f, Color.BLACK);
            mBinding.tvLandscapeMovie.setTextColor(R.color.colorWhite.getColor())
            mBinding.tvLandscapeExample.setTextColor(R.color.colorWhite.getColor())
            mBinding.tvLandscapeTranslation.setTextColor(R.color.colorWhite.getColor())
            mBinding.tvLandscapeScene.setTextColor(R.color.color_cccccc.getColor())

            val drawable = R.drawable.svg_ic_next_movie_button.getDrawable() as VectorDrawable
            // SRC_IN replaces the icon's own colour with white while keeping its shape and alpha.
            drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            mBinding.ivNext.setImageDrawable(drawable)
            exampleColor = Color.parseColor("#ffffff")
            mBinding.tvLoading.setTextColor(R.color.colorWhite.getColor())
        } else {
            mBinding.tvPortraitExample.setShadowLayer(0f, 0f, 0f, Color.BLACK); // 设置空的 shadowLayer
            mBinding.tvPortraitMovie.setShadowLayer(0f, 0f, 0f, Color.BLACK); // 设置空的 shadowLayer
            mBinding.tvPortraitTranslation.setShadowLayer(0f, 0f, 0f, Color.BLACK); // 设置空的 shadowLayer
            mBinding.tvPortraitMovie.setTextColor(R.color.color_261f17.getColor())
            mBinding.tvPortraitExample.setTextColor(R.color.color_261f17.getColor())
            mBinding.tvPortraitTranslation.setTextColor(R.color.color_261f17.getColor())
            mBinding.tvPortraitScene.setTextColor(R.color.color_898480.getColor())

            mBinding.tvLandscapeExample.setShadowLayer(0f, 0f, 0f, Color.BLACK); // 设置空的 shadowLayer
            mBinding.tvLandscapeMovie.setShadowLayer(0f, 0f, 0f, Color.BLACK); // 设置空的 shadowLayer
            mBinding.tvLandscapeTranslation.setShadowLayer(0f, 0f, 0f, Color.BLACK); // 设置空的 shadowLayer
            mBinding.tvLandscapeMovie.setTextColor(R.color.color_261f17.getColor())
            mBinding.tvLandscapeExample.setTextColor(R.color.color_261f17.getColor())
            mBinding.tvLandscapeTranslation.setTextColor(R.color.color_261f17.getColor())
            mBinding.tvLandscapeScene.setTextColor(R.color.color_898480.getColor())

            val drawable = R.drawable.svg_ic_next_movie_button.getDrawable() as VectorDrawable
            drawable.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
            mBinding.ivNext.setImageDrawable(drawable)
            mBinding.tvLoading.setTextColor(R.color.color_261f17.getColor())
            exampleColor = Color.parseColor("#261F17")
        }
    }

    /**
     * Shows the loading text, then fills quoteList for the current word's lowercased text and
     * displays a random line. It does nothing when curWord or its word is null.
     */
    private fun initNextWord() {
        curWord?.run {
            word?.let {
                mBinding.tvLoading.text = "加载中..."
                mBinding.tvLoading.visible()
                mViewModel.getMovieLine(it.lowercase(Locale.getDefault())) { movieLine ->
                    if (!movieLine.isEmpty() && (movieLine.size >= 5 || !MyTool.isRealVip())) {
                        quoteList = movieLine
                        curMovieLine = quoteList?.random()
                        switchWordMovieQuote(curMovieLine)
                    } else {
                        mViewModel.takeOneMovieQuote(curWord?.word) { movieLineResponse: MovieLineResponse? ->
                            if (movieLineResponse != null && !movieLineResponse.quote.isNullOrEmpty()) {
                                // The fetched lines are stored first, and they are displayed only
                                // in the completion callback, after the store has reported back.
                                mViewModel.addMovieLine(movieLineResponse.quote) { idList ->
                                    quoteList = movieLineResponse.quote
                                    curMovieLine = quoteList?.random()
                                    switchWordMovieQuote(curMovieLine)
                                }
                            } else {
                                // No line exists for the word: the loading label becomes the
                                // message and both quote groups are hidden.
                                mBinding.tvLoading.text = "抱歉，该单词没有电影台词"
                                mBinding.tvLoading.visible()
                                mBinding.groupPortraitMovieLine.gone()
                                mBinding.groupLandscapeMovieLine.gone()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The no-argument Handler posts to the looper of the thread that constructs the fragment; it
     * carries the delayed tap-to-search runnable.
     */
    private val handler = Handler()
    /**
     * Set by a move event during a gesture; it stops the pending search from opening and makes the
     * next up post the scroll event.
     */
    private var isUpScroll = false
    /**
     * Token from the last span tap; the span's onClick writes it and mDelayedPressed consumes it.
     */
    private var itemStr = ""
    /**
     * Posted 200 ms after an up. The touch listener returns false, so the TextView still runs
     * LinkMovementMethod, which calls the span's onClick on the same up. The delay lets this
     * runnable read the itemStr that onClick has just set.
     */
    private val mDelayedPressed = Runnable {
        if (!isUpScroll && itemStr.isNotEmpty()) {
            SearchWordNewActivity.startActivity(
                context as Activity,
                itemStr.removePunctuation()
            )
            // Clear the token so that a later tap outside any span cannot search the old word
            // again.
            itemStr = ""
            isUpScroll = false
        }
    }

    /**
     * Loads the cover and texts into both layouts and builds one shared span string for the quote.
     * When the item is null it shows the no-line message instead.
     */
    internal fun switchWordMovieQuote(randomItem: MovieLine?) {
        if (randomItem != null) {
            mBinding.ivPortraitCover.efLoad(randomItem.cover)
            mBinding.tvPortraitMovie.text = randomItem.MovieChineseName
            mBinding.ivLandscapeCover.efLoad(randomItem.cover)
            mBinding.tvLandscapeMovie.text = randomItem.MovieChineseName
            // An empty cover makes the image views invisible, not gone, so the layout keeps their
            // space.
            if (randomItem.cover.isEmpty()) {
                mBinding.ivPortraitCover.invisible()
                mBinding.ivLandscapeCover.invisible()
            } else {
                mBinding.ivPortraitCover.visible()
                mBinding.ivLandscapeCover.visible()
            }
            val builder = SpannableStringBuilder()
            // The quote is split on single spaces, and each token is appended with one trailing
            // space that stays outside its span. For the word "run", both "Running," and "brunch"
            // contain it case-insensitively and are coloured orange.
            randomItem.quote.split(" ").forEach { item ->
                val string = SpannableString(item + " ")
                val textColor =
                    if (item.lowercase(Locale.ROOT)
                            .contains(curWord?.word!!.lowercase(Locale.ROOT))
                    ) {
                        ColorUtils.getColor(R.color.colorOrange)
                    } else {
                        exampleColor
                    }
                // Each span captures its own token and colour; onClick only records the token, and
                // the search starts later from mDelayedPressed.
                string.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        itemStr = item
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Override the link colour with the computed one and drop the default link
                        // underline.
                        ds.color = textColor
                        ds.isUnderlineText = false
                    }
                }, 0, item.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(string)
            }
            mBinding.tvPortraitExample.text = builder
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            mBinding.tvPortraitExample.movementMethod = LinkMovementMethod.getInstance()
            mBinding.tvPortraitExample.setOnTouchListener(View.OnTouchListener { _, event ->
                val action = event.action
                when (action) {
                    MotionEvent.ACTION_MOVE -> {
                        // A move event cancels a search posted by an earlier up and marks the
                        // gesture as a scroll.
                        handler.removeCallbacks(mDelayedPressed) // 滑动时取消点击

                        if (!isUpScroll) {
                            isUpScroll = true
                        }
                    }
                    MotionEvent.ACTION_DOWN -> {
                        // A new touch cancels any pending search and starts a fresh gesture.
                        handler.removeCallbacks(mDelayedPressed)
                        isUpScroll = false
                    }
                    MotionEvent.ACTION_UP -> {
                        if (isUpScroll) {
                            // An up that ends a scroll posts EVENT_BUS_ACTION_UP to other
                            // observers and schedules no search.
                            LiveEventBus.get<Boolean>("EVENT_BUS_ACTION_UP").post(true)
                            return@OnTouchListener false
                        }
                        // A plain tap schedules the search 200 ms ahead; a new down or move within
                        // that time cancels it.
                        handler.postDelayed(mDelayedPressed, 200)
                    }
                }
                // Returning false lets the TextView and its movement method still handle every
                // event.
                return@OnTouchListener false
            })
            mBinding.tvPortraitTranslation.text = randomItem.translation
            mBinding.tvPortraitScene.text = "(${randomItem.background})"

            // The same builder, with the same spans, also serves the landscape text.
            mBinding.tvLandscapeExample.text = builder
            mBinding.tvLandscapeExample.movementMethod = LinkMovementMethod.getInstance()
            // Same gesture handling as the portrait text, sharing isUpScroll, itemStr and the
            // pending runnable.
            mBinding.tvLandscapeExample.setOnTouchListener(View.OnTouchListener { _, event ->
                val action = event.action
                when (action) {
                    MotionEvent.ACTION_MOVE -> {
                        handler.removeCallbacks(mDelayedPressed) // 滑动时取消点击

                        if (!isUpScroll) {
                            isUpScroll = true
                        }
                    }

                    MotionEvent.ACTION_DOWN -> {
                        handler.removeCallbacks(mDelayedPressed)
                        isUpScroll = false
                    }

                    MotionEvent.ACTION_UP -> {
                        if (isUpScroll) {
                            LiveEventBus.get<Boolean>("EVENT_BUS_ACTION_UP").post(true)
                            return@OnTouchListener false
                        }
                        handler.postDelayed(mDelayedPressed, 200)
                    }
                }
                return@OnTouchListener false
            })
            mBinding.tvLandscapeTranslation.text = randomItem.translation
            mBinding.tvLandscapeScene.text = "(${randomItem.background})"
            // A line is ready, so the loading label is hidden and both quote groups are shown.
            mBinding.tvLoading.gone()
            mBinding.groupPortraitMovieLine.visible()
            mBinding.groupLandscapeMovieLine.visible()
        } else {
            mBinding.tvLoading.text = "抱歉，该单词没有电影台词"
            mBinding.tvLoading.visible()
            mBinding.groupPortraitMovieLine.gone()
            mBinding.groupLandscapeMovieLine.gone()
        }
    }


    override fun createObserve() {
        super.createObserve()
        // The observers are bound to the fragment's lifecycle through observe(this).
        LiveEventBus
            .get<RefreshExampleData>("EVENT_BUS_REFRESH_EXAMPLE_FRAGMENT_DATA")
            .observe(this) {
                // This only swaps the word and dictionary; the lines reload when the NEXT_WORD
                // event calls initNextWord.
                curWord = it.curWord
                wordDict = it.wordDict
            }
        LiveEventBus
            .get<Any>("EVENT_BUS_REFRESH_EXAMPLE_FRAGMENT_NEXT_WORD")
            .observe(this) {
                initNextWord()
            }
        LiveEventBus
            .get<Boolean>("EVENT_BUS_REFRESH_EXAMPLE_FRAGMENT_BACKGROUND")
            .observe(this) {
                // Views are recoloured right away, but the spans on screen keep their old colours
                // until another line is shown.
                isBackgroundImagePath = it
                setBackground()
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
        // Drop a search still waiting in the handler so that it cannot start an activity after the
        // fragment is destroyed.
        handler.removeCallbacks(mDelayedPressed)
        super.onDestroy()
    }

}
