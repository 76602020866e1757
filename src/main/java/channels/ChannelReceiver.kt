/*
 * Receiving side of a channel: suspend to receive, iterate, read pending state, or cancel.
 */
package channels

import java.util.concurrent.CancellationException

interface ChannelReceiver<E> {

    fun getPending(): Any

    fun cancel(cause: CancellationException?)

    suspend fun receive(): ChannelValue<out E>

    fun iterator(): ChannelIterator<E>

}
