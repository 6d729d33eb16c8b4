/*
 * Activity helpers that dim a window and read runtime permission state, each one a single call
 * into the window or the AndroidX compat permission APIs.
 */
package com.jalvevio.dancikuai.blockword.extend

import android.app.Activity
import android.content.pm.PackageManager
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * 扩展类
 */

/**
 * 设置窗体透明度
 */
fun Activity.setWindowAlpha(alpha: Float) {
    val lp = this.window.attributes
    lp.alpha = alpha
    // Writing the changed attributes back is what applies the alpha, and FLAG_DIM_BEHIND dims the
    // content behind the window.
    this.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    this.window.attributes = lp
}

/**
 * 判断是否已授权
 */
fun Activity.isPermissionGranted(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

/**
 * 判断权限是否已经被拒绝并且不再询问
 */
fun Activity.isDeniedAndNoLongerAsk(permission: String): Boolean {
    // Returns true whenever the system reports that no rationale should be shown for the
    // permission.
    return !ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
}
