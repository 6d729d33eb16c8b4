/*
 * Lets a member pick one image, shows it, and sends it to the Huawei ML Kit remote text analyzer,
 * then opens OcrResultActivity with the recognized words. The picker callback sets ocrPath and
 * localMedia, the preview callback clears both, and the recognize button reads ocrPath, so an
 * image has to be chosen before recognition can start. Recognition runs asynchronously: the
 * success listener flattens the result into a word list, passes it on as JSON and closes this
 * screen, while the failure listener only logs an error. Users who are not members see an upgrade
 * popup instead.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.huawei.hmf.tasks.Task
import com.huawei.hms.mlsdk.MLAnalyzerFactory
import com.huawei.hms.mlsdk.common.MLException
import com.huawei.hms.mlsdk.common.MLFrame
import com.huawei.hms.mlsdk.text.MLRemoteTextSetting
import com.huawei.hms.mlsdk.text.MLText
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.lxj.xpopup.XPopup
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.base.NoViewModel
import com.jalvevio.dancikuai.blockword.databinding.ActivityOcrBinding
import com.jalvevio.dancikuai.blockword.ext.clearGlideImage
import com.jalvevio.dancikuai.blockword.ext.efLoad
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ext.toJson
import com.jalvevio.dancikuai.blockword.ui.popup.OpenVipPopupFor
import com.jalvevio.dancikuai.blockword.utils.BitmapUtils
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils
import com.jalvevio.dancikuai.blockword.utils.MyTool
import com.jalvevio.dancikuai.blockword.utils.PictureSelectorUtils

/**
 * OCR文本识别
 *
 */
class OcrActivity : BaseVMBActivity<NoViewModel, ActivityOcrBinding>() {

    /**
     * The camera permission is the only one requested before the picker opens.
     */
    private val requestList = arrayListOf(Manifest.permission.CAMERA)
    var localMedia: LocalMedia? = null
    /**
     * An empty ocrPath means no image is selected; both the preview and recognize buttons test it
     * rather than localMedia.
     */
    var ocrPath = "";
    private var ocrResultStr = ""

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar()
        var mBinding = getMBinding()
        mBinding.title.ivBack.onDebounceClick {
            finish()
        }
        mBinding.title.tvTitle.text = "OCR图片扫描"

        mBinding.ivOcr.onDebounceClick {
            if (ocrPath.isEmpty()) {
                MyToastUtils.showShort("请先选择图片")
            } else {
                val list = arrayListOf(localMedia!!)
                // Whenever the preview calls back, the selection is dropped: localMedia, the
                // displayed image and ocrPath are all reset, so recognition again asks for an
                // image.
                PictureSelectorUtils.openPreview(this, list, 0) { select ->
                    localMedia = null
                    mBinding.ivOcr.clearGlideImage()
                    ocrPath = ""
                }
            }
        }

