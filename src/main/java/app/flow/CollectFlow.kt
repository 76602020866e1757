package app.flow

import kotlinx.coroutines.flow.Flow

/** Collects every value of this flow with [action] until the collecting coroutine ends. */
suspend fun <T> Flow<T>.collectFlow(action: suspend (T) -> Unit) {
    collect { action(it) }
}
