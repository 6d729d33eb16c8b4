/*
 * Shows WordDict.PhrsBean items as two lines of text: the phrase headword, then its translation.
 * Only the first entry of trs is read.
 */
package com.jalvevio.dancikuai.blockword.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalvevio.dancikuai.blockword.bean.WordDict
import com.jalvevio.dancikuai.blockword.databinding.ItemWordPhrsBinding

class WordPhrsAdapter : BaseQuickAdapter<WordDict.PhrsBean, WordPhrsAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: WordDict.PhrsBean?) {
        item ?: return
        // Strings are joined with "+" on nullable values, so a missing part is rendered by
        // Kotlin's string conversion rather than skipped.
        holder.binding.tvWordPhrs.text =
            (item.phr?.headword?.l?.i + "\n" + item.phr?.trs?.get(0)?.tr?.l?.i)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemWordPhrsBinding = ItemWordPhrsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
