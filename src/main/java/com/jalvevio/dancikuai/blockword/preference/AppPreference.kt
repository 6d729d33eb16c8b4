/*
 * Stores the app's settings, study progress and login details in one MMKV store, reached through a
 * single lazily built instance. The first time it is built, it copies any entries from the
 * platform SharedPreferences file with the same name into MMKV and then empties that file. Nearly
 * every property is a typed get/set pair over one key with a fixed default. A few derive their
 * values, such as creating and saving an id when none is stored, or comparing a stored version
 * string. Login and WechatUser fields are written in groups by setLoginUserInfo and setWXUser,
 * read back by the matching getters, and reset together by clearLoginInfo.
 */
package com.jalvevio.dancikuai.blockword.preference

import android.content.Context
import android.text.TextUtils
import com.tencent.mmkv.MMKV
import com.jalvevio.dancikuai.blockword.MyApplication
import com.jalvevio.dancikuai.blockword.bean.login.LoginUserInfo
import com.jalvevio.dancikuai.blockword.bean.login.WechatUser
import com.jalvevio.dancikuai.blockword.utils.EncryptUtils

/**
 * The constructor is private, so the companion's instance is the only way to get an object, and
 * the migration in init runs once per process.
 */
class AppPreference private constructor(context: Context) {

    companion object {

        /**
         * One name serves both as the MMKV store id and as the SharedPreferences file name, which
         * is what lets init find the data to import.
         */
        private const val SP_NAME = "pref_data"

        private const val KEY_OAID = "key_oaid"

        private const val KEY_CUR_STUDY_BOOK_ID = "key_cur_study_book_id"
        private const val KEY_VIP_EXPIRED_AT = "KEY_VIP_EXPIRED_AT"
        private const val KEY_CUR_STUDY_BOOK_NAME = "key_cur_study_book_name"
        private const val KEY_IS_HIDE_WORD = "KEY_IS_HIDE_WORD"
        private const val KEY_IS_IDENTIFY_SONG = "KEY_IS_IDENTIFY_SONG"
        private const val KEY_IS_FACE_SMILING = "KEY_IS_FACE_SMILING"
        private const val KEY_IS_GOOD_COMMENT = "KEY_IS_GOOD_COMMENT"
        private const val KEY_INDEX_WORDS_SORT = "KEY_INDEX_WORDS_SORT"
        private const val KEY_CUR_STUDY_BOOK_LIST = "key_cur_study_book_list"
        private const val KEY_RANDOM_LIST = "KEY_RANDOM_LIST"
        private const val KEY_IS_RIGHT_AUTO_NEXT_WORD = "KEY_IS_RIGHT_AUTO_NEXT_WORD"
        private const val KEY_IS_FINISH_KEEP_ON_NEXT_WORD = "KEY_IS_FINISH_KEEP_ON_NEXT_WORD"
        private const val KEY_IS_USE_TEACH = "KEY_IS_USE_TEACH"
        private const val KEY_IS_USE_TEACH_2 = "KEY_IS_USE_TEACH_2"
        private const val KEY_IS_SHOW_CUT_WORD_NOTICE = "KEY_IS_SHOW_CUT_WORD_NOTICE"
        private const val KEY_IS_EYE_OPEN = "KEY_IS_EYE_OPEN"

        //方块词库设置
        private const val KEY_DB_FILE_COPIED_APP_VERSION = "key_db_file_copied_app_version"
        private const val KEY_SELECTED_BOOK_ID = "key_selected_book_id"
        private const val KEY_SELECTED_BOOK_NAME = "key_selected_book_name"
        private const val KEY_SELECTED_BOOK_TYPE = "key_selected_book_type"
        private const val KEY_SELECTED_PRESET_BOOK_NAME = "key_selected_preset_book_name"
        private const val KEY_LOGIN_USER_ID = "key_login_user_id"
        private const val KEY_LOGIN_USER_NAME = "key_login_user_name"
        private const val KEY_LOGIN_USER_AVATAR = "key_login_user_avatar"
        private const val KEY_LOGIN_USER_ACCESS_TOKEN = "key_login_user_access_token"
        private const val KEY_LOGIN_USER_PWD = "key_login_user_pwd"
        private const val KEY_LOGIN_USER_BOUND_ACCOUNT_NAME =
            "key_login_user_bound_account_name"
        private const val KEY_WX_USER_UNION_ID = "key_wx_user_union_id"
        private const val KEY_WX_USER_NICKNAME = "key_wx_user_nickname"
        private const val KEY_WX_USER_AVATAR_URL = "key_wx_user_avatar_url"
        private const val KEY_ANSWER_LANGUAGE_TYPE = "key_answer_language_type"//词义语音类型
        private const val KEY_VOICE_TYPE = "key_voice_type"//单词播放方式
        private const val KEY_AUTO_VOICE = "key_auto_voice"//是否自动读单词
        private const val KEY_AUTO_NEXT_WORD = "key_auto_next_word"//是否自动下一词
        private const val KEY_RANDOM_NEXT_WORD = "key_random_next_word"//是否随机下一词
        private const val KEY_NEXT_WORD_SKIP_FULL_FAMILIARITY =
            "key_next_word_skip_full_familiarity"//如果熟悉度满了，那下一个单词跳过这个单词
        private const val KEY_BLOCK_ROW_NUMBER = "key_block_row_number"//每行方块数量
        private const val KEY_STUDY_METHOD = "key_study_method"//学习方式
        private const val KEY_NAV_BAR_TITLE_COLOR = "key_nav_bar_title_color"//标题栏颜色
        private const val KEY_BACKGROUND_COLOR = "key_background_color"//背景颜色
        private const val KEY_BACKGROUND_IMAGE_PATH = "key_background_image_path"//背景图片路径
        private const val KEY_SHOW_COMMENT_GUIDE = "key_show_comment_guide"//显示评论引导
        private const val KEY_SHOW_CUT_WORD_TIP = "key_show_cut_word_tip"//显示切换单词提示
        private const val KEY_SHOW_LEFT_SLIP_TIP = "key_show_left_slip_tip"//显示左滑提示
        private const val KEY_APP_FIRST_LAUNCH_DATE = "key_app_first_launch_date"//APP第一次启动日期
        private const val KEY_GET_BACK_LOCAL_DATA_COMPLETE =
            "key_get_back_local_data_complete"//本地数据找回成功

        private const val KEY_PLAYER_SPEED = "key_player_speed"
        private const val KEY_WORD_DETAIL_MODE = "key_word_detail_mode"
        private const val KEY_WORD_SYNC_TIMESTAMP = "key_word_sync_timestamp"
        private const val KEY_TEST_MODE = "key_test_mode"//母语测试方式
        private const val KEY_PLAYER_MODE = "key_player_mode"//播放模式
        private const val KEY_SHOW_DESC_ON_CLICK = "key_show_desc_on_click"//背单词点词义
        private const val KEY_SHOW_PHONETIC = "key_show_phonetic"//是否显示音标
        private const val KEY_AUTO_NEXT_WORD_AFTER_SPELL =
            "key_auto_next_word_after_spell"//听写后自动下一词
        private const val KEY_STUDY_PLAN_ALERT = "key_study_plan_alert"//学习计划提醒
        private const val KEY_STUDY_PLAN_COUNT = "key_study_plan_count"//学习计划词量
        private const val KEY_STUDY_PLAN_IMPORT_FIRST_FROM_UNKNOWN_WORD =
            "key_study_plan_import_first_from_unknown_word"//学习计划导词一次
        private const val KEY_PRIVACY_POLICY_CLICKED = "key_privacy_policy_clicked"//隐私协议已阅读
        private const val KEY_APP_VERSION_CODE = "key_app_version_code"
        private const val KEY_VOCABULARY_RANK = "key_vocabulary_rank"

        /**
         * Caches the single instance that the instance getter creates.
         */
        private var mInstance: AppPreference? = null

        @JvmStatic
        val instance: AppPreference
            get() {
                // The object is built on the first access from MyApplication.appContext, so that
                // context must be set before anything reads instance; every later read returns the
                // same object.
                if (mInstance == null) {
                    mInstance =
                        AppPreference(MyApplication.appContext)
                }
                return mInstance!!
            }

        /**
         * The instance property's getter compiles to getInstance() on the JVM, so this function is
         * given another JVM name to avoid a signature clash.
         */
        @JvmName("instanceForKotlin")
        fun getInstance(): AppPreference = instance
    }

