/*
 * A coroutine that owns a channel and closes it when it ends: with a null cause on completion, or
 * with the cancellation cause.
 */
package channels

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.C_2

class ChannelCoroutine<E>(
    context: CoroutineContext,
    options: ChannelOptions
) : BackAdListener(context, options), ChannelCoroutineHandle<E> {

    override val self: ChannelCoroutine<*>
        get() = this

    override val isActive: Boolean
        get() = super.isActive

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // When close returns false and the cause was not already handled, the cause is handed to
        // C_2.a together with this context.
        if (!channel.close(cause) && !handled) {
            C_2.a(cause, context)
        }
    }

    override fun onCompleted(value: Unit) {
        channel.close(null)
    }

}
