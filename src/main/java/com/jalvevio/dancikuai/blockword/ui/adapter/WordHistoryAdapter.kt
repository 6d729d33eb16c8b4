/*
 * Draws one oval per String item, choosing between two drawables from the item's value. Each row
 * sets its background on every bind, so recycled views never keep a stale oval.
 */
package com.jalvevio.dancikuai.blockword.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.databinding.ItemWordHistoryBinding

class WordHistoryAdapter : BaseQuickAdapter<String, WordHistoryAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        item ?: return
        holder.binding.apply {
            // Only the exact string "0" selects oval_false. Any other non-null value, including an
            // empty string, selects oval_true.
            if (item == "0") {
                viewOval.setBackgroundResource(R.drawable.oval_false)
            } else {
                viewOval.setBackgroundResource(R.drawable.oval_true)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemWordHistoryBinding = ItemWordHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
