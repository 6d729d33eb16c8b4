/*
 * Builds an attached dropdown menu of word-book actions. Once the layout is bound in onCreate,
 * each item gets a debounced click handler that first dismisses this menu and only then, in the
 * dismissWith callback, opens the chosen screen or another popup. bookType is passed on to the
 * player and dictation screens, and it decides whether the add-word row and its companion view are
 * shown.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.databinding.PopupMainMenuBinding
import com.jalvevio.dancikuai.blockword.ext.gone
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ext.visible
import com.jalvevio.dancikuai.blockword.ui.activity.OcrActivity
import com.jalvevio.dancikuai.blockword.ui.activity.SearchWordNewActivity
import com.jalvevio.dancikuai.blockword.ui.activity.WordDictationActivity
import com.jalvevio.dancikuai.blockword.ui.activity.WordPlayerActivity

/**
 * bookType is a public property, and only the player and dictation screens receive it.
 */
class MainMenuPopup(context: Context, val bookType: Int) : AttachPopupView(context) {

    private lateinit var mBinding: PopupMainMenuBinding
    override fun getImplLayoutId() = R.layout.popup_main_menu

    override fun onCreate() {
        super.onCreate()
        // popupImplView exists only after super.onCreate has inflated getImplLayoutId, so the
        // binding must come here. Every handler below reads mBinding, so nothing may use it before
        // onCreate.
        mBinding = PopupMainMenuBinding.bind(popupImplView)

        // adding words is only offered for book type 0
        if (bookType == 0) {
            visible(mBinding.viewAddWord)
            visible(mBinding.itemWordAdd)
        } else {
            gone(mBinding.viewAddWord)
            gone(mBinding.itemWordAdd)
        }

        //语音模式
        mBinding.itemPlayerMode.onDebounceClick {
            // Starting the activity inside dismissWith waits until this menu has closed, so the
            // new screen does not open over a popup that is still animating.
            dismissWith {
                WordPlayerActivity.startActivity(context, bookType)
            }
        }
        //听写模式
        mBinding.itemDictationMode.onDebounceClick {
            dismissWith {
                WordDictationActivity.startActivity(context, bookType)
            }
        }
        //排序
        mBinding.itemWordSort.onDebounceClick {
            dismissWith {
                // The sort popup is built with a new XPopup builder because this menu is already
                // gone by then. It gets no bookType.
                XPopup.Builder(context)
                    .hasNavigationBar(false)
                    .isLightStatusBar(true)
                    .asCustom(WordSortPopup(context))
                    .show()
            }
        }

        //单词搜索
        mBinding.itemWordSearch.onDebounceClick {
            // Search opens with an empty query string and does not receive bookType.
            dismissWith {
                //使用新的单词库搜索
                SearchWordNewActivity.startActivity(context,"")
            }

        }
        //单词添加
        mBinding.itemWordAdd.onDebounceClick {
            dismissWith {
                // Unlike the sort popup, the add-word popup slides in from the bottom with a fade.
                XPopup.Builder(context)
                    .hasNavigationBar(false)
                    .isLightStatusBar(true)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                    .asCustom(AddWordPopup(context))
                    .show()
            }
        }

        //OCR识别
        mBinding.itemOrc.onDebounceClick {
            dismissWith {
                OcrActivity.startActivity(context)
            }

        }
    }
}
