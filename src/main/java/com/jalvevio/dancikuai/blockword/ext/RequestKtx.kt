/*
 * Routes a finished Retrofit response on a BaseViewModel. A 2xx result runs success in a child
 * coroutine scope, and any other result is posted to errorResponse.
 */
package com.jalvevio.dancikuai.blockword.ext

import com.jalvevio.dancikuai.blockword.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import retrofit2.Response

/**
 * 处理网络请求结果：成功（HTTP 2xx）交给 success；失败发到 errorResponse，
 * 由 BaseVMBActivity / BaseVMBFragment 提示。success 是最后一个参数，调用处可写成尾随 lambda。
 */
suspend fun <T> BaseViewModel.handleRequest(
    response: Response<T>,
    success: suspend CoroutineScope.(Response<T>) -> Unit
) = coroutineScope {
    // coroutineScope returns only after success completes.
    if (response.isSuccessful) success(response) else errorResponse.postValue(response)
}
