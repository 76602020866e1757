/*
 * Shared limits: write, read and connect timeouts of 60L * 1000L = 60000 each, a 2500 log-content
 * length and a 500 ms retry gap.
 */
package com.transsion.ps_fallback_ad.constants

object CommonConstants {
    const val MAX_WRITE_TIME_OUT = 60L * 1000L

    const val MAX_READ_TIME_OUT = 60L * 1000L

    const val MAX_CONNECT_TIME_OUT = 60L * 1000L

    const val MAX_LOG_CONTENT_LENGTH = 2500

    /**
     * 第一次请求和重试请求的时间间隔
     */
    const val RETRY_DELAY_MS = 500L

}
