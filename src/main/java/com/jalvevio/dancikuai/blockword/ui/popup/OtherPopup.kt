/*
 * Shows a centered menu popup whose rows either close it, open a bundled HTML page in
 * WebViewActivity, or hand off to a second confirmation popup. The layout comes from
 * getImplLayoutId, and onCreate binds that inflated view and wires each row, so the binding exists
 * only once onCreate has run.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.databinding.PopupOtherBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ui.activity.WebViewActivity

@SuppressLint("ViewConstructor")
class OtherPopup(context: Context) : CenterPopupView(context) {

    private lateinit var mBinding: PopupOtherBinding

    override fun beforeShow() {
        super.beforeShow()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_other

    override fun onCreate() {
        super.onCreate()

        // bind reads popupImplView, which XPopup fills from getImplLayoutId before onCreate, so
        // mBinding must not be touched before this point.
        mBinding = PopupOtherBinding.bind(popupImplView)
        mBinding.run {
            tvCancel.onDebounceClick {
                dismiss()
            }
            tvPrivacy.onDebounceClick {
                // dismissWith runs the block only after this popup has finished dismissing, so the
                // web page opens once the popup is gone.
                dismissWith {
                    WebViewActivity.startActivity(
                        context,
                        "file:android_asset/yinsi.html",
                        "隐私政策"
                    )
                }
            }
            tvAgreement.onDebounceClick {
                dismissWith {
                    WebViewActivity.startActivity(
                        context,
                        "file:android_asset/fuwu.html",
                        "用户协议"
                    )
                }
            }

            tvClear.onDebounceClick {
                // Deferring through dismissWith means this popup is closed before
                // ClearAccountPopup is built and shown with the same context.
                dismissWith {
                    XPopup.Builder(context)
                        .hasNavigationBar(false)
                        .isLightStatusBar(true)
                        .asCustom(ClearAccountPopup(context) {
                            // Posts true under this key to its observers when ClearAccountPopup
                            // invokes the callback; this popup does nothing else with the event.
                            LiveEventBus.get<Boolean>("EVENT_BUS_CANCEL_ACCOUNT").post(true)
                        })
                        .show()
                }
            }
        }
    }
}
