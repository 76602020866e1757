/*
 * Handles a tap on a premium product row. After the shared one-second throttle and the
 * relativeLayout clickable gate, it selects the row, creates an order for that product and logs a
 * SKU click carrying the product id and session.
 */
package app.belririo.callbacks

import android.view.View
import app.adapter.PremiumAdapter
import analytics.Analytics
import app.util.ClickThrottle
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.belririo.view.activity.PremiumPhase2Activity

class ProductClickListener(val activity: PremiumPhase2Activity) : PremiumAdapter.OnPremiumClickListener {
    override fun onItemClick(position: Int, view: View) {
        if (System.currentTimeMillis() - ClickThrottle.lastClickTime < 1000L) return
        ClickThrottle.lastClickTime = System.currentTimeMillis()
        if (!activity.binding.relativeLayout.isClickable) return
        activity.productAdapter.selectItem(position)
        // position must be within products. A null entry leaves the new selection in place but
        // creates no order.
        val productInfo = activity.productAdapter.products[position]
        if (productInfo != null) {
            // The five !! fields must all be non-null, or the tap throws after the row is already
            // selected.
            val creatOrderReqModel = PremiumCreatOrderReqModel(
                productInfo.id!!, productInfo.localAmount!!, productInfo.currency!!, "paynicorn", productInfo.usdAmount!!, productInfo.country!!,
            )
            activity.createOrder(creatOrderReqModel)
            val tracker = Analytics.AnalyticsTracker.create()
            tracker.addParam(productInfo.id, "sku")
            tracker.addParam(activity.sessionId, "self_session")
            tracker.log("sub_vippage_click_sku")
        }
    }
}
