/*
 * Either branch casts the input, to the permission helpers for kind 0 or to a dialog binding
 * otherwise, and returns Unit. The cast throws on null or on any other type, and no other effect
 * reaches the caller.
 */
package app.belririo.callbacks

import app.binding.ConfirmDialogBinding2
import com.tools.transsion.belririo.util.NotificationPermissionUtil

class ObserverHandler(
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> {
                val helpers = input as NotificationPermissionUtil.PermissionHelpers
                Unit
            }

            else -> {
                val binding = input as ConfirmDialogBinding2
                Unit
            }
        }
}