    private val mPref: MMKV

    init {
        // Opens or creates the MMKV store under SP_NAME; every property below reads and writes
        // through it.
        mPref = MMKV.mmkvWithID(SP_NAME)
        val sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        // Copies every entry in the platform preferences file into MMKV so values saved there
        // carry over.
        mPref.importFromSharedPreferences(sharedPreferences)
        // Empties the platform file synchronously after the copy, so a later construction imports
        // nothing and cannot overwrite newer values held in MMKV.
        sharedPreferences.edit().clear().commit()
    }

    var oaid: String?
        get() {
            // The empty-string default makes the !! hold when the key is missing.
            var oaid = mPref.getString(KEY_OAID, "")!!
            // When no id is stored, a UUID from EncryptUtils is generated and saved through the
            // setter, so every later read returns that same value instead of a new one.
            if (TextUtils.isEmpty(oaid)) {
                oaid = EncryptUtils.getUUID()
                this.oaid = oaid
            }
            return oaid
        }
        set(value) {
            mPref.edit().putString(KEY_OAID, value).apply()
        }

    var isHideWord: Boolean
        get() = mPref.getBoolean(KEY_IS_HIDE_WORD, false)
        set(value) {
            mPref.edit().putBoolean(KEY_IS_HIDE_WORD, value).apply()
        }



