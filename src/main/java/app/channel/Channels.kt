package app.channel

import kotlinx.coroutines.flow.MutableSharedFlow

/** A hot event channel of a view model; a null element marks that the current step has ended. */
typealias HomeFragmentCompanion<T> = MutableSharedFlow<T>

/** An event channel that keeps one undelivered event, so emitting never waits for a collector. */
fun <T> createChannel(): HomeFragmentCompanion<T> = MutableSharedFlow(extraBufferCapacity = 1)
