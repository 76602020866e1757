/*
 * Pairs an index and optional label with an optional Server.
 */
package app.adapter

import com.tools.transsion.base.network.model.resp.Server

class ServerEntry(
    val index: Int,
    val label: String?,
    val server: Server?
) {
    var selectedPosition: Int = 0
}
