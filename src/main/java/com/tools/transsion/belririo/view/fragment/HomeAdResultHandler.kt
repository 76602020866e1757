/*
 * Turns the outcome of a rewarded ad into UI and analytics on the home screen. Each call first
 * clears any loading indicator the fragment is showing. A result code of 1 turns on add-time
 * loading, records an "increase_time_result" event, and runs the fragment's add-time reward in a
 * coroutine. Any other code records why the ad ended and shows an ad-error popup with a cancel
 * button. Every event also records whether the VPN is connected at that moment.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.tools.transsion.base.constants.VPNConnectionStatus
import com.tools.transsion.base.view.ViewClickUtil
import com.tools.transsion.belririo.MainApplication
import app.dialog.DialogHelper
import app.dialog.DialogModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.network.PanelClickListener
import app.popup.PopupHolder as PopupOwner
import app.resource.LayoutRes
import app.resource.ViewIds

/**
 * Ad result handling for HomeFragment.
 */
class HomeAdResultHandler(
    private val fragment: HomeFragment
) : (Int, Int, String?) -> Unit {
    /**
     * The handler is itself a (Int, Int, String?) -> Unit function, so it can be passed straight
     * in as an ad callback; the call just forwards to handleAdResult.
     */
    override fun invoke(resultCode: Int, extraCode: Int, rewardType: String?) {
        handleAdResult(resultCode, extraCode, rewardType)
    }
    
    /**
     * Handles ad result callback
     */
    fun handleAdResult(resultCode: Int, extraCode: Int, rewardType: String?) {
        // The loader is nullable and is dismissed before the result code is checked, so the
        // spinner goes away for success, close and failure alike.
        fragment.interstitialLoader?.apply {
            binding?.ivIcon?.clearAnimation()
            ViewClickUtil.dismissSafely(this)
        }
        
        // Only 1 counts as success; in the else branch 0 is recorded as "ads_close" and any other
        // code, for example -1 or 2, as "ad_fail".
        if (resultCode == 1) {
            fragment.setAddTimeLoading(true)
            Analytics.AnalyticsTracker.create()
                .put("success", "reason")
                .put(
                    if (MainApplication.Companion.getInstance().vpnStatusLiveData.value === VPNConnectionStatus.CONNECTED) "connected" else "notconect",
                    "type"
                )
                .track("increase_time_result")
            
            // Reading viewLifecycleOwner throws when the fragment has no view, so the reward only
            // runs while the view exists; its coroutine is tied to the view lifecycle and is
            // cancelled when the view is destroyed.
            if (fragment.view != null) {
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.runAddTimeReward() }
            }
        } else {
            Analytics.AnalyticsTracker.create()
                .put(
                    if (resultCode == 0) "ads_close" else "ad_fail",
                    "reason"
                )
                .put(
                    if (MainApplication.Companion.getInstance().vpnStatusLiveData.value === VPNConnectionStatus.CONNECTED) "connected" else "notconect",
                    "type"
                )
                .track("increase_time_result")
            
            // 广告加载失败提示
            fragment.activity?.let { activity ->
                val noopAction = NoOpListener()
                val expandState = PopupOwner()
                val popupView = LayoutInflater.from(activity)
                    .inflate(LayoutRes.popupwindow_ad_error, null, false)
                val tvCancel = popupView.findViewById<TextView>(ViewIds.cancel)
                tvCancel.setOnClickListener(
                    PanelClickListener(
                        noopAction, expandState
                    )
                )
                val popupWindow = DialogModel(activity)
                DialogHelper.applyContentView(popupWindow, popupView)
                expandState.popup = popupWindow
                popupWindow.isTouchable = true
                popupWindow.isOutsideTouchable = false
                val anchor = popupWindow.getContentView()
                // With no content view nothing is shown, and "increase_time_adfail_show" is not
                // recorded either.
                if (anchor != null) {
                    DialogHelper.showAt(popupWindow, anchor)
                    Analytics.AnalyticsTracker.create()
                        .put(
                            if (MainApplication.Companion.getInstance().vpnStatusLiveData.value === VPNConnectionStatus.CONNECTED) "connected" else "notconect",
                            "type"
                        )
                        .track("increase_time_adfail_show")
                }
            }
        }
    }
}
