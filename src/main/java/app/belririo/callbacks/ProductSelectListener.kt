/*
 * Handles product taps in the premium product list. A shared click timestamp throttles repeated
 * taps. The clicked product is marked selected and the list is redrawn. An order request is then
 * built from the product's fields, and the selection is recorded in analytics.
 */
package app.belririo.callbacks

import analytics.Analytics
import android.view.View
import app.adapter.PremiumProductAdapter2
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.resp.ProductInfo
import com.tools.transsion.belririo.view.activity.PremiumPhase4Activity
import app.util.ClickThrottle

/**
 * Product selection callback for PremiumPhase4Activity.
 */
class ProductSelectListener(
    private val activity: PremiumPhase4Activity
) : PremiumProductAdapter2.PremiumItemClickListener {

    override fun onItemClick(position: Int, view: View) {
        // The timestamp is shared through ClickThrottle. Example: if the last accepted click was
        // at 5000 ms, a click at 5800 (800 ms later) is dropped, and a click at 6000 passes.
        if (System.currentTimeMillis() - ClickThrottle.lastClickTime < 1000L) {
            return
        }

        val now = System.currentTimeMillis()
        // The timestamp is updated before the clickable check, so a click rejected there still
        // restarts the 1000 ms window.
        ClickThrottle.lastClickTime = now

        if (!activity.binding.rootLayout.isClickable) {
            return
        }

        val adapter = activity.productAdapter

        // Only the tapped index ends up selected, and null entries are skipped. The whole range is
        // then notified with payload 0 so every row can update its selection.
        adapter.products.forEachIndexed { index, product ->
            product?.let {
                it.selected = index == position
            }
        }
        adapter.notifyItemRangeChanged(0, adapter.products.size, 0)

        // A position outside the product list throws here.
        val item: ProductInfo? = activity.productAdapter.products[position]

        item?.let { product ->

            activity.createOrder(
                PremiumCreatOrderReqModel(
                    product.id!!,
                    product.localAmount!!,
                    product.currency!!,
                    "paynicorn",
                    product.usdAmount!!,
                    product.country!!,
                    product.description
                )
            )

            // The analytics event is sent only after createOrder returns, and only for a non-null
            // product.
            Analytics.AnalyticsTracker.getInstance()
                .apply {
                    add(product.id, "sku")
                    add(activity.sessionId, "self_session")
                    track("subpage_expired_click_sku")
                }
        }
    }
}
