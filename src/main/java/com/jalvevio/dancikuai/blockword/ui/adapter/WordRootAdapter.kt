/*
 * Renders each RelsBean as a part-of-speech label over a block of related words. In the block,
 * every word is followed by three spaces and its translation, one pair per line.
 */
package com.jalvevio.dancikuai.blockword.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalvevio.dancikuai.blockword.bean.WordDict
import com.jalvevio.dancikuai.blockword.databinding.ItemWordRootBinding

class WordRootAdapter : BaseQuickAdapter<WordDict.RelWordBean.RelsBean, WordRootAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: WordDict.RelWordBean.RelsBean?) {
        item ?: return
        holder.binding.apply {
            tvRelPos.text = item.rel?.pos
            // Accumulates one "word   tran" line per entry. Two entries give "a   x\nb   y\n"
            // before trimming.
            var data = ""
            // When rel or words is null, the loop does not run, and the block text ends up empty.
            item.rel?.words?.forEach { wordsBean ->
                data += (wordsBean.word + "   " + wordsBean.tran + "\n")
            }
            // trimEnd removes the trailing newline left by the last entry.
            tvWordInfo.text = data.trimEnd()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemWordRootBinding = ItemWordRootBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
