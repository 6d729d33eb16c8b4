/*
 * Acts only on device models whose uppercased name contains one of two listed substrings; all
 * other models are left untouched. On those models, it uses reflection on private
 * java.lang.Daemons classes to change how the runtime watches finalizers. Both methods catch every
 * Exception and only print it, so a runtime without these members changes nothing.
 */
package com.jalvevio.dancikuai.blockword.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class OPPOFixUtils {
    public static void fixOppoAssetManager() {
        String model = DeviceUtils.getModel().toUpperCase();
        if (!TextUtils.isEmpty(model)) {
            //适配OPPO R9、A5系列
            if (model.contains("OPPO R9") || model.contains("OPPO A5")) {
                try {
                    // Reads the static INSTANCE of the finalizer watchdog class and invokes on it
                    // the stop method declared on its superclass.
                    Class clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
                    Method method = clazz.getSuperclass().getDeclaredMethod("stop");
                    method.setAccessible(true);
                    Field field = clazz.getDeclaredField("INSTANCE");
                    field.setAccessible(true);
                    Object obj = field.get(null);
                    method.invoke(obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void fixOppoAssetManager2() {
        String model = DeviceUtils.getModel().toUpperCase();
        if (!TextUtils.isEmpty(model)) {
            //适配OPPO R9、A5系列
            if (model.contains("OPPO R9") || model.contains("OPPO A5")) {
                try {
                    final Class<?> clazz = Class.forName("java.lang.Daemons");
                    // Sets the static MAX_FINALIZE_NANOS field to Long.MAX_VALUE rather than
                    // stopping the watchdog thread.
                    Field field = clazz.getDeclaredField("MAX_FINALIZE_NANOS");
                    field.setAccessible(true);
                    field.set(null, Long.MAX_VALUE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
