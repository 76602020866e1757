/*
 * Routes one-argument callbacks by kind. Kind 0 reports a restore result on the phase 1 premium
 * page, kind 1 turns a created order into a billing flow, kind 2 passes a feedback binding to a
 * stored function, and any other kind copies server quality into the servers list. The target is
 * cast per kind, so the kind and target given to the constructor must match.
 */
package app.belririo.callbacks

import app.binding.FeedbackBaseBinding
import com.cylerex.common.ToolLog
import com.tn.tranpay.BillingParams
import com.tn.tranpay.TranPayClient
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.base.network.model.resp.QueryUser
import com.tools.transsion.base.network.model.resp.Server
import com.tools.transsion.base.util.CustomToastUtil
import app.adapter.ServerAdapter as ServersAdapter
import com.tools.transsion.belririo.util.PaymentResultListener
import com.tools.transsion.belririo.view.activity.PremiumPhase1Activity
import com.tools.transsion.belririo.view.activity.PremiumPhase3DailyActivity
import com.tools.transsion.belririo.view.fragment.ServersFragment
import app.resource.StringResources

class PremiumActionCallback(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null response ends the call without any toast.
                val resp = p1 as QueryUser? ?: return

                // A restore succeeds only when the returned status equals the activity's
                // premiumStatus; on success the page closes, otherwise it stays open.
                if (resp.status == (target as PremiumPhase1Activity).premiumStatus) {
                    val activity = target
                    CustomToastUtil.show(activity.getString(StringResources.restored_successfully))
                    activity.finish()
                } else {
                    val activity = target
                    CustomToastUtil.show(activity.getString(StringResources.restoration_failed))
                }
            }
            1 -> {
                val resp = p1 as PremiumOrderRespModel?

                if (resp != null) {
                    val activity = target as PremiumPhase3DailyActivity
                    // Amount, title and currency come from the view model's pending order request,
                    // while both order ids come from the response.
                    val amount = activity.viewModel.pendingOrderRequest?.amount
                    val orderId = resp.orderId
                    val title = activity.viewModel.pendingOrderRequest?.description
                    val extOrderId = resp.extOrderId
                    val currency = activity.viewModel.pendingOrderRequest?.currency

                    // Currency is not part of this check; if any checked value is missing, the
                    // code only logs and no payment starts.
                    if (amount == null || orderId.isNullOrBlank() || extOrderId.isNullOrBlank() || title.isNullOrBlank()) {
                        ToolLog.debug(activity.logTag, "create order failed, amount is null or orderId is empty")
                    } else {
                        //launch pay
                        val params = BillingParams(
                            extOrderId,
                            amount,
                            orderId,
                            title,
                            currency,
                            null,
                            null
                        )

                        // PaymentResultListener receives the session, source and sku, and wraps a
                        // PayResultHandler built from the activity, order id and response.
                        TranPayClient.launchBillingFlow(
                            activity,
                            params,
                            PaymentResultListener(
                                activity.selfSession,
                                activity.source,
                                resp.sku,
                                PayResultHandler(activity, orderId, resp)
                            )
                        )
                    }
                }
            }
            2 -> {
                (target as (FeedbackBaseBinding) -> Unit)(p1 as FeedbackBaseBinding)
            }
            else -> {
                val list = p1 as List<Server>?

                val adapter =
                    ((target as ServersFragment).binding.streamingServersBinding.recyclerView.adapter as ServersAdapter)

                // An adapter with no servers is left untouched.
                if (adapter.servers.isEmpty()) {
                    return
                }

                val serverList = adapter.servers

                // Each listed server takes the quality of the entry with the same id; with no
                // match, or a null list, its quality becomes null.
                serverList.forEach { server ->
                    server.quality = list?.find { it.id == server.id }?.quality
                }

                // Every row is rebound with payload 1 instead of being reported as a full change.
                adapter.notifyItemRangeChanged(0, adapter.servers.size, 1)
            }
        }
    }

}
