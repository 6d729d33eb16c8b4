/*
 * Bottom sheet offering four playback speeds, each mapped to an integer from -1 to 2 and delivered
 * through confirmListener after the sheet has dismissed. Cancel closes it with no callback; the
 * comment inside onCreate lists the mapping.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.databinding.PopupPlayerSpeedBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick

@SuppressLint("ViewConstructor")
class PlayerSpeedBottomPopup(
    context: Context,
    val confirmListener: (type: Int) -> Unit = {}
) : BottomPopupView(context) {
    private lateinit var mBinding: PopupPlayerSpeedBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupPlayerSpeedBinding.bind(popupImplView)
        mBinding.run {
            // Speed types: -1 super fast, 0 fast, 1 medium, 2 slow
            btnSpeedSuperFast.onDebounceClick {
                // Because the listener runs inside dismissWith, a caller reacting to the chosen
                // speed does so after the sheet is gone.
                dismissWith {
                    confirmListener.invoke(-1)
                }
            }
            btnSpeedFast.onDebounceClick {
                dismissWith {
                    confirmListener.invoke(0)
                }
            }
            btnSpeedMedium.onDebounceClick {
                dismissWith {
                    confirmListener.invoke(1)
                }
            }
            btnSpeedSlow.onDebounceClick {
                dismissWith {
                    confirmListener.invoke(2)
                }
            }
            btnCancel.onDebounceClick {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_player_speed

    override fun getMaxHeight(): Int {
        // Same height cap as the mode sheet: 0.6 of screen height, truncated, so a 1920 px screen
        // gives 1152 px.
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
