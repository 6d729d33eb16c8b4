/*
 * Shows six radio options for the word sort order and broadcasts the chosen number on the
 * EVENT_BUS_INDEX_WORDS_SORT LiveEventBus key. onCreate first checks the button for the stored
 * indexWordsSort value, then attaches the change listener. A new choice dismisses the popup and
 * posts its number once dismissal ends. Cancel closes it without posting.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.CenterPopupView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.databinding.PopupWordSortBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.preference.AppPreference

class WordSortPopup(context: Context) : CenterPopupView(context) {

    private lateinit var mBinding: PopupWordSortBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupWordSortBinding.bind(popupImplView)
        // Values 1 to 6 map to rb1 to rb6; any other stored value leaves no option checked.
        when (AppPreference.getInstance().indexWordsSort) {
            1 -> mBinding.rb1.isChecked = true
            2 -> mBinding.rb2.isChecked = true
            3 -> mBinding.rb3.isChecked = true
            4 -> mBinding.rb4.isChecked = true
            5 -> mBinding.rb5.isChecked = true
            6 -> mBinding.rb6.isChecked = true
        }
        mBinding.tvCancel.onDebounceClick {
            dismiss()
        }
        // The listener is attached only after the preset check, so restoring the stored option
        // does not post an event. Picking the option that is already checked changes nothing, so
        // no event is sent.
        mBinding.rgSort.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // Each branch posts its own number, for example rb_3 posts 3, after the dialog has
                // closed.
                R.id.rb_1 -> dismissWith {
                    LiveEventBus.get<Int>("EVENT_BUS_INDEX_WORDS_SORT")
                        .post(1)
                }

                R.id.rb_2 -> dismissWith {
                    LiveEventBus.get<Int>("EVENT_BUS_INDEX_WORDS_SORT")
                        .post(2)
                }

                R.id.rb_3 -> dismissWith {
                    LiveEventBus.get<Int>("EVENT_BUS_INDEX_WORDS_SORT")
                        .post(3)
                }

                R.id.rb_4 -> dismissWith {
                    LiveEventBus.get<Int>("EVENT_BUS_INDEX_WORDS_SORT")
                        .post(4)
                }

                R.id.rb_5 -> dismissWith {
                    LiveEventBus.get<Int>("EVENT_BUS_INDEX_WORDS_SORT")
                        .post(5)
                }

                R.id.rb_6 -> dismissWith {
                    LiveEventBus.get<Int>("EVENT_BUS_INDEX_WORDS_SORT")
                        .post(6)
                }
            }
        }
    }

    override fun beforeShow() {
        super.beforeShow()

    }

    override fun getImplLayoutId(): Int = R.layout.popup_word_sort

}
