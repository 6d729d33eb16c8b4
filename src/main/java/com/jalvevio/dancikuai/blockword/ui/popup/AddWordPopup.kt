/*
 * Collects a single word from a text field. Once the popup has closed, it posts the trimmed text
 * on the "EVENT_BUS_ADD_WORDS" LiveEventBus channel for any observer. The batch button instead
 * closes the popup and then opens BatchAddActivity.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.content.Context

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.CenterPopupView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.databinding.PopupAddWordBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ui.activity.BatchAddActivity
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils

class AddWordPopup(context: Context) : CenterPopupView(context) {

    private lateinit var mBinding: PopupAddWordBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_add_word
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupAddWordBinding.bind(popupImplView)
        mBinding.tvCancel.onDebounceClick {
            dismiss()
        }
        mBinding.tvBatch.onDebounceClick {
            dismissWith {
                BatchAddActivity.startActivity(context)
            }
        }
        mBinding.tvConfirm.onDebounceClick {
            // Trimming makes whitespace-only input count as empty: for example, "  " becomes ""
            // and triggers the toast.
            val input = mBinding.etWord.text.toString().trim()

            // 检查输入是否为空
            if (input.isEmpty()) {
                MyToastUtils.showShort("请输入单词")
                // Returning here keeps the popup open so the user can correct the entry.
                return@onDebounceClick
            }

            dismissWith {
                // The word is posted inside the dismiss callback, so observers receive it only
                // after the popup is gone. Apart from trimming, the text is not checked.
                LiveEventBus.get<String>("EVENT_BUS_ADD_WORDS").post(input)
            }
        }
    }

    override fun beforeShow() {
        super.beforeShow()
    }

    /**
     * 检查字符串是否为英文
     * @param input 输入的字符串
     * @return 如果是英文则返回true，否则返回false
     */
    private fun isEnglish(input: String): Boolean {
        val regex = "^[a-zA-Z\\s.,!?;:'\"-]*\$".toRegex()
        return regex.matches(input)
    }
}
