/*
 * Shows each IdiomaticsBean as a collocation line, followed by an optional block of example
 * sentences. It also sets the row's bottom margin depending on whether it is the last item.
 * Visibility and margin are set in both branches on every bind, so a recycled view cannot keep the
 * state of its previous item.
 */
package com.jalvevio.dancikuai.blockword.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalvevio.dancikuai.blockword.bean.WordDict
import com.jalvevio.dancikuai.blockword.databinding.ItemWordUsageBinding
import com.jalvevio.dancikuai.blockword.ext.dp2px
import com.jalvevio.dancikuai.blockword.ext.gone
import com.jalvevio.dancikuai.blockword.ext.margin
import com.jalvevio.dancikuai.blockword.ext.visible

class WordUsageAdapter1 : BaseQuickAdapter<WordDict.IdiomaticsBean, WordUsageAdapter1.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: WordDict.IdiomaticsBean?) {
        item ?: return
        holder.binding.apply {
            // The collocation is shown as an arrow, then the English, then the Chinese, separated
            // by two spaces.
            tvColloc.text = "→  " + item.colloc.en + "  " + item.colloc.zh
            // A null or empty sents list hides the sentence view entirely, instead of showing an
            // empty block.
            if (item.sents.isNullOrEmpty()) {
                tvSents.gone()
            } else {
                var data = ""
                // Each sentence contributes an English line and then a Chinese line. Two sentences
                // produce four lines once the trailing newline is trimmed.
                item.sents.forEach {
                    data += (it.en + "\n" + it.zh + "\n")
                }
                tvSents.text = data.trimEnd()
                tvSents.visible()
            }
            // Compares bindingAdapterPosition with items.size - 1. In a list of 5 items, only
            // position 4 gets the 16dp bottom margin; positions 0 to 3 get 20dp.
            if (holder.bindingAdapterPosition == items.size - 1) {
                holder.itemView.margin(bottom = 16f.dp2px())
            }else{
                holder.itemView.margin(bottom = 20f.dp2px())
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemWordUsageBinding = ItemWordUsageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
