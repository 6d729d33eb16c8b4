/*
 * Shows a title-less message dialog whose buttons come from R.layout.dialog_common. The
 * single-cancel flag is read only when the view is built, so it must be set before the first show.
 */
package com.jalvevio.dancikuai.blockword.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import com.jalvevio.dancikuai.blockword.R

/**
 * A message with cancel and confirm buttons. Either button closes the dialog and then tells the
 * listener which one it was; showSingleCancel(true) leaves only the cancel button.
 */
class CommonDialog @JvmOverloads constructor(
    context: Context,
    private val msg: String,
    private val onCloseListener: OnCloseListener? = null
) : Dialog(context) {

    /**
     * Read only in onCreate, so a change after the first show has no effect.
     */
    private var singleCancel = false

    fun interface OnCloseListener {
        fun onClick(dialog: Dialog, confirm: Boolean)
    }

    fun showSingleCancel(singleCancel: Boolean): CommonDialog {
        this.singleCancel = singleCancel
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_common)
        // Each !! throws if the layout lacks that id.
        findViewById<TextView>(R.id.tv_content)!!.text = msg
        findViewById<View>(R.id.tv_confirm)!!.apply {
            visibility = if (singleCancel) View.GONE else View.VISIBLE
            setOnClickListener { close(true) }
        }
        findViewById<View>(R.id.tv_cancel)!!.setOnClickListener { close(false) }
    }

    private fun close(confirm: Boolean) {
        // The dialog is dismissed before the listener runs, so it is already closing when the
        // callback starts.
        dismiss()
        onCloseListener?.onClick(this, confirm)
    }
}
