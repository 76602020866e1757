/*
 * Runs one of several zero-argument actions, chosen by kind, against a target that each branch
 * casts to the type it needs. Kind 0 builds and returns an ADNativeExecutor for a MainActivity.
 * Kinds 1 to 3 send an analytics event or move to another screen, and return Unit. Any other kind
 * starts a VPN connection from a HomeFragment. The target must match its kind, because a target of
 * the wrong type makes the cast throw ClassCastException when invoke runs.
 */
package app.belririo.callbacks

import androidx.lifecycle.lifecycleScope
import analytics.Analytics.Tracker
import com.elrero.feedback.FeedbackHelper
import com.tools.transsion.ad_business.util.ADNativeExecutor
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.constants.VPNConnectionStatus
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.view.activity.MainActivity
import com.tools.transsion.belririo.view.activity.PermissionRequiredActivity
import com.tools.transsion.belririo.view.activity.SplashActivity
import com.tools.transsion.belririo.view.fragment.runConnectingAnim
import com.tools.transsion.belririo.view.fragment.FeedBackFragment
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.view.fragment.loadHomeSuspend
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

/**
 * The value of kind fixes the type that target must have. It also decides whether invoke returns a
 * real object or just Unit.
 */
class ActionHandler(
    val target: Any,
    val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // This is the only branch whose result is not Unit, so callers that use the
                // returned value must build the handler with kind 0.
                return ADNativeExecutor(target as MainActivity)
            }
            1 -> {
                // The click event is sent before the feedback screen is launched, so it is
                // recorded even if the launch fails.
                Tracker.Event.obtain().send("permission_guidance_click_feedback")
                FeedbackHelper.FeedbackLauncher.launch(target as PermissionRequiredActivity, "Permission")
                return Unit
            }
            2 -> {
                (target as SplashActivity).loadAdOrFinish(false, false)
                return Unit
            }
            3 -> {
                Tracker.Event.obtain().send("settings_feedback_click_back")
                val navController = (target as FeedBackFragment).navController
                // A null navController skips navigation, but the back-click event has already been
                // sent.
                navController?.navigateUp()
                return Unit
            }
            else -> {
                // Each param call passes the value first and the field name second, for example
                // the value "start_connect" under the name "reason".
                val event = Tracker.Event.obtain()
                event.param("start_connect", "reason")
                event.param(BaseApplication.instance.sessionId, "self_session")
                event.param(System.currentTimeMillis(), "current_time")
                val fragment = target as HomeFragment
                val server = fragment.connectViewModel.selectedServer.value
                // When no server is selected, a null channel_id is sent and the connection is
                // still started.
                event.param(server?.id, "channel_id")
                event.send("connect_link")
                val application = MainApplication.instance()
                val status = VPNConnectionStatus.PREPARING
                // PREPARING is set on the application and on the connect view before any coroutine
                // starts, so both show the new status right away.
                application.updateVpnStatus(status)
                fragment.binding.connectView.updateStatus(status)
                // The animation runs in the view's lifecycle scope. The connect work is launched
                // in the application's appScope, and its Job is kept in connectJob.
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.runConnectingAnim() }
                fragment.connectViewModel.connectJob = MainApplication.instance().appScope.launch(
                    block = { fragment.loadHomeSuspend() })
                // The two timestamps come from separate clock calls after both launches, so they
                // can differ by a few milliseconds.
                fragment.connectViewModel.connectStartTime = System.currentTimeMillis()
                fragment.connectViewModel.statusStartTime = System.currentTimeMillis()
                return Unit
            }
        }
    }
}
