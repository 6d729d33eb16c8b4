package com.jalvevio.dancikuai.blockword;

/**
 * 文件用于常量声明
 */
public class MyConstant {

    //第三方 APP 的 ID
    public final static String CSJ_AD_APP_ID = "YOUR_CSJ_AD_APP_ID"; //穿山甲 APP ID
    /**
     * App IDs and splash slot IDs are matched by prefix: CSJ, GDT and KLEIN each have one of each.
     */
    public final static String GDT_AD_APP_ID = "YOUR_GDT_AD_APP_ID"; //广点通 APP ID
    public final static String KLEIN_AD_APP_ID = "YOUR_KLEIN_AD_APP_ID"; //Klein appid

    //开屏广告位 ID
    public final static String CSJ_AD_ID_SPLASH = "YOUR_CSJ_AD_ID_SPLASH";
    /**
     * Each splash slot ID belongs to the app ID above with the same prefix.
     */
    public final static String GDT_AD_ID_SPLASH = "YOUR_GDT_AD_ID_SPLASH";
    public final static String KLEIN_AD_ID_SPLASH = "YOUR_KLEIN_AD_ID_SPLASH";
}
