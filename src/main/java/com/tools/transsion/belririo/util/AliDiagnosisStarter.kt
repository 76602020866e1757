/*
 * After a three-second suspension, reads a JSON diagnosis config from HomeConfigStore preferences,
 * parses it with Gson, and starts each configured probe against the application instance in a
 * fixed order: http, ping, tcpping, mtr, then dns. A missing, blank or unparseable config ends the
 * run with a debug log, and no probe starts. Probes whose field is null are skipped.
 */
package com.tools.transsion.belririo.util

import app.common.HomeConfigStore
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.model.bean.AliDiagnosisConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 阿里云网络拨测工具类
 */
object AliDiagnosisStarter {

    /**
     * 启动网络拨测
     */
    suspend fun start(scope: CoroutineScope) {
        // Suspends rather than blocks, so the caller's coroutine pauses 3000 ms before any config
        // is read.
        delay(3000)
        val aliConfigStr =
            HomeConfigStore.prefs.decodeString("key_ali_diagnosis_config_json", null)
        if (!aliConfigStr.isNullOrBlank()) {
            // runCatching turns malformed JSON into null instead of throwing, and the check below
            // logs that case and returns.
            val aliDiagnosisConfig = kotlin.runCatching {
                Gson().fromJson(aliConfigStr, AliDiagnosisConfig::class.java)
            }.getOrNull()
            if (null == aliDiagnosisConfig) {
                ToolLog.debug("AliNetworkAutoTestUtils", "没有可用的阿里云拨测配置项")
                return
            }

            // Each probe has its own try, so a NumberFormatException in one still lets the later
            // probes start; other exception types propagate out of start.
            try { aliDiagnosisConfig.http?.startDiagnosis(MainApplication.instance) } catch (e: NumberFormatException) { ToolLog.debug("AliNetworkAutoTestUtils", "http: ${e.message}") }
            try { aliDiagnosisConfig.ping?.startDiagnosis(MainApplication.instance) } catch (e: NumberFormatException) { ToolLog.debug("AliNetworkAutoTestUtils", "ping: ${e.message}") }
            try { aliDiagnosisConfig.tcpping?.startDiagnosis(MainApplication.instance) } catch (e: NumberFormatException) { ToolLog.debug("AliNetworkAutoTestUtils", "tcpping: ${e.message}") }
            try { aliDiagnosisConfig.mtr?.startDiagnosis(MainApplication.instance) } catch (e: NumberFormatException) { ToolLog.debug("AliNetworkAutoTestUtils", "mtr: ${e.message}") }
            try { aliDiagnosisConfig.dns?.startDiagnosis(MainApplication.instance) } catch (e: NumberFormatException) { ToolLog.debug("AliNetworkAutoTestUtils", "dns: ${e.message}") }

            ToolLog.debug("AliNetworkAutoTestUtils", "阿里云拨测结束")
        } else {
            ToolLog.debug("AliNetworkAutoTestUtils", "阿里云拨测配置项为null")
        }
    }

}
