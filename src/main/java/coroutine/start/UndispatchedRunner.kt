package coroutine.start

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState

public object UndispatchedRunner {
    /**
     * Runs [start] in the current frame and completes [coroutine] with its result unless it suspends.
     */
    @JvmStatic
    fun <T> runUndispatched(coroutine: ScopeCoroutine<T>, receiver: ScopeCoroutine<*>, start: suspend (ScopeCoroutine<*>) -> T): Any? {
        val result: Any? = try {
            // Runs on the caller's thread until the first suspension. A suspended coroutine
            // completes later through its continuation.
            start.startCoroutineUninterceptedOrReturn(receiver, coroutine)
        } catch (e: Throwable) {
            // A thrown exception becomes a completed-exceptionally state, so it takes the same
            // completion path as a normal result.
            CompletedExceptionally(e, false)
        }
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val state = coroutine.makeCompletingOnce(result)
        // Children are still running, so the caller has to suspend
        if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
        // The failure is rethrown directly to the caller.
        if (state is CompletedExceptionally) throw state.cause
        // Removes the internal wrapper around the completion value before returning it.
        return state.unboxState()
    }
}
