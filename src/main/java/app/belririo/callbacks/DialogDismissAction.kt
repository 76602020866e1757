/*
 * View click callback that dismisses its dialog. Every value of kind, zero or not, ends in the
 * same dismiss call.
 */
package app.belririo.callbacks

import android.view.View
import com.tools.transsion.ad_business.util.BindingDialog

internal class DialogDismissAction(
    private val dialog: BindingDialog<*>,
    private val kind: Int,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                dialog.dismiss()
            }

            else -> dialog.dismiss()
        }
    }
}
