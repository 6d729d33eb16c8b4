/*
 * Shows each expression item as a row with an arrow-prefixed English and Chinese phrase line and a
 * block of example sentences, with a smaller bottom margin on the final row. The holder inflates
 * its own binding from the parent, so onCreateViewHolder only passes the parent along.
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
import com.jalvevio.dancikuai.blockword.ext.margin

class WordUsageAdapter2() : BaseQuickAdapter<WordDict.HighExpressionsBean, WordUsageAdapter2.VH>() {

    class VH(
        parent: ViewGroup, val binding: ItemWordUsageBinding = ItemWordUsageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: WordDict.HighExpressionsBean?) {
        if (item == null) return
        holder.binding.tvColloc.text = "→  " + item.expression.en + "  " + item.expression.zh
        var strSents = ""
        /**
         * Each sentence adds its English text, a newline, its Chinese text and another newline, so
         * two sentences give four lines; a null list leaves the text empty.
         */
        item.sents?.forEach {
            val sb = StringBuilder()
            sb.append(it.en).append("\n").append(it.zh).append("\n")
            strSents += sb.toString()
        }
        /**
         * trimEnd drops the final newline, so the block ends without a blank line.
         */
        holder.binding.tvSents.text = strSents.trimEnd().toString()

        /**
         * Both branches set the margin because a recycled holder would otherwise keep the margin
         * from its previous position.
         */
        if (holder.bindingAdapterPosition == items.size - 1) {
            holder.itemView.margin(bottom = 16f.dp2px())
        } else {
            holder.itemView.margin(bottom = 20f.dp2px())
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
