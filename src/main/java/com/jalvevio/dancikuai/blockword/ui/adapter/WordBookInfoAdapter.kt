/*
 * Builds a book's detail grid with two view types: word cells and an empty placeholder. The type
 * is chosen from each WordItem's type field. A word cell shows the word, sometimes with a marker
 * prefix, and a familiarity bar. The bar's foreground color comes from MyTool.colorForWord, and
 * its background is a translucent copy of that color.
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

/**
 * 书籍详情Adapter
 */
class WordBookInfoAdapter : BaseMultiItemAdapter<WordItem>() {

    /**
     * Both item types must be registered before onItemViewType can return their keys, 0 and 1.
     */
    init {
        addItemType(
            0, object : OnMultiItemAdapterListener<WordItem, WordItemVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): WordItemVH {
                    val binding = GridItemWordBinding.inflate(LayoutInflater.from(context), parent, false)
                    return WordItemVH(binding)
                }

                override fun onBind(holder: WordItemVH, position: Int, item: WordItem?) {
                    item ?: return
                    val binding = holder.viewBinding
                    // Word items must carry a non-null word; a null one throws here.
                    val word = item.word!!

                    val currentTime = System.currentTimeMillis()
                    val forgetTime = word.forgetTime.setEmptyToZero()

                    var wordText = word.word
                    var prefix = ""

                    // Words whose lastRightOrWrong is -3 or lower get one prefix.
                    if (word.lastRightOrWrong <= -3) {
                        wordText = word.word
                        prefix = "\uD83D\uDC7B "
                    }
                    // This check runs second, so a word that is both cooling down and at -3 or
                    // below shows the cool-down prefix.
                    if (isCoolDownWord(word) == 1) {
                        wordText = word.word
                        prefix = "\uD83D\uDCA4 "
                    }

                    binding.tvWord.text = prefix + wordText

                    val familiarity = word.familiarity
                    val defaultDrawColor = MyTool.colorForWord("#57E699", familiarity, word.easy)
                    // The background keeps the bar color's red, green and blue values with alpha
                    // 78 of 255, so the track is a faded version of the fill.
                    val backColor = Color.argb(
                        78,
                        Color.red(defaultDrawColor),
                        Color.green(defaultDrawColor),
                        Color.blue(defaultDrawColor)
                    )
                    binding.progressBar.setCornerRadius(dp2px(5f).toFloat())
                    binding.progressBar.setProgressPaintColor(defaultDrawColor)
                    binding.progressBar.setBackgroundPaintColor(backColor)
                    // Familiarity is divided by 800 for the fraction. For example, 400 fills half
                    // the bar.
                    binding.progressBar.setProgress(0f, familiarity.toFloat() / 800.0f, false)


                }

            })
        // Placeholder cells inflate ItemEmptyBinding and set nothing on it.
        addItemType(
            1,
            object : OnMultiItemAdapterListener<WordItem, EmptyItemVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): EmptyItemVH {
                    val binding = ItemEmptyBinding.inflate(LayoutInflater.from(context), parent, false)
                    return EmptyItemVH(binding)
                }

                override fun onBind(
                    holder: EmptyItemVH,
                    position: Int,
                    item: WordItem?
                ) {
                    item ?: return
                    val emptyBinding = holder.viewBinding

                }
            }

        )

        // any type other than 1 is shown as a word item
        onItemViewType { position, list -> if (list[position].type == 1) 1 else 0 }


    }


    /**
     * Exposes the grid cell binding so onBind can reach the word text and the progress bar.
     */
    class WordItemVH(binding: GridItemWordBinding) : RecyclerView.ViewHolder(binding.root) {

        val viewBinding = binding

    }

    /**
     * Holds the empty-placeholder binding for type-1 rows.
     */
    class EmptyItemVH(binding: ItemEmptyBinding) : RecyclerView.ViewHolder(binding.root) {

        val viewBinding = binding

    }



}
