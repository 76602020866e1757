/*
 * Sending side of a channel: suspend or offer elements, attach nodes, close.
 */
package channels

interface ChannelSender<E> {

    val isFull: Boolean

    fun attach(node: ChannelNode)

    suspend fun sendElement(element: E)

    fun offerElement(element: E): Any

    fun close(cause: Throwable?): Boolean

}
