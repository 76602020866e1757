package network

/**
 * Shared [HeaderInterceptor] instance.
 */
val HeaderInterceptorHolder = HeaderInterceptor()
