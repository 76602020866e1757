/*
 * Both branches only cast the input, to a dialog binding for kind 0 or to a String for any other
 * kind, and then return Unit. A null or mistyped input makes the cast throw.
 */
package app.belririo.callbacks

import app.binding.ConfirmDialogBinding2

class InputIgnoringHandler(
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> {
                val binding = input as ConfirmDialogBinding2
                Unit
            }

            else -> {
                val oaid = input as String
                Unit
            }
        }
}
