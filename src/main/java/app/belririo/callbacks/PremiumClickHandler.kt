/*
 * Handles a no-argument click whose behaviour depends on mode. Mode 0 treats target as the
 * new-user premium activity, builds an order request from the selected product in the view model,
 * then either shows a no-network dialog or starts order creation, and finally logs newvip_click.
 * Any other mode logs a cancel event and dismisses target as a dialog. Mode-0 clicks are throttled
 * through a timestamp held on ClickGuard.
 */
package app.belririo.callbacks

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import analytics.Analytics.AnalyticsTracker
import app.binding.ConfirmDialogBinding2
import app.util.ClickThrottle as ClickGuard
import app.adconfig.AdPrefs
import viewmodel.launchWithLoading
import com.tools.transsion.belririo.R
import app.resource.LayoutRes
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.belririo.util.ForwardingCallback
import com.tools.transsion.belririo.view.activity.PremiumPhaseNewUserActivity

/**
 * 点击处理类
 *
 * mode = 0：创建订单
 * 其他：关闭 dialog
 */
class PremiumClickHandler(
    private val mode: Int,
    private val target: Any
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                // Mode 0 requires target to be a PremiumPhaseNewUserActivity; any other type
                // throws ClassCastException.
                val activity = target as PremiumPhaseNewUserActivity
                // 两次点击间隔不足 1 秒时忽略
                if (System.currentTimeMillis() - ClickGuard.lastClickTime >= 1000L) {
                    // The timestamp is updated before the clickable and product checks, so a click
                    // that then finds nothing to do still starts a new one-second window.
                    ClickGuard.lastClickTime = System.currentTimeMillis()
                    // When the action layout is not clickable, the click is dropped silently, with
                    // no dialog and no analytics event.
                    if (activity.binding.premiumActionLayout.isClickable) {
                        val productList = activity.viewModel.products.value
                        if (productList != null && productList.isNotEmpty()) {
                            for (productInfo in productList) {
                                // Every product marked selected gets its own request, its own
                                // dialog-or-order step and its own analytics event.
                                if (productInfo.selected) {
                                    // Each !! throws NullPointerException when its field is null,
                                    // before the network check runs; only description may pass as
                                    // null.
                                    val basicInfo = PremiumCreatOrderReqModel(
                                        productInfo.id!!,
                                        productInfo.localAmount!!,
                                        productInfo.currency!!,
                                        "paynicorn",
                                        productInfo.usdAmount!!,
                                        productInfo.country!!,
                                        productInfo.description
                                    )
                                    // 检测失败时按已联网处理
                                    val isNetConnected = try {
                                        // Reports connected only when there is an active network
                                        // whose capabilities include NET_CAPABILITY_INTERNET; null
                                        // capabilities count as offline.
                                        val connectivityManager =
                                            BaseApplication
                                                .getInstance()
                                                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                        val activeNetwork: Network? = connectivityManager.activeNetwork
                                        if (activeNetwork != null) {
                                            val networkCapabilities: NetworkCapabilities? =
                                                connectivityManager.getNetworkCapabilities(activeNetwork)
                                            networkCapabilities?.hasCapability(
                                                NetworkCapabilities.NET_CAPABILITY_INTERNET
                                            ) ?: false
                                        } else {
                                            false
                                        }
                                    } catch (th: Exception) {
                                        true
                                    }

                                    // Read once so that the order call and the analytics event use
                                    // the same session value.
                                    val selfSession = activity.selfSession
                                    if (!isNetConnected) {
                                        // The offline path shows the network dialog and creates no
                                        // order; setCancelable(true) lets the dialog be cancelled,
                                        // but touching outside it does not close it.
                                        val basicDialog = BindingDialog<ConfirmDialogBinding2>(
                                            activity,
                                            LayoutRes.dialog_network_not_connect,
                                            R.style.customDialogTouchOutsideDisable
                                        )
                                        basicDialog.setCancelable(true)
                                        basicDialog.setCanceledOnTouchOutside(false)
                                        basicDialog.show()
                                        basicDialog.setupFullScreenDialog(
                                            activity,
                                            ForwardingCallback(InputIgnoringHandler(0))
                                        )
                                        basicDialog.binding?.cancelButton?.setOnClickListener(
                                            DispatchClickListener(basicDialog, 0)
                                        )
                                        basicDialog.binding?.confirmButton?.setOnClickListener(
                                            NoNetworkActionClickListener(activity)
                                        )
                                        basicDialog.setOnKeyListener(NewUserBackKeyListener())
                                        basicDialog.show()
                                    } else {
                                        // On the online path the state runnable is posted to the
                                        // UI thread first, then createOrder runs inside
                                        // launchWithLoading with the request and session captured
                                        // above.
                                        activity.runOnUiThread(NewUserStateRunnable(true, activity))
                                        val viewModel = activity.viewModel
                                        viewModel.launchWithLoading(true) {
                                            viewModel.createOrder(basicInfo, selfSession)
                                        }
                                    }
                                    // Sent after both branches, so the continue click is recorded
                                    // whether or not an order was started.
                                    val tracker = AnalyticsTracker.Builder.create()
                                    tracker.put(AdPrefs.abTestGroup, "group_id")
                                    tracker.put(selfSession, "self_session")
                                    tracker.put("continue", "type")
                                    tracker.send("newvip_click")
                                }
                            }
                        }
                    }
                }
                return
            }

            else -> {
                // Any mode other than 0 lands here. Target must be a BindingDialog, otherwise the
                // cast throws ClassCastException after the cancel event has already been sent.
                AnalyticsTracker.Builder.create().send("redeemcode_click_cancel")
                (target as BindingDialog<*>).dismiss()
                return
            }
        }
    }
}
