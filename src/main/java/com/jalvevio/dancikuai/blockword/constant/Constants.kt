/*
 * Collects app-wide constants in one object: string keys, study-mode identifiers, millisecond
 * intervals, item-type codes and a fixed list of Android permissions with Chinese titles and
 * explanations. All are compile-time constants except two: isTablet, a mutable global flag, and
 * the permission list, which is built when the object is first used.
 */
package com.jalvevio.dancikuai.blockword.constant

import android.Manifest
import com.jalvevio.dancikuai.blockword.bean.PermissionBean

object Constants {
    const val START_SERVICE_TIME = "START_SERVICE_TIME"
    const val END_SERVICE_TIME = "END_SERVICE_TIME"
    const val CITY_JSON = "CITY_JSON"
    const val LOCATION = "LOCATION"
    const val TOKEN_INFO = "TOKEN_INFO"
    const val USER_INFO = "USER_INFO"
    const val TECH_STATUS = "TECH_STATUS"
    const val WX_LINK = "WX_LINK"

    /**
     * Modes mix types: normal and single are Strings and the rest are Ints, so the two kinds never
     * compare equal.
     */
    const val STUDY_MODE_NORMAL = "normal"
    const val STUDY_MODE_SINGLE = "single"//一个词循环
    const val STUDY_MODE_CARD = 4//卡片模式
    const val STUDY_MODE_QUICK = 1//速度复习
    const val STUDY_MODE_SAY_PARAPHRASING = 2//只说释义
    const val STUDY_MODE_CHOOSE_CHINESE = 5//选中文
    const val STUDY_MODE_CHOOSE_ENGLISH = 6//选英文
    /**
     * Values are in milliseconds: an hour is 60*60*1000 = 3,600,000, a minute is 60,000 and a day
     * is 86,400,000.
     */
    const val bwHourInterval: Long = 60 * 60 * 1000//一小时间隔
    const val bwMinuteInterval: Long = 60 * 1000//一分钟间隔
    const val bwDayInterval: Long = 24 * 60 * 60 * 1000//一天间隔

    const val AUDIO_DIR = "audio"
    const val STUDY_MODE_RANDOM = "randomWord"//随机学习模式
    const val STUDY_MODE_FORGET = "forget"//仅学习忘词
    const val STUDY_MODE_FORGET_ALL = "forgetAll"//复习选中的忘词
    const val STUDY_MODE_NEW = "newWord"//复习选中的新词
    const val DICT_LINE = "|"

    const val TYPE_WORD = 0
    const val TYPE_EMPTY = 1
    const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"
    const val WX_APP_ID = "YOUR_WX_APP_ID"
    const val WX_APP_SECRET = "YOUR_WX_APP_SECRET"
    /**
     * Defaults to false; any code may overwrite it.
     */
    var isTablet = false

    /**
     * Each entry pairs a title and an explanation with a manifest permission name, in the order
     * microphone, camera, images, external storage.
     */
    private val permissionList = mutableListOf(
        PermissionBean(
            "麦克风权限",
            "为提供AI语音说释义功能，我们需要启用麦克风权限以便通过语音识别实时采集您的语音内容。该权限仅在您主动使用语音输入功能时启用，系统不会存储您的音频数据，所有语音内容将实时转换为文字用于生成释义文本。",
            Manifest.permission.RECORD_AUDIO
        ), PermissionBean("相机权限", "提供OCR文字识别功能", Manifest.permission.CAMERA),
        PermissionBean(
            "相册权限",
            "我们访问您的相册可以帮助您实现您手机中的照片、图片的取用，便于您进行设置和更换壁纸功能，以获得更优质的产品体验(*^__^*)",
            Manifest.permission.READ_MEDIA_IMAGES
        ),
        PermissionBean(
            "文件读取权限",
            "我们访问您的相册可以帮助您实现您手机中的照片、图片的取用，便于您进行设置和更换壁纸功能，以获得更优质的产品体验(*^__^*)",
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    )

    /**
     * Returns the list itself under a read-only type, not a copy.
     */
    fun getPermissionList(): List<PermissionBean> = permissionList
}
