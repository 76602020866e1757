package network

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Shared [HttpLoggingInterceptor] that logs request and response bodies through [LogcatLogger].
 */
val LoggingInterceptorHolder = HttpLoggingInterceptor(LogcatLogger()).apply {
    // BODY logs request and response lines, headers and full bodies.
    level = HttpLoggingInterceptor.Level.BODY
}
