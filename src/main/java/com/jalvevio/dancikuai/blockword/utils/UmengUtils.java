/*
 * Sends analytics events through Umeng's MobclickAgent, one static method per event. Nine methods
 * wrap the caller's name in a new single-entry map under the key "name" and send it with a fixed
 * event ID from the private constants, so reports can be split by that value. The last three send
 * the bare ID with no attributes. Nothing is kept between calls.
 */
package com.jalvevio.dancikuai.blockword.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UmengUtils {
    //初始化是否有错
    private static final String ID_INIT_ERROR = "init_error";
    //开屏广告事件，广点通
    private static final String GDT_ID_AD_SPLASH = "gdt_ad_splash";
    //开屏广告事件，广点通，唤醒
    private static final String GDT_ID_AD_SPLASH_WAKE_UP = "gdt_ad_splash_wake_up";
    //开屏广告事件，穿山甲，csj
    private static final String CSJ_ID_AD_SPLASH = "ad_splash";
    //开屏广告事件，唤醒，穿山甲，csj
    private static final String CSJ_ID_AD_SPLASH_WAKE_UP = "ad_splash_wake_up";

    //开屏广告事件，KLEIN
    private static final String KLEIN_ID_AD_SPLASH = "ad_splash";
    //开屏广告事件，唤醒，KLEIN
    private static final String KLEIN_ID_AD_SPLASH_WAKE_UP = "ad_splash_wake_up";

    //首页点击事件
    private static final String ID_HOME_CLICK = "home_click";
    //进入页面事件
    private static final String ID_ENTER_PAGE = "enter_page";
    //词典事件
    private static final String ID_DICT_LAUNCH_COUNT = "dict_launch_count";
    //练习事件
    private static final String ID_EXERCISE_ENTRANCE_CLICK = "exercise_entrance_click";
    //搜索事件
    private static final String ID_SEARCH_WORD_CLICK = "search_word_click";

    /**
     * A new map is built on every call, so no attribute from one event carries into another.
     */
    public static void sendInitErrorEvent(Context context, String name) {
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        MobclickAgent.onEvent(context, ID_INIT_ERROR, params);
    }

    public static void sendGDTAdSplashEvent(Context context, String name) {
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        MobclickAgent.onEvent(context, GDT_ID_AD_SPLASH, params);
    }

    /**
     * Differs from the plain splash method only in event ID, so regular and wake-up splash reports
     * land under separate IDs.
     */
    public static void sendGDTAdSplashWakeUpEvent(Context context, String name) {
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        MobclickAgent.onEvent(context, GDT_ID_AD_SPLASH_WAKE_UP, params);
    }


    public static void sendCSJAdSplashEvent(Context context, String name) {
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        MobclickAgent.onEvent(context, CSJ_ID_AD_SPLASH, params);
    }

    /**
     * Same pattern as the other wake-up senders: identical payload, only the event ID changes.
     */
    public static void sendCSJAdSplashWakeUpEvent(Context context, String name) {
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        MobclickAgent.onEvent(context, CSJ_ID_AD_SPLASH_WAKE_UP, params);
    }

    public static void sendKLEINAdSplashEvent(Context context, String name) {
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        MobclickAgent.onEvent(context, KLEIN_ID_AD_SPLASH, params);
    }

    public static void sendKLEINAdSplashWakeUpEvent(Context context, String name) {
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        MobclickAgent.onEvent(context, KLEIN_ID_AD_SPLASH_WAKE_UP, params);
    }

    /**
     * The name passed in is the only detail recorded for the click, so whatever string callers
     * choose decides how clicks are grouped.
     */
    public static void sendHomeClickEvent(Context context, String name) {
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        MobclickAgent.onEvent(context, ID_HOME_CLICK, params);
    }

    /**
     * As with clicks, page entries are told apart only by the name string each caller supplies.
     */
    public static void sendEnterPageEvent(Context context, String name) {
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        MobclickAgent.onEvent(context, ID_ENTER_PAGE, params);
    }

    /**
     * 每次进入词典的次数
     */
    public static void sendDictLaunchCountEvent(Context context) {
        // No attribute map is passed, so each call just adds one occurrence of this event.
        MobclickAgent.onEvent(context, ID_DICT_LAUNCH_COUNT);
    }

    /**
     * 每次进入练习的次数
     */
    public static void sendExerciseEntranceClickEvent(Context context) {
        MobclickAgent.onEvent(context, ID_EXERCISE_ENTRANCE_CLICK);
    }

    /**
     * 每次搜索的次数
     */
    public static void sendSearchWordClickEvent(Context context) {
        MobclickAgent.onEvent(context, ID_SEARCH_WORD_CLICK);
    }


}
