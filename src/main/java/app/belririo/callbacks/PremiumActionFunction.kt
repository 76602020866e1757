/*
 * Runs one of several actions, chosen by kind, on premium, splash and home screens. The discount
 * path throttles clicks, builds an order request from the scene-2 product and checks connectivity;
 * it then either shows a no-network dialog or creates the order under a loading state, and logs
 * the click either way. The connect path logs the attempt, sets PREPARING status, starts
 * collecting connection state on the view lifecycle and launches the connection on the application
 * scope. Kinds outside 0..4 return the drawer of a PremiumFragment's host activity, and each
 * target is cast to the class its kind needs.
 */
package app.belririo.callbacks

import analytics.Analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import app.binding.ConfirmDialogBinding2
import app.util.ClickThrottle
import ad.scene2.SplashAdHelper
import viewmodel.launchWithLoading
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.ad_business.util.SplashAdController
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.constants.VPNConnectionStatus
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.resp.Server
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.util.ForwardingCallback
import com.tools.transsion.belririo.view.activity.NonGpSplashActivity
import com.tools.transsion.belririo.view.activity.PremiumDiscountActivity
import com.tools.transsion.belririo.view.activity.PremiumPhase3Activity
import com.tools.transsion.belririo.view.activity.PremiumWebViewActivity
import com.tools.transsion.belririo.view.activity.WebViewActivity
import com.tools.transsion.belririo.view.fragment.ConnectionFlowCollectorCoroutine
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.view.fragment.PremiumFragment
import kotlinx.coroutines.launch
import app.resources3.StringResources as AppStringResources
import app.resource.LayoutRes
import app.resource.StyleRes
import app.resource.ViewIds

class PremiumActionFunction(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> { (target as NonGpSplashActivity).run {
            // Builds a controller for the splash ad slot id held by SplashAdHelper.
            SplashAdController(this, SplashAdHelper.instance.slotId)
        } }
        1 -> { (target as PremiumDiscountActivity).run {
            // ClickThrottle.lastClickTime is shared with ProductClickHandler, so a click there
            // less than 1000 ms earlier also blocks this one; return@run exits only this branch,
            // and invoke yields Unit.
            if (System.currentTimeMillis() - ClickThrottle.lastClickTime < 1000) {
                return@run
            } else {
                ClickThrottle.lastClickTime = System.currentTimeMillis()
            }
            // Only the first product with scene 2 is used; if there is none, or products is null,
            // nothing is sent, not even analytics.
            val discountProduct = viewModel.products.value
                ?.filter { it.scene == 2 }
                ?.firstOrNull()
            discountProduct?.let {
                // Each !! field throws NullPointerException if that product field is null;
                // description is passed through as is.
                val premiumCreatOrderRespModel = PremiumCreatOrderReqModel(
                    it.id!!,
                    it.localAmount!!,
                    it.currency!!,
                    "paynicorn",
                    it.usdAmount!!,
                    it.country!!,
                    it.description
                )
                var isConnected = true
                try {
                    val manager = BaseApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork: Network? = manager.activeNetwork
                    // Counts as connected only when an active network exists and reports
                    // NET_CAPABILITY_INTERNET; a null network or null capabilities means not
                    // connected.
                    isConnected = if (activeNetwork != null) {
                        val networkCapabilities: NetworkCapabilities? = manager.getNetworkCapabilities(activeNetwork)
                        networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    // On failure the network is assumed to be available
                }
                if (!isConnected) {
                    val noOpListener = NoOpDialogListener()
                    // The dialog can be cancelled with back, but not by touching outside it.
                    BindingDialog<ConfirmDialogBinding2>(this, LayoutRes.dialog_network_not_connect, StyleRes.customDialogTouchOutsideDisable).apply {
                        setCancelable(true)
                        setCanceledOnTouchOutside(false)
                        show()
                        setupFullScreenDialog(this@run, ForwardingCallback(noOpListener))
                        // Cancel is handled by DispatchClickListener bound to the dialog itself;
                        // confirm is handled by SecondaryClickListener bound to the activity.
                        binding?.cancelButton?.setOnClickListener(
                            DispatchClickListener(this@apply, 0)
                        )
                        binding?.confirmButton?.setOnClickListener(
                            SecondaryClickListener(this@run, 0)
                        )
                        setOnKeyListener(PremiumDiscountBackKeyListener())
                        show()
                    }
                } else {
                    // The loading toggle is applied on the UI thread before createDiscountOrder
                    // runs inside launchWithLoading(true).
                    runOnUiThread(PremiumLoadingToggle(true, this))
                    val discountViewModel = viewModel
                    discountViewModel.launchWithLoading(true) {
                        discountViewModel.createDiscountOrder(premiumCreatOrderRespModel)
                    }
                }
                // Tracked after either branch, with the activity's sessionId as self_session.
                val tracker = AnalyticsTracker.create()
                tracker.put(sessionId, "self_session")
                tracker.track("sub_discount_click_continue")
            }
            Unit
        } }
        2 -> { (target as PremiumPhase3Activity).run {
            startActivity(Intent(this, WebViewActivity::class.java).also {
                it.putExtra("url", getString(AppStringResources.privacy_link))
                it.putExtra("title", getString(AppStringResources.setting_item_title_privacy))
            })
        } }
        3 -> { (target as PremiumWebViewActivity).showWebPage() }
        4 -> { (target as HomeFragment).run {
            val tracker = AnalyticsTracker.create()
            tracker.put("start_connect", "reason")
            tracker.put(BaseApplication.instance.sessionId, "self_session")
            tracker.put(System.currentTimeMillis(), "current_time")
            // channel_id is null when no server is selected.
            val server: Server? = connectViewModel.selectedServer.value
            tracker.put(server?.id, "channel_id")
            tracker.track("connect_link")
            // Global status and the connect view both move to PREPARING before any coroutine
            // starts, so the UI reflects the attempt at once.
            MainApplication.instance.setVpnStatus(VPNConnectionStatus.PREPARING)
            binding.connectView.updateStatus(VPNConnectionStatus.PREPARING)
            // This collector is tied to the view lifecycle and is cancelled when the view is
            // destroyed, while the connection runs on appScope and outlives the fragment's view.
            viewLifecycleOwner.lifecycleScope.launch {
                ConnectionFlowCollectorCoroutine(this@run)()
            }
            // The job is kept on connectViewModel so it can be reached after this call returns.
            connectViewModel.connectJob = MainApplication.instance.appScope.launch {
                connectVpnCoroutine()
            }
            // Both timestamps are taken after the launches, from two separate clock reads.
            connectViewModel.connectStartTime = System.currentTimeMillis()
            connectViewModel.connectAttemptTime = System.currentTimeMillis()
        } }
        else -> {
            (target as PremiumFragment).requireActivity().findViewById<DrawerLayout>(ViewIds.drawer_layout)!!
        }
    }
}
