/*
 * Wraps a continuation so it reports its own coroutine context, while every resume goes to the
 * delegate and the delegate is exposed as the caller frame for stack traces.
 */
package flow.collect

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class ContextContinuation<T>(
    @JvmField val delegate: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T>, CoroutineStackFrame {
    override val callerFrame: CoroutineStackFrame? get() = delegate as? CoroutineStackFrame

    override fun getStackTraceElement() = null

    override fun resumeWith(result: Result<T>) = delegate.resumeWith(result)
}
