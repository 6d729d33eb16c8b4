/*
 * Lists a word's antonyms grouped by part of speech, one row per AntonymsBean. Each row shows the
 * part-of-speech label and then a block of text built from every translation in that group. The
 * rows use view binding inflated in the holder itself.
 */
package com.jalvevio.dancikuai.blockword.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.jalvevio.dancikuai.blockword.bean.WordDict
import com.jalvevio.dancikuai.blockword.databinding.ItemWordRootBinding

class WordAntonymsAdapter :
    BaseQuickAdapter<WordDict.AntonymsBean, WordAntonymsAdapter.VH>() {

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: WordDict.AntonymsBean?
    ) {
        item ?: return
        val binding = holder.binding
        binding.tvRelPos.text = item.pos
        // Each entry becomes "word   tran" plus a newline, and trimEnd drops the last newline. For
        // example, [("big","X"),("large","Y")] gives "big   X\nlarge   Y". A null trans list gives
        // an empty string.
        val transInfo = (item.trans?.joinToString("", transform = {
            "${it.word}   ${it.tran}\n"
        }) ?: "").trimEnd()
        binding.tvWordInfo.text = transInfo
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * The binding is a default parameter, so it is inflated from the parent before the superclass
     * receives its root view.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemWordRootBinding = ItemWordRootBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
