package network

/**
 * Shared [SignInterceptor] instance.
 */
val SignInterceptorHolder = SignInterceptor()
