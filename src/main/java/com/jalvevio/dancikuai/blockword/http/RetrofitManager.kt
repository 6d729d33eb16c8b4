/*
 * Builds Retrofit services that share one OkHttp client with fixed timeouts and two interceptors.
 * getService swaps in the server from a system property when one is set, so every service can be
 * pointed at another host without changing callers.
 */
package com.jalvevio.dancikuai.blockword.http

import com.jalvevio.dancikuai.blockword.http.interceptor.HeaderInterceptor
import com.jalvevio.dancikuai.blockword.http.interceptor.LogInterceptors
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitManager {

    /**
     * Built on the first getService call and reused by every service after that.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(HttpConst.CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(HttpConst.READ_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(LogInterceptors())
            .build()
    }

    fun <T> getService(serviceClass: Class<T>, baseUrl: String): T {
        val server = System.getProperty(HttpConst.SERVER_PROPERTY)
        val url = if (server.isNullOrEmpty()) baseUrl else server.trimEnd('/') + "/"
        // A new Retrofit instance is built on every call.
        return Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(serviceClass)
    }
}
