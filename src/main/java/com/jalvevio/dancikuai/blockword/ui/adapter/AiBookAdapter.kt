/*
 * Binds AiBookItem entries into rows built from ItemAiBookBinding. Each row shows the title and
 * the word count with 词 appended, and its background is picked from bookType. VH inflates its own
 * binding from the parent, and onCreateViewHolder only constructs it.
 */
package com.jalvevio.dancikuai.blockword.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.bean.AiBookItem
import com.jalvevio.dancikuai.blockword.databinding.ItemAiBookBinding

class AiBookAdapter : BaseQuickAdapter<AiBookItem, AiBookAdapter.VH>() {


    override fun onBindViewHolder(holder: VH, position: Int, item: AiBookItem?) {
        // A null item leaves the row as it is.
        item ?: return
        holder.binding.apply {
            tvTitle.text = item.title
            // For example, a numStr of "120" is shown as "120词".
            tvWordNum.text = "${item.numStr}词"
            // Only bookType values 1 to 6 set a background; any other value leaves the drawable
            // that the recycled row last had.
            when (item.bookType) {
                1 -> itemLayout.setBackgroundResource(R.drawable.bg_cb22d7_r5)
                2 -> itemLayout.setBackgroundResource(R.drawable.bg_207dff_r5)
                3 -> itemLayout.setBackgroundResource(R.drawable.bg_collect)
                4 -> itemLayout.setBackgroundResource(R.drawable.bg_cut_word)
                5 -> itemLayout.setBackgroundResource(R.drawable.bg_today_new)
                6 -> itemLayout.setBackgroundResource(R.drawable.bg_today_review)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemAiBookBinding = ItemAiBookBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
