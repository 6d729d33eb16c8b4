/*
 * Lets the user paste many words at once, one per line, and adds them to the currently selected
 * word book. On tapping the right title button, the text is split on line breaks, each piece is
 * wrapped as a Word, a loading dialog is shown and the list goes to the view model. When the view
 * model reports completion, the loading dialog is closed, the box is refilled or cleared, and a
 * home refresh event is posted.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.databinding.ActivityBatchAddBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ext.visible
import com.jalvevio.dancikuai.blockword.extend.setFocus
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.vm.BatchAddViewModel
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils

class BatchAddActivity : BaseVMBActivity<BatchAddViewModel, ActivityBatchAddBinding>() {


    override fun getDataBinding(): ActivityBatchAddBinding = ActivityBatchAddBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar()
        mBinding.title.ivBack.onDebounceClick { finish() }
        mBinding.title.tvTitle.text = "批量添加单词"
        mBinding.title.tvRightTitle.text = "添加"
        mBinding.title.tvRightTitle.visible()
        setFocus(mBinding.etWords)
        mBinding.title.tvRightTitle.onDebounceClick {
            val text = mBinding.etWords.text.toString().trim()
            var content = text
            println(content)
            if (!content.isNullOrEmpty()) {
                // Windows breaks are replaced before plain \n ones, so each \r\n becomes one
                // separator rather than leaving a stray \r behind.
                if (content.contains("\r\n")) {  //先处理windows换行符
                    content = content.replace("\r\n", "#|#")  //替换后就只有\n格式
                }
                if (content.contains("\n")) {  //处理\n换行符
                    content = content.replace("\n", "#|#")
                }
                // Example: "apple\r\nbanana\npear" becomes "apple#|#banana#|#pear" and splits into
                // apple, banana and pear. A blank line yields an empty piece, which is still added
                // as a Word.
                val list = content.split("#|#")
                var ls = ArrayList<Word>()
                for (s in list) {
                    ls.add(Word(s.trim()))
                }
                // This loading dialog is dismissed only by the mAddNewWordsComplete observer.
                showLoading("添加中")
                mViewModel.addWords(ls, AppPreference.instance.selectedUserBookId)
            }

        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.mAddNewWordsComplete.observe(this) {
            dismissLoading()
            // Text returned by the view model goes back into the box so the user can correct it; a
            // null or empty result clears the box.
            if (!it.isNullOrEmpty()) {
                mBinding.etWords.setText(it)
                MyToastUtils.showLong("部分单词添加失败，请检查拼写是否正确")
            } else {
                mBinding.etWords.setText("")
                MyToastUtils.showShort("批量添加完成")
            }
            // The home refresh event is posted in both branches.
            LiveEventBus.get<String>("EVENT_BUS_REFRESH_HOME").post("")
        }
    }
    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, BatchAddActivity::class.java))
        }

        @JvmStatic
        fun startActivityForResult(context: Context, requestCode: Int) {
            val i = Intent(context, BatchAddActivity::class.java)
            (context as Activity).startActivityForResult(i, requestCode)
        }
    }
}
