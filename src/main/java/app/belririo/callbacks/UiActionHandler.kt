/*
 * One function object whose kind selects one of six actions. Each action casts target, and often
 * the argument, to a specific type, so a mismatched pair of kind and target throws
 * ClassCastException at call time. Kind 4 and the default branch don't act directly. Instead, they
 * attach handlers to a ResultCallbacks passed in as the argument.
 */
package app.belririo.callbacks

import android.net.VpnService
import android.view.View
import app.user.points.PointsManager
import app.state.ResultCallbacks
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.network.model.resp.ProductInfo
import com.tools.transsion.belririo.view.activity.PremiumDiscountActivity
import com.tools.transsion.belririo.view.fragment.ChangePlanHandler
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.viewmodel.activity.PremiumCheckoutViewModel

/**
 * Shared callback; [kind] selects which action runs on [target].
 */
class UiActionHandler(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val productInfos = p1 as List<ProductInfo>?

                if (productInfos != null) {
                    // Only products with scene 2 count. The first of them fills the texts and
                    // enables the content, and an empty filtered list closes the activity. A null
                    // list does nothing at all.
                    productInfos.filter { it.scene == 2 }.let { filtered ->
                        if (filtered.isNotEmpty()) {
                            val first = filtered[0]
                            target as PremiumDiscountActivity
                            with(target.binding) {
                                secondText.text = "${first.localAmountText}/${first.name}"
                                firstText.text = first.discount
                                contentRoot.alpha = 1f
                                contentRoot.isClickable = true
                                progressBar2.visibility = View.GONE
                            }
                        } else {
                            (target as PremiumDiscountActivity).finish()
                        }
                    }
                }
            }

            // Kind 1 forwards the argument unchanged, so target must itself be a one-argument
            // function.
            1 -> {
                (target as (Any?) -> Unit).invoke(p1)
            }

            2 -> {
                target as HomeFragment
                // VpnService.prepare returns null when VPN consent has already been given. The
                // permission launcher runs only when the user still has to approve.
                val intent = VpnService.prepare(target.context)
                if (intent != null) {
                    target.vpnPermissionLauncher.launch(intent)
                }
            }

            3 -> {
                target as BindingDialog<*>
                target.dismiss()
            }

            // Only assigns handlers, both bound to the checkout view model: PayFlowHandler with
            // code 4 on success and ChangePlanHandler with code 1 on failure.
            4 -> {
                val subscription = p1 as ResultCallbacks<Any?>
                target as PremiumCheckoutViewModel
                subscription.onSuccess = PayFlowHandler(target, 4)
                subscription.onFailure = ChangePlanHandler(target, 1)
            }

            else -> {
                // Every other kind, not just 5, expects a PointsManager target. It sets only
                // onSuccess and leaves any existing onFailure as it was.
                val launchers = p1 as ResultCallbacks<Any?>
                target as PointsManager
                launchers.onSuccess = PayFlowHandler(target, 5)
            }
        }
    }
}
