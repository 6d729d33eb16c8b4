/*
 * A centered XPopup that asks how many new words to learn from the named book, with the book name
 * in its title and fixed choices of 5, 10, 20 or 30. Picking a count dismisses the popup and then
 * passes that number to confirmListener, while cancel dismisses it without calling the listener.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.databinding.PopupChooseWordNumBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick

class ChooseWordNumPopup(
    context: Context,
    val bookName: String?,
    val confirmListener: (Int) -> Unit = {},
) : CenterPopupView(context) {

    // lateinit and set in onCreate from popupImplView, so it must not be read before the popup has
    // been created.
    private lateinit var mBinding: PopupChooseWordNumBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupChooseWordNumBinding.bind(popupImplView)
        mBinding.apply {
            // A null bookName is interpolated as the literal text "null" inside the title's
            // book-name brackets.
            tvTitle.text = "从《${bookName}》里学习多少个新单词?"
            tvCancel.onDebounceClick {
                dismiss()
            }
            tvNum5.onDebounceClick {
                // The count reaches the listener only after dismissal completes, e.g. tapping
                // tvNum20 closes the popup and then calls confirmListener(20).
                dismissWith {
                    confirmListener.invoke(5)
                }
            }
            tvNum10.onDebounceClick {
                dismissWith {
                    confirmListener.invoke(10)
                }
            }
            tvNum20.onDebounceClick {
                dismissWith {
                    confirmListener.invoke(20)
                }
            }
            tvNum30.onDebounceClick {
                dismissWith {
                    confirmListener.invoke(30)
                }
            }
        }
    }

    override fun beforeShow() {
        super.beforeShow()
    }

    override fun getImplLayoutId() = R.layout.popup_choose_word_num
}
