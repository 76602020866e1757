/*
 * Runs one pass of website probes after a short pause. It reads a saved diagnosis config from MMKV
 * and falls back to a default parsed from VipStatusConfig. Proxy items are handed to the VPN
 * service, and direct items are timed with plain HTTP requests. One OkHttpClient and one
 * TimingEventListener serve every direct probe, so the listener's timing fields are shared state
 * that is zeroed before each request. Each HTTP probe is logged and sent as one analytics event.
 */
package com.tools.transsion.belririo.util

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.common.HomeConfigStore
import app.common.ServerRepository
import com.obrevel.xray.service.V2RayServiceManager
import com.obrevel.xray.AppConfig
import com.obrevel.xray.util.MessageUtil
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tn.tranpay.helper.toBase64
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.constants.ConnectionUIStatus
import com.tools.transsion.base.util.manager.VpnStatusManager
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.model.bean.NetworkDiagnosisConfig
import network.TimingEventListener
import analytics.Analytics
import remoteconfig.VipStatusConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.TimeUnit

object NetworkAutoTestUtils {

    suspend fun startNetworkDiagnosis() {
        // Suspends for 3000 ms before any config is read.
        delay(3000)
        //从sp中读取配置
        val configJson = HomeConfigStore.mmkv.decodeString("key_last_network_diagnosis_config", "") ?: ""
        val gson = Gson()
        // A parse failure becomes null through getOrNull below, so the default config is used
        // instead.
        val savedConfig = runCatching {
            gson.fromJson(configJson, NetworkDiagnosisConfig::class.java)
        }
        // The default is parsed outside runCatching, so a malformed default throws out of this
        // function.
        val defaultConfig = gson.fromJson(VipStatusConfig.defaultVipStatus.value, NetworkDiagnosisConfig::class.java)
        val config = savedConfig.getOrNull() ?: defaultConfig
        val routeDirect = config.routeDirect ?: emptyList()
        val routeProxy = config.routeProxy ?: emptyList()
        // With both lists empty there is nothing to send or probe, so the function ends before
        // touching the service or the network.
        if (routeDirect.isEmpty() && routeProxy.isEmpty()) {
            ToolLog.debug("NetworkAutoTestUtils", "没有可用的拨测配置项")
            return
        }
        //将代理拨测项传递给v2ray层
        val currentServer = ServerRepository.serverLiveData.value
        val serverId = currentServer?.id
        // Proxy items reach the service only when a current server with a non-blank id exists;
        // otherwise they are dropped and only direct probes run.
        if (!serverId.isNullOrBlank()) {
            val routeProxyItems =
                routeProxy.sortedBy { it.id }.map {
                    // The currentServer!! in this call cannot fail, because a non-blank id implies
                    // a non-null server.
                    V2RayServiceManager.Website(
                        it.id,
                        it.target?.let { target -> ensureHttpScheme(target) },
                        serverId,
                        currentServer!!.ownType
                    )
                }
            // All proxy items travel as one array in a single MSG_MEASURE_WEBSITES message.
            MessageUtil.sendMsg2Service(MainApplication.instance, AppConfig.MSG_MEASURE_WEBSITES, routeProxyItems.toTypedArray())
        }

        // Sharing one listener and one client works only because probes run one after another:
        // each withContext below completes before the next item starts.
        val httpEventListener = TimingEventListener()
        val builder = OkHttpClient.Builder()
        builder.eventListener(httpEventListener)
        // Each of connect, read and write gets 15 s before the call fails with an exception.
        builder.connectTimeout(15000L, TimeUnit.MILLISECONDS)
        builder.readTimeout(15000L, TimeUnit.MILLISECONDS)
        builder.writeTimeout(15000L, TimeUnit.MILLISECONDS)
        val okHttpClient = builder.build()
        // Every check in this loop uses return@forEach, which skips only the current item and
        // moves on to the next.
        routeDirect.sortedBy { it.id }.forEach {
            val testId = it.id
            val url = it.target
            ToolLog.debug("NetworkAutoTestUtils", "当前拨测项：${testId}，测试URL：${url}，http测试：${it.http}，tracepath测试：${it.tracepath}")
            // VPN state is rechecked for each item, so a disconnect partway through skips every
            // remaining item.
            if (VpnStatusManager.connectionUiStatus.value != ConnectionUIStatus.CONNECTED) {
                ToolLog.debug("NetworkAutoTestUtils", "当前VPN已断开，不进行拨测")
                return@forEach
            }
            var hasNetwork = true
            try {
                // If this query throws, hasNetwork stays true, so a failed lookup never blocks a
                // probe.
                val manager = BaseApplication.instance.getSystemService("connectivity") as ConnectivityManager
                val activeNetwork = manager.activeNetwork
                // No active network, or one without the INTERNET capability, counts as offline.
                hasNetwork = if (activeNetwork != null) {
                    manager.getNetworkCapabilities(activeNetwork)
                        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
                } else {
                    false
                }
            } catch (e: Exception) {
                // 查询失败时视为网络可用
            }
            if (!hasNetwork) {
                ToolLog.debug("NetworkAutoTestUtils", "当前网络已断开，不进行拨测")
                return@forEach
            }
            if (url.isNullOrBlank()) {
                ToolLog.debug("NetworkAutoTestUtils", "当前拨测项target配置为空，跳过拨测项，id：${testId}")
                return@forEach
            }
            //进行直连拨测
            //每次拨测前都重置定时器
            httpEventListener.dnsStart = 0
            httpEventListener.dnsEnd = 0
            httpEventListener.connectStart = 0
            httpEventListener.connectEnd = 0
            httpEventListener.secureStart = 0
            httpEventListener.secureEnd = 0
            httpEventListener.dnsIps.clear()
            val urlString = ensureHttpScheme(url)
            // Items with http false get no request, only the log line above.
            if (it.http) {
                ToolLog.debug("NetworkAutoTestUtils", "准备进行Http请求...")
                val request = Request.Builder().url(urlString).build()
                // The blocking execute runs on the IO dispatcher, and withContext suspends until
                // it returns.
                withContext(Dispatchers.IO) {
                    var response: Response? = null
                    val start = System.currentTimeMillis()
                    var exception: String? = null
                    try {
                        // A failure is kept as its message rather than rethrown, so one bad URL
                        // does not stop the loop.
                        response = okHttpClient.newCall(request).execute()
                    } catch (e: Exception) {
                        ToolLog.debug("NetworkAutoTestUtils", "请求失败：${e.message}")
                        exception = e.message
                    }
                    val end = System.currentTimeMillis()
                    // This is wall-clock time until execute returns or fails; for example, start
                    // 1000 and end 1350 give 350 ms.
                    val time = end - start
                    // Each phase is end minus start; for example, connectStart 200 and connectEnd
                    // 260 give 60 ms.
                    val (dnsTime, tlsTime, establishmentTime) = Triple(
                        httpEventListener.dnsEnd - httpEventListener.dnsStart,
                        httpEventListener.secureEnd - httpEventListener.secureStart,
                        (httpEventListener.connectEnd - httpEventListener.connectStart)
                    )
                    val dnsIP = httpEventListener.dnsIps
                    ToolLog.debug("NetworkAutoTestUtils", "DNS Resolution Time: $dnsTime ms")
                    ToolLog.debug("NetworkAutoTestUtils", "TLS Handshake Time: $tlsTime ms")
                    ToolLog.debug("NetworkAutoTestUtils", "Connection Establishment Time: $establishmentTime ms")
                    ToolLog.debug("NetworkAutoTestUtils", "Response Time: $time ms")
                    ToolLog.debug("NetworkAutoTestUtils", "dns resolution ip: $dnsIP")
                    // use closes the response. A null response falls through to the let branch,
                    // which logs the stored exception message.
                    response?.use {
                        ToolLog.debug("NetworkAutoTestUtils", "resp code is:${it.code}")
                    } ?: let {
                        ToolLog.debug("NetworkAutoTestUtils", "请求失败：$exception")
                    }
                    Analytics.AnalyticsTracker.get().also { tracker ->
                        tracker.put(testId, "urlid")
                        tracker.put(url.toBase64(), "url64")
                        // The code is null when the request failed.
                        tracker.put(response?.code, "code")
                        tracker.put(dnsTime, "dns_time")
                        tracker.put(dnsIP.joinToString(), "dns_resolution_ip")
                        tracker.put(tlsTime, "tls_time")
                        tracker.put(establishmentTime, "establishment_time")
                        tracker.put(time, "response_time")
                        // The message prefers the exception text, then the HTTP status message,
                        // then the literal text null.
                        tracker.put(exception ?: response?.message ?: "null", "message")
                    }.track("new_dial_http_test_result")
                }
            }
        }
        // This is logged whether items were probed or all were skipped.
        ToolLog.debug("NetworkAutoTestUtils", "拨测结束")
    }
}
