/*
 * Binds example sentence pairs into list rows: the sentence is split on spaces and each word is
 * tinted orange if it contains the adapter's word, or dark brown otherwise. The translation ends
 * in a tappable headphone glyph. Tapping it passes the item and its current position to the
 * callback registered through setCallback. The source line is prefixed with "--". word must be
 * non-null before any sentence is bound.
 */
package com.jalvevio.dancikuai.blockword.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.bean.WordDict
import com.jalvevio.dancikuai.blockword.databinding.ItemWordExampleDictionaryBinding

import java.util.Locale

class ExampleDictionaryAdapter(var word: String?) :
    BaseQuickAdapter<WordDict.SentencePairBean, ExampleDictionaryAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: WordDict.SentencePairBean?) {
        if (item != null) {
            val binding = holder.binding
            val arrayWord = item.sentence?.split(" ")
            val simdWord = SpannableStringBuilder()
            arrayWord?.forEach {
                // The trailing space restores the separator removed by split, but the colour span
                // covers only the word. For example, "Go home" becomes "Go " + "home ".
                val spanStr = SpannableString("$it ")
                // The match is a case-insensitive substring test. With word "run", "Running" and
                // "rerun" are both highlighted. The !! throws if word is null while a sentence has
                // words.
                if (it.lowercase(Locale.ROOT).contains(word!!.lowercase(Locale.ROOT))) {
                    spanStr.setSpan(
                        ForegroundColorSpan(ColorUtils.getColor(R.color.colorOrange)),
                        0, it.length, 0
                    )
                } else {
                    spanStr.setSpan(
                        ForegroundColorSpan(Color.parseColor("#261F17")),
                        0, it.length, 0
                    )
                }
                simdWord.append(spanStr)
            }

            binding.tvExample.text = simdWord

            // The headphone emoji is a surrogate pair, so the last two chars span exactly that
            // glyph and not the spaces or the translation.
            val span = SpannableString("${item.sentencetranslation}  🎧")
            span.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // bindingAdapterPosition is read when the tap happens, so it reflects the
                    // row's position after any later list changes.
                    mCallback?.apply { onItemExample(item, holder.bindingAdapterPosition) }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false //去掉下划线
                }
            }, span.length - 2, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod, the ClickableSpan never receives the tap.
            binding.tvChineseExample.movementMethod = LinkMovementMethod.getInstance()
            binding.tvChineseExample.text = span

            binding.tvSource.text = "--${item.source}"
        }
    }

    /**
     * Stays null until setCallback is called, and while it is null a tap on the headphone does
     * nothing.
     */
    private var mCallback: ItemCallback? = null

    fun setCallback(callback: ItemCallback?) {
        mCallback = callback
    }

    interface ItemCallback {
        fun onItemExample(item: WordDict.SentencePairBean, position: Int)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    class VH(
        parent: ViewGroup,
        val binding: ItemWordExampleDictionaryBinding = ItemWordExampleDictionaryBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
