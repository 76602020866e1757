package app.listener

import android.view.View
import app.util.ConfirmDialog

/**
 * The negative button of a [ConfirmDialog]: tells the dialog's listener to cancel. Like the positive
 * button it does not dismiss the dialog itself. [kind] is the button kind callers pass (1).
 */
class NegativeClickListener(private val dialog: ConfirmDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.listener?.onCancel()
    }
}
