/*
 * Reacts to a payment outcome for one order on the fourth premium screen. PROCESSING takes the
 * forward path: the order id, source, SKU and session id go to the result screen, and the payment
 * screen closes. CANCEL and ERROR post a button-state task with false through runOnUiThread, so
 * the view update runs on the main thread whichever thread delivers the result.
 */
package app.belririo.callbacks

import android.content.Intent
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.belririo.util.PremiumPayUtils
import com.tools.transsion.belririo.view.activity.PremiumPhase4Activity
import com.tools.transsion.belririo.view.activity.PremiumResultActivity

// Handles the payment result: opens the result screen on success, otherwise resets the button state.
class PayResultCallback(private val activity: PremiumPhase4Activity, private val orderId: String, private val order: PremiumOrderRespModel) : ((PremiumPayUtils.PayCallbackResult) -> Unit) {
    override fun invoke(result: PremiumPayUtils.PayCallbackResult) {
        when (result) {
            PremiumPayUtils.PayCallbackResult.PROCESSING -> {
                val sku = order.sku
                val it = Intent(activity, PremiumResultActivity::class.java)
                it.putExtra("orderId", orderId)
                it.putExtra("source", activity.source)
                it.putExtra("sku", sku)
                it.putExtra("self_session", activity.sessionId)
                activity.startActivity(it)
                // Finishing removes the payment screen from the back stack, so going back from the
                // result screen does not return to it.
                activity.finish()
            }
            PremiumPayUtils.PayCallbackResult.CANCEL, PremiumPayUtils.PayCallbackResult.ERROR -> activity.runOnUiThread(
                PremiumButtonStateTask(
                    false,
                    activity
                )
            )
        }
    }
}
