/*
 * Logs request parameters and response bodies while HttpConst.APP_IS_DEBUG is set. It reads the
 * whole response body into a string and hands back a rebuilt response carrying that same text, so
 * callers further up can still read the body. Multipart requests never have their parameters
 * printed.
 */
package com.jalvevio.dancikuai.blockword.http.interceptor

import com.blankj.utilcode.util.LogUtils
import com.jalvevio.dancikuai.blockword.http.HttpConst
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response
import okhttp3.RequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.nio.charset.Charset

class LogInterceptors : Interceptor {
    private val TAG = "LogInterceptor"
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val requestBody = request.body
        // Multipart bodies are skipped so that file contents are not written into the log.
        if (requestBody !is MultipartBody && HttpConst.APP_IS_DEBUG) {
            printParams(requestBody)
        }

        val t1 = System.currentTimeMillis()
        val response = chain.proceed(chain.request())
        val t2 = System.currentTimeMillis()

        val responseBody = response.body!!
        val contentType = responseBody.contentType()
        // string() uses up the original body stream, which is why the response is rebuilt below.
        val content = response.body!!.string()

        if (HttpConst.APP_IS_DEBUG) {
            // Responses whose URL contains "area/list" are never logged.
            if (!request.url.toString().contains("area/list"))
                LogUtils.e(
                    TAG,
                    "响应参数：" + " | " + response + " ---> " + content
                )
        }

        // The new body keeps the original content type, so a reader still decodes it the same way.
        return response.newBuilder()
            .body(content.toResponseBody(contentType))
            .build()
    }

    /**
     * 打印请求参数
     *
     * @param requestBody
     */
    private fun printParams(requestBody: RequestBody?) {
        val requestBuffer = Buffer()
        requestBody?.writeTo(requestBuffer)
        val charset: Charset = Charset.forName("UTF-8")
        val contentType = requestBody?.contentType()
        // charset() falls back to UTF-8 when the content type names none, so logging is skipped
        // only when there is no body or no content type.
        val bodyCharset = contentType?.charset(charset)
        if (bodyCharset != null) {
            val params = requestBuffer.readString(bodyCharset)
            LogUtils.e(
                TAG,
                "请求参数：" + " | $params"
            )
        }
    }

    /**
     * Splits long text into pieces of 2001 minus the tag length, which is 1987 characters here; a
     * 4000-character message is logged as 1987, 1987 and 26.
     */
    private fun printResponse(msg: String) {
        var msg = msg
        val tagLength = 2001 - TAG.length
        while (msg.length > tagLength) {
            LogUtils.e(TAG, msg.substring(0, tagLength))
            msg = msg.substring(tagLength)
        }
        LogUtils.e(TAG, msg)
    }
}
