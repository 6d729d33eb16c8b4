package com.jalvevio.dancikuai.blockword.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/**
 * 图片加载工具类
 */
object BitmapUtils {

    /**
     * 从内置存储位置加载Bitmap，并且按采样率进行压缩
     *
     * @param maxWidth  压缩后，图片的最大宽度，为0则不做宽度压缩
     * @param maxHeight 压缩后，图片的最大高度，为0则不做高度压缩
     * @return 文件不存在或解码失败时返回null
     */
    fun loadBitmapFromPath(filePath: String, maxWidth: Int = 0, maxHeight: Int = 0): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            if (!File(filePath).exists()) {
                return null
            }
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            // With inJustDecodeBounds set, this pass only fills outWidth and outHeight and returns
            // no pixels.
            BitmapFactory.decodeFile(filePath, options)

            // Calculate inSampleSize
            if (maxWidth > 0 || maxHeight > 0) {
                // A limit of 0 leaves that dimension unconstrained; sampling then follows
                // the positive limit alone.
                options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, maxWidth, maxHeight)
            }

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false
            bitmap = BitmapFactory.decodeFile(filePath, options)

        } catch (e: Exception) {
            // Decode errors are only logged; the method then returns null.
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * 计算压缩的比例，比如 inSampleSize == 2，则图片在宽高和像素上都会变为原来的1/2，则图片在内存中只有原来的1/4大小
     */
    private fun calculateInSampleSize(width: Int, height: Int, reqWidth: Int, reqHeight: Int): Int {
        var inSampleSize = 1
        if (reqWidth > 0 || reqHeight > 0) {
            // Calculate ratios of height and width to requested height and width
            var heightRatio = height / 2
            var widthRatio = width / 2

            // Find the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((reqWidth <= 0 || widthRatio / inSampleSize >= reqWidth) && (reqHeight <= 0 || heightRatio / inSampleSize >= reqHeight)) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }
}
