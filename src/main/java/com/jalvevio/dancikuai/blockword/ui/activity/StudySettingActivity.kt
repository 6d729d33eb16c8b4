/*
 * Study settings screen that shows the current study method, keeps seven on/off study options in
 * AppPreference, and lets the user pick or clear a wallpaper image. On open, initView reads each
 * preference into its widget and then attaches listeners, so later user changes write straight
 * back to AppPreference. The auto-voice, hide-word and wallpaper changes are also posted on
 * LiveEventBus channels, while the other switches only persist. A wallpaper pick runs from a
 * popup, through a permission request, to choosePicture, which stores the chosen image's path and
 * posts the refresh event.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.lxj.xpopup.XPopup
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.databinding.ActivityStudySettingBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.extend.setupThumbAndTrack
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.popup.WallpaperPopup
import com.jalvevio.dancikuai.blockword.ui.vm.SettingViewModel
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils
import com.jalvevio.dancikuai.blockword.utils.PictureSelectorUtils
import kotlin.jvm.JvmStatic

class StudySettingActivity : BaseVMBActivity<SettingViewModel, ActivityStudySettingBinding>() {
    /**
     * Log tag shared by every Log.i call in the picker callback.
     */
    private var tag = "PictureSelectorTag"

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, StudySettingActivity::class.java))
        }
    }


    private fun choosePicture() {
        // Opens the picker for a single item with no camera entry; results arrive asynchronously
        // in the listener below.
        PictureSelectorUtils.openPicture(
            this,
            maxSelectNum = 1,
            isDisplayCamera = false,
            selectionMode = 1
        ).forResult(object : OnResultCallbackListener<LocalMedia> {
            // Logs every returned item, but only result[0] is applied as the wallpaper.
            override fun onResult(result: ArrayList<LocalMedia>) {
                // The `return` inside this inline forEach leaves onResult itself, so a null entry
                // skips the wallpaper step as well.
                result.forEach { media ->
                    media ?: return
                    // A width or height of zero is filled in from the file itself, using the image
                    // or video size reader that matches the mime type, so the size logged below is
                    // the real one.
                    if (media.width == 0 || media.height == 0) {
                        if (PictureMimeType.isHasImage(media.mimeType)) {
                            val imageExtraInfo = MediaUtils.getImageSize(this@StudySettingActivity, media.path)
                            media.width = imageExtraInfo.width
                            media.height = imageExtraInfo.height
                        } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                            val videoExtraInfo = MediaUtils.getVideoSize(this@StudySettingActivity, media.path)
                            media.width = videoExtraInfo.width
                            media.height = videoExtraInfo.height
                        }
                    }

                    // Diagnostic dump of the picker's path, crop, compress and size fields; these
                    // calls have no effect on the result.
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

                // Only the first selection counts, and it is applied only when it was picked in
                // image mode.
                result[0]?.let { item ->
                    val chooseModel = item.chooseModel
                    val cutPath = item.availablePath

                    if (chooseModel == SelectMimeType.ofImage()) {
                        LogUtils.e("图片路径: $cutPath")
                        // Persists the path before posting, so listeners of the refresh event that
                        // read backgroundImagePath see the new value.
                        AppPreference.getInstance().backgroundImagePath = cutPath
                        LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_WALLPAPER").post(true)
                        MyToastUtils.showShort("壁纸设置成功")
                    }
                }
            }

            // Cancelling leaves the stored wallpaper untouched.
            override fun onCancel() {
                Log.i(tag, "PictureSelector Cancel")
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            setStatusBar()
            title.ivBack.onDebounceClick {
                finish()
            }
            title.tvTitle.text = "学习设置"
            // Maps the stored method code to its label; code 3 and any unknown value fall back to
            // the same label as 1.
            tvCurStudyMethod.text = when (AppPreference.getInstance().studyMethod) {
                1 -> "快速学习"
                2 -> "语音说释义"
                4 -> "卡片翻转"
                5 -> "选择题(选中文释义)"
                6 -> "选择题(选单词)"
                else -> "快速学习"
            }
            // This label is set only in initView, so a change made in StudyModeActivity shows here
            // only after this screen is built again.
            llStudyMethod.onDebounceClick {
                StudyModeActivity.startActivity(this@StudySettingActivity)
            }
            // Each switch gets its state from AppPreference before any listener is attached, so
            // setting isChecked here does not write preferences, post events or show toasts.
            switchAutoVoice.setupThumbAndTrack()
            switchAutoVoice.isChecked = AppPreference.getInstance().isAutoVoice
            switchHideWord.setupThumbAndTrack()
            switchHideWord.isChecked = AppPreference.getInstance().isHideWord
            switchIdentifySong.setupThumbAndTrack()
            switchIdentifySong.isChecked = AppPreference.getInstance().isIdentifySong
            switchFaceSmiling.setupThumbAndTrack()
            switchFaceSmiling.isChecked = AppPreference.getInstance().isFaceSmiling
            switchGoodComment.setupThumbAndTrack()
            switchGoodComment.isChecked = AppPreference.getInstance().isGoodComment
            switchRightAutoNextWord.setupThumbAndTrack()
            switchRightAutoNextWord.isChecked = AppPreference.getInstance().isRightAutoNextWord
            switchFinishKeepOnNextWord.setupThumbAndTrack()
            switchFinishKeepOnNextWord.isChecked = AppPreference.getInstance().isFinishKeepOnNextWord
            // Auto-voice is persisted and also broadcast with the new value, so open study screens
            // can react without rereading the preference.
            switchAutoVoice.setOnCheckedChangeListener { compoundButton, b ->
                AppPreference.getInstance().isAutoVoice = b
                LiveEventBus.get<Boolean>("EVENT_BUS_IS_AUTO_VOICE").post(b)
                MyToastUtils.showShort("设置成功")

            }
            // Hide-word follows the same persist-then-broadcast order as auto-voice.
            switchHideWord.setOnCheckedChangeListener { compoundButton, b ->
                AppPreference.getInstance().isHideWord = b
                LiveEventBus.get<Boolean>("EVENT_BUS_IS_HIDE_WORD").post(b)
                MyToastUtils.showShort("设置成功")

            }
            // This switch and the three after it only persist; nothing is posted, so readers pick
            // up the change the next time they read AppPreference.
            switchIdentifySong.setOnCheckedChangeListener { compoundButton, b ->
                AppPreference.getInstance().isIdentifySong = b
                MyToastUtils.showShort("设置成功")

            }
            switchFaceSmiling.setOnCheckedChangeListener { compoundButton, b ->
                AppPreference.getInstance().isFaceSmiling = b
                MyToastUtils.showShort("设置成功")

            }
            switchGoodComment.setOnCheckedChangeListener { compoundButton, b ->
                AppPreference.getInstance().isGoodComment = b
                MyToastUtils.showShort("设置成功")

            }
            switchRightAutoNextWord.setOnCheckedChangeListener { compoundButton, b ->
                AppPreference.getInstance().isRightAutoNextWord = b
                MyToastUtils.showShort("设置成功")

            }
            switchFinishKeepOnNextWord.setOnCheckedChangeListener { compoundButton, b ->
                AppPreference.getInstance().isFinishKeepOnNextWord = b
                MyToastUtils.showShort("设置成功")

            }
            // The popup offers two actions: choosing an image from the album, or restoring the
            // default by clearing the stored path.
            llWallpaper.onDebounceClick {
                XPopup.Builder(this@StudySettingActivity)
                    .hasNavigationBar(false)
                    .isLightStatusBar(true)
                    .asCustom(WallpaperPopup(this@StudySettingActivity, chooseAlbumListener = {
                        val permission: MutableList<String> = ArrayList()
                        if (Build.VERSION.SDK_INT >= 33) {
                            // From API 33 on, image access is requested through READ_MEDIA_IMAGES;
                            // older versions ask for both external storage permissions instead.
                            permission.add(Manifest.permission.READ_MEDIA_IMAGES)
                        } else {
                            permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            permission.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                        }
                        customPermissions(permission) { all, _, _ ->
                            if (all) {
                                // The picker opens only when the first argument of
                                // customPermissions' callback is true; otherwise nothing happens.
                                choosePicture()
                            }
                        }
                    }, restoreAlbumListener = {
                        AppPreference.getInstance().backgroundImagePath = ""
                        LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_WALLPAPER").post(true)
                        MyToastUtils.showShort("壁纸设置成功")
                    })).show()
            }
        }
    }

    /**
     * Adds no observers of its own; it only keeps the base class behaviour.
     */
    override fun createObserve() {
        super.createObserve()
    }

    /**
     * Supplies the inflated layout binding that mBinding refers to in initView.
     */
    override fun getDataBinding(): ActivityStudySettingBinding {
        return ActivityStudySettingBinding.inflate(layoutInflater)
    }

}