        mBinding.tvChoosePic.onDebounceClick {
            // The picker opens only when every requested permission is granted; otherwise a toast
            // asks for the permission.
            customPermissions(requestList) { allGranted, _, _ ->
                if (allGranted) {
                    var mSelectorModel = PictureSelectorUtils.openPicture(this, null, 1, true, 0, SelectMimeType.ofImage(), 1, true)
                    mSelectorModel.forResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(result: ArrayList<LocalMedia?>) {
                            // 这里是处理返回结果，因为选择的是单选，所以只需要取出第0个选择的图片/视频
                            for (mediaInfo in result) {
                                // A null entry returns from onResult at once, so nothing after it
                                // runs, including the image load below.
                                if (mediaInfo == null) {
                                    return
                                }
                                // When the picker reports a width or height of 0, the real size is
                                // read from the file, using the image or video helper that matches
                                // the mime type.
                                if (mediaInfo.width == 0 || mediaInfo.height == 0) {
                                    if (PictureMimeType.isHasImage(mediaInfo.mimeType)) {
                                        val imageExtraInfo =
                                            MediaUtils.getImageSize(this@OcrActivity, mediaInfo.path)
                                        mediaInfo.width = imageExtraInfo.width
                                        mediaInfo.height = imageExtraInfo.height
                                    } else if (PictureMimeType.isHasVideo(mediaInfo.mimeType)) {
                                        val videoExtraInfo =
                                            MediaUtils.getVideoSize(this@OcrActivity, mediaInfo.path)
                                        mediaInfo.width = videoExtraInfo.width
                                        mediaInfo.height = videoExtraInfo.height
                                    }
                                }
                            }
                            // Only the first result is used, and it becomes the selection only if
                            // its choose model is image; otherwise the previous selection stays as
                            // it was.
                            result[0]?.let { mediaInfo ->
                                val chooseModel = mediaInfo.chooseModel
                                val path = mediaInfo.availablePath
                                if (chooseModel == SelectMimeType.ofImage()) {
                                    //显示第一张图片
                                    LogUtils.e("图片路径: " + path)

                                    mBinding.ivOcr.efLoad(path)

                                    localMedia = mediaInfo
                                    ocrPath = path
                                }
                            }
                        }

                        override fun onCancel() {
                        }
                    })
                } else {
                    MyToastUtils.showShort("请先申请权限")
                }
            }
        }

        mBinding.tvGoOcr.onDebounceClick {
            // Membership is checked before the image, so non-members get the popup even when no
            // image has been chosen.
            if (MyTool.isRealVip()) {
                if (ocrPath.isNotEmpty()) {

                    showLoading()

                    //文本语言类型
                    val languageList: MutableList<String> = ArrayList()
                    // Recognition covers both Chinese and English text.
                    languageList.add("zh")
                    languageList.add("en")

                    //设置识别参数
                    val setting = MLRemoteTextSetting.Factory()
                        // 设置识别场景
                        .setTextDensityScene(1)
                        // 设置文本框选形状，ARC表示框选曲边形，RECT表示框选矩形。
                        .setBorderType("ARC")
                        .create()

                    //创建文本识别器
                    val textAnalyzer = MLAnalyzerFactory.getInstance().getRemoteTextAnalyzer(setting)

                    //识别图像帧
                    val imageFrame = BitmapUtils.loadBitmapFromPath(ocrPath);

                    // The bitmap loaded from ocrPath is wrapped in a frame and analysed remotely;
                    // the listeners below run later, when the task completes.
                    val remoteTextTask: Task<MLText> = textAnalyzer.asyncAnalyseFrame(MLFrame.fromBitmap(imageFrame))
                    remoteTextTask.addOnSuccessListener { text ->
                        LogUtils.e("识别成功")

                        // The bitmap and the analyzer are released in both listeners so neither
                        // outlives this request. runCatching keeps an exception thrown by stop
                        // from interrupting the result handling.
                        imageFrame?.recycle()
                        runCatching { textAnalyzer.stop() }

                        dismissLoading()

                        // Words are collected block by block and line by line, in order. For
                        // example, a block with the lines "hello world" and "good" gives
                        // ["hello","world","good"].
                        val blocks: List<MLText.Block> = text.blocks
                        val listStr = arrayListOf<String>()
                        // 识别的文本块
                        blocks.forEach { eachBlock ->

                            //各个文本块
                            eachBlock.contents.forEach { eachTextLine ->
                                eachTextLine.contents.forEach { eachWord ->
                                    listStr.add(eachWord.stringValue)
                                }
                            }

                        }

                        // The word list is passed as a JSON string. Finishing closes this screen
                        // so it does not stay under the result screen.
                        OcrResultActivity.startActivity(this@OcrActivity, listStr.toJson())
                        finish()
                    }.addOnFailureListener { e ->
                        dismissLoading()
                        // As on success, loading is dismissed and resources are released; the user
                        // gets no toast and stays on this screen.
                        imageFrame?.recycle()
                        runCatching { textAnalyzer.stop() }
                        var realError: String;
                        realError = "Failure. "
                        try {
                            // If e is not an MLException, this cast throws, and the catch below
                            // appends that exception's message instead.
                            val error = e as MLException
                            val sb: StringBuilder = StringBuilder()
                                .append("\n").append("                                error code: ")
                                .append(error.errCode)
                                .append("\n").append("                                error message: ")
                                .append(error.message)
                                .append("\n").append("                                ")
                            // trimIndent drops the blank first and last lines and the shared
                            // indent, so code 5 with message "x" gives "Failure. error code:
                            // 5\nerror message: x".
                            realError += sb.toString().trimIndent()
                        } catch (error: Exception) {
                            realError += error.message
                        }
                        LogUtils.e("识别失败==>> $realError")
                    }

                } else {
                    MyToastUtils.showShort("请先上传图片")
                }
            } else {
                // For non-members an upgrade popup explains that OCR is a member feature;
                // recognition does not start.
                XPopup.Builder(this@OcrActivity)
                    .hasNavigationBar(false)
                    .isLightStatusBar(true)
                    .asCustom(OpenVipPopupFor(this@OcrActivity, "解锁会员功能", "成为单词块大会员，解锁OCR图片扫描识别功能"))
                    .show()
            }
        }

    }

    override fun createObserve() {
        super.createObserve()
        getMViewModel().run {
        }
    }

    override fun getDataBinding(): ActivityOcrBinding {
        return ActivityOcrBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            var intent = Intent(context, OcrActivity::class.java)
            context.startActivity(intent)
        }
    }

}
