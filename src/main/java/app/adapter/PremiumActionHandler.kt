/*
 * Serves as a single click callback whose work depends on actionType: 0 forwards the click to a
 * server-list listener held in payload, and any other value reports a click event and starts a
 * premium order from a ProductInfo. payload and target are cast inside invoke, so their runtime
 * types must match the chosen branch.
 */
package app.adapter

import android.view.View
import app.adconfig.AdPrefs
import analytics.Analytics.EventReporter
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.resp.ProductInfo
import com.tools.transsion.base.network.model.resp.Server
import com.tools.transsion.belririo.view.activity.MainActivity

// 定义一个统一的处理函数类型
class PremiumActionHandler(
    private val actionType: Int,
    private val payload: Any?,
    private val target: Any?
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (actionType) {
            0 -> {// 处理 "Server 点击"
                // The safe call skips its arguments too, so target is only cast to Server when a
                // listener exists.
                val listener = payload as ServerListAdapter.OnServerClickListener?
                listener?.onServerClick(view, target as Server)
            }
            else -> {// 上报点击事件并创建订单
                val builder = EventReporter.Builder.create()
                builder.put(AdPrefs.abTestGroup, "group_id")
                builder.put("continue", "type")
                builder.report("promotion_notification_click")
                // The event above has already been sent if these casts or the !! checks on id,
                // amounts, currency or country throw.
                val info = payload as ProductInfo
                val model = PremiumCreatOrderReqModel(
                    info.id!!,
                    info.localAmount!!,
                    info.currency!!,
                    "paynicorn",
                    info.usdAmount!!,
                    info.country!!,
                    info.description
                )
                val activity = target as MainActivity
                activity.paymentViewModel()
                activity.createPremiumOrder(model, 0)
            }
        }
    }
}
