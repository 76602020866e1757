/*
 * After a 200 ms delay, this either asks the system for notification permission through the
 * activity's launcher or shows a custom dialog explaining it. The dialog is used when the
 * permission has been denied at least twice and the system no longer shows a rationale. It appears
 * at most once, tracked by a flag in MMKV, and is stored in launcher.pendingCallback. Its binding
 * is read back from there to wire two throttled clicks and fill the description text. Each path
 * reports analytics events before returning.
 */
package app.belririo.callbacks

import analytics.Analytics.AnalyticsTracker
import app.binding.ButtonBaseBinding
import app.common.HomeConfigStore
import app.resource.LayoutRes
import app.resource.StringResources
import app.resource.StyleRes
import com.tencent.mmkv.MMKV
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.view.ViewClickUtil
import com.tools.transsion.belririo.util.CallbackHandler
import com.tools.transsion.belririo.view.activity.MainActivity
import kotlinx.coroutines.delay
import screens.MainCallbacks as AfterShowCallback

/**
 * Shortly after start, requests the notification permission, or, once it has been denied
 * twice without a rationale, shows an explanatory dialog a single time.
 */
class NotificationPermissionCoroutine(val activity: MainActivity) {
    /**
     * This function suspends, so it must run in a coroutine; the delay postpones the request by
     * 200 ms after the caller starts it.
     */
    suspend fun run() {
        delay(200L)
        val launcher = activity.notificationPermissionLauncher
        // With no launcher, nothing is requested and only the final event is reported.
        if (launcher != null) {
            val mmkv: MMKV = HomeConfigStore.prefs
            val denyCount = mmkv.decodeInt("key_request_notification_permission_deny_count", 0)
            val permission = launcher.permission
            if (denyCount >= 2) {
                val act = launcher.activity
                // When the system would still show a rationale, the code falls through to a normal
                // system request even after two or more denials.
                if (!act.shouldShowRequestPermissionRationale(permission)) {
                    if (mmkv.decodeInt("key_request_notification_permission_deny_count", 0) >= 2) {
                        val shown = mmkv.decodeBool("key_has_show_request_notification_permission_dialog", false)
                        // Once the dialog has been shown, later calls in this state show nothing
                        // and make no system request; they only report the event and return.
                        if (!shown) {
                            val callback = CallbackHandler(0)
                            val dialog = BindingDialog<ButtonBaseBinding>(
                                act,
                                LayoutRes.dialog_request_notification_permission,
                                StyleRes.customDialog
                            )
                            dialog.setCancelable(true)
                            dialog.setCanceledOnTouchOutside(true)
                            dialog.show()
                            dialog.setupCenteredDialog(act, AfterShowCallback(callback, 1))
                            // The bindings below are read back through pendingCallback, so this
                            // assignment must come before them.
                            launcher.pendingCallback = dialog
                            var binding = dialog.binding as ButtonBaseBinding?
                            if (binding != null) {
                                val btn = binding.actionButton
                                if (btn != null) {
                                    ViewClickUtil.setThrottledClick(btn, 500L, ViewActionHandler(launcher, 1))
                                }
                            }
                            binding = launcher.pendingCallback?.binding as ButtonBaseBinding?
                            if (binding != null) {
                                val txtView = binding.titleText
                                if (txtView != null) {
                                    ViewClickUtil.setThrottledClick(txtView, 500L, ClickActionHandler(launcher, 2))
                                }
                            }
                            binding = launcher.pendingCallback?.binding as ButtonBaseBinding?
                            if (binding != null) {
                                val descText = binding.descText
                                if (descText != null) {
                                    // The app name is inserted into the format placeholder of the
                                    // grant message.
                                    val formatted = String.format(
                                        act.getString(StringResources.v1_3_3_please_grant_fast_vpn),
                                        act.getString(StringResources.app_name)
                                    )
                                    descText.text = formatted
                                }
                            }
                            mmkv.encode("key_has_show_request_notification_permission_dialog", true)
                        }
                        AnalyticsTracker.build().report("fv_push_permissions_pop_show")
                        return
                    }
                }
            }
            BaseAdApplication.isInitialized = true
            launcher.getNotifyResultFromSystem.launch(permission)
            val tracker = AnalyticsTracker.build()
            tracker.add("setting", "module")
            // This path also reaches the report after the block, so it sends both
            // ss_push_permissions_pop_show and fv_push_permissions_pop_show.
            tracker.report("ss_push_permissions_pop_show")
        }
        AnalyticsTracker.build().report("fv_push_permissions_pop_show")
    }
}
