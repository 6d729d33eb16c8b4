/*
 * Lets the user edit or revert the custom definition of one word, launched through startActivity
 * with the word and a fallback translation as intent extras. initView looks the word up through
 * the view model's getWordSync, and only inside that callback fills the text field and wires the
 * save and revert buttons, both of which call editWordDefinition. When the result is 1, both
 * actions post refresh events on LiveEventBus so other screens reload the word's data. If the
 * lookup finds nothing, the screen shows a toast and closes.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.databinding.ActivityEditWordDefinitionBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ui.vm.DictionaryViewModel
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils

class EditWordDefinitionActivity :
    BaseVMBActivity<DictionaryViewModel, ActivityEditWordDefinitionBinding>() {
    /**
     * Read lazily from the launching intent; when EXTRA_WORD is absent it is null, and initView
     * then leaves the field empty and the buttons unwired.
     */
    private val wordStr by lazy { intent.getStringExtra(EXTRA_WORD) }

    /**
     * May be null because startActivity accepts a null translation; it is the text shown when no
     * custom definition is stored and after a revert.
     */
    private val translationStr by lazy { intent.getStringExtra(EXTRA_TRANSLATION) }

    companion object {
        const val EXTRA_WORD = "extra_word"
        const val EXTRA_TRANSLATION = "extra_translation"

        @JvmStatic
        fun startActivity(context: Context, word: String, translation: String?) {
            val intent = Intent(context, EditWordDefinitionActivity::class.java)
            intent.putExtra(EXTRA_WORD, word)
            intent.putExtra(EXTRA_TRANSLATION, translation)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar()
        mBinding.apply {
            title.tvTitle.text = "编辑释义"
            title.ivBack.onDebounceClick { finish() }

            wordStr?.let {
                tvSubTitle.text = "请输入${it}的释义:"

                // The save and revert listeners are set only inside this callback, so both buttons
                // do nothing until the lookup returns a word.
                mViewModel.getWordSync(it) { userWord: Word? ->
                    if (userWord == null) {
                        MyToastUtils.showShort("没有查询到该单词")
                        finish()
                        return@getWordSync
                    }

                    // An empty stored definition means no custom definition exists, so the
                    // translation passed in is shown instead.
                    if (userWord.definition.isEmpty()) {
                        etWordDefinition.setText(translationStr)
                    } else {
                        etWordDefinition.setText(userWord.definition)
                    }

                    tvSave.onDebounceClick {
                        // Trimmed so that input made only of whitespace counts as empty and is
                        // rejected before any save.
                        val definition = etWordDefinition.text.toString().trim()
                        if (definition.isEmpty()) {
                            MyToastUtils.showShort("请输入自定义释义")
                            return@onDebounceClick
                        }

                        mViewModel.editWordDefinition(userWord, definition) {
                            // Only a result of 1 counts as success; any other value shows the
                            // failure toast and posts no refresh events.
                            if (it == 1) {
                                // Two separate events are posted, one for views showing the word
                                // definition and one for the home screen.
                                LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_WORD_DEFINITION").post(true)
                                LiveEventBus.get<String>("EVENT_BUS_REFRESH_HOME").post("")
                                MyToastUtils.showShort("释义编辑成功")
                            } else {
                                MyToastUtils.showShort("释义编辑失败")
                            }
                        }
                    }

                    tvRevert.onDebounceClick {
                        // The field is reset to the translation before the save call runs, so it
                        // shows the translation even when the revert then fails.
                        etWordDefinition.setText(translationStr)

                        // Saving an empty definition is what reverts the word, because an empty
                        // definition makes the screen fall back to the translation.
                        mViewModel.editWordDefinition(userWord, "") {
                            if (it == 1) {
                                LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_WORD_DEFINITION").post(true)
                                LiveEventBus.get<String>("EVENT_BUS_REFRESH_HOME").post("")
                                MyToastUtils.showShort("释义已还原")
                            } else {
                                MyToastUtils.showShort("释义还原失败")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getDataBinding(): ActivityEditWordDefinitionBinding =
        ActivityEditWordDefinitionBinding.inflate(layoutInflater)
}