    var isIdentifySong: Boolean
        get() = mPref.getBoolean(KEY_IS_IDENTIFY_SONG, true)
        set(value) {
            mPref.edit().putBoolean(KEY_IS_IDENTIFY_SONG, value).apply()
        }



    var isFaceSmiling: Boolean
        get() = mPref.getBoolean(KEY_IS_FACE_SMILING, false)
        set(value) {
            mPref.edit().putBoolean(KEY_IS_FACE_SMILING, value).apply()
        }



    var isGoodComment: Boolean
        get() = mPref.getBoolean(KEY_IS_GOOD_COMMENT, false)
        set(value) {
            mPref.edit().putBoolean(KEY_IS_GOOD_COMMENT, value).apply()
        }


    var isRightAutoNextWord: Boolean
        get() = mPref.getBoolean(KEY_IS_RIGHT_AUTO_NEXT_WORD, false)
        set(value) {
            mPref.edit().putBoolean(KEY_IS_RIGHT_AUTO_NEXT_WORD, value).apply()
        }


    var isFinishKeepOnNextWord: Boolean
        get() = mPref.getBoolean(KEY_IS_FINISH_KEEP_ON_NEXT_WORD, false)
        set(value) {
            mPref.edit().putBoolean(KEY_IS_FINISH_KEEP_ON_NEXT_WORD, value).apply()
        }


    var isUseTeach: Boolean
        get() = mPref.getBoolean(KEY_IS_USE_TEACH, true)
        set(value) {
            mPref.edit().putBoolean(KEY_IS_USE_TEACH, value).apply()
        }



    var isUseTeach2: Boolean
        get() = mPref.getBoolean(KEY_IS_USE_TEACH_2, true)
        set(value) {
            mPref.edit().putBoolean(KEY_IS_USE_TEACH_2, value).apply()
        }



    var isShowCutWordNotice: Boolean
        get() = mPref.getBoolean(KEY_IS_SHOW_CUT_WORD_NOTICE, true)
        set(value) {
            mPref.edit().putBoolean(KEY_IS_SHOW_CUT_WORD_NOTICE, value).apply()
        }




    var isEyeOpen: Boolean
        get() = mPref.getBoolean(KEY_IS_EYE_OPEN, true)
        set(value) {
            mPref.edit().putBoolean(KEY_IS_EYE_OPEN, value).apply()
        }



    /**
     * Unset, this reads as 1.
     */
    var indexWordsSort: Int
        get() = mPref.getInt(KEY_INDEX_WORDS_SORT, 1)
        set(value) {
            mPref.edit().putInt(KEY_INDEX_WORDS_SORT, value).apply()
        }


    /**
     * Reads as -1 until a book id is saved, which lets callers tell whether a book has been
     * chosen.
     */
    var curStudyBookId: Int
        get() = mPref.getInt(KEY_CUR_STUDY_BOOK_ID, -1)
        set(value) {
            mPref.edit().putInt(KEY_CUR_STUDY_BOOK_ID, value).apply()
        }



