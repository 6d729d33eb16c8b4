package com.jalvevio.dancikuai.blockword.ext

import com.jalvevio.dancikuai.blockword.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import retrofit2.Response

/**
 * 处理网络请求结果：成功（HTTP 2xx）交给 success；失败交给 error，未传 error 时发到 errorResponse，
 * 由 BaseVMBActivity / BaseVMBFragment 提示。
 */
suspend fun <T> BaseViewModel.handleRequest(
    response: Response<T>,
    success: suspend CoroutineScope.(Response<T>) -> Unit,
    error: suspend CoroutineScope.(Response<T>) -> Unit = { errorResponse.postValue(it) }
) = coroutineScope {
    if (response.isSuccessful) success(response) else error(response)
}
