package network

/**
 * Shared [FeedbackManager] instance.
 */
val ServiceHolder = LoggingInterceptorHolder
