/*
 * Handles home screen actions chosen by kind. Kind 0 takes a Server and steers the VPN connect
 * flow by the app's current vpnStatus, as mapped through the fragment's switch map. Any other kind
 * takes a clicked View and, through the main activity's popup executor, either shows a full screen
 * native ad dialog or reports why it was skipped. It then always logs the entry click. The
 * fragment supplies the connect view, the connect view model and the permission and connect steps
 * the flow calls into.
 */
package com.tools.transsion.belririo.view.fragment

import app.adinit.AdInitializer
import adbase.AdLayouts
import ad.scene2.HomePopupNativeAd
import analytics.Analytics
import android.view.View
import androidx.databinding.ViewDataBinding
import app.belririo.callbacks.ActivityActionFunction
import app.belririo.callbacks.PopupAndRouteConfigFunction as ShowSuccessAction
import app.belririo.callbacks.MiscAction
import android.animation.ObjectAnimator
import com.tornetra.mediation.ad.TNativeAd
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.ad_business.util.DelegatingFunction1
import com.tools.transsion.ad_business.util.PopupAdDismissListener
import com.tools.transsion.ad_business.util.PopupAdShowFunction
import com.tools.transsion.base.constants.VPNConnectionStatus
import com.tools.transsion.base.network.model.resp.Server
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.view.activity.MainActivity
import kotlin.jvm.internal.Ref

class HomeActionLambda(
    private val fragment: HomeFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override operator fun invoke(p: Any?) {
        // kind is fixed at construction: 0 selects the server flow and every other value selects
        // the entry click flow.
        when (kind) {
            0 -> {
                // For kind 0, p must be a Server or the cast throws; the value is not otherwise
                // read here.
                val server = p as Server
                val status = MainApplication.instance.vpnStatus.value
                // A null status maps to -1, and any mapped code other than 1, 2 or 3 matches no
                // branch, so the click does nothing; otherwise the status ordinal indexes the
                // fragment's switch map.
                when (if (status == null) -1 else HomeFragment.StatusMapping.vpnConnectionStatusSwitchMap[status.ordinal]) {
                    1 -> fragment.prepareConnection()
                    2 -> {
                        // A connect attempt that is still running is left alone
                        if (fragment.connectViewModel.connectJob != null) {
                            val connectingJob = fragment.connectViewModel.connectJob
                            if (connectingJob == null || connectingJob.isActive) {
                                return
                            }
                        }
                        // Reached when no connect job exists or the previous one has completed or
                        // been cancelled.
                        ToolLog.debug(fragment.logTag, "connectingJob is null or not active")
                        // The view shows PREPARING before the permission check, and MiscAction
                        // kind 5 runs only through the callback given to checkVpnPermission.
                        fragment.binding.connectView.updateStatus(VPNConnectionStatus.PREPARING)
                        val context = fragment.requireContext()
                        fragment.checkVpnPermission(context) { MiscAction(fragment, 5).invoke() }
                    }
                    3 -> fragment.requestConnect()
                }
            }
            else -> {
                // For these kinds p must be a View; it is cast but not used.
                val view = p as View
                // If the host is not MainActivity, neither the popup nor the ad chance event
                // happens, but home_entry_click below is still sent.
                val mainActivity = fragment.requireActivity() as? MainActivity
                if (mainActivity != null) {
                    val doOnReward = ActivityActionFunction(fragment, 5)
                    val popupADNativeExecutor = mainActivity.popupADNativeExecutor
                    val doOnShowSuccess = ShowSuccessAction(0)
                    // The popup is attempted only while the ad's switch is open; otherwise the
                    // switch state is reported as the reason for skipping.
                    if (HomePopupNativeAd.instance.isSwitchOpen()) {
                        val homePopupNativeAd = HomePopupNativeAd.instance
                        ToolLog.debug("PopupADNativeExecutor", "准备展示Native广告，showAd scenes = popup_add_time")
                        // Both refs are shared by the show function and the dismiss listener, so
                        // whatever the show step stores in them is visible when the dialog closes.
                        val adRef = Ref.ObjectRef<ObjectAnimator?>()
                        val adViewRef = Ref.ObjectRef<TNativeAd?>()
                        val showFunction = PopupAdShowFunction(
                            mainActivity,
                            homePopupNativeAd,
                            adViewRef,
                            adRef,
                            popupADNativeExecutor,
                            doOnReward,
                            mainActivity
                        )
                        val popupDialog = BindingDialog<ViewDataBinding>(mainActivity, AdLayouts.dialog_popup_native_ad)
                        popupDialog.setCancelable(true)
                        // Back can dismiss the dialog but a touch outside it cannot.
                        popupDialog.setCanceledOnTouchOutside(false)
                        popupDialog.show()
                        popupDialog.setupFullScreenDialog(mainActivity, DelegatingFunction1(0, showFunction))
                        // The executor keeps a handle on the dialog now on screen.
                        popupADNativeExecutor.popupDialog = popupDialog
                        popupDialog.setOnDismissListener(
                            PopupAdDismissListener(adViewRef, adRef, homePopupNativeAd, popupADNativeExecutor)
                        )
                        // Runs right after the dialog is set up, without waiting for the ad itself
                        // to appear.
                        doOnShowSuccess.invoke()
                    } else {
                        val switchState = HomePopupNativeAd.instance.switchState
                        val analyticsTracker = Analytics.AnalyticsTracker.create()
                        val appInfo = AdInitializer.appInfo
                        // put takes the value first and the key second; a null appInfo sends a
                        // null channel_id.
                        analyticsTracker.put(appInfo?.channel, "channel_id")
                        analyticsTracker.put(switchState, "reason")
                        analyticsTracker.put("16", "slot_id")
                        analyticsTracker.put("home", "module")
                        analyticsTracker.send("ad_native_chance")
                        ToolLog.debug("PopupADNativeExecutor", "不符合条件，不展示popup native广告")
                    }
                }
                Analytics.AnalyticsTracker.create().send("home_entry_click")
            }
        }
    }
}
