/*
 * Renders teacher names as pill-shaped labels in a list, with two looks: the selected teacher and
 * every other teacher. The data layout is inflated through a DataBindingHolder. Each bind reads
 * only the item's teacher name and its isSelect flag, so changing the selection means updating
 * that flag and rebinding the row.
 */
package com.jalvevio.dancikuai.blockword.ui.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.bean.TeacherItem
import com.jalvevio.dancikuai.blockword.databinding.ItemBookListLabelBinding

class TeacherListLabelAdapter :
    BaseQuickAdapter<TeacherItem, DataBindingHolder<ItemBookListLabelBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemBookListLabelBinding>,
        position: Int,
        item: TeacherItem?
    ) {
        // A null item leaves the recycled row showing whatever it last displayed.
        item?.apply {
            holder.binding.apply {
                tvLabel.text = item.teacher
                // Both branches set the text color and the background, so a recycled row never
                // keeps the selected styling from an earlier item.
                if (item.isSelect) {
                    tvLabel.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                    tvLabel.setBackgroundResource(R.drawable.bg_ff7f00_r50)
                } else {
                    tvLabel.setTextColor(ContextCompat.getColor(context, R.color.color_65656F))
                    tvLabel.setBackgroundResource(R.drawable.bg_eeeeee_r50)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemBookListLabelBinding> {
        return DataBindingHolder(R.layout.item_book_list_label, parent)
    }
}
