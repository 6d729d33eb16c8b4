/*
 * Builds the settings screen. It shows the stored login info, opens popups and other activities
 * when rows are clicked, and passes data sync, local data recovery and account deletion to
 * SettingViewModel. A loading dialog is shown before each view-model call and is closed when the
 * result comes back, either through the observers registered in createObserve or through a
 * callback. A wallpaper picked with the picture selector is saved in AppPreference, and the change
 * is announced on the EVENT_BUS_REFRESH_WALLPAPER event. Events posted from elsewhere make this
 * screen refresh the user info or start account deletion.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.lxj.xpopup.XPopup
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.databinding.ActivitySettingNewBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.popup.AccountManagePopup
import com.jalvevio.dancikuai.blockword.ui.popup.BackWordPopup
import com.jalvevio.dancikuai.blockword.ui.popup.FollowUsPopup
import com.jalvevio.dancikuai.blockword.ui.popup.OtherPopup
import com.jalvevio.dancikuai.blockword.ui.popup.WallpaperPopup
import com.jalvevio.dancikuai.blockword.ui.vm.SettingViewModel
import com.jalvevio.dancikuai.blockword.utils.GlideUtils
import com.jalvevio.dancikuai.blockword.utils.MarketUtils
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils
import com.jalvevio.dancikuai.blockword.utils.PictureSelectorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingNewActivity : BaseVMBActivity<SettingViewModel, ActivitySettingNewBinding>() {

    /**
     * Log tag shared by every Log.i call in choosePicture, so the selection details can be
     * filtered together in logcat.
     */
    private val tag = "PictureSelectorTag"

    companion object {
        /**
         * Builds an explicit Intent with no extras, so the screen takes no arguments from its
         * caller.
         */
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, SettingNewActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getDataBinding(): ActivitySettingNewBinding {
        return ActivitySettingNewBinding.inflate(layoutInflater)
    }

    /**
     * The body runs inside with(mBinding), so bare names such as clUserInfo are binding fields,
     * and this@SettingNewActivity is written wherever the Activity itself must be passed as the
     * Context.
     */
    override fun initView(savedInstanceState: Bundle?) {
        with(mBinding) {
            setStatusBar()

            title.ivBack.onDebounceClick {
                finish()
            }
            title.tvTitle.text = "设置"

            //设置用户信息
            setupUserInfo()

            // The account popup opens only for a logged-in user. The title shows userId plus the
            // fixed literal, e.g. userId 5 gives ID1824181 rather than the raw id. The three
            // lambdas are, in order: bind account, log out and recover data.
            clUserInfo.onDebounceClick {
                if (AppPreference.instance.hasUserLogin()) {
                    XPopup.Builder(this@SettingNewActivity)
                        .hasNavigationBar(false)
                        .isLightStatusBar(true)
                        .asCustom(AccountManagePopup(this@SettingNewActivity, "账号管理(ID${18_24176 + AppPreference.instance.loginUserInfo.userId})", {
                            //绑定账号
                            BindAccountActivity.startActivity(this@SettingNewActivity)
                        }, {
                            // Login info is cleared first, then every open activity is finished
                            // and LoginActivity is started from this one.
                            AppPreference.instance.clearLoginInfo()
                            MyToastUtils.showShort("已退出登录")
                            ActivityUtils.finishAllActivities(true)
                            LoginActivity.startActivity(this@SettingNewActivity)
                        }, {
                            //找回数据
                            setupGetBackWord()
                        })).show()
                } else {
                    MyToastUtils.showShort("未登录")
                }
            }

            clBuyVip.onDebounceClick {
                BuyVipActivity.startActivity(this@SettingNewActivity)
            }

            // Shows the loading dialog before syncDataMain. The mSyncData observer in
            // createObserve dismisses it for both a true and a false result, and only true shows
            // the success toast.
            llDataSync.onDebounceClick {
                showLoading("同步中...")
                mViewModel.syncDataMain()
            }

            llWallpaper.onDebounceClick {
                XPopup.Builder(this@SettingNewActivity)
                    .hasNavigationBar(false)
                    .isLightStatusBar(true)
                    .asCustom(
                        WallpaperPopup(this@SettingNewActivity, {
                            // The permissions depend on the API level: from API 33 (TIRAMISU) only
                            // READ_MEDIA_IMAGES is requested, and below it both external-storage
                            // permissions are. The picker opens only if all of them are granted; a
                            // partial or full denial does nothing further.
                            val permissions = ArrayList<String>()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                            } else {
                                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                            }
                            customPermissions(permissions) { allGranted, _, _ ->
                                if (allGranted) {
                                    choosePicture()
                                }
                            }
                        }, {
                            // The second popup callback stores an empty path and posts the same
                            // refresh event used after picking an image, so subscribers of
                            // EVENT_BUS_REFRESH_WALLPAPER are notified either way.
                            AppPreference.instance.backgroundImagePath = ""
                            //通知刷新壁纸
                            LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_WALLPAPER").post(true)
                            MyToastUtils.showShort("壁纸设置成功")
                        })
                    ).show()
            }
            llAboutUs.onDebounceClick {
                XPopup.Builder(this@SettingNewActivity)
                    .hasNavigationBar(false)
                    .isLightStatusBar(true)
                    .asCustom(FollowUsPopup(this@SettingNewActivity))
                    .show()
            }
            llStarsUs.onDebounceClick {
                MarketUtils.getTools().startMarket(this@SettingNewActivity)
            }
            llOther.onDebounceClick {
                XPopup.Builder(this@SettingNewActivity)
                    .hasNavigationBar(false)
                    .isLightStatusBar(true)
                    .asCustom(OtherPopup(this@SettingNewActivity))
                    .show()
            }
        }
    }

    /**
     * Does nothing when no user is logged in. Otherwise it loads the words stored under the
     * default user on the IO dispatcher. A count of zero only shows a toast, and any other count
     * is shown in BackWordPopup. Confirming there shows the loading dialog and calls getBackData,
     * whose callback closes the dialog.
     */
    fun setupGetBackWord() {
        if (AppPreference.instance.hasUserLogin()) {
            lifecycleScope.launch(Dispatchers.IO) {
                val words = AppDatabase.instance.wordDao().getWordsBelongToDefaultUser()
                //界面更新必须在主线程中更新
                withContext(Dispatchers.Main) {
                    LogUtils.e("localWordCount==>>" + words.size)
                    if (words.size > 0) {
                        XPopup.Builder(this@SettingNewActivity)
                            .hasNavigationBar(false)
                            .isLightStatusBar(true)
                            .asCustom(BackWordPopup(this@SettingNewActivity, words.size, {
                                showLoading("本地数据找回中...")
                                mViewModel.getBackData {
                                    dismissLoading()
                                    MyToastUtils.showShort("本地数据已找回")
                                }
                            }))
                            .show()
                    } else {
                        MyToastUtils.showShort("没有可找回的单词");
                    }
                }
            }
        }
    }

    /**
     * Fills the header from the saved login info when logged in, and otherwise resets it to the
     * default head image and placeholder texts. The EVENT_BUS_REFRESH_SETTING observer runs it
     * again, so the header can change while the screen stays open.
     */
    private fun setupUserInfo() {
        with(mBinding) {
            if (AppPreference.instance.hasUserLogin()) {
                val userInfo = AppPreference.instance.loginUserInfo
                GlideUtils.showImageCenterCrop(this@SettingNewActivity, ivHead, R.mipmap.ic_sidebar_default_head, userInfo.userAvatar)
                tvUserName.text = userInfo.userName
                tvUserAccount.text = userInfo.boundAccountName
            } else {
                ivHead.setImageResource(R.mipmap.ic_sidebar_default_head)
                tvUserName.text = "未登录"
                tvUserAccount.text = "未绑定账号"
            }
        }
    }

    /**
     * 选择图片
     */
    fun choosePicture() {
        // Opens the picker through PictureSelectorUtils and handles the outcome in the listener.
        // Only the first returned item is applied, and only when its chooseModel is the image
        // type.
        PictureSelectorUtils.openPicture(this, null, 1, false, 0, SelectMimeType.ofImage(), 1, true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    for (media in result) {
                        // A null entry returns from onResult altogether, so nothing is stored and
                        // no refresh event is posted for that result.
                        if (media == null) {
                            return
                        }
                        // When either dimension is zero, the size is read from the file according
                        // to its MIME type. For example, an image reported as 0x0 gets its real
                        // width and height from MediaUtils.getImageSize before the log lines below
                        // print them.
                        if (media.width == 0 || media.height == 0) {
                            if (PictureMimeType.isHasImage(media.mimeType)) {
                                val imageExtraInfo = MediaUtils.getImageSize(this@SettingNewActivity, media.path)
                                media.width = imageExtraInfo.width
                                media.height = imageExtraInfo.height
                            } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                                val videoExtraInfo = MediaUtils.getVideoSize(this@SettingNewActivity, media.path)
                                media.width = videoExtraInfo.width
                                media.height = videoExtraInfo.height
                            }
                        }
                        // These lines log every path, flag and size field of each item under tag.
                        // They do not change what gets stored.
                        Log.i(tag, "文件名: " + media.fileName)
                        Log.i(tag, "是否压缩:" + media.isCompressed)
                        Log.i(tag, "压缩:" + media.compressPath)
                        Log.i(tag, "初始路径:" + media.path)
                        Log.i(tag, "绝对路径:" + media.realPath)
                        Log.i(tag, "是否裁剪:" + media.isCut)
                        Log.i(tag, "裁剪路径:" + media.cutPath)
                        Log.i(tag, "是否开启原图:" + media.isOriginal)
                        Log.i(tag, "原图路径:" + media.originalPath)
                        Log.i(tag, "沙盒路径:" + media.sandboxPath)
                        Log.i(tag, "水印路径:" + media.watermarkPath)
                        Log.i(tag, "视频缩略图:" + media.videoThumbnailPath)
                        Log.i(tag, "原始宽高: " + media.width + "x" + media.height)
                        Log.i(tag, "裁剪宽高: " + media.cropImageWidth + "x" + media.cropImageHeight)
                        Log.i(tag, "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.size))
                        Log.i(tag, "文件时长: " + media.duration)
                    }

                    // result[0] decides the wallpaper. Its availablePath is saved to
                    // backgroundImagePath, then the refresh event and toast follow, the same steps
                    // as the reset callback in initView.
                    val media = result[0]
                    if(media!=null) {
                        val chooseModel = media.chooseModel
                        val availablePath = media.availablePath
                        if (chooseModel == SelectMimeType.ofImage()) {
                            LogUtils.e("图片路径: " + availablePath)
                            AppPreference.instance.backgroundImagePath = availablePath
                            //通知刷新壁纸
                            LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_WALLPAPER").post(true)
                            MyToastUtils.showShort("壁纸设置成功")
                        }
                    }
                }

                // Cancelling the picker only logs, so the stored wallpaper path is left unchanged.
                override fun onCancel() {
                    Log.i(tag, "PictureSelector Cancel")
                }
            })
    }

    private fun getChannel(): String {
        return try {
            val appInfo: ApplicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            appInfo.metaData.getString("UMENG_CHANNEL")!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * These observers are bound to this activity's lifecycle. super.createObserve runs first, so
     * anything the base class registers is in place before them.
     */
    override fun createObserve() {
        super.createObserve()

        mViewModel.mSyncData.observe(this, Observer {
            dismissLoading()
            if (it) {
                MyToastUtils.showShort("数据同步成功");
            }
        })
        // Result of delAccount: the loading dialog is dismissed in every case. On true, the same
        // steps as the popup's logout run, with a different toast; on false, nothing else happens.
        mViewModel.mDelAccount.observe(this, Observer {
            dismissLoading()
            if (it) {
                AppPreference.instance.clearLoginInfo()
                MyToastUtils.showShort("已注销账号")
                ActivityUtils.finishAllActivities(true)
                LoginActivity.startActivity(this@SettingNewActivity)
            }
        })


        LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_SETTING").observe(this, {
            //刷新用户信息
            setupUserInfo()
        })
        // Account cancellation arrives as an event rather than a click here. This observer only
        // shows loading and starts delAccount, and the mDelAccount observer above handles the
        // outcome.
        LiveEventBus.get<Boolean>("EVENT_BUS_CANCEL_ACCOUNT").observe(this, {
            //注销账号
            showLoading()
            mViewModel.delAccount()
        })
    }
}
