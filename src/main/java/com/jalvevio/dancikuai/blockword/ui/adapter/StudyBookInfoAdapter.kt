/*
 * Grid adapter with two cell kinds chosen by each WordItem's type. Word cells show the word, with
 * an optional ghost or sleep prefix, and a progress bar filled by familiarity and coloured by
 * MyTool. Empty cells inflate their layout and bind nothing. onItemViewType sends type 1 to the
 * empty cell and every other type to the word cell.
 */
package com.jalvevio.dancikuai.blockword.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.jalvevio.dancikuai.blockword.bean.WordItem
import com.jalvevio.dancikuai.blockword.database.isCoolDownWord
import com.jalvevio.dancikuai.blockword.databinding.GridItemWordBinding
import com.jalvevio.dancikuai.blockword.databinding.ItemEmptyBinding
import com.jalvevio.dancikuai.blockword.ext.dp2px
import com.jalvevio.dancikuai.blockword.extend.setEmptyToZero
import com.jalvevio.dancikuai.blockword.utils.MyTool

class StudyBookInfoAdapter : BaseMultiItemAdapter<WordItem>() {

    init {
        addItemType(
            TYPE_WORD,
            object : OnMultiItemAdapterListener<WordItem, WordItemVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) =
                    WordItemVH(
                        GridItemWordBinding
                            .inflate(LayoutInflater.from(context), parent, false)
                    )

                override fun onBind(holder: WordItemVH, position: Int, item: WordItem?) {
                    if (item != null) {
                        val binding = holder.viewBinding
                        val word = item.word
                        var titleWord = word?.word
                        val now = System.currentTimeMillis()
                        val forgetTime = setEmptyToZero(word?.forgetTime)
                        // A cool-down marker replaces the ghost marker
                        var prefix = ""
                        // The threshold is inclusive: a lastRightOrWrong of -3 or -5 gets the
                        // ghost, and -2 does not. The !! means every word cell needs a non-null
                        // word.
                        if (word!!.lastRightOrWrong <= -3) {
                            prefix = "\uD83D\uDC7B "
                            titleWord = word.word
                        }
                        // Only a return value of exactly 1 counts as cool-down.
                        if (isCoolDownWord(word) == 1) {
                            prefix = "\uD83D\uDCA4 "
                            titleWord = word.word
                        }
                        binding.tvWord.text = prefix + titleWord
                        val familiarity = word.familiarity

                        // The bar colour comes from MyTool.colorForWord, given a grey base hex,
                        // the familiarity and the easy flag.
                        val progressColor = MyTool.colorForWord("#78909D", familiarity, word.easy)
                        // The track uses the same RGB as the fill at alpha 78 of 255, about 31%
                        // opacity, so it shows as a faded shade of the fill.
                        val colordata = Color.argb(
                            78,
                            Color.red(progressColor),
                            Color.green(progressColor),
                            Color.blue(progressColor)
                        )
                        // dp2px converts 5dp to pixels, so the corner radius scales with screen
                        // density.
                        binding.progressBar.setCornerRadius(dp2px(5F).toFloat())
                        binding.progressBar.setProgressPaintColor(progressColor)
                        binding.progressBar.setBackgroundPaintColor(colordata)
                        // Dividing by 800F keeps the maths in floating point. For example,
                        // familiarity 400 gives 0.5, and 200 gives 0.25.
                        binding.progressBar.setProgress(0F, familiarity / 800F, false)
                    }
                }

            })
        addItemType(
            TYPE_EMPTY,
            object : OnMultiItemAdapterListener<WordItem, EmptyItemVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) =
                    EmptyItemVH(
                        ItemEmptyBinding
                            .inflate(LayoutInflater.from(context), parent, false)
                    )

                // The empty cell needs no data; its inflated layout is shown as is.
                override fun onBind(holder: EmptyItemVH, position: Int, item: WordItem?) {
                    if (item != null) {
                        val binding = holder.viewBinding

                    }
                }

            }
        ).onItemViewType { i, list ->
            val item = list[i]
            // Both known types map to themselves. Any other value is drawn as a word cell, which
            // then requires a non-null word.
            return@onItemViewType when (item.type) {
                TYPE_WORD -> TYPE_WORD
                TYPE_EMPTY -> TYPE_EMPTY
                else -> TYPE_WORD

            }
        }
    }

    companion object {
        /**
         * These values serve both as the item types stored in WordItem.type and as the
         * RecyclerView view types.
         */
        private const val TYPE_WORD = 0
        private const val TYPE_EMPTY = 1
    }

    class EmptyItemVH(val viewBinding: ItemEmptyBinding) : RecyclerView.ViewHolder(viewBinding.root)
    class WordItemVH(val viewBinding: GridItemWordBinding) : RecyclerView.ViewHolder(viewBinding.root)

}
