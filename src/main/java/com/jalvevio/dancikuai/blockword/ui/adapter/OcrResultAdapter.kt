/*
 * Shows each recognised text string as one row in a list.
 */
package com.jalvevio.dancikuai.blockword.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.jalvevio.dancikuai.blockword.databinding.ItemOcrResultBinding

class OcrResultAdapter : BaseQuickAdapter<String, OcrResultAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        // A null item leaves the row untouched, so a recycled holder keeps whatever text it showed
        // before.
        if (item != null) {
            holder.binding.tvWord.text = item
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)
    class VH(
        parent: ViewGroup,
        val binding: ItemOcrResultBinding =
            ItemOcrResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

}
