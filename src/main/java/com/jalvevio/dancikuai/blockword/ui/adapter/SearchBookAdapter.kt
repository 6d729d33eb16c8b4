/*
 * Binds study books into search rows: the title goes in the word field, and the book's word count
 * goes in the translation field.
 */
package com.jalvevio.dancikuai.blockword.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.jalvevio.dancikuai.blockword.bean.StudyBookItem
import com.jalvevio.dancikuai.blockword.databinding.ItemWordSearchBinding

class SearchBookAdapter : BaseQuickAdapter<StudyBookItem, SearchBookAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: StudyBookItem?) {
        if (item != null) {
            val binding = holder.binding
            binding.tvWord.text = item.title
            // The count is followed by "个单词"; for example, a count of 120 shows "120个单词".
            binding.tvTranslation.text = "${item.count}个单词"
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)
    class VH(
        parent: ViewGroup,
        val binding: ItemWordSearchBinding =
            ItemWordSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

}
