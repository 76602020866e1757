package app.servers

import com.tools.transsion.base.network.model.resp.Server

/**
 * Passes s unchanged to onFreeServersCallback when one is set.
 */
internal class NotifyServersLambda(
    private val owner: ServersViewModel, private val s: List<Server>,
) {
    // Yields null when no callback is registered
    suspend operator fun invoke(): Unit? {
        return owner.onFreeServersCallback?.invoke(s)
    }
}
