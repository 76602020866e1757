package network

/**
 * Shared [FeedbackManager] instance.
 */
val ServiceHolder = FeedbackManager()
