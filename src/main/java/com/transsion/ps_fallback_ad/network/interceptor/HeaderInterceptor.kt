/*
 * Sets the PLATFORM header to Android on each request, replacing any earlier value.
 */
package com.transsion.ps_fallback_ad.network.interceptor

import okhttp3.Interceptor

val HEADER_INTERCEPTOR = Interceptor {
    val request = it.request().newBuilder()
        .header("PLATFORM", "Android")
        .build()
    it.proceed(request)
}
