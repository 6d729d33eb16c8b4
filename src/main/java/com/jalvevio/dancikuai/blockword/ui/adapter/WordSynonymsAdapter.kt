/*
 * Shows each SynonymsBean as a part-of-speech label plus one line per translation, as "word
 * tran". It reuses the ItemWordRootBinding layout and its tvRelPos and tvWordInfo fields.
 */
package com.jalvevio.dancikuai.blockword.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalvevio.dancikuai.blockword.bean.WordDict
import com.jalvevio.dancikuai.blockword.databinding.ItemWordRootBinding

class WordSynonymsAdapter : BaseQuickAdapter<WordDict.SynonymsBean, WordSynonymsAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: WordDict.SynonymsBean?) {
        item ?: return
        holder.binding.apply {
            tvRelPos.text = item.pos
            // Built the same way as in WordRootAdapter, so a null or empty trans list leaves the
            // text empty.
            var data = ""
            item.trans?.forEach { wordsBean ->
                data += (wordsBean.word + "   " + wordsBean.tran + "\n")
            }
            // trimEnd drops the final newline so the block does not end with a blank line.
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
