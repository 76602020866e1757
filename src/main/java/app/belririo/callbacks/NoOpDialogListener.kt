/*
 * A dialog-binding callback that ignores its binding and does nothing.
 */
package app.belririo.callbacks

import app.binding.ConfirmDialogBinding2

class NoOpDialogListener : (ConfirmDialogBinding2) -> Unit {
    override fun invoke(p1: ConfirmDialogBinding2): Unit = Unit
}
