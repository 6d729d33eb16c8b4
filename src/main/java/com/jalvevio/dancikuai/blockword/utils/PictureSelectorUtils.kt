/*
 * Opens PictureSelector screens: a full-screen preview of an existing list that reports deletions
 * back to the caller, a gallery picker that is configured and returned without being started, and
 * a camera capture that starts at once. The gallery and camera paths build the same chain: Luban
 * compresses each picked image through a CompressFileEngine, and MeSandboxFileEngine copies the
 * file into app storage. The preview and gallery share the window animations from
 * getSelectorUIStyle. Camera results with a zero width or height are measured from the file,
 * logged, and then handed to onResult.
 */
package com.jalvevio.dancikuai.blockword.utils

import android.content.Context
import android.util.Log
import com.luck.picture.lib.R
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.luck.picture.lib.utils.SandboxTransformUtils
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

object PictureSelectorUtils {
    /**
     * Log tag used only by the camera result and cancel logging.
     */
    private const val TAG = "PictureSelectorUtils"
    /**
     * 使用加载界面样式的示例
     */
    private fun getSelectorUIStyle(): PictureSelectorStyle {
        // A new style is built on each call and only its enter and exit animations are set, so
        // every other style value stays at the library default.
        val mPictureParameterStyle = PictureSelectorStyle()
        // 相册启动退出动画
        val windowAnimationStyle = PictureWindowAnimationStyle()
        windowAnimationStyle.activityEnterAnimation = R.anim.ps_anim_up_in // 相册启动进入动画
        windowAnimationStyle.activityExitAnimation = R.anim.ps_anim_down_out // 相册退出动画
        mPictureParameterStyle.windowAnimationStyle = windowAnimationStyle // 相册动画
        return mPictureParameterStyle
    }

