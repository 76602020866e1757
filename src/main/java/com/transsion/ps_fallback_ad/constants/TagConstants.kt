/*
 * Holds the log tag string "PsFallbackAd" as a single constant.
 */
package com.transsion.ps_fallback_ad.constants

object TagConstants {
    /**
     * 日志标签
     */
    const val TAG = "PsFallbackAd"
}
