/*
 * Handles taps on the phase-3 product list by selecting the item and logging the chosen SKU with
 * the page session. No order is submitted here.
 */
package app.belririo.callbacks

import android.view.View
import app.adapter.PremiumAdapter
import analytics.Analytics
import com.tools.transsion.belririo.view.activity.PremiumPhase3Activity

internal class PremiumPhase3ProductClickHandler(
    private val activity: PremiumPhase3Activity,
) : PremiumAdapter.OnPremiumClickListener {
    override fun onItemClick(
        position: Int,
        view: View,
    ) {
        // The progress layout's clickable flag acts as the readiness gate. While it is false, taps
        // neither change the selection nor log anything.
        if (!activity.binding.progressLayout.isClickable) return
        activity.productAdapter.selectItem(position)
        // A null entry at this position skips logging, but the selection made above still stands.
        activity.productAdapter.products[position]?.let {
            Analytics.AnalyticsTracker.create().run {
                addParam(it.id, "sku")
                addParam(activity.selfSession, "self_session")
                logEvent("sub_vippage_click_sku")
            }
        }
    }
}
