package com.tools.transsion.ad_business.type

/**
 * The three ad formats this module distinguishes: splash, native and interstitial.
 */
enum class AdType {
    SPLASH,        // 开屏广告
    NATIVE,        // 原生广告
    INTERSTITIAL   // 插屏广告
}
