package com.obrevel.xray.service

import android.content.Context
import android.util.Log
import com.obrevel.xray.AppConfig
import com.obrevel.xray.handler.MmkvManager
import com.obrevel.xray.handler.V2rayConfigManager
import com.obrevel.xray.util.MessageUtil
import com.obrevel.xray.util.Utils
import java.io.Serializable
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import libv2ray.Libv2ray

/** The delay tests of stored servers, run in this process; results go to the UI as broadcasts. */
object MeasureManager {
    private val scope = CoroutineScope(
        SupervisorJob() + Executors.newFixedThreadPool(8).asCoroutineDispatcher()
    )

    fun handle(ctx: Context, what: Int, content: Serializable?, content2: Serializable?, type: Int, url: String?) {
        when (what) {
            AppConfig.MSG_MEASURE_CONFIG_CANCEL -> scope.coroutineContext.cancelChildren()

            // One server against each website: a Pair(guid, delay) per website.
            AppConfig.MSG_MEASURE_CONFIG_WEBSITES -> {
                val guid = content as? String ?: return
                val websites = (content2 as? Array<*>)?.filterIsInstance<V2RayServiceManager.Website>() ?: return
                websites.forEach { website ->
                    scope.launch {
                        val delay = measure(guid, website.url ?: Utils.getDelayTestUrl())
                        MessageUtil.sendMsg2UI(ctx, AppConfig.MSG_MEASURE_CONFIG_WEBSITE_RESULT, Pair(guid, delay))
                    }
                }
            }

            // One server against [url]: Pair(serverId, delay), or Triple(serverId, type, delay) to be reported.
            AppConfig.MSG_MEASURE_REAL_DELAY, AppConfig.MSG_MEASURE_REAL_DELAY_REPORT -> {
                val config = content as? V2RayServiceManager.MeasureRealDelayConfig ?: return
                val serverId = config.id ?: return
                val guid = config.guid ?: return
                scope.launch {
                    val delay = measure(guid, url ?: Utils.getDelayTestUrl())
                    if (what == AppConfig.MSG_MEASURE_REAL_DELAY) {
                        MessageUtil.sendMsg2UI(ctx, AppConfig.MSG_MEASURE_REAL_DELAY_RESULT, Pair(serverId, delay))
                    } else {
                        MessageUtil.sendMsg2UI(ctx, AppConfig.MSG_MEASURE_REAL_DELAY_REPORT_RESULT, Triple(serverId, type, delay))
                    }
                }
            }
        }
    }

    /** Tests every stored server now against the delay test URL, all at once: (guid, delay in ms) each, in list order. */
    suspend fun measureAllServers(): List<Pair<String, Long>> = withContext(Dispatchers.IO) {
        val url = Utils.getDelayTestUrl()
        MmkvManager.decodeServerList().map { guid -> async { guid to measure(guid, url) } }.awaitAll()
    }

    /** Delay of server [guid] towards [url] in ms; -1 when the test failed, -2 when the server is unknown. */
    private fun measure(guid: String, url: String): Long {
        val config = V2rayConfigManager.getV2rayConfig4Speedtest(guid) ?: return -2L
        val delay = try {
            Libv2ray.measureOutboundDelay(config, url)
        } catch (e: Exception) {
            Log.d(AppConfig.ANG_PACKAGE, "measureOutboundDelay failed: ${e.message}")
            -1L
        }
        MmkvManager.encodeServerDelay(guid, delay)
        return delay
    }
}
