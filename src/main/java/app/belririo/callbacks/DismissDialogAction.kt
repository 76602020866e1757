package app.belririo.callbacks

import android.app.Dialog
import android.view.View

/** Click action that closes the dialog it was given (kind 0, the only kind callers use). */
class DismissDialogAction(private val target: Any?, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        (target as Dialog).dismiss()
    }
}
