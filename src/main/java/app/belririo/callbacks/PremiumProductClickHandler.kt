/*
 * Turns a tap on a premium product into an order. After a one-second throttle and a readiness
 * check, it selects the item, builds an order request from the product's fields, passes it to the
 * activity, then logs the SKU.
 */
package app.belririo.callbacks

import android.view.View
import app.adapter.PremiumAdapter
import analytics.Analytics
import app.util.ClickThrottle
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.belririo.view.activity.PremiumActivity

internal class PremiumProductClickHandler(
    private val activity: PremiumActivity,
) : PremiumAdapter.OnPremiumClickListener {
    override fun onItemClick(
        position: Int,
        view: View,
    ) {
        // ClickThrottle.lastClickTime is shared across handlers. A tap less than 1,000 ms after
        // the last recorded one (for example, 400 ms later) returns here and does not update the
        // time.
        if (System.currentTimeMillis() - ClickThrottle.lastClickTime < 1_000L) return
        ClickThrottle.lastClickTime = System.currentTimeMillis()
        // The throttle time is stamped before this gate, so a tap rejected here still blocks taps
        // for the next second.
        if (!activity.binding.contentRoot.isClickable) return
        activity.productAdapter.selectItem(position)
        activity.productAdapter.products[position]?.let {
            // Every field is force-unwrapped. If a product lacks its id, amounts, currency or
            // country, this throws before anything is submitted or logged.
            val orderReqModel =
                PremiumCreatOrderReqModel(
                    it.id!!,
                    it.localAmount!!,
                    it.currency!!,
                    "paynicorn",
                    it.usdAmount!!,
                    it.country!!,
                )
            activity.submitOrder(orderReqModel)
            Analytics.AnalyticsTracker.create().run {
                addParam(it.id, "sku")
                addParam(activity.sessionId, "self_session")
                logEvent("sub_vippage_click_sku")
            }
        }
    }
}
