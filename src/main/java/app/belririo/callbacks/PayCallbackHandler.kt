/*
 * Reacts to a payment result on the discount screen. On success it opens PremiumResultActivity
 * with the order id, source, SKU and session; otherwise it hides the loading state on the UI
 * thread.
 */
package app.belririo.callbacks

import android.content.Intent
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.belririo.util.PremiumPayUtils
import com.tools.transsion.belririo.view.activity.PremiumDiscountActivity
import com.tools.transsion.belririo.view.activity.PremiumResultActivity

/**
 * Lambda: (PremiumPayUtils.PayCallbackResult) -> Unit
 */
class PayCallbackHandler(
    val activity: PremiumDiscountActivity,
    val orderId: String,
    val order: PremiumOrderRespModel,
) : (PremiumPayUtils.PayCallbackResult) -> Unit {
    override fun invoke(result: PremiumPayUtils.PayCallbackResult) {
        // This branches on the enum ordinal, so the order of the PayCallbackResult constants
        // decides the action: 1 is success, while 0 and 2 both stop loading.
        when (result.ordinal) {
            2 -> {
                activity.runOnUiThread(PremiumLoadingToggle(false, activity))
            }
            1 -> {
                val sku = order.sku
                val intent = Intent(activity, PremiumResultActivity::class.java).apply {
                    putExtra("orderId", orderId)
                    // lazyHelper is cast to String, which throws if it holds anything else.
                    putExtra("source", activity.lazyHelper as String)
                    putExtra("sku", sku)
                    putExtra("self_session", activity.sessionId)
                }
                activity.startActivity(intent)
                // The discount screen finishes right after starting the result screen, so pressing
                // back does not return to it.
                activity.finish()
            }
            0 -> {
                activity.runOnUiThread(PremiumLoadingToggle(false, activity))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
