package com.jalvevio.dancikuai.blockword.utils

import android.content.Context
import com.jalvevio.dancikuai.blockword.constant.Constants
import com.umeng.commonsdk.UMConfigure

object InitUtils {

    /**
     * Full Umeng init, run once the user has agreed to the privacy policy; before that only
     * UMConfigure.preInit runs.
     */
    fun initUmeng(context: Context, channel: String) {
        UMConfigure.init(context, Constants.UMENG_APP_KEY, channel, UMConfigure.DEVICE_TYPE_PHONE, null)
    }
}
