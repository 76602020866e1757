/*
 * Wraps a receiver's cancellable continuation as a waiter, so cancellation handlers registered on
 * the waiter go straight to that continuation.
 */
package channels

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.F0_2
import kotlinx.coroutines.internal.y_2

internal class ReceiveWaiter<E>(
    @JvmField
    val continuation: CancellableContinuationImpl<ChannelValue<out E?>>
) : F0_2 {

    override fun invokeOnCancellation(node: y_2<*>, index: Int) {
        continuation.invokeOnCancellation(node, index)
    }

}
