package com.tools.transsion.ad_business.model

import androidx.annotation.Keep

/**
 * NativeAd interval config模型
 *
 * @property minConcurrentInterval Long 原生广告并发展示的最小间隔
 * @property maxIntervalCount Int 时限内最多展示次数
 */
@Keep
data class AdNativeIntervalConfig(
    val minConcurrentInterval: Long,
    val maxIntervalCount: Int,
)
