/*
 * One callback type whose branch is chosen by kind. Kind 0 opens the result screen while a payment
 * is processing. Kind 1 closes a dialog and routes to phase 3. Any other kind handles a home
 * top-area tap by creating an order or opening the premium flow, then logs the click. Fields are
 * cast per kind, so they must match it.
 */
package app.belririo.callbacks

import android.content.Context
import android.content.Intent
import android.view.View
import analytics.Analytics
import app.common.UserSession
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.model.HomeTopAreaConfigBean
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.belririo.util.PremiumPayUtils.PayCallbackResult
import com.tools.transsion.belririo.util.PremiumPhaseRouter
import com.tools.transsion.belririo.view.activity.MainActivity
import com.tools.transsion.belririo.view.activity.PremiumResultActivity
import com.tools.transsion.belririo.view.fragment.HomeFragment

class ResultActionFunction : Function1<Any?, Any?> {
    private val host: View.OnCreateContextMenuListener
    private val extra: String
    private val arg: Any?
    private val kind: Int

    /**
     * Fixes kind 1: arg must be a Context, and extra is passed on to routePhase3.
     */
    constructor(host: BindingDialog<*>, arg: Context, extra: String) {
        this.host = host
        this.extra = extra
        this.arg = arg
        this.kind = 1
    }

    /**
     * Parameter names are swapped relative to the fields: the arg parameter is stored in extra and
     * the extra parameter in arg. host must implement View.OnCreateContextMenuListener, or the
     * cast throws.
     */
    constructor(host: Any?, arg: String, extra: Any?, kind: Int) {
        this.host = host as View.OnCreateContextMenuListener
        this.extra = arg
        this.arg = extra
        this.kind = kind
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val payResult = p1 as PayCallbackResult
                when (payResult) {
                    // Error and cancel results are ignored; only PROCESSING opens the result
                    // screen.
                    PayCallbackResult.ERROR, PayCallbackResult.CANCEL -> {
                    }

                    PayCallbackResult.PROCESSING -> {
                        val sku = (arg as PremiumOrderRespModel).sku
                        val activity = host as MainActivity
                        val intent = Intent(activity, PremiumResultActivity::class.java)
                        // extra carries the order id, and arg must be the order response that
                        // supplies the sku.
                        intent.putExtra("orderId", extra)
                        intent.putExtra("source", "promotion")
                        intent.putExtra("sku", sku)
                        intent.putExtra("self_session", "")
                        activity.startActivity(intent)
                    }
                }
                Unit
            }

            1 -> {
                p1 as View
                (host as BindingDialog<*>).dismiss()
                val context = arg as Context
                PremiumPhaseRouter.routePhase3(context, extra)
                Unit
            }

            else -> {
                p1 as View
                val fragment = host as HomeFragment
                val context = fragment.requireActivity()
                val status = UserSession.getUser().status
                // Status "4" buys the first discount product directly; any other status opens the
                // premium flow with the top-area source.
                if (status == "4") {
                    val models = fragment.homeViewModel.discountProducts.value
                    // Nothing happens when discounts are null or empty; missing product fields
                    // become empty strings instead of throwing.
                    if (!models.isNullOrEmpty()) {
                        val order = PremiumCreatOrderReqModel(
                            models[0].id ?: "",
                            models[0].localAmount ?: "",
                            models[0].currency ?: "",
                            "paynicorn",
                            models[0].usdAmount ?: "",
                            models[0].country ?: "",
                            models[0].description
                        )
                        // The safe cast means that a host activity other than MainActivity skips
                        // order creation without error.
                        val activity = fragment.requireActivity() as? MainActivity
                        activity?.createOrder(order, fragment.homeViewModel.productType)
                    }
                } else {
                    if (status == "5") {
                        PremiumPhaseRouter.launchPremiumPhase(fragment, context, "toparea")
                    } else {
                        PremiumPhaseRouter.launchPremiumPhase(fragment, context, "toparea")
                    }
                }
                // The from value depends on extra, not on status: "4" gives vip, "5" gives expire,
                // and anything else gives non_vip. The event is sent whichever branch ran above.
                val gradeKey = if (extra == "4") "vip" else if (extra == "5") "expire" else "non_vip"
                val id = (arg as HomeTopAreaConfigBean).recordKey
                val tracker = Analytics.create()
                tracker.put(gradeKey, "from")
                tracker.put(id, "id")
                tracker.put("continue", "type")
                tracker.send("top_click")
                Unit
            }
        }
    }
}
