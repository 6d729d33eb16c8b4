/*
 * Shows the user's word books as rows with a name, a total word count, a familiarity progress bar
 * and a bubble for the forgotten-word count. The bubble count is read from the Room word DAO on an
 * IO coroutine, and the label is then updated on the main thread. The holder keeps that
 * coroutine's Job so a rebind can cancel it. The book whose id matches the selected id in
 * AppPreference gets a leading icon on its name.
 */
package com.jalvevio.dancikuai.blockword.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.databinding.ItemWordBookBinding
import com.jalvevio.dancikuai.blockword.ext.dp2px
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.utils.MyTool

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WordBookAdapter : BaseQuickAdapter<Book, WordBookAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: Book?) {
        item ?: return
        val binding = holder.binding
        // A recycled holder may still have a query running for its previous book, so that query is
        // cancelled first. Without this, a late result could write another book's count into this
        // row.
        holder.countJob?.cancel()
        holder.countJob = CoroutineScope(Dispatchers.IO).launch {
            val wordDao = AppDatabase.instance.wordDao()
            val forgetWordCount = wordDao.findUserForgetWordCountSync(item.id)
            withContext(Dispatchers.Main) {
                // Counts above 999 show as "999+": 1500 shows "999+", 42 shows "42", and 0 or less
                // hides the bubble.
                if (forgetWordCount > 0) {
                    if (forgetWordCount > 999) {
                        binding.tvBubble.text = "999+"
                    } else {
                        binding.tvBubble.text = forgetWordCount.toString()
                    }
                    binding.tvBubble.visibility = View.VISIBLE
                } else {
                    binding.tvBubble.visibility = View.GONE
                }
            }

        }
        binding.tvTotalCount.text = item.count.toString()
        binding.tvName.text = item.name
        // The else branch clears the icon and sets the padding to zero, so a recycled row does not
        // keep the selected book's icon or its indent.
        if (AppPreference.getInstance().selectedUserBookId == item.id) {
            val drawable = ContextCompat.getDrawable(context, R.drawable.svg_ic_drawer_select)
            binding.tvName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            binding.tvName.compoundDrawablePadding = dp2px(6f)
        } else {
            binding.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.tvName.compoundDrawablePadding = dp2px(0f)
        }
        // Average familiarity is scaled against 800 to get the bar fraction. For example, 200
        // gives 0.25 and 800 gives a full bar.
        val percent = (item.avgFamiliarity / 800.0f).toFloat()
        binding.progressBar.setCornerRadius(dp2px(5f).toFloat())
        binding.progressBar.setBackgroundPaintColor(Color.parseColor("#2A3A77"))
        // The bar color comes from the same familiarity value, passed as an integer with 0 as the
        // third argument.
        binding.progressBar.setProgressPaintColor(MyTool.colorForWord("#57E699", item.avgFamiliarity.toInt(), 0))
        binding.progressBar.setProgress(0f, percent, true)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemWordBookBinding = ItemWordBookBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the bubble-count query for the book currently bound, so the next bind can cancel
         * it.
         */
        var countJob: Job? = null
    }
}
