/*
 * Shows a list of words parsed from a JSON string array passed in the launching intent, lets the
 * user delete rows, then adds the remaining words to the selected user book through
 * BatchAddViewModel. The adapter's current items are the single source of what gets submitted, so
 * deletions and server feedback both flow through it. When the view model reports back, any words
 * that failed replace the list so the user can correct them and confirm again. A successful run
 * closes the screen instead. Either way, a home-refresh event is posted.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.databinding.ActivityOcrResultBinding
import com.jalvevio.dancikuai.blockword.ext.fromJson
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.adapter.OcrResultAdapter
import com.jalvevio.dancikuai.blockword.ui.vm.BatchAddViewModel
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils
import androidx.recyclerview.widget.LinearLayoutManager

class OcrResultActivity : BaseVMBActivity<BatchAddViewModel, ActivityOcrResultBinding>() {

    private val mAdapter by lazy { OcrResultAdapter() }

    /**
     * Read lazily from the launching intent; it is null when the extra was never set.
     */
    private val wordStr by lazy {
        intent?.getStringExtra(EXTRA_WORD)
    }

    /**
     * Stays null when the extra is missing or empty, and that null is what gets submitted to the
     * adapter.
     */
    private var mList:ArrayList<String>? = null

    companion object {

        const val EXTRA_WORD = "extra_word"

        @JvmStatic
        fun startActivity(context: Context, word: String) {
            val intent = Intent(context, OcrResultActivity::class.java)
            intent.putExtra(EXTRA_WORD, word)
            context.startActivity(intent)
        }
    }

    override fun getDataBinding(): ActivityOcrResultBinding {
        return ActivityOcrResultBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar()

        if(!wordStr.isNullOrEmpty()){
            mList = fromJson(wordStr!!,object : TypeToken<ArrayList<String>>(){})
        }

        mBinding.ivBack.onDebounceClick {
            finish()
        }

        mBinding.tvTitle.text = "确认添加单词"

        mBinding.rvWord.isNestedScrollingEnabled = false
        mBinding.rvWord.layoutManager = LinearLayoutManager(this)
        mBinding.rvWord.adapter = mAdapter

        mAdapter.submitList(mList)

        // Removing the row also removes the word from the batch, since the confirm button reads
        // the adapter's items.
        mAdapter.addOnItemChildClickListener(R.id.tv_delete) { _, _, position ->
            mAdapter.removeAt(position)
        }

        mBinding.tvRightTitle.onDebounceClick {
            showLoading("添加中")

            // Read at click time, so rows deleted earlier, or the failed words returned by a
            // previous attempt, are what get sent.
            val words = mAdapter.items

            val mWords = arrayListOf<Word>()

            words.forEach {
                // Trimming drops stray spaces around each entry, for example " apple " becomes
                // "apple".
                val word = Word(it.trim())
                mWords.add(word)
            }

            mViewModel.addWords(mWords, AppPreference.instance.selectedUserBookId)
        }
    }

    override fun createObserve() {
        super.createObserve()

        mViewModel.mAddNewWordsComplete.observe(this, Observer {
            dismissLoading()
            // A non-empty result lists the failed words separated by newlines; "foo\nbar" becomes
            // two rows for the user to fix or delete before confirming again.
            if (!TextUtils.isEmpty(it)) {
                MyToastUtils.showLong("部分单词添加失败，请检查拼写是否正确")
                mAdapter.submitList(it!!.split("\n"))
            } else {
                MyToastUtils.showShort("批量添加完成")
                finish()
            }
            //发送消息刷新首页
            LiveEventBus.get<String>("EVENT_BUS_REFRESH_HOME").post("")
        })
    }

}
