/*
 * Handles the result of a premium payment started from the new-user page. The branch depends on
 * the result enum's ordinal: one opens the result page with the order details and closes this
 * page, and the others reset the pay button on the UI thread.
 */
package app.belririo.callbacks

import android.content.Intent
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.belririo.util.PremiumPayUtils
import com.tools.transsion.belririo.view.activity.PremiumPhaseNewUserActivity
import com.tools.transsion.belririo.view.activity.PremiumResultActivity

class PayResultHandler2(
    val activity: PremiumPhaseNewUserActivity,
    val orderId: String,
    val order: PremiumOrderRespModel
) : (PremiumPayUtils.PayCallbackResult) -> Unit {

    /**
     * Branching is by ordinal, so reordering the constants of PayCallbackResult changes which
     * branch runs; an ordinal above 2 throws NoWhenBranchMatchedException.
     */
    override fun invoke(result: PremiumPayUtils.PayCallbackResult) {
        // Ordinal 1 opens the result page; ordinals 0 and 2 restore the pay button
        when (result.ordinal) {
            2 -> {
                // runOnUiThread runs the updater at once if already on the UI thread, otherwise it
                // posts it.
                activity.runOnUiThread(PremiumButtonStateUpdater(false, activity))
            }
            1 -> {
                val sku = order.sku
                val intent = Intent(activity, PremiumResultActivity::class.java)
                // Passes the order id, the activity's source and session, and the order's sku;
                // finish() then removes the purchase page from the back stack.
                intent.putExtra("orderId", orderId)
                intent.putExtra("source", activity.source)
                intent.putExtra("sku", sku)
                intent.putExtra("self_session", activity.selfSession)
                activity.startActivity(intent)
                activity.finish()
            }
            0 -> {
                activity.runOnUiThread(PremiumButtonStateUpdater(false, activity))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
