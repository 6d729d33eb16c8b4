/*
 * Offers three contact options and a cancel button in a centered dialog. Each option first
 * dismisses this dialog and only then acts in the dismissWith callback. Two options open a web
 * profile in WebViewActivity. The mail option builds and shows SendMailUsPopup through
 * XPopup.Builder, so a second dialog replaces this one.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.content.Context

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.databinding.PopupFollowUsBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ui.activity.WebViewActivity

class FollowUsPopup(context: Context) : CenterPopupView(context) {

    private lateinit var mBinding: PopupFollowUsBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupFollowUsBinding.bind(popupImplView)
        mBinding.tvCancel.onDebounceClick {
            dismiss()
        }
        mBinding.tvFollowUsXiaoHongShu.onDebounceClick {
            dismissWith {
                // The last argument passed to WebViewActivity.startActivity is an empty string;
                // the same call shape is used for both profile pages.
                WebViewActivity.startActivity(context, "https://www.xiaohongshu.com/user/profile/example-user", "")
            }
        }
        mBinding.tvFollowUs.onDebounceClick {
            dismissWith {
                WebViewActivity.startActivity(context, "https://space.bilibili.com/example-user", "")
            }
        }
        mBinding.tvMail.onDebounceClick {
            dismissWith {
                // The mail dialog is built inside the dismiss callback, after this popup has
                // finished closing, with no navigation bar and a light status bar.
                XPopup.Builder(context)
                    .hasNavigationBar(false)
                    .isLightStatusBar(true)
                    .asCustom(SendMailUsPopup(context))
                    .show()
            }
        }
    }

    override fun beforeShow() {
        super.beforeShow()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_follow_us
    }

}
