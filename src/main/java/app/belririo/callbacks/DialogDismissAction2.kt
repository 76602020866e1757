package app.belririo.callbacks

import analytics.Analytics
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.network.model.resp.ProductInfo
import com.tools.transsion.belririo.view.activity.PremiumPhase3Activity

/**
 * Kind 0: the product list of [PremiumPhase3Activity] fills its adapter and the page turns
 * opaque and clickable, as on the other premium pages. Any other kind: a click that dismisses the
 * target dialog.
 */
class DialogDismissAction2(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null list leaves the three loading slots in place.
                val products = p1 as List<ProductInfo>? ?: return
                val activity = target as PremiumPhase3Activity
                activity.productAdapter.updateProducts(products)
                activity.binding.rootLayout.alpha = 1f
                activity.binding.rootLayout.isClickable = true
                val tracker = Analytics.AnalyticsTracker.getInstance()
                tracker.put("success", "result")
                tracker.put(activity.selfSession, "self_session")
                tracker.track("sub_vippage_load_result")
            }
            else -> (target as BindingDialog<*>).dismiss()
        }
    }
}
