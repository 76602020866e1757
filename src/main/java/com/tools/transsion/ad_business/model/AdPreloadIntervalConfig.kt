/*
 * Keep-annotated interval, concurrent-interval and retry-interval settings for ad preloading.
 */
package com.tools.transsion.ad_business.model

import androidx.annotation.Keep

@Keep
data class AdPreloadIntervalConfig(
    val interval: Long,
    val minConcurrentInterval: Long,
    val retryInterval: Long
)
