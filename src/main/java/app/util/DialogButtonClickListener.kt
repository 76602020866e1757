/*
 * Handles dialog button clicks, choosing the behaviour from the type.
 */
package app.util

import android.app.Dialog
import android.view.View
import analytics.Analytics
import com.tools.transsion.ad_business.util.BindingDialog

class DialogButtonClickListener(
    private val dialog: Dialog,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {

        // Type 0 needs a ConfirmDialog and any other type needs a BindingDialog; any other dialog
        // class throws ClassCastException.
        when (type) {
            0 -> (dialog as ConfirmDialog).listener?.onConfirm()
            else -> {
                Analytics.getInstance().logEvent("homepage_nonetwork_click_ok")
                (dialog as BindingDialog<*>).dismiss()
            }
        }

    }
}
