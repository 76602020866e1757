/*
 * Forwards a positive-button click to the dialog's listener, if one is set.
 */
package app.util

import android.view.View

class PositiveClickListener(private val dialog: ConfirmDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.listener?.onPositive()
    }
}
