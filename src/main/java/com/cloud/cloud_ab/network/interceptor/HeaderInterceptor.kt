/*
 * Adds a PLATFORM header with value Android to each outgoing request, then passes the rebuilt
 * request down the chain.
 */
package com.cloud.cloud_ab.network.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

val HEADER_INTERCEPTOR = Interceptor { chain ->
    val builder: Request.Builder = chain.request().newBuilder()
        .apply {
            // header() replaces any existing PLATFORM value instead of adding a second one.
            header(
                name = "PLATFORM",
                value = "Android"
            )
        }
    val request: Request = builder.build()
    val response: Response = chain.proceed(request = request)
    return@Interceptor response
}
