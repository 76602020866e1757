package app.belririo.callbacks

import android.app.Dialog

/**
 * Closes [dialog]; [kind] only marks which screen bound it (2: the sign-in gift dialog of
 * HomeFragment, closed from its close icon, after today's gift is received, or on a load failure).
 */
class DialogBoundAction(private val dialog: Dialog, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
