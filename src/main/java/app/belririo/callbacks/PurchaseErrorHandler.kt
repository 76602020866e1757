/*
 * Dispatches on caseIndex. Case 0 turns a purchase error event on the new-user premium page into a
 * retry dialog, case 1 hands a dialog binding to the stored target function, and other indices
 * dismiss the target dialog on a click.
 */
package app.belririo.callbacks

import android.view.View
import app.binding.DialogBaseBinding
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.belririo.view.activity.PremiumPhaseNewUserActivity
import app.dialog.DialogHelper
import app.ui2.CallbackPopupHolder

class PurchaseErrorHandler(
    val target: Any,
    val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // A null event does nothing, and only "ShowRequestFailed" and "CreateOrderFailed"
                // open a dialog, each with a different retry handler; any other event is ignored.
                val event = p1 as String?
                event?.let {
                    val a = target as PremiumPhaseNewUserActivity
                    try {
                        if (it == "ShowRequestFailed") {
                            DialogHelper.show(
                                CallbackPopupHolder.DialogBuilder().apply {
                                    setContext(a)
                                    onRetry = NewUserFinishListener(a)
                                }.build()
                            )
                        } else if (it == "CreateOrderFailed") {
                            DialogHelper.show(
                                CallbackPopupHolder.DialogBuilder().apply {
                                    setContext(a)
                                    onRetry = NewUserPremiumCallback(a)
                                }.build()
                            )
                        }
                    } catch (e: Exception) {
                        // A failure while building or showing the dialog is printed and swallowed,
                        // so the page stays as it was.
                        e.printStackTrace()
                    }
                }
            }
            1 -> {
                val binding = p1 as DialogBaseBinding
                (target as ((DialogBaseBinding) -> Unit)).invoke(binding)
            }
            else -> {
                // The cast only checks that a View was passed; the dialog is dismissed regardless
                // of which view was clicked.
                p1 as View
                (target as BindingDialog<*>).dismiss()
            }
        }
    }
}
