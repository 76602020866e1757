/*
 * Exposes a channel sender together with the ChannelCoroutine behind it.
 */
package channels

import kotlinx.coroutines.F_2

interface ChannelCoroutineHandle<E> : F_2, ChannelSender<E> {

    val self: ChannelCoroutine<*>

}
