package com.jalvevio.dancikuai.blockword.bean

/**
 * 权限提示对话框显示的内容
 */
data class PermissionBean(
    val title: String,
    val description: String,
    val permission: String
)
