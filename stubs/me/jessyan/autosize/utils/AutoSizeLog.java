package me.jessyan.autosize.utils;

import android.util.Log;

/**
 * Stand-in for AutoSize's log helper (AutoSize is not served): writes to android.util.Log.
 */
public class AutoSizeLog {
    private static final String TAG = "AndroidAutoSize";

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
