/*
 * Runs suspend API calls that return BaseResult and turns each into one Result, renewing the
 * session token once when the server answers "20000". requestResult builds a flow that first
 * checks the active network, then calls withSyncRequest, which times the call through
 * retryWithTiming and emits through emitResult; any thrown failure is turned into a Result by the
 * flow's catch step. On the token path, refreshTokenRequest runs under the shared refreshMutex,
 * and its encrypted reply is decrypted, parsed and written to UserSession before the request is
 * repeated.
 */
package app.flow.errors

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import analytics.Analytics
import app.common.UserSession
import app.di.EntryPointAccessor
import app.network.ApiEntryPoint
import app.state.TextDecoder
import app.state.delayAndRun
import app.vpn.VpnServerUrls
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.BaseResult
import com.tools.transsion.base.network.exception.BadResultException
import com.tools.transsion.base.network.exception.NetworkException
import com.tools.transsion.base.network.exception.ResponseDataNullException
import com.tools.transsion.base.network.exception.TokenExpiredException
import com.tools.transsion.base.network.model.Result
import com.tools.transsion.base.network.model.req.RefreshTokenReqModel
import com.tools.transsion.base.network.model.resp.RefreshTokenRespModel
import com.tools.transsion.base.util.AesDecryptor
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Shared by every refreshTokenRequest call, so only one refresh request is in flight at a time;
 * callers that waited still send their own refresh once they get the lock.
 */
@JvmField
val refreshMutex = Mutex()

suspend fun <T> retryWithTiming(
    request: suspend () -> BaseResult<T>,
    retryOnFailure: Boolean,
    checkData: Boolean,
): BaseResult<T> {
    val startTime = System.currentTimeMillis()
    val resultModel = request()
    val duration = System.currentTimeMillis() - startTime
    delayAndRun(duration, retryOnFailure) {
        // The "20000" exclusion lets an expired-token reply with no data reach the refresh path:
        // code "10000" with null data and checkData true throws, while "20000" with null data
        // passes.
        if (resultModel.code != "20000" && checkData && resultModel.data == null) {
            throw ResponseDataNullException(null, VpnServerUrls.networkErrorMessageFallback)
        }
    }
    return resultModel
}

suspend fun <T> FlowCollector<Result<T>>.emitResult(resultModel: BaseResult<T>, defaultMessage: String) {
    // Only "10000" counts as success; a null code becomes "99999" and a null msg becomes
    // defaultMessage in the thrown exception.
    if (resultModel.code != "10000") {
        throw BadResultException(
            resultModel.code ?: "99999",
            resultModel.msg ?: defaultMessage
        )
    }
    emit(Result(resultModel.data, resultModel.code, resultModel.msg, true))
}

suspend fun refreshTokenRequest(): BaseResult<String> {
    refreshMutex.withLock {
        val api = EntryPointAccessor.fromApplication(BaseApplication.instance, ApiEntryPoint::class.java).api()
        val startTime = System.currentTimeMillis()
        // A thrown call becomes a result with code "99997", so the analytics event below and the
        // caller's code check still run.
        val result: BaseResult<String> = try {
            api.refreshToken(RefreshTokenReqModel(refreshToken = UserSession.refreshTokenState.value))
        } catch (e: Exception) {
            BaseResult(
                e.message ?: "refreshToken error",
                "99997",
                null,
            )
        }
        val duration = System.currentTimeMillis() - startTime
        Analytics.AnalyticsTracker.get()
            .put("1", "name")
            .put(result.code, "result")
            .put(duration, "time")
            .put(result.msg, "message")
            .report("api_load_result")
        // Returning inside withLock releases the mutex.
        return result
    }
}

suspend inline fun <T> FlowCollector<Result<T>>.withSyncRequest(
    noinline request: suspend () -> BaseResult<T>,
    retryOnFailure: Boolean = true,
    checkData: Boolean = false,
    defaultMessage: String,
) {
    val initialResultModel = retryWithTiming(request, retryOnFailure, checkData)
    // "20000" marks an expired token: refresh it, then repeat the request once.
    if (initialResultModel.code != "20000") {
        emitResult(initialResultModel, defaultMessage)
        return
    }

    val tokenResult = refreshTokenRequest()
    val code = tokenResult.code
    val data = tokenResult.data
    // A failed or empty refresh reports the original "20000" code and message, not those of the
    // refresh result.
    if (code != "10000" || data.isNullOrBlank()) {
        throw TokenExpiredException(code = initialResultModel.code, msg = initialResultModel.msg ?: defaultMessage)
    }

    // Any decrypt, decode or parse error becomes null and ends in the same TokenExpiredException
    // below.
    val tokenData: RefreshTokenRespModel? = try {
        val decryptModel = AesDecryptor.decrypt(data, SecretConstants.aesKey())
        Gson().fromJson(TextDecoder.decode(decryptModel), RefreshTokenRespModel::class.java).apply {
            ToolLog.d("decryptJsonObject", "result parsed")
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }


    if (tokenData == null || tokenData.token.isNullOrBlank() || tokenData.expire.isNullOrBlank()) {
        throw TokenExpiredException(code = initialResultModel.code, msg = initialResultModel.msg ?: defaultMessage)
    }

    // The !! assertions rely on the blank checks above.
    UserSession.setToken(tokenData.token!!)
    UserSession.setTokenExpireTime(tokenData.expire!!)

    ToolLog.d("withSyncRequest", "refresh token success")

    // The repeat always checks data; a second "20000" is not refreshed again but fails in
    // emitResult as a BadResultException with that code.
    val resultModel = retryWithTiming(request, retryOnFailure, true)
    emitResult(resultModel, defaultMessage)
}

suspend fun <T> requestResult(
    request: suspend () -> BaseResult<T>,
    checkData: Boolean = true,
): Result<T> = flow<Result<T>> {
    withSyncRequest(request, true, checkData, VpnServerUrls.networkErrorMessage)
}.onStart {
    // Any failure while probing connectivity counts as connected.
    val connected = try {
        // This check runs in onStart, so with no internet-capable active network the request is
        // never sent.
        val manager = BaseApplication.instance.getSystemService("connectivity") as ConnectivityManager
        val activeNetwork = manager.activeNetwork
        var hasInternet = false
        if (activeNetwork != null) {
            val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)
            if (networkCapabilities != null) {
                hasInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
        }
        hasInternet
    } catch (e: Exception) {
        true
    }
    if (!connected) {
        throw NetworkException("88888", VpnServerUrls.networkErrorMessageCopy)
    }
}.catch { e ->
    // The failure's own code ("88888", "99998", HTTP status ...) is kept in the failed Result.
    @Suppress("UNCHECKED_CAST")
    ErrorToResultMapper(this as FlowCollector<Any?>, e).map()
}.first()