    /**
     * Uses the same key that setLoginUserInfo writes and getLoginUserInfo reads, so this setter
     * and a login save overwrite each other.
     */
    var vipExpiredAt: Long
        get() = mPref.getLong(KEY_VIP_EXPIRED_AT, 0)
        set(value) {
            mPref.edit().putLong(KEY_VIP_EXPIRED_AT, value).apply()
        }



    var curStudyBookName: String?
        get() = mPref.getString(KEY_CUR_STUDY_BOOK_NAME, "")
        set(value) {
            mPref.edit().putString(KEY_CUR_STUDY_BOOK_NAME, value).apply()
        }



    /**
     * Holds a single string; how the list is encoded is up to the callers.
     */
    var curRandomList: String?
        get() = mPref.getString(KEY_RANDOM_LIST, "")
        set(value) {
            mPref.edit().putString(KEY_RANDOM_LIST, value).apply()
        }



    /**
     * The key is built from the name and id with an underscore between them. For example, bookName
     * "CET4" with bookId 12 is stored under "CET4_12", alongside the fixed keys in the same store.
     */
    fun setLocalStudyBookList(bookName: String, bookId: Int, value: String?) {
        mPref.edit().putString("${bookName}_${bookId}", value).apply()
    }


    fun getLocalStudyBookList(bookName: String, bookId: Int): String {
        // Returns "" for a name and id pair that was never saved; the non-null default keeps the
        // !! from throwing.
        return mPref.getString("${bookName}_${bookId}", "")!!
    }


    /**
     * This is the value isDbFileCopied compares against its fixed version string.
     */
    var dbFileCopiedAppVersion: String?
        get() = mPref.getString(KEY_DB_FILE_COPIED_APP_VERSION, "")
        set(value) {
            mPref.edit().putString(KEY_DB_FILE_COPIED_APP_VERSION, value).apply()
        }

    // 获取的是当前版本是否已经拷贝数据库
    // 判断是否拷贝数据库文件以版本为依据，仅当当前版本与记录的版本一致的时候才认为数据库已经拷贝。
    val isDbFileCopied: Boolean
        get() {
            val copiedAppVersion = mPref.getString(KEY_DB_FILE_COPIED_APP_VERSION, "")!!
            // The match is exact. A stored "3.4.4", or the "" default, gives false; only after
            // dbFileCopiedAppVersion has been set to "3.4.5" does this return true.
            return "3.4.5" == copiedAppVersion
        }


    /**
     * Reads as -1 until a user book is selected; it is stored as a Long, unlike curStudyBookId,
     * which is an Int.
     */
    var selectedUserBookId: Long
        get() = mPref.getLong(KEY_SELECTED_BOOK_ID, -1)
        set(value) {
            mPref.edit().putLong(KEY_SELECTED_BOOK_ID, value).apply()
        }


    var selectedUserBookName: String?
        get() {
            return mPref.getString(KEY_SELECTED_BOOK_NAME, "")
        }
        set(value) = mPref.edit().putString(KEY_SELECTED_BOOK_NAME, value).apply()


    /**
     * When no preset has been picked, the fixed name string given as the default is returned.
     */
    var selectedPresetBookName: String?
        get() = mPref.getString(KEY_SELECTED_PRESET_BOOK_NAME, "牛津3000核心词汇表_3343")
        set(value) {
            mPref.edit().putString(KEY_SELECTED_PRESET_BOOK_NAME, value).apply()
        }


    /**
     * Shares its key with the access token written by setLoginUserInfo and read by
     * getLoginUserInfo.
     */
    var userToken: String?
        get() = mPref.getString(KEY_LOGIN_USER_ACCESS_TOKEN, "")
        set(value) {
            mPref.edit().putString(KEY_LOGIN_USER_ACCESS_TOKEN, value).apply()
        }


    var answerLanguageType: Int
        get() = mPref.getInt(KEY_ANSWER_LANGUAGE_TYPE, 0)
        set(value) {
            mPref.edit().putInt(KEY_ANSWER_LANGUAGE_TYPE, value).apply()
        }


    var voiceType: Int
        get() = mPref.getInt(KEY_VOICE_TYPE, 0)
        set(value) {
            mPref.edit().putInt(KEY_VOICE_TYPE, value).apply()
        }

