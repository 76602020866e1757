package app.belririo.callbacks

import android.view.View
import com.tools.transsion.ad_business.util.BindingDialog

/**
 * Dismisses [dialog] on click; [kind] tells the screen that showed it.
 */
class DialogDismissHandler(val dialog: BindingDialog<*>, val kind: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Both kinds dismiss in the same way; kind only marks which screen showed the dialog.
        when (kind) {
            // NetworkDetectionActivity
            0 -> {
                dialog.dismiss()
            }
            // HomeFragment
            else -> {
                dialog.dismiss()
            }
        }
    }
}
