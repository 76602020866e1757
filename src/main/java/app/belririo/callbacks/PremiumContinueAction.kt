/*
 * Runs a continue action for one of two screens, chosen by kind: kind 0 starts a premium purchase
 * from the phase-3 activity, and any other kind asks the splash activity to show the VPN flow. A
 * purchase must pass a shared click throttle, and the progress layout must be clickable. Each
 * selected product then becomes an order request. Connectivity is checked first: without internet
 * a no-network dialog is shown, and otherwise the loading state is switched on and the view model
 * launches the order creation.
 */
package app.belririo.callbacks

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.activity.BaseActivity
import app.binding.ConfirmDialogBinding2
import app.util.ClickThrottle
import app.base.ViewModelLaunch as ViewModelExt
import app.resource.LayoutRes
import app.resource.StyleRes
import analytics.Analytics
import app.util.DialogButtonClickListener
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.belririo.util.ForwardingCallback
import com.tools.transsion.belririo.view.activity.PremiumPhase3Activity
import com.tools.transsion.belririo.view.activity.SplashActivity
import com.tools.transsion.belririo.viewmodel.activity.CreatePremiumOrderLambda

class PremiumContinueAction(val target: BaseActivity, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val activity = target as PremiumPhase3Activity
                // Ignore clicks that come within one second of the previous one
                if (System.currentTimeMillis() - ClickThrottle.lastClickTime >= 1000L) {
                    // The time is stored before any other check, so a click that then finds the
                    // layout unclickable or no product selected still starts a new one-second
                    // window.
                    ClickThrottle.lastClickTime = System.currentTimeMillis()
                    if (activity.binding.progressLayout.isClickable) {
                        val products = activity.productAdapter.products
                        if (products.isNotEmpty()) {
                            // Every selected product is processed, not only the first, so two
                            // selected items would give two order attempts and two analytics
                            // events.
                            for (info in products) {
                                if (info != null && info.selected) {
                                    // The !! on id, local amount, currency, USD amount and country
                                    // throws if any of them is null, while description may be
                                    // null; the payment channel is fixed.
                                    val model = PremiumCreatOrderReqModel(
                                        info.id!!,
                                        info.localAmount!!,
                                        info.currency!!,
                                        "paynicorn",
                                        info.usdAmount!!,
                                        info.country!!,
                                        info.description
                                    )
                                    // Counted as connected when the check itself fails
                                    var connected = true
                                    try {
                                        val manager = BaseApplication.getInstance().getSystemService("connectivity") as ConnectivityManager
                                        val activeNetwork = manager.activeNetwork
                                        // Counted as connected only when there is an active
                                        // network whose capabilities report internet; a missing
                                        // network or missing capabilities counts as not connected.
                                        connected = if (activeNetwork != null) {
                                            manager.getNetworkCapabilities(activeNetwork)
                                                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
                                        } else {
                                            false
                                        }
                                    } catch (e: Exception) {
                                    }
                                    val selfSession = activity.selfSession
                                    if (!connected) {
                                        val afterShow = RulesetFilter(1)
                                        val dialog = BindingDialog<ConfirmDialogBinding2>(
                                            activity,
                                            LayoutRes.dialog_network_not_connect,
                                            StyleRes.customDialogTouchOutsideDisable
                                        )
                                        dialog.setCancelable(true)
                                        dialog.setCanceledOnTouchOutside(false)
                                        dialog.show()
                                        // The dialog is shown both before and after the
                                        // full-screen setup. The cancel button gets the dialog
                                        // listener with kind 1, and the confirm button gets the
                                        // no-network click handler.
                                        dialog.setupFullScreenDialog(activity, ForwardingCallback(afterShow))
                                        dialog.binding?.cancelButton?.setOnClickListener(DialogButtonClickListener(dialog, 1))
                                        dialog.binding?.confirmButton?.setOnClickListener(NoNetworkActionClickListener(activity))
                                        dialog.setOnKeyListener(NormalPhaseBackKeyListener())
                                        dialog.show()
                                    } else {
                                        // The loading state is turned on, on the UI thread, before
                                        // the order creation is launched; PayResultCallback2 turns
                                        // it off again on error or cancel.
                                        activity.runOnUiThread(LoadingStateUpdater(true, activity))
                                        val viewModel = activity.viewModel
                                        ViewModelExt.launch(
                                            viewModel,
                                            true,
                                            CreatePremiumOrderLambda(viewModel, model, selfSession),
                                            5
                                        )
                                    }
                                    // The click event is sent whether or not the network was
                                    // available.
                                    val tracker = Analytics.AnalyticsTracker.obtain()
                                    tracker.put(selfSession, "self_session")
                                    tracker.track("sub_vippage_click_continue")
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                (target as SplashActivity).handShowVpn()
            }
        }
    }
}