    var isAutoVoice: Boolean
        get() = mPref.getBoolean(KEY_AUTO_VOICE, true)
        set(value) {
            mPref.edit().putBoolean(KEY_AUTO_VOICE, value).apply()
        }

    var isAutoNextWord: Boolean
        get() = mPref.getBoolean(KEY_AUTO_NEXT_WORD, false)
        set(value) {
            mPref.edit().putBoolean(KEY_AUTO_NEXT_WORD, value).apply()
        }



    var isRandomNextWord: Boolean
        get() = mPref.getBoolean(KEY_RANDOM_NEXT_WORD, true)
        set(value) {
            mPref.edit().putBoolean(KEY_RANDOM_NEXT_WORD, value).apply()
        }



    var isNextWordSkipFullFamiliarity: Boolean
        get() = mPref.getBoolean(KEY_NEXT_WORD_SKIP_FULL_FAMILIARITY, true)
        set(value) {
            mPref.edit().putBoolean(KEY_NEXT_WORD_SKIP_FULL_FAMILIARITY, value).apply()
        }



    /**
     * Defaults to 4 blocks per row.
     */
    var blockRowNumber: Int
        get() = mPref.getInt(KEY_BLOCK_ROW_NUMBER, 4)
        set(value) {
            mPref.edit().putInt(KEY_BLOCK_ROW_NUMBER, value).apply()
        }



    var studyMethod: Int
        get() = mPref.getInt(KEY_STUDY_METHOD, 1)
        set(value) {
            mPref.edit().putInt(KEY_STUDY_METHOD, value).apply()
        }



    /**
     * Stored as a hex color string with a fixed default; parsing it is left to the callers.
     */
    var navBarTitleColor: String?
        get() = mPref.getString(KEY_NAV_BAR_TITLE_COLOR, "#3D3D3D")
        set(value) {
            mPref.edit().putString(KEY_NAV_BAR_TITLE_COLOR, value).apply()
        }

    /**
     * Defaults to the hex string "#FBF7F3" until the user chooses another color.
     */
    var backgroundColor: String?
        get() = mPref.getString(KEY_BACKGROUND_COLOR, "#FBF7F3")
        set(value) {
            mPref.edit().putString(KEY_BACKGROUND_COLOR, value).apply()
        }



    var backgroundImagePath: String?
        get() = mPref.getString(KEY_BACKGROUND_IMAGE_PATH, "")
        set(value) {
            mPref.edit().putString(KEY_BACKGROUND_IMAGE_PATH, value).apply()
        }


    var isShowCommentGuide: Boolean
        get() = mPref.getBoolean(KEY_SHOW_COMMENT_GUIDE, true)
        set(value) {
            mPref.edit().putBoolean(KEY_SHOW_COMMENT_GUIDE, value).apply()
        }


    var isShowCutWordTip: Boolean
        get() = mPref.getBoolean(KEY_SHOW_CUT_WORD_TIP, true)
        set(value) {
            mPref.edit().putBoolean(KEY_SHOW_CUT_WORD_TIP, value).apply()
        }


    var isShowLeftSlipTip: Boolean
        get() = mPref.getBoolean(KEY_SHOW_LEFT_SLIP_TIP, true)
        set(value) {
            mPref.edit().putBoolean(KEY_SHOW_LEFT_SLIP_TIP, value).apply()
        }


    /**
     * Unset, this reads as Long.MAX_VALUE, so it is larger than any real time value until a launch
     * date is saved.
     */
    var appFirstLaunchDate: Long
        get() = mPref.getLong(KEY_APP_FIRST_LAUNCH_DATE, Long.MAX_VALUE)
        set(value) {
            mPref.edit().putLong(KEY_APP_FIRST_LAUNCH_DATE, value).apply()
        }


    var isGetBackLocalDataComplete: Boolean
        get() = mPref.getBoolean(KEY_GET_BACK_LOCAL_DATA_COMPLETE, false)
        set(value) {
            mPref.edit().putBoolean(KEY_GET_BACK_LOCAL_DATA_COMPLETE, value).apply()
        }



    //声音速度类型
    var playerSpeedType: Int
        get() = mPref.getInt(KEY_PLAYER_SPEED, 0)
        set(type) {
            mPref.edit().putInt(KEY_PLAYER_SPEED, type).apply()
        }



