/*
 * Handles a tap on a product in the first premium purchase page's list. After a 1 s throttle
 * shared through ClickThrottle and a check that no request is loading, it marks the tapped item as
 * selected and builds an order request from it. If the network has internet it creates the order
 * through the view model under a loading state; otherwise it shows a no-network dialog. A sku
 * click event is tracked for any non-null product, whichever branch runs.
 */
package app.belririo.callbacks

import analytics.Analytics.AnalyticsTracker
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.view.View
import app.binding.ConfirmDialogBinding2
import app.util.ClickThrottle
import viewmodel.launchWithLoading
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.belririo.util.ForwardingCallback
import com.tools.transsion.belririo.view.activity.PremiumPhase1Activity
import app.adapter.PremiumPhaseAdapter
import app.resource.LayoutRes
import app.resource.StyleRes

class ProductClickHandler(val activity: PremiumPhase1Activity) : PremiumPhaseAdapter.OnPhaseItemClickListener {

    override fun onItemClick(position: Int, view: View) {
        // The click time is recorded before the loading check, so a rejected click still starts a
        // new 1000 ms window.
        if (System.currentTimeMillis() - ClickThrottle.lastClickTime < 1000) {
            return
        }
        ClickThrottle.lastClickTime = System.currentTimeMillis()

        // Only a loading value of exactly true blocks; null counts as not loading.
        if (activity.viewModel.loading.value == true) {
            return
        }

        // Mark only the clicked product as selected
        val adapter = activity.productAdapter
        // Null entries are skipped; for example, position 2 in a list of 4 sets selected to true
        // at index 2 and false at indexes 0, 1 and 3.
        for ((index, product) in adapter.items.withIndex()) {
            product?.selected = index == position
        }
        // Every row is refreshed with payload 0, because the position of the previous selection is
        // not kept.
        adapter.notifyItemRangeChanged(0, adapter.items.size, 0)

        // A position outside items throws IndexOutOfBoundsException, and a null item skips both
        // the order and the analytics.
        val productInfo = activity.productAdapter.items[position]
        if (productInfo != null) {
            // Each !! field throws NullPointerException if null; unlike the discount order, no
            // description is passed.
            val premiumCreatOrderRespModel = PremiumCreatOrderReqModel(
                productInfo.id!!,
                productInfo.localAmount!!,
                productInfo.currency!!,
                "paynicorn",
                productInfo.usdAmount!!,
                productInfo.country!!
            )
            var isConnected = true
            try {
                val manager = BaseApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: Network? = manager.activeNetwork
                isConnected = if (activeNetwork != null) {
                    val networkCapabilities: NetworkCapabilities? = manager.getNetworkCapabilities(activeNetwork)
                    networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
                } else {
                    false
                }
            } catch (e: Exception) {
                // On failure the network is assumed to be available
            }
            // Read once, then used for both createOrder and the tracked event.
            val selfSession = activity.selfSession
            if (!isConnected) {
                val afterShow = InputIgnoringHandler(0)
                val confirmDialog = BindingDialog<ConfirmDialogBinding2>(activity, LayoutRes.dialog_network_not_connect, StyleRes.customDialogTouchOutsideDisable)
                confirmDialog.setCancelable(true)
                confirmDialog.setCanceledOnTouchOutside(false)
                confirmDialog.show()
                confirmDialog.setupFullScreenDialog(activity, ForwardingCallback(afterShow))
                // Cancel is handled by ClickHandler on the dialog, and confirm by ViewClickHandler
                // on the activity; back can cancel the dialog, but a touch outside cannot.
                confirmDialog.binding?.cancelButton?.setOnClickListener(ClickHandler(confirmDialog, 0))
                confirmDialog.binding?.confirmButton?.setOnClickListener(ViewClickHandler(activity, 0))
                confirmDialog.setOnKeyListener(PremiumPhase1BackKeyListener())
                confirmDialog.show()
            } else {
                val phaseViewModel = activity.viewModel
                // launchWithLoading(true) wraps createOrder, so the loading flag checked above is
                // expected to block repeat taps while the order is created.
                phaseViewModel.launchWithLoading(true) {
                    phaseViewModel.createOrder(premiumCreatOrderRespModel, selfSession)
                }
            }

            val tracker = AnalyticsTracker.create()
            tracker.put(productInfo.id, "sku")
            tracker.put(selfSession, "self_session")
            tracker.track("sub_vippage_click_sku")
        }
    }
}
