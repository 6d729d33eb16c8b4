/*
 * Shows a centred wallpaper choice dialog with three buttons. Choosing the album or restoring
 * first dismisses the popup and then runs the matching constructor callback; Cancel only
 * dismisses. Both callbacks default to doing nothing.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.databinding.PopupWallpaperBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick

class WallpaperPopup(
    context: Context,
    val chooseAlbumListener: () -> Unit = {},
    val restoreAlbumListener: () -> Unit = {}
) : CenterPopupView(context) {

    private lateinit var mBinding: PopupWallpaperBinding

    override fun onCreate() {
        super.onCreate()
        // The binding is taken from the already inflated popup_wallpaper content, so it exists
        // only from onCreate on.
        mBinding = PopupWallpaperBinding.bind(popupImplView)
        mBinding.tvChooseAlbum.onDebounceClick {
            // dismissWith runs the callback after the popup has finished dismissing, so the
            // caller's action starts with the dialog gone.
            dismissWith {
                chooseAlbumListener()
            }
        }
        mBinding.tvRestore.onDebounceClick {
            dismissWith {
                restoreAlbumListener()
            }
        }
        mBinding.tvCancel.onDebounceClick {
            dismiss()
        }
    }

    override fun beforeShow() {
        super.beforeShow()

    }

    override fun getImplLayoutId(): Int = R.layout.popup_wallpaper

}
