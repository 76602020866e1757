/*
 * Routes Activity Result and Task callbacks to one of three handlers chosen by branch, each
 * casting captured to the object it acts on. Branch 0 closes PermissionRequiredActivity with a
 * retry flag. Branch 2 records the notification-permission answer and keeps a denial count in
 * HomeConfigStore.mmkv. Every other branch handles the VPN-permission result for HomeFragment. The
 * same instance also works as a Task continuation, where captured must be a TaskCompletionSource;
 * every cast is unchecked, so a mismatched captured object or result type throws
 * ClassCastException.
 */
package app.belririo.callbacks

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import analytics.Analytics
import app.result.ActivityResultListener
import app.common.HomeConfigStore
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.constants.VPNConnectionStatus
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.util.NotificationPermissionLauncher
import com.tools.transsion.belririo.view.activity.PermissionRequiredActivity
import com.tools.transsion.belririo.view.fragment.HomeFragment

/**
 * Shared callback for permission results.
 * Branch 0 — PermissionRequiredActivity result
 * Branch 2 — notification permission result
 * Other branches — VPN permission result
 * As a Task continuation it forwards the task outcome to the captured TaskCompletionSource.
 */
class PermissionResultCallback(val captured: Any?, val branch: Int) : ActivityResultListener, Continuation<Any?, Any?> {
    /**
     * The type of p0 depends on branch: an ActivityResult for branch 0 and the default branch, and
     * a Boolean grant flag for branch 2.
     */
    override fun onActivityResult(p0: Any?) {
        when (branch) {
            0 -> {
                val result = p0 as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val extra = result.data?.getBooleanExtra("retryConnect", false)
                    // Only an OK result whose data carries retryConnect=true closes the activity;
                    // any other result, missing data or a false extra leaves it open and sets no
                    // result.
                    if (extra == true) {
                        val resultIntent = Intent()
                        resultIntent.putExtra("retryConnect", extra!!)
                        val activity = captured as PermissionRequiredActivity
                        activity.setResult(Activity.RESULT_OK, resultIntent)
                        activity.finish()
                    }
                }
            }
            2 -> {
                val isGranted = p0 as Boolean
                val tracker = Analytics.AnalyticsTracker.create()
                val self = captured as NotificationPermissionLauncher
                if (isGranted) {
                    tracker.put("agree", "type")
                    tracker.track("fv_push_permissions_pop_click")
                    // A grant resets the denial count to 0, so later denials count again from 1.
                    HomeConfigStore.mmkv.encode("key_request_notification_permission_deny_count", 0)
                } else {
                    val mmkv = HomeConfigStore.mmkv
                    // Example: a stored count of 2 becomes 3; with no stored value the default 0
                    // gives 1.
                    val newCount = mmkv.decodeInt("key_request_notification_permission_deny_count", 0) + 1
                    mmkv.encode("key_request_notification_permission_deny_count", newCount)
                    // The disagree event is tracked only when the system would still show a
                    // rationale; a denial without a rationale only raises the count.
                    val showRationale = self.activity.shouldShowRequestPermissionRationale(self.permission)
                    if (showRationale) {
                        tracker.put("disagree", "type")
                        tracker.track("fv_push_permissions_pop_click")
                    }
                }
            }
            else -> {
                val activityResult = p0 as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val pendingCallback = captured as HomeFragment
                    // On OK the deferred action on HomeFragment runs, if it is set, before the
                    // authorize event is tracked.
                    pendingCallback.pendingPermissionAction?.invoke()
                    val trackEvent = Analytics.AnalyticsTracker.create()
                    trackEvent.put("authorize", "type")
                    trackEvent.track("homepage_vpn_permissions_click")
                } else {
                    val self = captured as HomeFragment
                    val intent = Intent(self.context, PermissionRequiredActivity::class.java)
                    // On any non-OK result the fragment relaunches PermissionRequiredActivity
                    // through its vpnPermissionLauncher, marks the VPN as disconnected and then
                    // tracks three events; put takes the value first and the key second.
                    self.vpnPermissionLauncher.launch(intent)
                    MainApplication.AppHolder.getInstance().setVpnStatus(VPNConnectionStatus.DISCONNECTED)
                    val tracker = Analytics.AnalyticsTracker.create()
                    tracker.put("no_permission", "reason")
                    tracker.track("homepage_connecting_fail_result")
                    val serverTracker = Analytics.AnalyticsTracker.create()
                    serverTracker.put("no_permission", "reason")
                    // channel_id is sent as null when currentServer.value is null.
                    serverTracker.put(self.connectViewModel.currentServer.value?.id, "channel_id")
                    serverTracker.put(BaseApplication.getInstance().sessionId, "self_session")
                    serverTracker.track("connect_chance")
                    val rejectTracker = Analytics.AnalyticsTracker.create()
                    rejectTracker.put("reject", "type")
                    rejectTracker.track("homepage_vpn_permissions_click")
                }
            }
        }
    }

    override fun then(p0: Task<Any?>): Any? {
        val task = p0
        val tcs = captured as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            // trySetResult and trySetException do nothing if the source is already complete, so a
            // repeated outcome is dropped instead of throwing.
            tcs.trySetResult(task.result)
        } else if (task.exception != null) {
            // A task that is neither successful nor carries an exception, such as a cancelled one,
            // leaves the source untouched; the continuation's own result is always null.
            tcs.trySetException(task.exception!!)
        }
        return null
    }
}
