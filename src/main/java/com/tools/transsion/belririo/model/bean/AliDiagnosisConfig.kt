package com.tools.transsion.belririo.model.bean

import androidx.annotation.Keep

/**
 * 阿里云拨测Config
 * @property http 用于配置诊断功能中的HTTP拨测。
 * @property ping 用于配置诊断功能中的Ping拨测。
 * @property tcpping 用于配置诊断功能中的TCP Ping拨测。
 * @property mtr 用于配置诊断功能中的MTR拨测。
 * @property dns 用于配置诊断功能中的DNS解析拨测。
 */
@Keep
data class AliDiagnosisConfig(
    val http: AliHttpConfigItem?,
    val ping: AliPingConfigItem?,
    val tcpping: AliTcpPingConfigItem?,
    val mtr: AliMtrPingConfigItem?,
    val dns: AliDnsPingConfigItem?
)
