package com.jalvevio.dancikuai.blockword.utils;

import android.graphics.Color;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvevio.dancikuai.blockword.R;

public class MyToastUtils {

    public static void showShort(int strRId) {
        show(strRId, false);
    }

    public static void showShort(String str) {
        show(str, false);
    }

    public static void showLong(int strRId) {
        show(strRId, true);
    }

    public static void showLong(String str) {
        show(str, true);
    }

    /**
     * The String overload shows the toast centred with a custom background and white text, as
     * MyApplication styles the default maker, without changing that shared maker.
     */
    public static void show(String str, boolean isLong) {
        ToastUtils.make()
                .setDurationIsLong(isLong)
                .setGravity(Gravity.CENTER, 0, 0)
                .setBgResource(R.drawable.bg_custom_toast)
                .setTextColor(Color.WHITE)
                .show(str);
    }

    /**
     * Apart from duration, this overload keeps the default maker's settings.
     */
    public static void show(int strRId, boolean isLong) {
        ToastUtils.getDefaultMaker()
                .setDurationIsLong(isLong)
                .show(strRId);
    }
}
