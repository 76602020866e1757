/*
 * Handles the outcome of a premium payment on the phase-3 purchase screen. A processing result
 * hands the order over to the result screen, while an error or a cancel only turns the loading
 * state off on the UI thread.
 */
package app.belririo.callbacks

import android.content.Intent
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.belririo.util.PremiumPayUtils
import com.tools.transsion.belririo.view.activity.PremiumPhase3Activity
import com.tools.transsion.belririo.view.activity.PremiumResultActivity

class PayResultCallback2(val activity: PremiumPhase3Activity, val orderId: String, val order: PremiumOrderRespModel) : (PremiumPayUtils.PayCallbackResult) -> Unit {
    override fun invoke(result: PremiumPayUtils.PayCallbackResult) {
        when (result) {
            PremiumPayUtils.PayCallbackResult.PROCESSING -> {
                val sku = order.sku
                // Carries the order id, the order's sku and the activity's source and session to
                // the result screen, and the purchase screen finishes right after starting it.
                val intent = Intent(activity, PremiumResultActivity::class.java).apply {
                    putExtra("orderId", orderId)
                    putExtra("source", activity.source)
                    putExtra("sku", sku)
                    putExtra("self_session", activity.selfSession)
                }
                activity.startActivity(intent)
                activity.finish()
            }
            PremiumPayUtils.PayCallbackResult.ERROR -> {
                activity.runOnUiThread(LoadingStateUpdater(false, activity))
            }
            PremiumPayUtils.PayCallbackResult.CANCEL -> {
                activity.runOnUiThread(LoadingStateUpdater(false, activity))
            }
        }
    }
}
