/*
 * Handles a click on a retention offer: it logs retention_click with the A/B group, then builds an
 * order request from productInfo and passes it to MainActivity.createOrder together with the view
 * model's session.
 */
package app.belririo.callbacks

import android.view.View
import analytics.Analytics.AnalyticsTracker
import app.adconfig.AdPrefs
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.resp.ProductInfo
import com.tools.transsion.belririo.view.activity.MainActivity

/**
 * 点击回调 for retention.
 */
class RetentionClickHandler(
    val productInfo: ProductInfo,
    private val activity: MainActivity
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val tracker = AnalyticsTracker.Builder.create()
        tracker.put(AdPrefs.abTestGroup, "group_id")
        tracker.put("continue", "type")
        tracker.send("retention_click")

        // id, localAmount, currency, usdAmount and country are forced with !!, so a missing one
        // throws before any order is created, after the analytics event has already been sent.
        val basicInfo = PremiumCreatOrderReqModel(
            productInfo.id!!,
            productInfo.localAmount!!,
            productInfo.currency!!,
            "paynicorn",
            productInfo.usdAmount!!,
            productInfo.country!!,
            productInfo.description
        )
        activity.createOrder(basicInfo, activity.viewModel.selfSession)
    }
}
