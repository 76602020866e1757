/*
 * Runs one suspend request inside a single-value Flow and turns each outcome into a
 * FinalPsAdResult instead of throwing. A connectivity check runs first. After the call, baseResult
 * can reject null data, and extracted rejects any code other than "10000" before it emits success.
 * The catch stage maps each thrown exception to a failed result with a code, and first() returns
 * the one value emitted.
 */
package com.transsion.ps_fallback_ad.network.flow

import com.cloud.cloud_ab.network.model.FinalPsAdResult
import com.google.gson.JsonSyntaxException
import com.transsion.ps_fallback_ad.network.BaseResult
import com.transsion.ps_fallback_ad.network.exception.BadResultException
import com.transsion.ps_fallback_ad.network.exception.NetworkException
import com.transsion.ps_fallback_ad.network.exception.NoDataYetException
import com.transsion.ps_fallback_ad.network.exception.ResponseDataNullException
import com.transsion.ps_fallback_ad.network.exception.TokenExpiredException
import com.transsion.ps_fallback_ad.util.LogUtil
import com.transsion.ps_fallback_ad.util.NetworkUtil
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException
import kotlinx.coroutines.flow.first

private suspend fun <T> baseResult(
    action: suspend () -> BaseResult<T>,
    checkData: Boolean
): BaseResult<T> {
    val baseResult = action.invoke()
    // When checkData is false, null data passes through, and a "10000" response is emitted as
    // success with null data.
    if (checkData && baseResult.data == null) {
        throw ResponseDataNullException(
            baseResult.code, "返回值data为null"
        )
    }

    return baseResult
}

private suspend fun <T> FlowCollector<FinalPsAdResult<T?>>.extracted(
    result: BaseResult<T>
) {
    // A null code also fails this check and is reported as "99999".
    if (result.code != "10000") {
        throw BadResultException(result.code ?: "99999", result.msg)
    }

    emit(
        FinalPsAdResult(result.data, result.code, result.msg, true)
    )
}

/**
 * sync 同步
 * 请求
 */
suspend fun <T> withSyncRequest(
    checkData: Boolean = true,
    action: suspend () -> BaseResult<T>
) : FinalPsAdResult<T?> {
    val suspendFlow = flow<FinalPsAdResult<T?>> {
        val result = baseResult(action, checkData)
        extracted(result)
    }
        .onStart {
            //本次的请求之前，需要先判断是否联网，如果没有联网需要直接中断流程
            if (!NetworkUtil.isNetworkAvailable()) {
                // Because this is thrown from onStart, the action is never invoked. The catch
                // below turns it into a failed result with code "88888".
                throw NetworkException("88888", "网络不可用")
            }
        }
        .catch { e ->
            LogUtil.printLog("catch: ${e.message}")
            // Example: an HttpException with status 404 becomes a result with code "404" and its
            // message, data null and the success flag false.
            val result = when (e) {
                is BadResultException -> {
                    FinalPsAdResult(null, e.code, e.msg, false)
                }

                is NetworkException -> {
                    FinalPsAdResult(null, e.code, e.msg, false)
                }

                is ResponseDataNullException -> {
                    FinalPsAdResult(null, e.code, e.msg, false)
                }

                is NoDataYetException -> {
                    FinalPsAdResult(null, e.code, e.msg, false)
                }

                is JsonSyntaxException -> {
                    // Parse errors carry no code of their own, so "99998" sets them apart from the
                    // catch-all "99999".
                    FinalPsAdResult(null, "99998", e.message, false)
                }

                is TokenExpiredException -> {
                    FinalPsAdResult(null, e.code, e.message, false)
                }

                is HttpException -> {
                    FinalPsAdResult(
                        null,
                        e.code().toString(),
                        e.message(),
                        false
                    )
                }

                //其他异常统一使用code 99999
                else -> {
                    FinalPsAdResult(null, "99999", e.message, false)
                }
            }
            emit(
                result
            )
        }
        // 返回处理后的FinalPsAdResult值
        .first()

    return suspendFlow
}