    // 外部预览功能
    fun openPreview(context: Context, selectList: ArrayList<LocalMedia>, position: Int, removeItem: (Int) -> Unit) {
        // The preview opens immediately; position is the index in selectList to show first, and
        // the list itself stays owned by the caller.
        PictureSelector.create(context)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(getSelectorUIStyle())
            .setLanguage(-1)
            .isAutoVideoPlay(false)
            .isLoopAutoVideoPlay(false)
            .isVideoPauseResumePlay(false)
            .isPreviewFullScreenMode(true)
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                //删除回调
                override fun onPreviewDelete(position: Int) {
                    // Only the index is forwarded, so the caller's removeItem decides what changes
                    // in its own list.
                    removeItem(position)
                }

                //长按保存图片回调
                override fun onLongPressDownload(mActivity: Context?, media: LocalMedia?): Boolean {
                    // Every long press returns false here.
                    return false
                }
            })
            .startActivityPreview(position, true, selectList)
    }

    /**
     * Returns the builder unstarted, so the caller must start it (for example with forResult);
     * selectList marks items that start out selected, and ignoreBySize is passed to Luban's
     * ignoreBy as the size below which images are left as they are.
     */
    fun openPicture(
        context: Context,
        selectList: ArrayList<LocalMedia>? = ArrayList(),
        maxSelectNum: Int = 1,
        isDisplayCamera: Boolean = false,
        ignoreBySize: Int = 100,
        chooseMode: Int = SelectMimeType.ofImage(),
        selectionMode: Int = 2,
        isSingleBack: Boolean = false
    ): PictureSelectionModel {
        return PictureSelector.create(context)
            .openGallery(chooseMode)
            .setSelectorUIStyle(getSelectorUIStyle())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCameraInterceptListener(null)
            .setVideoPlayerEngine(null)
            .setVideoThumbnailListener(null)
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context).load(source).ignoreBy(ignoreBySize)
                    .setCompressListener(
                        object : OnNewCompressListener {
                            override fun onStart() {


                            }

                            // No callback is sent when compressFile is null.
                            override fun onSuccess(source: String?, compressFile: File?) {
                                LogUtil.e("Luban 压缩图片成功")
                                if (compressFile != null) {
                                    call?.onCallback(source, compressFile.absolutePath)
                                }
                            }

                            override fun onError(source: String?, e: Throwable?) {
                                call?.onCallback(source, null)
                            }
                        }
                    )
                    .launch()
            })
            .setQueryFilterListener { false }//查询过滤负载
            .isPageSyncAlbumCount(true)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setSelectionMode(selectionMode)
            .setLanguage(-1)
            .isDisplayTimeAxis(true)
            .isOnlyObtainSandboxDir(false)
            .isPageStrategy(true)
            .isOriginalControl(false)
            .isDisplayCamera(isDisplayCamera)
            .isOpenClickSound(true)
            .isFastSlidingSelect(true)
            .isWithSelectVideoImage(false)
            .isPreviewFullScreenMode(true)
            .isVideoPauseResumePlay(false)
            .isPreviewZoomEffect(true)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isPreviewAudio(true)
            .isAutoVideoPlay(true)
            .isLoopAutoVideoPlay(true)
            .isDirectReturnSingle(isSingleBack)
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(maxSelectNum)
            .setMaxVideoSelectNum(3)
            .setRecyclerAnimationMode(-1)
            .isGif(false)
            .setSelectedData(selectList)
    }

    /**
     * Image capture starts at once, with the same compression as the gallery but a fixed ignoreBy
     * threshold of 100; failures are logged as well.
     */
    fun openCamera(
        context: Context, onResult: (ArrayList<LocalMedia>) -> Unit, onCancel: () -> Unit
    ) {
        val cameraModel = PictureSelector.create(context)
            .openCamera(SelectMimeType.ofImage())
            .setCameraInterceptListener(null)
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context).load(source).ignoreBy(100)
                    .setCompressListener(
                        object : OnNewCompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(source: String?, compressFile: File?) {
                                LogUtil.e("Luban 压缩图片成功")
                                if (compressFile != null) {
                                    call?.onCallback(source, compressFile.absolutePath)
                                }
                            }

                            override fun onError(source: String?, e: Throwable?) {
                                LogUtil.e("Luban 压缩图片失败")
                                call?.onCallback(source, null)
                            }
                        }
                    )
                    .launch()
            }).setSandboxFileEngine(MeSandboxFileEngine())
            .isOriginalControl(false)

        // forResult is what launches the camera; every branch below runs when the capture returns.
        cameraModel.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                for (media in result) {
                    // A null entry returns from onResult itself, not just from the loop, so
                    // onResult.invoke is skipped for the whole result.
                    if (media == null) {
                        return
                    }
                    // Zero dimensions are read from the file: image MIME types use getImageSize
                    // and video types use getVideoSize. Any other type keeps its zero values.
                    if (media.width == 0 || media.height == 0) {
                        if (PictureMimeType.isHasImage(media.mimeType)) {
                            val imageExtraInfo = MediaUtils.getImageSize(context, media.path)
                            media.width = imageExtraInfo.width
                            media.height = imageExtraInfo.height
                        } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                            val videoExtraInfo = MediaUtils.getVideoSize(context, media.path)
                            media.width = videoExtraInfo.width
                            media.height = videoExtraInfo.height
                        }
                    }
                    // Logging only reads the fields, so removing it does not change what reaches
                    // onResult.
                    Log.i(TAG, "文件名: " + media.fileName)
                    Log.i(TAG, "是否压缩:" + media.isCompressed)
                    Log.i(TAG, "压缩:" + media.compressPath)
                    Log.i(TAG, "初始路径:" + media.path)
                    Log.i(TAG, "绝对路径:" + media.realPath)
                    Log.i(TAG, "是否裁剪:" + media.isCut)
                    Log.i(TAG, "裁剪路径:" + media.cutPath)
                    Log.i(TAG, "是否开启原图:" + media.isOriginal)
                    Log.i(TAG, "原图路径:" + media.originalPath)
                    Log.i(TAG, "沙盒路径:" + media.sandboxPath)
                    Log.i(TAG, "水印路径:" + media.watermarkPath)
                    Log.i(TAG, "视频缩略图:" + media.videoThumbnailPath)
                    Log.i(TAG, "原始宽高: " + media.width + "x" + media.height)
                    Log.i(TAG, "裁剪宽高: " + media.cropImageWidth + "x" + media.cropImageHeight)
                    Log.i(
                        TAG,
                        "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.size)
                    )
                    Log.i(TAG, "文件时长: " + media.duration)
                }

                // The same list is passed on, with any measured sizes written into its items in
                // place.
                onResult.invoke(result)
            }

            // Cancelling only logs and forwards to the caller; onResult is not called.
            override fun onCancel() {
                Log.i(TAG, "PictureSelector Cancel")
                onCancel.invoke()
            }
        })
    }

    /**
     * Sandbox engine used by both openPicture and openCamera.
     */
    private class MeSandboxFileEngine : UriToFileTransformEngine {
        override fun onUriToFileAsyncTransform(
            context: Context,
            srcPath: String,
            mineType: String,
            call: OnKeyValueResultCallbackListener
        ) {
            // The copy runs inside this call on the caller's thread; the callback pairs the
            // original srcPath with whatever copyPathToSandbox returns.
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
        }
    }

    private fun getSandboxMarkDir(context: Context): String? {
        // Builds the "Mark" folder under the app's external files directory, creates it if absent,
        // and returns its path ending in a separator.
        val rootDir = context.getExternalFilesDir("")
        val file = File(rootDir?.getAbsolutePath(), "Mark")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.getAbsolutePath() + File.separator
    }
}
