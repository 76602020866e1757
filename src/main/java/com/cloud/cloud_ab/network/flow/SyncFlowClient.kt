/*
 * Runs one suspend request that returns a BaseResult and turns the outcome into a single
 * FinalResult. Before the request, onStart checks that the network is available. The flow body
 * calls the action, optionally rejects null data, and emits a success result only for code
 * "10000". Exceptions thrown on the way are caught downstream and emitted as failed results, so
 * the caller gets a result instead of the exception.
 */
package com.cloud.cloud_ab.network.flow

import kotlinx.coroutines.flow.first

import com.cloud.cloud_ab.network.BaseResult
import com.cloud.cloud_ab.network.exception.BadResultException
import com.cloud.cloud_ab.network.exception.NetworkException
import com.cloud.cloud_ab.network.exception.NoDataYetException
import com.cloud.cloud_ab.network.exception.ResponseDataNullException
import com.cloud.cloud_ab.network.exception.TokenExpiredException
import com.cloud.cloud_ab.network.model.FinalResult
import com.cloud.cloud_ab.util.LogUtil
import com.cloud.cloud_ab.util.NetworkUtil
import com.google.gson.JsonSyntaxException

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

import retrofit2.HttpException

/**
 * func:结果为流的同步网络请求处理
 */

private suspend fun <T> baseResult(
    action: suspend () -> BaseResult<T>,
    checkData: Boolean
): BaseResult<T> {
    val result = action.invoke()
    // With checkData false, null data passes through and can end up in a success result.
    if (checkData && result.data == null) {
        throw ResponseDataNullException(result.code, "返回值data为null")
    }
    return result
}

private suspend fun <T> FlowCollector<FinalResult<T?>>.extracted(
    result: BaseResult<T>
) {
    when {
         // A null code also fails here, and the exception replaces it with "99999".
         result.code != "10000"-> {
            throw BadResultException(result.code ?: "99999", result.msg)
        }
        else -> {//请求成功
            emit(
                FinalResult(
                    result.data,
                    result.code,
                    result.msg,true
                )
            )
        }
    }
}

/**
 * Returns the first emitted FinalResult: either the body's success or the failure from catch.
 */
suspend fun <T> withSyncRequest(checkData: Boolean = true, action: suspend () -> BaseResult<T>) =
    flow {
        val result = baseResult(action,checkData)
        extracted(result)
    }.onStart {// 开始异常处理
        // onStart runs before the flow body, so with no network the action is never invoked and
        // the exception reaches catch.
        if (!NetworkUtil.isNetworkAvailable()) { // 提前判断当前有无网络
            throw NetworkException("88888", "网络不可用")// 出现网络错误异常
        }
    }.catch {// 捕捉上游异常
        LogUtil.printLog("catch: ${it.message}")

        // Each branch emits null data with success false. JSON parse errors get "99998", HTTP
        // errors use the status code and anything else gets "99999".
        when (it) {
            is BadResultException -> emit(FinalResult(null,it.code,it.msg, false))
            is NetworkException -> emit(FinalResult(null,it.code,it.msg, false))
            is ResponseDataNullException -> emit(FinalResult(null,it.code,it.msg, false))
            is NoDataYetException -> emit(FinalResult(null,it.code,it.msg, false))
            is JsonSyntaxException -> emit(FinalResult(null,"99998", it.message, false))
            is TokenExpiredException -> emit(FinalResult(null,it.code, it.message, false))
            is HttpException -> emit(FinalResult(null,it.code().toString(),it.message(), false))
            else -> emit(FinalResult(null,"99999", it.message, false))
        }
    }.first()
