/*
 * Renders example sentence pairs. The sentence is split on spaces into clickable word spans, and
 * words containing curWord are highlighted in orange. The translation line ends in 🎧, and tapping
 * it plays the sentence audio. The touch listeners track whether the finger moved, using
 * isUpScroll, which is shared by every row. A tap without movement records the word in itemStr
 * through the span click, and 200 ms later mDelayedPressed opens SearchWordNewActivity with that
 * word. A gesture that moved posts true on the "EVENT_BUS_ACTION_UP" event instead of opening
 * anything.
 */
package com.jalvevio.dancikuai.blockword.ui.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.bean.WordDict
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.databinding.ItemWordExampleBinding
import com.jalvevio.dancikuai.blockword.ui.activity.SearchWordNewActivity
import com.jalvevio.dancikuai.blockword.utils.AudioPlayerSingleton
import java.util.Locale

class ExampleAdapter : BaseQuickAdapter<WordDict.SentencePairBean, ExampleAdapter.VH>() {
    private var mCallback: ItemCallback? = null
    /**
     * Built with no looper argument, so it runs mDelayedPressed on the thread that created the
     * adapter.
     */
    private val handler = Handler()
    var isBackgroundImagePath = false
    var curWord: Word? = null
    /**
     * Runs 200 ms after an UP with no movement. It opens the search only if no MOVE has arrived
     * since and a word was tapped, then clears itemStr so a later tap on empty space cannot reopen
     * the same word.
     */
    private val mDelayedPressed = Runnable {
        if (!isUpScroll && itemStr.isNotEmpty()) {
            SearchWordNewActivity.startActivity(context as Activity, itemStr)
            itemStr = ""
            isUpScroll = false
        }
    }
    /**
     * Holds the raw token of the last tapped span. Because the split is on spaces only,
     * punctuation is kept, e.g. "apples.".
     */
    private var itemStr = ""
    var isUpScroll = false

    override fun onBindViewHolder(holder: VH, position: Int, item: WordDict.SentencePairBean?) {
        if (item == null) return
        val sentence = item.sentence
        val strings = sentence.split(" ")
        val normalColor = if (isBackgroundImagePath) Color.parseColor("#ffffff") else Color.parseColor("#261F17")
        val translationColor = if (isBackgroundImagePath) Color.parseColor("#ffffff") else Color.parseColor("#635D4F")

        // Shadow radius 10 keeps white text readable over a background image. Radius 0 removes it
        // again, because holders are reused between the two modes.
        if (isBackgroundImagePath) {
            holder.binding.tvExample.setShadowLayer(10f, 0f, 0f, Color.BLACK)
            holder.binding.tvChineseExample.setShadowLayer(10f, 0f, 0f, Color.BLACK)
        } else {
            holder.binding.tvExample.setShadowLayer(0f, 0f, 0f, Color.BLACK)
            holder.binding.tvChineseExample.setShadowLayer(0f, 0f, 0f, Color.BLACK)
        }

        val builder = SpannableStringBuilder()
        for (str in strings) {
            // The span covers only str.length, so the appended space is not clickable.
            val string1 = SpannableString(str + " ")
            var textColor = normalColor
            val s1 = str.lowercase(Locale.ROOT);
            // This is a case-insensitive substring test: curWord "apple" highlights both "Apples."
            // and "pineapple". curWord and its word must be set before binding, because the !!
            // throws on null.
            if (s1.contains(curWord?.word!!.lowercase(Locale.ROOT))) {
                textColor = ColorUtils.getColor(R.color.colorOrange)
            }
            string1.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {

                    itemStr = str
                    LogUtils.e("点击的单词 ==>> $itemStr")
                    LogUtils.e("点击的单词isUpScroll ==>> $isUpScroll")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Each span captures its own textColor, so only the matching words are drawn
                    // orange.
                    ds.color = textColor
                    ds.isUnderlineText = false
                }
            }, 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(string1)
        }
        holder.binding.tvExample.text = builder
        // Without LinkMovementMethod, the ClickableSpan onClick calls never fire.
        holder.binding.tvExample.movementMethod = LinkMovementMethod.getInstance()
        holder.binding.tvExample.setOnTouchListener { v, event ->
            LogUtils.e("tvExample ==>> " + event.action)
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A new touch cancels any pending open and starts with no movement recorded.
                    handler.removeCallbacks(mDelayedPressed)
                    isUpScroll = false
                }

                MotionEvent.ACTION_MOVE -> {
                    // Any movement cancels the pending open and marks the gesture as a scroll.
                    handler.removeCallbacks(mDelayedPressed)
                    if (!isUpScroll) {
                        isUpScroll = true
                    }
                }

                MotionEvent.ACTION_UP -> if (isUpScroll) {
                    LiveEventBus.get<Boolean>("EVENT_BUS_ACTION_UP").post(true)
                } else {
                    handler.postDelayed(mDelayedPressed, 200)
                }
            }
            // Returning false lets the TextView's LinkMovementMethod handle the same UP event
            // after this listener, and that is where the span sets itemStr. The 200 ms delay lets
            // this happen before mDelayedPressed reads itemStr.
            false
        }
        val sentencetranslation = item.sentencetranslation
        // The span covers the whole string, including the two spaces and 🎧, so a tap anywhere on
        // the translation triggers playback.
        val string1 = SpannableString("$sentencetranslation  🎧")
        val chineseExampleColor = translationColor
        string1.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Playback is skipped when the gesture moved, based on the shared isUpScroll that
                // the listener below sets.
                if (!isUpScroll) {
                    item.sentence?.let {
                        AudioPlayerSingleton.play(0, it)
                    }
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = chineseExampleColor
                ds.isUnderlineText = false
            }
        }, 0, string1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.binding.tvChineseExample.text = string1
        holder.binding.tvChineseExample.movementMethod = LinkMovementMethod.getInstance()
        // This listener resets isUpScroll on DOWN, sets it on MOVE and reports UP after a scroll.
        // It never starts the delayed word open.
        holder.binding.tvChineseExample.setOnTouchListener { v, event ->

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isUpScroll = false
                }

                MotionEvent.ACTION_MOVE -> {
                    isUpScroll = true
                }
                MotionEvent.ACTION_UP -> if (isUpScroll) {
                    LiveEventBus.get<Boolean>("EVENT_BUS_ACTION_UP").post(true)
                }
            }
            false
        }
    }

    /**
     * Stores the callback; the bind code shown here never invokes it.
     */
    fun setCallback(mCallback: ItemCallback?) {
        this.mCallback = mCallback
    }

    interface ItemCallback {
        fun onItemExample(item: WordDict.SentencePairBean, position: Int)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Inflates ItemWordExampleBinding into parent without attaching it, and RecyclerView adds the
     * root view later.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemWordExampleBinding = ItemWordExampleBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
