package com.jalvevio.dancikuai.blockword.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object GlideUtils {

    /**
     * 居中裁剪加载图片（网络地址或本地路径）；placeholder 为 0 时不显示占位图
     */
    fun showImageCenterCrop(context: Context, imageView: ImageView, placeholder: Int, url: String?) {
        Glide.with(context).load(url).placeholder(placeholder).centerCrop().into(imageView)
    }
}
