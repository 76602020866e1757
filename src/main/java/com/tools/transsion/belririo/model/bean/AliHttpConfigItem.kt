/*
 * Holds one HTTP dial-test entry with nullable string fields and, when enabled, starts an HTTP
 * ping through Diagnosis.startHttpPing. startDiagnosis logs the entry and tests the flag. If the
 * flag is on, it builds an HttpConfig from a new random UUID task id and the resolved URL.
 */
package com.tools.transsion.belririo.model.bean

import android.content.Context
import androidx.annotation.Keep
import com.alibaba.netspeed.network.Diagnosis
import com.alibaba.netspeed.network.HttpConfig
import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication
import java.util.UUID

/**
 * HTTP:
 * 用于配置HTTP拨测，
 * @property enable 是否开启，"true"（不区分大小写）表示开启，其余表示不开启，默认为不开启。
 * @property url 请求的URL，可忽略，默认为https://www.google.com
 */
@Keep
data class AliHttpConfigItem(
    val enable: String?,
    val url: String?
) {

    /**
     * A whitespace-only url such as "  " counts as blank and falls back to the default.
     */
    private fun getSpecificUrl(): String {
        return if (!url.isNullOrBlank()) url else "https://www.google.com"
    }

    private fun isEnable(): Boolean {
        return enable.equals("true", ignoreCase = true)
    }

    fun startDiagnosis(context: Context) {
        ToolLog.debug("AliNetworkAutoTestUtils", "AliHttpConfigItem:$this")
        if (isEnable()) {
            ToolLog.debug("AliNetworkAutoTestUtils", "阿里云Http拨测开关开启，准备进行拨测")
            // A new id is made on every call, so two runs of the same entry are separate tasks.
            val taskId = UUID.randomUUID().toString()
            val url = getSpecificUrl()
            Diagnosis.startHttpPing(
                HttpConfig(taskId, url, null, BaseApplication.getInstance())
                )
        }else{
            ToolLog.debug("AliNetworkAutoTestUtils", "阿里云Http拨测开关关闭，不进行拨测")
        }
    }

    override fun toString(): String {
        return """
            enable: $enable
            url: $url
        """.trimIndent()
    }
}
