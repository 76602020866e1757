/*
 * Implements five single-argument callbacks for premium purchase screens, the settings screen and
 * a gift button, picked by branch and run against captured. Branch 0 turns load or order errors
 * into retry dialogs, and branch 1 starts a TranPay billing flow from a created order. Branch 2
 * opens the battery-optimization exemption screen behind a click throttle, and branch 3 maps a
 * gift state to button text. The default branch installs a success handler on a request. Only
 * branch 3 returns a value; the others return Unit.
 */
package app.belririo.callbacks

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import analytics.Analytics
import app.util.ClickThrottle
import app.dialog.DialogHelper
import app.resource.StringResources
import app.state.ResultCallbacks
import app.ui2.CallbackPopupHolder
import com.cylerex.common.ToolLog
import com.tn.tranpay.BillingParams
import com.tn.tranpay.TranPayClient
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.util.PaymentResultListener
import com.tools.transsion.belririo.view.activity.PremiumPhase2Activity
import com.tools.transsion.belririo.view.activity.PremiumPhase4Activity
import com.tools.transsion.belririo.view.fragment.SettingsFragment

/**
 * Holds several premium, settings and gift callbacks; [branch] selects which one runs against [captured].
 */
class PremiumActionCallback2(val captured: Any?, val branch: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            0 -> {
                // A null error type, or any string other than the two handled ones, shows nothing;
                // an exception while building or showing a dialog is printed and swallowed.
                val errorType = p1 as String?
                if (errorType == null) {
                } else {
                    try {
                        // ShowRequestFailed uses PremiumLoadCallback and also tracks a failed
                        // page-load event with the activity's session id; CreateOrderFailed uses
                        // RetryLoadCallback and tracks nothing.
                        if (errorType == "ShowRequestFailed") {
                            val activity = captured as PremiumPhase2Activity
                            val builder = CallbackPopupHolder.DialogBuilder()
                            builder.setActivity(activity)
                            builder.listener = PremiumLoadCallback(activity)
                            DialogHelper.show(builder.build())
                            val tracker = Analytics.AnalyticsTracker.create()
                            tracker.put("fail", "result")
                            tracker.put(activity.sessionId, "self_session")
                            tracker.track("sub_vippage_load_result")
                        } else if (errorType == "CreateOrderFailed") {
                            val activity = captured as PremiumPhase2Activity
                            val builder = CallbackPopupHolder.DialogBuilder()
                            builder.setActivity(activity)
                            builder.listener = RetryLoadCallback(activity)
                            DialogHelper.show(builder.build())
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                Unit
            }
            1 -> {
                val response = p1 as PremiumOrderRespModel?
                if (response == null) {
                } else {
                    val activity = captured as PremiumPhase4Activity
                    // Amount, description and currency come from the view model's last order
                    // request, while both order ids and the sku come from this response, so the
                    // billing parameters combine the stored request with the response.
                    val amount = activity.viewModel.lastOrderRequest?.amount
                    val orderId = response.orderId
                    val transactionInfo = activity.viewModel.lastOrderRequest?.description
                    val extOrderId = response.extOrderId
                    val currency = activity.viewModel.lastOrderRequest?.currency
                    // The billing flow starts only with a non-null amount and a non-blank orderId,
                    // extOrderId and description; currency is passed even when null. Any missing
                    // value only logs and ends the branch.
                    if (amount == null || orderId.isNullOrBlank() || extOrderId.isNullOrBlank() || transactionInfo.isNullOrBlank()) {
                        ToolLog.debug(activity.logTag, "create order failed, amount is null or orderId is empty")
                    } else {
                        val paymentInfo = BillingParams(
                            extOrderId, amount, orderId, transactionInfo, currency, null, null, null, false, false
                        )
                        val paymentSource = activity.source
                        val productId = response.sku
                        // The payment outcome goes to PaymentResultListener, which gets the
                        // session id, the activity's source, the sku and a PayResultCallback
                        // holding the order id and the response.
                        TranPayClient.launchBillingFlow(activity, paymentInfo,
                            PaymentResultListener(
                                activity.sessionId, paymentSource, productId,
                                PayResultCallback(activity, orderId, response)
                            )
                        )
                    }
                }
                Unit
            }
            2 -> {
                p1 as View
                // ClickThrottle.lastClickTime is shared state. A click 500 ms after the last
                // accepted one is ignored, while one 1000 ms or more after it is accepted and
                // resets the time.
                if (System.currentTimeMillis() - ClickThrottle.lastClickTime >= 1000L) {
                    ClickThrottle.lastClickTime = System.currentTimeMillis()
                    Analytics.AnalyticsTracker.create().track("settings_click_durationboost")
                    (captured as SettingsFragment).requireActivity()
                    val intent = Intent(
                        Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                        Uri.parse("package:" + BaseApplication.appPackageName)
                    )
                    // NEW_TASK is set because the intent is started through
                    // MainApplication.AppHolder's instance rather than through the fragment's
                    // activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    MainApplication.AppHolder.getInstance().startActivity(intent)
                }
                Unit
            }
            3 -> {
                val gf = p1 as Int?
                val res = captured as Context
                var resText: String? = null
                // States 0 and 1, null and any unknown value all give the get-it-now text; 2 gives
                // received-today and 3 gives the unavailable text. The resolved string is this
                // branch's return value.
                when (gf) {
                    0 -> {
                        resText = res.getString(StringResources.gift_get_it_now)
                    }
                    1 -> {
                        resText = res.getString(StringResources.gift_get_it_now)
                    }
                    2 -> {
                        resText = res.getString(StringResources.gift_received_today)
                    }
                    3 -> {
                        resText = res.getString(StringResources.gift_button_unavailable)
                    }
                    else -> {
                        resText = res.getString(StringResources.gift_get_it_now)
                    }
                }
                resText
            }
            else -> {
                val req = p1 as ResultCallbacks<PremiumOrderRespModel>
                // This makes a PremiumResultCallback (branch 3) wrapping the captured function the
                // request's onSuccess.
                req.onSuccess = PremiumResultCallback(captured as Function0<Unit>, 3)
                Unit
            }
        }
    }
}
