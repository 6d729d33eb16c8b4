/*
 * Binds BookChildItem entries as pill-shaped labels, and isSelect decides how each label looks.
 */
package com.jalvevio.dancikuai.blockword.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.bean.BookChildItem
import com.jalvevio.dancikuai.blockword.databinding.ItemBookListLabelBinding

class BookListLabelAdapter : BaseQuickAdapter<BookChildItem, DataBindingHolder<ItemBookListLabelBinding>>() {
    override fun onBindViewHolder(holder: DataBindingHolder<ItemBookListLabelBinding>, position: Int, item: BookChildItem?) {
        if (item == null) return

        holder.binding.tvLabel.text = item.title
        // Selected labels get white text on the bg_ff7f00_r50 drawable, and others get gray text
        // on bg_eeeeee_r50. Both branches set the text color and the background, so a recycled
        // holder never keeps the previous item's style.
        if (item.isSelect) {
            holder.binding.tvLabel.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            holder.binding.tvLabel.setBackgroundResource(R.drawable.bg_ff7f00_r50)
        } else {
            holder.binding.tvLabel.setTextColor(ContextCompat.getColor(context, R.color.color_65656F))
            holder.binding.tvLabel.setBackgroundResource(R.drawable.bg_eeeeee_r50)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemBookListLabelBinding> {
        // Inflates item_book_list_label into a data-binding holder attached to parent.
        return DataBindingHolder(R.layout.item_book_list_label, parent)
    }
}
