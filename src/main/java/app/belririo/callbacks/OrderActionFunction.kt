/*
 * Handles three order callbacks by kind, casting data and host per branch. Kind 0 logs a retention
 * click and creates a premium order from a product. Kind 1 passes host as a string to a callback
 * once a file arrives. Any other kind hands a confirmed order to an optional callback and then
 * emits the view model's event.
 */
package app.belririo.callbacks

import android.view.View
import app.adconfig.AdPrefs
import analytics.Analytics
import app.premium2.GooglePayViewModel
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.resp.ConfirmGooglePayOrderRespModel
import com.tools.transsion.base.network.model.resp.ProductInfo
import com.tools.transsion.belririo.view.activity.PremiumPhaseNormalActivity
import java.io.File

class OrderActionFunction(
    private val kind: Int,
    private val data: Any?,
    private val host: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as View

                val tracker = Analytics.create()
                tracker.put(AdPrefs.abTestGroup, "group_id")
                tracker.put("continue", "type")
                tracker.send("retention_click")

                val info = data as ProductInfo
                // Every product field except description is asserted with !!, so a product missing
                // its id, amounts, currency or country throws NullPointerException before any
                // order is created.
                val orderRequest =
                    PremiumCreatOrderReqModel(
                        info.id!!,
                        info.localAmount!!,
                        info.currency!!,
                        "paynicorn",
                        info.usdAmount!!,
                        info.country!!,
                        info.description
                    )
                val activity = host as PremiumPhaseNormalActivity
                activity.createOrder(orderRequest, activity.getViewModel().retentionIndex)
                Unit
            }

            1 -> {
                p1 as File
                (data as Function1<String, Any?>).invoke(host as String)
                Unit
            }

            else -> {
                val response = p1 as ConfirmGooglePayOrderRespModel?
                (data as Function1<ConfirmGooglePayOrderRespModel, Any?>?)?.invoke(response!!)
                val viewModel = host as GooglePayViewModel
                viewModel.emitEvent(viewModel.eventChannel)
                Unit
            }
        }
    }
}
