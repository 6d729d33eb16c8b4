package me.jessyan.autosize;

import android.app.Activity;

/**
 * Stand-in for AutoSize's adapt listener (AutoSize is not served): the callbacks the app implements.
 */
public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
