/*
 * Builds a coroutine from a suspending function and its receiver, routes it through the context's
 * interceptor, and starts it with a cancellable resume of Unit; a throw during creation or that
 * first resume goes to the completion and then up to the caller.
 */
package coroutine.start

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

public object CoroutineStarter {
    @JvmStatic
    fun <R, T> startCoroutine(
            start: suspend (R) -> T,
            receiver: R,
            completion: Continuation<T>
    ) {
        try {
            // Without intercepted() the first resume would run straight in the calling frame
            // instead of going through the context's interceptor.
            val coroutine = start.createCoroutineUnintercepted(receiver, completion).intercepted()
            coroutine.resumeCancellableWith(Result.success(Unit), null)
        } catch (e: Throwable) {
            // Report the failure to the completion before rethrowing
            completion.resumeWith(Result.failure(e))
            throw e
        }
    }
}
