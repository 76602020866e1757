/*
 * Applies a kind-selected check to one argument. Kind 1 keeps servers that have a best real delay.
 * Kinds 0 and 2 only cast the argument and return Unit. Kind 3 and any other kind keep servers
 * whose ownType is "1".
 */
package app.belririo.callbacks

import app.binding.ConfirmDialogBinding2
import app.binding.ConfirmOrderEvent
import com.tools.transsion.base.network.model.resp.Server

class ServerFilter(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            value as ConfirmDialogBinding2
            Unit
        }
        1 -> (value as Server).bestRealDelay() != null
        2 -> {
            value as ConfirmOrderEvent
            Unit
        }
        else -> (value as Server).ownType == "1"
    }
}
