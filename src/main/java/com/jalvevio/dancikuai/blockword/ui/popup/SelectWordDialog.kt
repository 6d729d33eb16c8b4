package com.jalvevio.dancikuai.blockword.ui.popup

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import com.jalvevio.dancikuai.blockword.R

/**
 * Choices for selecting words in a list. A choice closes the dialog and hands its state to the
 * listener: 1 all words, 2 cut words, 3 mastered words, 4 unknown words, 5 mistakable words,
 * 6 deselect all.
 */
class SelectWordDialog(context: Context, private val actionListener: ActionListener) : Dialog(context) {

    interface ActionListener {
        fun onSelect(state: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_select_word)
        listOf(
            R.id.btn_select_all_word,
            R.id.btn_select_cut_word,
            R.id.btn_select_golden_word,
            R.id.btn_select_unknown_word,
            R.id.btn_select_mistakable_word,
            R.id.btn_deselect_word
        ).forEachIndexed { index, id ->
            findViewById<View>(id)!!.setOnClickListener {
                dismiss()
                actionListener.onSelect(index + 1)
            }
        }
        findViewById<View>(R.id.btn_cancel)!!.setOnClickListener { dismiss() }
    }
}
