/*
 * Logs full request and response bodies through LogUtil, one line at a time.
 */
package com.cloud.cloud_ab.network.interceptor

import com.cloud.cloud_ab.util.LogUtil
import okhttp3.logging.HttpLoggingInterceptor

val LOGGING_INTERCEPTOR = HttpLoggingInterceptor { message -> logMessage(message) }.apply {
    setLevel(HttpLoggingInterceptor.Level.BODY)
}

private fun logMessage(
    message: String
) {
    // Lines over 2500 characters are cut; shorter lines pass unchanged.
    val cleaned = message.take(2500)
    LogUtil.printLog(
        cleaned
    )
}