    //单词详情模式
    var wordDetailMode: Int
        get() = mPref.getInt(KEY_WORD_DETAIL_MODE, 1)
        set(value) {
            mPref.edit().putInt(KEY_WORD_DETAIL_MODE, value).apply()
        }


    //同步单词的时间戳
    var wordSyncTimestamp: Long
        get() = mPref.getLong(KEY_WORD_SYNC_TIMESTAMP, 0L)
        set(value) {
            // clearLoginInfo resets this to 0, the same as the unset default.
            mPref.edit().putLong(KEY_WORD_SYNC_TIMESTAMP, value).apply()
        }



    //测试模式
    var testModeType: Int
        get() = mPref.getInt(KEY_TEST_MODE, 0)
        set(type) {
            mPref.edit().putInt(KEY_TEST_MODE, type).apply()
        }


    //播放模式
    var playerModeType: Int
        get() = mPref.getInt(KEY_PLAYER_MODE, 0)
        set(type) {
            mPref.edit().putInt(KEY_PLAYER_MODE, type).apply()
        }



    var isShowDescOnClick: Boolean
        get() = mPref.getBoolean(KEY_SHOW_DESC_ON_CLICK, false)
        set(value) {
            mPref.edit().putBoolean(KEY_SHOW_DESC_ON_CLICK, value).apply()
        }



    var isShowPhonetic: Boolean
        get() = mPref.getBoolean(KEY_SHOW_PHONETIC, false)
        set(value) {
            mPref.edit().putBoolean(KEY_SHOW_PHONETIC, value).apply()
        }



    var isAutoNextWordAfterSpell: Boolean
        get() = mPref.getBoolean(KEY_AUTO_NEXT_WORD_AFTER_SPELL, false)
        set(value) {
            mPref.edit().putBoolean(KEY_AUTO_NEXT_WORD_AFTER_SPELL, value).apply()
        }



    var studyPlanAlert: Boolean
        get() = mPref.getBoolean(KEY_STUDY_PLAN_ALERT, true)
        set(value) {
            mPref.edit().putBoolean(KEY_STUDY_PLAN_ALERT, value).apply()
        }


    /**
     * Reads as 0 until a plan size is saved.
     */
    var studyPlanCount: Int
        get() = mPref.getInt(KEY_STUDY_PLAN_COUNT, 0)
        set(value) {
            mPref.edit().putInt(KEY_STUDY_PLAN_COUNT, value).apply()
        }


    var studyPlanImportFirstFromUnknownWord: Boolean
        get() = mPref.getBoolean(KEY_STUDY_PLAN_IMPORT_FIRST_FROM_UNKNOWN_WORD, true)
        set(value) {
            mPref.edit().putBoolean(KEY_STUDY_PLAN_IMPORT_FIRST_FROM_UNKNOWN_WORD, value).apply()
        }



    var isPrivacyPolicyClicked: Boolean
        get() = mPref.getBoolean(KEY_PRIVACY_POLICY_CLICKED, false)
        set(value) {
            mPref.edit().putBoolean(KEY_PRIVACY_POLICY_CLICKED, value).apply()
        }


    var appVersionCode: Int
        get() = mPref.getInt(KEY_APP_VERSION_CODE, 0)
        set(value) {
            mPref.edit().putInt(KEY_APP_VERSION_CODE, value).apply()
        }

    /**
     * The rank is kept as a string, "0.00" by default, rather than as a number.
     */
    var vocabularyRank: String?
        get() = mPref.getString(KEY_VOCABULARY_RANK, "0.00")
        set(value) {
            mPref.edit().putString(KEY_VOCABULARY_RANK, value).apply()
        }


    /**
     * Shares its key with the bound account name that setLoginUserInfo writes, so either path
     * replaces the other.
     */
    var loginUserBoundAccountName: String?
        get() = mPref.getString(KEY_LOGIN_USER_BOUND_ACCOUNT_NAME, "")
        set(value) {
            mPref.edit().putString(KEY_LOGIN_USER_BOUND_ACCOUNT_NAME, value).apply()
        }

    /**
     * This key is written only through this setter; setLoginUserInfo and clearLoginInfo leave it
     * unchanged.
     */
    var loginUserPwd: String?
        get() = mPref.getString(KEY_LOGIN_USER_PWD, "")
        set(value) {
            mPref.edit().putString(KEY_LOGIN_USER_PWD, value).apply()
        }



