/*
 * Lists Vocabulary entries by their word as answer choices and colours each row by comparing its
 * position with clickItem (the chosen row) and rightItem (the correct row). Both are plain fields
 * with no change notification, so rows that are already bound keep their old background until they
 * are rebound.
 */
package com.jalvevio.dancikuai.blockword.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.database.Vocabulary
import com.jalvevio.dancikuai.blockword.databinding.ItemWordChooseBinding

class WordEnglishAdapter : BaseQuickAdapter<Vocabulary, WordEnglishAdapter.VH>() {

    /**
     * Chosen position, or -1 before any choice. While it stays -1, every row shows
     * bg_aa303030_r10.
     */
    var clickItem = -1
    /**
     * Correct position. It is only consulted after a choice has been made.
     */
    var rightItem = -1

    override fun onBindViewHolder(holder: VH, position: Int, item: Vocabulary?) {
        item ?: return
        holder.binding.apply {
            tvWordChoose.text = item.word
            when {
                clickItem == -1 -> {
                    itemLayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
                }

                // On a correct choice, the chosen row is also the right row, so it alone gets
                // bg_aa36da86_r10.
                clickItem == rightItem -> {
                    if (position == rightItem) {
                        itemLayout.setBackgroundResource(R.drawable.bg_aa36da86_r10)
                    } else {
                        itemLayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
                    }
                }

                // On a wrong choice, the right row is checked before the chosen row. So with
                // clickItem 3 and rightItem 1, row 1 shows bg_aa36da86_r10 and row 3 shows
                // bg_aafe406c_r10.
                position == rightItem -> {
                    itemLayout.setBackgroundResource(R.drawable.bg_aa36da86_r10)
                }

                position == clickItem -> {
                    itemLayout.setBackgroundResource(R.drawable.bg_aafe406c_r10)
                }

                else -> {
                    itemLayout.setBackgroundResource(R.drawable.bg_aa303030_r10)
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemWordChooseBinding = ItemWordChooseBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
