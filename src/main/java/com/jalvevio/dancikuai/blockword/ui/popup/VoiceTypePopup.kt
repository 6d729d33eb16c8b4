/*
 * Popup attached to an anchor view that offers two accent choices. Each choice closes the popup
 * and then invokes its own no-argument listener. Both listeners default to doing nothing, so an
 * unset choice only closes the popup.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.annotation.SuppressLint
import android.content.Context

import com.lxj.xpopup.core.AttachPopupView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.databinding.PopupChooseVoiceTypeBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick

@SuppressLint("ViewConstructor")
class VoiceTypePopup(context: Context, val ukListener: () -> Unit = {}, val usaListener: () -> Unit = {}) : AttachPopupView(context) {
    private lateinit var mBinding: PopupChooseVoiceTypeBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupChooseVoiceTypeBinding.bind(popupImplView)

        // No code value is passed here; which item is tapped decides which listener runs.
        mBinding.itemUk.onDebounceClick {
            dismissWith {
                ukListener()
            }
        }

        mBinding.itemUsa.onDebounceClick {
            dismissWith {
                usaListener()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_choose_voice_type
}
