/*
 * A PermissionX rationale dialog that names the needed permission and sends the user to the app's
 * system settings page. It inflates its own layout, sizes the window to a share of the screen
 * width, fills the title and description from Constants.getPermissionList(), and exposes the
 * permission list and both buttons through the RationaleDialog overrides.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.content.Context
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.permissionx.guolindev.dialog.RationaleDialog
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.constant.Constants
import com.jalvevio.dancikuai.blockword.databinding.CustomDialogLayoutBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick

class CustomSettingsDialog(
    context: Context,
    private val permissions: MutableList<String>,
): RationaleDialog(context, R.style.CustomDialog) {

    private lateinit var binding: CustomDialogLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 设置对话框的宽度
        window?.apply {
            val param = attributes
            // Width is 80% of the screen's pixels, e.g. a 1080 px wide screen gives 864 px; the
            // height keeps the window's current layout height.
            setLayout((context.resources.displayMetrics.widthPixels * 0.8).toInt(), param.height)
        }
        // Each matching entry overwrites the title and content, so the last matched permission
        // decides the text; if none match, the layout's default text stays.
        for (permission in permissions) {
            Constants.getPermissionList().find { it.permission == permission }.let {
                it?.let {
                    binding.tvTitle.text = "开启${it.title}"
                    binding.tvContent.text = it.description
                }
            }
        }
        binding.apply {
            tvGranted.onDebounceClick {
                LogUtils.e("tvGranted---------------------")
                // 跳转到应用详情页
                AppUtils.launchAppDetailsSettings()
            }
            tvDenied.onDebounceClick {
                dismiss()
            }
        }
    }

    /**
     * PermissionX reads these three overrides to learn which permissions to request and which
     * views serve as the accept and decline buttons.
     */
    override fun getPermissionsToRequest(): MutableList<String> {
        return permissions
    }

    override fun getPositiveButton(): View {
        return binding.tvGranted
    }

    override fun getNegativeButton(): View {
        return binding.tvDenied
    }
}
