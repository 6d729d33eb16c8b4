/*
 * Integer login codes 1 to 3; no constant uses 0.
 */
package com.jalvevio.dancikuai.blockword.bean.constant

class LoginType {
    companion object {
        const val TYPE_WECHAT = 1
        const val TYPE_QQ = 2
        const val TYPE_ACCOUNT = 3
    }
}
