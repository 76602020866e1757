package app.channel

import kotlinx.coroutines.flow.MutableSharedFlow

/** An event channel that keeps one undelivered event, so emitting never waits for a collector. */
fun <T> createChannel(): MutableSharedFlow<T> = MutableSharedFlow(extraBufferCapacity = 1)
