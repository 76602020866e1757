/*
 * Collects one-argument callbacks for promotion, purchase, navigation and result-wiring code,
 * choosing the action by kind and casting the owner, and for some kinds the argument, to the types
 * that kind expects. The purchase kinds either turn an order response into a billing flow or
 * resume a pending purchase. The navigation kinds open the servers screen from home or settings,
 * and kinds 6 and above attach ResultHandler or FragmentCallback instances to a ResultCallbacks
 * object passed in by the caller.
 */
package app.belririo.callbacks

import app.adconfig.AdPrefs
import app.history.HistoryViewModel
import analytics.Analytics.Tracker
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.util.ClickThrottle
import com.cylerex.common.ToolLog
import com.tn.tranpay.BillingParams
import com.tn.tranpay.TranPayClient
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import app.dialog.DialogHelper
import com.tools.transsion.belririo.util.PaymentResultListener
import com.tools.transsion.belririo.view.activity.PremiumPhaseNewUserActivity
import com.tools.transsion.belririo.view.fragment.FragmentCallback
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.view.fragment.NavigationFragment
import com.tools.transsion.belririo.view.fragment.PremiumFragment
import com.tools.transsion.belririo.viewmodel.activity.PremiumProductViewModel2
import app.state.ResultCallbacks
import app.resource.ViewIds

/**
 * Shared callback whose behaviour is chosen by [kind].
 */
class OrderActionFunction1(
    @JvmField val owner: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val event = Tracker.Event.create()
                event.param(AdPrefs.abTestGroup, "group_id")
                event.param("close", "type")
                event.send("promotion_notification_click")
                DialogHelper.dismiss(owner as BindingDialog<*>)
            }
            1 -> {
                val respModel = p1 as PremiumOrderRespModel?
                if (respModel != null) {
                    val activity = owner as PremiumPhaseNewUserActivity
                    val amount = activity.viewModel.createOrderRequest?.amount
                    val orderId = respModel.orderId
                    val description = activity.viewModel.createOrderRequest?.description
                    val extOrderId = respModel.extOrderId
                    val currency = activity.viewModel.createOrderRequest?.currency
                    // Billing starts only when the request amount is set and the order id,
                    // external order id and description are all non-blank; currency may still be
                    // null and is passed as it is.
                    if (amount != null && !orderId.isNullOrBlank() && !extOrderId.isNullOrBlank() && !description.isNullOrBlank()) {
                        val billingParams = BillingParams(
                            extOrderId,
                            amount,
                            orderId,
                            description,
                            currency,
                            null,
                            null,
                            requestId = null,
                            isDebug = false,
                            isPay2 = false
                        )
                        val source = activity.source
                        val skuTag = respModel.sku
                        // The listener carries the activity's session id, its source and the
                        // response's sku, and hands the outcome to PayResultHandler2 together with
                        // the order id and the full response.
                        val callback = PayResultHandler2(activity, orderId, respModel)
                        val sessionId = activity.selfSession
                        TranPayClient.launchBillingFlow(activity, billingParams, PaymentResultListener(sessionId, source, skuTag, callback))
                    } else {
                        ToolLog.d(activity.logTag, "create order failed, amount is null or orderId is empty")
                    }
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val function = owner as Function1<Any?, *>
                // Forwards the argument unchanged to the wrapped function held as owner.
                function.invoke(p1)
            }
            3 -> {
                val fragment = owner as HomeFragment
                fragment.binding.clConnectTimeoutNotice.visibility = View.GONE
                val navController = fragment.navController
                val bundle = bundleOf("source" to "homepage_click_reginon_bar")
                // Navigation errors are logged rather than thrown, and the banner click event is
                // sent whether or not navigation happened.
                if (navController != null) {
                    try {
                        navController.navigate(ViewIds.action_homeFragment_to_serversFragment, bundle, null)
                    } catch (e: Exception) {
                        ToolLog.e("NavControllerExt", "safeNav error:" + e.message)
                    }
                }
                Tracker.Event.create().send("switchbanner_click")
            }
            4 -> {
                // ignore clicks less than a second apart
                if (System.currentTimeMillis() - ClickThrottle.lastClickTime >= 1000L) {
                    ClickThrottle.lastClickTime = System.currentTimeMillis()
                    Tracker.Event.create().send("settings_click_switch_region")
                    val bundle = Bundle()
                    bundle.putString("source", "settings")
                    val fragment = owner as NavigationFragment
                    // The drawer closes before navigation is attempted, even when the controller
                    // is null.
                    fragment.drawerLayout.closeDrawers()
                    val navController = fragment.navController
                    if (navController != null) {
                        try {
                            navController.navigate(ViewIds.action_homeFragment_to_serversFragment, bundle, null)
                        } catch (e: Exception) {
                            ToolLog.e("NavControllerExt", "safeNav error:" + e.message)
                        }
                    }
                }
            }
            5 -> {
                ToolLog.d("onContinuePurchase", "confirmGoogleOrder")
                val fragment = owner as PremiumFragment
                fragment.premiumViewModel.continuePurchase()
            }
            6 -> {
                val callbacks = p1 as ResultCallbacks<Any?>
                val viewModel = owner as PremiumProductViewModel2
                // Overwrites both handlers on the callbacks passed in, wiring success to
                // ResultHandler kind 6 and failure to FragmentCallback kind 1, both bound to the
                // product view model.
                callbacks.onSuccess = ResultHandler(viewModel, 6)
                callbacks.onFailure = FragmentCallback(viewModel, 1)
            }
            else -> {
                (p1 as ResultCallbacks<Any?>).onSuccess = ResultHandler(owner as HistoryViewModel, 7)
            }
        }
    }
}
