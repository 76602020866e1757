/*
 * Logs HTTP headers and bodies through LogUtil.
 */
package com.transsion.ps_fallback_ad.network.interceptor

import com.transsion.ps_fallback_ad.util.LogUtil
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Each log message is cut to its first 2500 characters before printing.
 */
val LOGGING_INTERCEPTOR =
    HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
        LogUtil.printLog(
            message
                .take(2500)
        )
    }).setLevel(HttpLoggingInterceptor.Level.BODY)
