/*
 * Runs the anonymous account flow against PremiumApiService. autoLogin launches at most one
 * coroutine at a time; it logs in through tryLogin and fetches the server list only when login
 * succeeds. Login and server responses arrive as encrypted strings that are AES-decrypted, passed
 * through TextDecoder and parsed with Gson, and any failure in those steps is treated as no
 * result. A successful login writes the token, refresh token, expiry and login source into
 * UserSession and UserLoginManager, and parsed servers go back to apiService.saveServers.
 * Exceptions escaping the launched coroutine reach ExceptionHandler, which only logs them.
 */
package com.tools.transsion.base.util.manager

import analytics.Analytics
import androidx.lifecycle.MutableLiveData
import app.api.PremiumApiService
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.constants.VPNConnectionStatus
import com.tools.transsion.base.network.model.req.GoogleLoginReqModel
import com.tools.transsion.base.network.model.resp.LoginAesRespModel
import com.tools.transsion.base.network.model.resp.Server
import com.tools.transsion.base.util.AesDecryptor
import app.common.DeviceInfoManager
import app.common.SignGiftCache
import app.common.UserLoginManager
import app.common.UserSession
import app.state.TextDecoder
import app.state.handleResult
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// 业务流程管理类
object VpnAccountManager {
    /**
     * Holds the latest autoLogin coroutine, so calls made while it is still running do not start a
     * second login.
     */
    private var pendingJob: Job? = null

    val vpnStatus = MutableLiveData<VPNConnectionStatus>()

    private val currentStatus = MutableStateFlow<VPNConnectionStatus?>(null)

    /**
     * Registered under the standard CoroutineExceptionHandler key, so launch treats it as the
     * scope's exception handler.
     */
    internal val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler)

    class ExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Only exception.toString() is logged, so the stack trace is not recorded and the
            // exception is not rethrown.
            ToolLog.error("BusinessFLowManager", exception.toString())
        }
    }

    /**
     * The opt-in is needed for typeOf().javaType, which gives Gson the full List<Server> type so
     * each element is parsed as a Server.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun fetchServerList(apiService: PremiumApiService) {
        val result = apiService.getUserInfo()
        if (result.succeed) {
            // The cast and the non-null assertion sit outside the try, so a null or non-String
            // payload throws instead of yielding null.
            val data = result.data!! as String
            // 解密服务器列表
            val serverList: List<Server>? = try {
                val json = AesDecryptor.decrypt(data, SecretConstants.aesKey())
                val list: List<Server>? = Gson().fromJson(TextDecoder.decode(json), typeOf<List<Server>>().javaType)
                ToolLog.i("decryptJsonArray", "result: $list")
                list
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            // A null or empty result leaves the previously saved servers untouched.
            if (!serverList.isNullOrEmpty()) {
                apiService.saveServers(serverList)
            }
        }
    }

    /**
     * Skipped when logged out; on success the result is only logged and nothing is stored.
     */
    suspend fun refreshAccount(apiService: PremiumApiService) {
        if (!UserSession.isLoggedIn()) {
            return
        }
        val result = apiService.getRestoreInfo()
        result.handleResult { onSuccess = { event ->
            val freePlan = event
            ToolLog.i("BusinessFLowManager", "freePlan看看结果：$freePlan")
        } }
    }

    /**
     * 尝试匿名登录（非阻塞调用）
     *
     * @param apiService API服务用于登录请求
     * @return true表示登录成功或已上登录，false表示登录失败
     */
    suspend fun tryLogin(apiService: PremiumApiService): Boolean {
        if (UserSession.isLoggedIn()) {
            return true // 已经登录过了，直接返回
        }
        // 获取广告ID和ANDROID ID
        val pair = DeviceInfoManager.googleAdIdAndAndroidIdFlow.first()
        val googleAdId = pair?.first // 谷歌ADID
        val androidId = pair?.second // Android ID：Android系统生成的设备唯一标识

        // 优先使用Android ID，如果没有则使用Google ADID，都没有则使用空字符串
        val finalId = androidId ?: googleAdId ?: ""

        // 构建登录请求模型
        val googleLoginReqModel = GoogleLoginReqModel(finalId)

        // 调用登录API
        val result = apiService.loginWithGoogle(googleLoginReqModel)

        if (result.succeed) {
            val data = result.data!! as String

            // 解密登录响应数据
            val loginAesRespModel: LoginAesRespModel? = try {
                val json = AesDecryptor.decrypt(data, SecretConstants.aesKey())
                val model = Gson().fromJson(TextDecoder.decode(json), LoginAesRespModel::class.java)
                ToolLog.i("decryptJsonObject", "result: ${model != null}")
                model
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            // A missing token or expiry is saved as an empty string, while a blank refresh token
            // is not written, so the stored refresh token keeps its old value.
            loginAesRespModel?.let {
                // 保存Token信息到用户会话
                UserSession.setToken(it.token ?: "")
                val freshToken = it.refreshToken ?: ""
                if (freshToken.isNotBlank()) {
                    UserSession.refreshTokenState.value = freshToken
                    UserSession.userStore.encode("key_refresh_token", freshToken)
                }
                UserSession.setTokenExpireTime(it.expire ?: "")

                UserLoginManager.saveSource("login_source_anonymous")

                ToolLog.i("BusinessFLowManager", "tryLogin解密成功")
            }
            // This is true whenever a model was parsed, even if its token was empty, and false
            // when decryption or parsing failed.
            return loginAesRespModel != null
        } else {
            // 登录失败：记录失败原因
            val event = Analytics.Builder.create()
            event.record("registration_failed", "reason")
            event.report("homepage_connecting_fail_result")
        }

        return false // 登录失败
    }

    suspend fun scheduleWork(
        dailyWorkerClass: Class<out androidx.work.ListenableWorker>,
        foregroundWorkerClass: Class<out androidx.work.ListenableWorker>,
        apiService: PremiumApiService,
    ) {
        // When SignGiftCache already holds an event, no request is made and no work is scheduled.
        if (SignGiftCache.signGiftEvent.value != null) {
            return
        }

        val result = apiService.getUserSignGift()

        result.handleResult { onSuccess = { giftResp ->
            giftResp?.let {
                // The workers are set up only when the success payload is non-null.
                WorkerContext.init(it, dailyWorkerClass, foregroundWorkerClass)
                WorkerContext.schedule("schedulerWorker")
            }
        } }
    }

    fun autoLogin(scope: CoroutineScope, repository: PremiumApiService) {
        // A new attempt starts only when there was never a job or the previous one has completed,
        // whether it succeeded or failed.
        if (pendingJob == null || pendingJob?.isCompleted == true) {
            pendingJob = scope.launch(exceptionHandler) {
                val loginSuccess = tryLogin(repository)
                if (loginSuccess) {
                    fetchServerList(repository)
                }
            }
        }
    }
}
