/*
 * Binds study books into rows showing the title and the word count followed by "词". The study
 * marker is made visible only on rows whose book id equals mCurStudyBookId; all other rows hide
 * it.
 */
package com.jalvevio.dancikuai.blockword.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.jalvevio.dancikuai.blockword.bean.StudyBookItem
import com.jalvevio.dancikuai.blockword.databinding.ItemBookListBinding
import com.jalvevio.dancikuai.blockword.ext.gone
import com.jalvevio.dancikuai.blockword.ext.visible

class NewBookListAdapter : BaseQuickAdapter<StudyBookItem, NewBookListAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: StudyBookItem?) {
        if (item != null) {
            val binding = holder.binding
            binding.tvBookName.text = item.title
            binding.tvWordNum.text = item.count.toString() + "词"

            if (mCurStudyBookId == item.id) {
                binding.tvStudy.visible()
            } else {
                binding.tvStudy.gone()
            }
        }
    }

     /**
      * The default -1 matches no book, so no row shows the marker. Changing this field does not
      * rebind rows already on screen, so the adapter must be notified afterwards.
      */
     var mCurStudyBookId: Int = -1

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)
    class VH(
        parent: ViewGroup,
        val binding: ItemBookListBinding =
            ItemBookListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

}
