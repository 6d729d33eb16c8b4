/*
 * Adds a bearer token to each outgoing request when one is stored, logs the request without that
 * token, and passes it on down the OkHttp chain.
 */
package com.jalvevio.dancikuai.blockword.http.interceptor

import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.utils.LogUtil
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        // Jwt header
        val jwt = AppPreference.instance.userToken
        // A null or empty token leaves the request without any Authorization header.
        if (!jwt.isNullOrEmpty()) {
            builder.addHeader("Authorization", "Bearer $jwt")
        }

        val request = builder.build()
        // the token is kept out of the log
        val loggedRequest = request.newBuilder().removeHeader("Authorization").build()
        LogUtil.e("header:${loggedRequest.headers}request:$loggedRequest")
        return chain.proceed(request)
    }
}