    fun setWXUser(unionId: String?, nickname: String?, avatarUrl: String?) {
        // All three fields go through one editor chain, ending in a single apply.
        mPref.edit()
            .putString(KEY_WX_USER_UNION_ID, unionId)
            .putString(KEY_WX_USER_NICKNAME, nickname)
            .putString(KEY_WX_USER_AVATAR_URL, avatarUrl)
            .apply()

    }

    /**
     * Property form of getWXUser, so callers can use property syntax.
     */
    val wxUser: WechatUser? get() = getWXUser()

    fun getWXUser(): WechatUser? {
        // Missing keys read as "", so the !! on each of the three reads holds.
        val unionId = mPref.getString(KEY_WX_USER_UNION_ID, "")!!
        val nickname = mPref.getString(KEY_WX_USER_NICKNAME, "")!!
        val avatarUrl = mPref.getString(KEY_WX_USER_AVATAR_URL, "")!!
        // An empty union id means no WechatUser is stored, and null is returned. This is what
        // clearLoginInfo relies on when it writes "".
        return if (unionId.isNotEmpty()) {
            WechatUser(unionId, nickname, avatarUrl)
        } else {
            null
        }
    }


    /**
     * Writes the user id, name, avatar, bound account name, VIP expiry and access token together.
     * Three of these keys are also exposed as the separate properties vipExpiredAt,
     * loginUserBoundAccountName and userToken.
     */
    fun setLoginUserInfo(
        userId: Int,
        userName: String?,
        userAvatar: String?,
        boundAccountName: String?,
        vip_expired_at: Long,
        userAccessToken: String?
    ) {
        mPref.edit()
            .putInt(KEY_LOGIN_USER_ID, userId)
            .putString(KEY_LOGIN_USER_NAME, userName)
            .putString(KEY_LOGIN_USER_AVATAR, userAvatar)
            .putString(KEY_LOGIN_USER_BOUND_ACCOUNT_NAME, boundAccountName)
            .putLong(KEY_VIP_EXPIRED_AT, vip_expired_at)
            .putString(KEY_LOGIN_USER_ACCESS_TOKEN, userAccessToken)
            .apply()
    }


    /**
     * The property's getter would compile to getLoginUserInfo(), the same as the function below,
     * so it is renamed to loginUserInfo on the JVM.
     */
    val loginUserInfo: LoginUserInfo @JvmName("loginUserInfo") get() = getLoginUserInfo()

    fun getLoginUserInfo(): LoginUserInfo {
        // A user id of 0 marks "no login". It is also the value clearLoginInfo writes.
        val userId = mPref.getInt(KEY_LOGIN_USER_ID, 0)
        val userName = mPref.getString(KEY_LOGIN_USER_NAME, "")!!
        val userAvatar = mPref.getString(KEY_LOGIN_USER_AVATAR, "")!!
        val boundAccountName = mPref.getString(KEY_LOGIN_USER_BOUND_ACCOUNT_NAME, "")!!
        val vip_expired_at = mPref.getLong(KEY_VIP_EXPIRED_AT, 0)
        val userAccessToken = mPref.getString(KEY_LOGIN_USER_ACCESS_TOKEN, "")!!
        // For a stored id of 7, the full LoginUserInfo is built from the stored fields. For 0, the
        // other stored fields are ignored and the no-argument LoginUserInfo is returned.
        return if (userId != 0) {
            LoginUserInfo(userId, userName, userAvatar, boundAccountName, vip_expired_at, userAccessToken)
        } else {
            LoginUserInfo()
        }
    }


    /**
     * Empties the WechatUser union id so getWXUser returns null, sets the user id to 0 so
     * getLoginUserInfo returns the no-argument LoginUserInfo, and zeroes the word sync timestamp.
     */
    fun clearLoginInfo() {
        setWXUser("", "", "")
        setLoginUserInfo(0, "", "", "",0 , "")
        wordSyncTimestamp = 0
    }

    fun hasUserLogin(): Boolean {
        // The result depends on isDefaultUser of whatever getLoginUserInfo returns, so after
        // clearLoginInfo it is judged on the no-argument LoginUserInfo.
        return !getLoginUserInfo().isDefaultUser()
    }



}
