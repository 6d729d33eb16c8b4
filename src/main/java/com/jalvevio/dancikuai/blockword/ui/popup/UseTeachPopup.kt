/*
 * Centered dialog offering the usage tutorial. Cancel just closes it. Confirm closes it, switches
 * the isUseTeach2 preference off and broadcasts true on the EVENT_BUS_IS_USE_TEACH channel for any
 * screen listening there.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.annotation.SuppressLint
import android.content.Context

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.CenterPopupView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.databinding.PopupUseTeachBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.preference.AppPreference

@SuppressLint("ViewConstructor")
class UseTeachPopup(context: Context) : CenterPopupView(context) {
    /**
     * Bound in onCreate from the layout given by getImplLayoutId, so reading it before the popup
     * is created throws.
     */
    private lateinit var mBinding: PopupUseTeachBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupUseTeachBinding.bind(popupImplView)

        mBinding.tvCancel.onDebounceClick {
            dismiss()
        }

        mBinding.tvConfirm.onDebounceClick {
            dismissWith {
                // The preference is set before the event is posted, so it already holds false when
                // the broadcast goes out.
                AppPreference.getInstance().isUseTeach2 = false
                LiveEventBus.get<Boolean>("EVENT_BUS_IS_USE_TEACH").post(true)
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_use_teach

    override fun beforeShow() {
        super.beforeShow()
    }
}
