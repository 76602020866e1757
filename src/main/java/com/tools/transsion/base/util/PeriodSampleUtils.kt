/*
 * Sends a fire-and-forget status sample (start, connect or end) as a JSON POST to the address held
 * in ext3 of the current server entry. The calling thread only reads current values and builds the
 * body; the request runs on the IO dispatcher inside the application scope, and its outcome is
 * only logged. No request is made when ext3 is null or blank.
 */
package com.tools.transsion.base.util

import app.common.DeviceInfoManager
import app.common.ServerRepository
import app.common.VpnTraffic
import app.state.TextDecoder
import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object PeriodSampleUtils {
    /**
     * One client, built on the first report and reused by every later request.
     */
    private val httpClient: Lazy<OkHttpClient> = lazy { OkHttpClient.Builder().build() }

    fun reportSample (status: PeriodSampleStatus) {
        val ext3 = ServerRepository.serverLiveData.value?.ext3
        if (ext3.isNullOrBlank()) {
            ToolLog.debug("PeriodSampleUtils", "采样地址为空，不发送采样请求")
            return
        }
        val uid = DeviceInfoManager.androidIdValue()
        val gaid = DeviceInfoManager.googleAdId.value
        val time = System.currentTimeMillis()
        // The sum of both VPN byte counters in whole megabytes, rounded down by integer division;
        // for example, 3,145,727 bytes gives 2.
        val traffic = ((VpnTraffic.inBytes.value ?: 0L) + (VpnTraffic.outBytes.value ?: 0L)) / 1024 / 1024
        val statusValue = status.value

        // A URL that already has a scheme is kept as it is; otherwise TextDecoder.isHttpAddress
        // chooses http, and https is the default.
        val host = ext3.let { url ->
            when {
                url.startsWith("http://") || url.startsWith("https://") -> url
                TextDecoder.isHttpAddress(url) -> "http://$url"
                else -> "https://$url"
            }
        }

        // Every field, including the numeric time and traffic, is sent as a JSON string.
        val json = """
        {"uid":"$uid","gaid":"$gaid","time":"$time","traffic":"$traffic","status":"$statusValue"}
    """.trimIndent()

        BaseApplication.getInstance().applicationScope.launch {
            withContext(Dispatchers.IO) {
                val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
                val request = Request.Builder()
                    .url(host)
                    .post(requestBody)
                    .build()
                try {
                    httpClient.value.newCall(request).execute().use {
                        if (it.isSuccessful) {
                            ToolLog.debug("PeriodSampleUtils", "periodSampleRequest success")
                        } else {
                            ToolLog.debug("PeriodSampleUtils", "periodSampleRequest failed")
                        }
                    }
                } catch (e: Exception) {
                    ToolLog.debug("PeriodSampleUtils", "periodSampleRequest failed")
                }
            }
        }

    }

    enum class PeriodSampleStatus(val value: String) {
        START("start"), CONNECT("connect"), END("end")
    }

}
