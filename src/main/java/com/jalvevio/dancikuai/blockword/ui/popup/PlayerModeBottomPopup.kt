/*
 * Bottom sheet that lets the user pick a playback mode and reports it as an integer through
 * confirmListener. Each mode button dismisses first and calls the listener only after dismissal
 * finishes, while cancel dismisses without calling it.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.databinding.PopupPlayerModeBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick

@SuppressLint("ViewConstructor")
class PlayerModeBottomPopup(
    context: Context,
    val confirmListener: (type: Int) -> Unit = {}
) : BottomPopupView(context) {
    private lateinit var mBinding: PopupPlayerModeBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupPlayerModeBinding.bind(popupImplView)
        mBinding.run {
            // 0: sequential play
            btnModeSequence.onDebounceClick {
                dismissWith {
                    confirmListener.invoke(0)
                }
            }

            // 1: random play
            btnModeRandom.onDebounceClick {
                dismissWith {
                    confirmListener.invoke(1)
                }
            }

            // Cancel closes without invoking confirmListener, so the caller receives no value in
            // that case.
            btnCancel.onDebounceClick {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_player_mode

    override fun getMaxHeight(): Int {
        // Caps the sheet at 60% of screen height, truncated toward zero; a 2400 px screen gives
        // 1440 px.
        return (XPopupUtils.getScreenHeight(context) * 0.6f).toInt()
    }

    override fun beforeShow() {
        super.beforeShow()
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
    }

}
