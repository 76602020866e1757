/*
 * Describes one registered ad type by its type key, an optional tag and a brand flag.
 */
package com.transsion.ps_fallback_ad.config

import androidx.annotation.Keep

@Keep
data class AdTypeConfig constructor(
    val type: String,
    val tag: String?,
    val isBrandAd: Boolean // 是否是品牌广告
)
