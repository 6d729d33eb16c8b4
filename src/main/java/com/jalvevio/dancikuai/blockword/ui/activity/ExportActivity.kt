/*
 * Shows a list of words, passed in as a JSON array of Word, as newline-separated text the user can
 * copy. startActivity stores the JSON in one extra; initView sets up the title bar first, then
 * parses the JSON, writes a count label and fills the text field with one word per line. The
 * copy-all action reads the field's current text, so it copies whatever the user has since typed.
 * Missing JSON closes the screen, and an empty list leaves the label and field untouched.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.google.gson.reflect.TypeToken
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.databinding.ActivityExportBinding
import com.jalvevio.dancikuai.blockword.ext.fromJson
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ext.visible
import com.jalvevio.dancikuai.blockword.ui.vm.BookDetailViewModel
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils

class ExportActivity : BaseVMBActivity<BookDetailViewModel, ActivityExportBinding>() {
    companion object {
        /**
         * The key string does not match the constant's name, but startActivity and initView both
         * use this constant, so writer and reader stay in step.
         */
        const val EXTRA_WORD_LIST = "extra_book_type"

        @JvmStatic
        fun startActivity(context: Context, wordJson: String) {
            val intent = Intent(context, ExportActivity::class.java)
            intent.putExtra(EXTRA_WORD_LIST, wordJson)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar()

        val wordJson = intent.getStringExtra(EXTRA_WORD_LIST)

        // The title bar is set up before the JSON checks, so back and copy-all still work when the
        // list turns out to be empty.
        mBinding.title.ivBack.onDebounceClick {
            finish()
        }
        mBinding.title.tvTitle.text =
            getString(R.string.text_export_word)
        mBinding.title.tvRightTitle.text = "复制全部"
        mBinding.title.tvRightTitle.visible()
        mBinding.title.tvRightTitle.onDebounceClick {
            val words = mBinding.etWords.text.toString()
            // Copies the field's current contents rather than the parsed list, so edits made by
            // the user are included.
            if (!TextUtils.isEmpty(words)) {
                ClipboardUtils.copyText(words)
                MyToastUtils.showShort("已复制全部单词")
            } else {
                MyToastUtils.showShort("没有可复制的内容")
            }
        }

        if (wordJson.isNullOrEmpty()) {
            finish()
            return
        }

        // The TypeToken keeps the ArrayList<Word> element type for parsing; a null result from
        // fromJson throws here through the non-null assertion.
        val words = fromJson<ArrayList<Word>>(wordJson, object : TypeToken<ArrayList<Word>>() {})!!
        if (words.isEmpty()) {
            return
        }

        // The format string receives the word count, so three parsed words put 3 into the label.
        mBinding.tvLabel.text = String.format(getString(R.string.text_format_export_tip), words.size)

        var wordStrs = ""
        // Adds a newline after every word but the last, so words a, b and c give "a\nb\nc" with no
        // trailing newline.
        words.forEachIndexed { index, word ->
            wordStrs = "$wordStrs${
                if (index < words.lastIndex) {
                    "${word.word}\n"
                } else {
                    "${word.word}"
                }
            }"
        }

        mBinding.etWords.setText(wordStrs)
    }

    override fun createObserve() {
        super.createObserve()
    }

    override fun getDataBinding(): ActivityExportBinding =
        ActivityExportBinding.inflate(layoutInflater)
}
