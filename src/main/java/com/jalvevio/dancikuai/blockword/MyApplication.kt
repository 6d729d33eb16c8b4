/*
 * Sets up process-wide state when the app process starts. It stores the application context in a
 * companion property and initializes the utility, key-value storage, analytics, segmentation,
 * audio and ML libraries in onCreate. It also registers global defaults for toasts, refresh
 * headers, logging and screen adaptation. attachBaseContext runs before onCreate and applies the
 * asset manager patch, while onTrimMemory and onLowMemory release Glide's memory cache under
 * memory pressure.
 */
package com.jalvevio.dancikuai.blockword

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.Gravity
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.mlsdk.common.MLApplication
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.utils.AudioPlayerSingleton
import com.jalvevio.dancikuai.blockword.utils.InitUtils
import com.jalvevio.dancikuai.blockword.utils.MyTimeUtils
import com.jalvevio.dancikuai.blockword.utils.OPPOFixUtils
import calrelio.com.jieba_android.JiebaSegmenter
import kotlin.properties.Delegates
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.AutoSizeLog
import me.jessyan.autosize.utils.ScreenUtils
import java.util.Locale

class MyApplication : Application() {

    companion object {
        /**
         * Delegates.notNull throws IllegalStateException on any read before the first assignment
         * in onCreate.
         */
        var appContext: Context by Delegates.notNull()//this line must be initialized when the app being startup, or a crash will be threw when this variable been first time used.

        @JvmName("appContextForKotlin")
        fun getAppContext(): Context = appContext

        // Key of the api key entry in the AGConnect config.
        const val API_KEY = "client/api_key"
    }

    /**
     * the time ms when app is turn into background(pause).
     */
    private val turnIntoBackgroundTime = Long.MAX_VALUE

    private var dailyImportAlertEnable = false

    /**
     * Public mutable state on the Application instance; it stays 0 until a caller assigns a book
     * id.
     */
    var batchImportBookId = 0L

    override fun onCreate() {
        super.onCreate()

        appContext = applicationContext//after application created, we can operate appContext now. It should be the first line in onCreate().

        // Utils.init runs before ToastUtils and ProcessUtils are used below, and MMKV is
        // initialized before AppPreference is first read.
        Utils.init(this)
        MMKV.initialize(this);

        // The stored privacy flag picks the analytics path: full initialization through InitUtils,
        // or only preInit. Both paths get the same channel from getChannel.
        if(AppPreference.getInstance().isPrivacyPolicyClicked){
            //not first installed
            InitUtils.initUmeng(this, getChannel());
        }else{
            //first installed
            UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", getChannel());
        }

        /**
         * only in the main process.
         */
        if ("com.jalvevio.dancikuai.blockword" == ProcessUtils.getCurrentProcessName()) {
            // Only the process whose name equals the package name styles toasts and records the
            // first launch date, so secondary processes skip both.
            val defaultMaker: ToastUtils = ToastUtils.getDefaultMaker()
            defaultMaker.setBgResource(R.drawable.shape_bg_toast)
                .setGravity(Gravity.CENTER, 0, 0)
                .setTextColor(Color.WHITE)
            // Long.MAX_VALUE is treated as "never recorded", so today's date is written only while
            // the stored value still equals it.
            if (AppPreference.getInstance().appFirstLaunchDate == Long.MAX_VALUE) {
                //写入第一次启动的日期
                AppPreference.getInstance().appFirstLaunchDate = MyTimeUtils.getToday()
            }
        }

        initRefreshLayout()

        initLogger()

        AudioPlayerSingleton.initialize(this);//音频播放器类初始化

        JiebaSegmenter.init(applicationContext);//initialize Jieba's dictionary
        // The API key is read from the AGConnect config and given to MLApplication before any ML
        // feature can run.
        val config = AGConnectServicesConfig.fromContext(this);
        MLApplication.getInstance().setApiKey(config.getString(API_KEY));
        MLApplication.getInstance().setUserRegion(1002);//China_user = 1002

        AutoSizeConfig.getInstance().setOnAdaptListener(object : onAdaptListener {

            override fun onAdaptBefore(target: Any, activity: Activity) {
                // The screen size is read again for each adapted activity, so width (index 0) and
                // height (index 1) follow the current activity, for example after rotation.
                AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0]);
                AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1]);

                AutoSizeLog.e(String.format(Locale.ENGLISH, "%s onAdaptBefore!", target.javaClass.name));
            }

            override fun onAdaptAfter(target: Any, activity: Activity) {
                AutoSizeLog.e(String.format(Locale.ENGLISH, "%s onAdaptAfter!", target.javaClass.name));
            }
        })
    }

    /**
     * Returns the UMENG_CHANNEL meta-data value, or an empty string when the key is absent or the
     * package lookup throws.
     */
    fun getChannel(): String{
        return try {
            // 128 = GET_META_DATA, needed to read the meta-data of the application
            val appInfo: ApplicationInfo = packageManager.getApplicationInfo(packageName,
                PackageManager.GET_META_DATA)
            appInfo.metaData.getString("UMENG_CHANNEL") ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Runs before onCreate, so the asset manager patch is in place before any library setup in
     * onCreate.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

        /**
         * Fixes the AssetManager issue on OPPO devices.
         */
        OPPOFixUtils.fixOppoAssetManager2()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only TRIM_MEMORY_UI_HIDDEN gets the extra full clear; every other level goes straight to
        // trimMemory below.
        when(level){
            ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> {
                // UI is hidden, clear Glide's memory cache
                Glide.get(this).clearMemory();
            }
        }
        // Runs for every level, including after the UI_HIDDEN clear, and leaves Glide to decide
        // how much to drop for that level.
        Glide.get(this).trimMemory(level);
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Empties Glide's whole memory cache regardless of level.
        Glide.get(this).clearMemory();
    }

    private fun initRefreshLayout() {
        // Sets the default header for SmartRefreshLayout instances created afterwards, which is
        // why this runs in onCreate before any screen inflates one.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, _: RefreshLayout? ->
            MaterialHeader(context);
        }
    }

    /**
     * TestBlock is this app's own tag. All logging is disabled.
     */
    private fun initLogger() {
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true)  // 显示线程信息(可选).默认显示
            .methodCount(2)         // 方法路数(可选).default value :  2
            .methodOffset(0)        // 方法偏移量(可选).default value : 0
            .tag("TestBlock")        // 自定义每种打印格式中的tag(可选).default value : PRETTY_LOGGER
            .build()

        // isLoggable returns false for every priority and tag, so Logger calls can stay in the
        // code while this adapter prints nothing.
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }
        })
    }
}
