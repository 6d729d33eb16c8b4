/*
 * Binds vocabulary entries into search rows, showing the word and its translation. It uses the
 * same row layout as SearchBookAdapter, so both lists look alike.
 */
package com.jalvevio.dancikuai.blockword.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.jalvevio.dancikuai.blockword.database.Vocabulary
import com.jalvevio.dancikuai.blockword.databinding.ItemWordSearchBinding

class SearchWordAdapter : BaseQuickAdapter<Vocabulary, SearchWordAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: Vocabulary?) {
        if (item != null) {
            val binding = holder.binding
            // A null item is skipped, so a recycled row keeps its earlier text.
            binding.tvWord.text = item.word
            binding.tvTranslation.text = item.translation
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)
    class VH(
        parent: ViewGroup,
        val binding: ItemWordSearchBinding =
            ItemWordSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

}
