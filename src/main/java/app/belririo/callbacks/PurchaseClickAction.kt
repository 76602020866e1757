/*
 * Runs one of two actions, chosen by kind. Kind 0 handles the continue tap on the premium screen;
 * any other kind builds the interval config for a home-back native ad executor. For kind 0, a
 * one-second throttle shared through ClickThrottle and the root layout's clickable flag gate the
 * tap. The first loaded product becomes an order request, and a connectivity check then picks
 * between a no-network dialog and starting the checkout order through the view model. The loading
 * toggle posted on the online path makes the root unclickable while the order runs.
 */
package app.belririo.callbacks

import android.net.ConnectivityManager
import analytics.Analytics.AnalyticsTracker
import app.binding.ConfirmDialogBinding2
import app.resource.LayoutRes as LayoutIds
import app.resource.StyleIds
import ad.scene2.HomeBackNativeScene
import app.flow.StateViewModel
import app.util.ClickThrottle
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.model.AdNativeIntervalConfig
import com.tools.transsion.ad_business.util.ADNativeExecutor
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.belririo.util.ForwardingCallback
import com.tools.transsion.belririo.view.activity.PremiumPhase3DailyActivity
import com.tools.transsion.belririo.viewmodel.activity.CreateCheckoutOrderLambda
import kotlin.collections.first
import kotlin.text.toIntOrNull

/**
 * host is cast to a different type for each kind, so a host that does not match the kind throws
 * ClassCastException.
 */
class PurchaseClickAction(private val host: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val activity = host as PremiumPhase3DailyActivity
                val now = System.currentTimeMillis()
                // Taps within 1000 ms of the last recorded time are dropped. The timestamp lives
                // in ClickThrottle rather than in this object, so the window holds across
                // instances.
                if (now - ClickThrottle.lastClickTime < 1000L) {
                } else {
                    ClickThrottle.lastClickTime = System.currentTimeMillis()
                    if (activity.binding.rootLayout.isClickable()) {
                        // A null or empty product list makes the tap do nothing beyond updating
                        // the throttle time. Only the first product is ever ordered.
                        val products = activity.viewModel.products.value
                        if (products != null) {
                            if (products.isNotEmpty()) {
                                val item = products.first()
                                // The !! asserts throw NullPointerException if the first product
                                // lacks an id, local amount, currency, USD amount or country. The
                                // description may be null.
                                val orderRequest = PremiumCreatOrderReqModel(
                                    item.id!!, item.localAmount!!,
                                    item.currency!!, "paynicorn",
                                    item.usdAmount!!, item.country!!, item.description
                                )
                                // Starts as true, so an exception inside the connectivity lookup
                                // is treated as online and the order still goes ahead.
                                var hasNetwork = true
                                try {
                                    val cm = BaseApplication.getInstance()
                                        .getSystemService("connectivity") as ConnectivityManager
                                    val network = cm.getActiveNetwork()
                                    // A missing active network, or missing network capabilities,
                                    // counts as offline.
                                    hasNetwork = if (network != null) {
                                        val caps = cm.getNetworkCapabilities(network)
                                        if (caps != null) caps.hasCapability(12) else false
                                    } else {
                                        false
                                    }
                                } catch (_: Exception) {
                                }
                                val sessionId = activity.selfSession
                                // On the offline path a network-not-connected dialog is shown.
                                // Back can cancel it, but a touch outside cannot, and the cancel,
                                // confirm and key listeners are attached through its binding.
                                if (!hasNetwork) {
                                    val action: (ConfirmDialogBinding2) -> Unit = { }
                                    val dialog = BindingDialog<ConfirmDialogBinding2>(
                                        activity, LayoutIds.dialog_network_not_connect,
                                        StyleIds.customDialogTouchOutsideDisable
                                    )
                                    dialog.setCancelable(true)
                                    dialog.setCanceledOnTouchOutside(false)
                                    dialog.show()
                                    dialog.setupFullScreenDialog(activity, ForwardingCallback(action))
                                    dialog.binding?.cancelButton
                                        ?.setOnClickListener(SwitchClickListener(dialog, 0))
                                    dialog.binding?.confirmButton
                                        ?.setOnClickListener(TypedClickListener(activity, 0))
                                    dialog.setOnKeyListener(PremiumPhase3DailyBackKeyListener())
                                    dialog.show()
                                } else {
                                    // On the online path the loading toggle is posted first, then
                                    // the order request and the session id go to the view model's
                                    // loading coroutine.
                                    activity.runOnUiThread(PremiumLoadingToggle2(true, activity))
                                    val viewModel = activity.viewModel
                                    viewModel.launchWithLoading(true,
                                        CreateCheckoutOrderLambda(viewModel, orderRequest, sessionId))
                                }
                                // This event is tracked on both the offline and online paths,
                                // tagged with the activity's session id.
                                val tracker = AnalyticsTracker.getInstance()
                                tracker.addParam(sessionId, "self_session")
                                tracker.track("sub_vippage_click_continue")
                            }
                        }
                    }
                }
                // Kind 0 always returns Unit; the other branch returns the config object.
                Unit
            }
            else -> {
                val executor = host as ADNativeExecutor
                // The stored values are read and parsed, but the returned config uses fixed values.
                try {
                    // Reading HomeBackNativeScene.instance inside the try means any exception from
                    // it, or from the preference read, is swallowed.
                    HomeBackNativeScene.instance
                    val intervalTime = SharePreferenceUtil.getValue(BaseAdApplication.context, "ad_config_sp_name",
                        "7_home_back_native_intervaltime", 300)
                    intervalTime?.toString()?.toIntOrNull()
                } catch (e: Exception) {
                }
                try {
                    HomeBackNativeScene.instance
                    val displayNum = SharePreferenceUtil.getValue(BaseAdApplication.context, "ad_config_sp_name",
                        "7_home_back_native_displaynum", 3)
                    displayNum?.toString()?.toIntOrNull()
                } catch (e: Exception) {
                }
                val config = AdNativeIntervalConfig(0L, Int.MAX_VALUE)
                com.cylerex.common.ToolLog.debug("ADNativeExecutor", config.toString())
                config
            }
        }
    }
}
