/*
 * Turns a daily premium payment's outcome into navigation or a UI update. For ordinal 1 it passes
 * the order id, source, SKU, session and a "daily" type to PremiumResultActivity and closes the
 * payment screen. The other known outcomes post PremiumLoadingToggle2 with false to the UI thread.
 */
package app.belririo.callbacks

import android.content.Intent
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.belririo.util.PremiumPayUtils
import com.tools.transsion.belririo.view.activity.PremiumPhase3DailyActivity
import com.tools.transsion.belririo.view.activity.PremiumResultActivity

/**
 * Handles the result of a daily premium payment.
 */
class PayResultHandler(
    private val activity: PremiumPhase3DailyActivity,
    private val orderId: String,
    private val order: PremiumOrderRespModel
) : (PremiumPayUtils.PayCallbackResult) -> Unit {
    /**
     * It switches on ordinals, not enum constants, so reordering PayCallbackResult changes which
     * outcome opens the result page. Any ordinal outside 0 to 2 throws
     * NoWhenBranchMatchedException.
     */
    override fun invoke(result: PremiumPayUtils.PayCallbackResult) {
        // Ordinal 1 is a completed payment; 0 and 2 only hide the loading state
        when (result.ordinal) {
            // runOnUiThread runs the toggle at once if already on the main thread; otherwise it is
            // posted there.
            2 -> activity.runOnUiThread(PremiumLoadingToggle2(false, activity))
            1 -> {
                val sku = order.sku
                val intent = Intent(activity, PremiumResultActivity::class.java)
                intent.putExtra("orderId", orderId)
                intent.putExtra("source", activity.source)
                intent.putExtra("sku", sku)
                intent.putExtra("self_session", activity.selfSession)
                intent.putExtra("type", "daily")
                activity.startActivity(intent)
                // Finishing after the start takes the payment screen off the back stack, so Back
                // from the result page does not return to it.
                activity.finish()
            }
            0 -> activity.runOnUiThread(PremiumLoadingToggle2(false, activity))
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
