/*
 * Forwards each emitted value to sendElement, suspending whenever that call suspends.
 */
package flow.collect

import Q8.f_2
import channels.ChannelSender

class SendingCollector<T>(@JvmField val channel: ChannelSender<T>) : f_2<T> {
    override suspend fun emit(value: T) = channel.sendElement(value)
}
