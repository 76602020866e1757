/*
 * Runs one of six deferred screen actions chosen by kind, casting the untyped target to the screen
 * that kind expects, and returns Unit. Two branches hand their work to the view-model launcher.
 * One restores purchases under the shared one-second click throttle. The other fetches plans on
 * the premium fragment, and its completion runs a PremiumActionFunction with kind 5.
 */
package app.belririo.callbacks

import analytics.Analytics
import android.content.Intent
import com.tools.transsion.belririo.view.activity.NetworkDetectionActivity
import com.tools.transsion.belririo.view.activity.PremiumPhase2Activity
import com.tools.transsion.belririo.view.activity.PremiumPhase4Activity
import com.tools.transsion.belririo.view.activity.WebViewActivity
import com.tools.transsion.belririo.view.activity.WebViewActivityUserAgreement
import com.tools.transsion.belririo.view.fragment.InviteFragment
import com.tools.transsion.belririo.view.fragment.PremiumFragment
import com.tools.transsion.belririo.viewmodel.activity.queryUser
import app.base.ViewModelLaunch as ViewModelLauncher
import app.resources3.StringResources
import app.util.ClickThrottle

class DeferredActionFunction(val target: Any, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> (target as NetworkDetectionActivity).finish()
            1 -> {
                val activity = target as PremiumPhase2Activity
                // Ignore clicks that follow the previous one within a second
                if (System.currentTimeMillis() - ClickThrottle.lastClickTime >= 1000L) {
                    ClickThrottle.lastClickTime = System.currentTimeMillis()
                    val viewModel = activity.obtainViewModel()
                    // The user query runs inside the launcher, so this click returns before it
                    // finishes, and the restore analytics event below is sent whatever the query's
                    // outcome.
                    ViewModelLauncher.launch(viewModel, false, { viewModel.queryUser(true) }, 7)
                    val tracker = Analytics.AnalyticsTracker.getInstance()
                    tracker.addParam(activity.sessionId, "self_session")
                    tracker.track("sub_vippage_click_restore")
                }
            }
            2 -> {
                val activity = target as PremiumPhase4Activity
                activity.startActivity(
                    Intent(activity, WebViewActivity::class.java).apply {
                        putExtra("url", activity.getString(StringResources.privacy_link))
                        putExtra("title", activity.getString(StringResources.setting_item_title_privacy))
                    },
                )
            }
            3 -> (target as WebViewActivityUserAgreement).handleBack()
            4 -> (target as InviteFragment).showRewardTimeDialog(360, "1")
            else -> {
                val activity = target as PremiumFragment
                val viewModel = activity.premiumViewModel
                // The action is built here but invoked only as the fetchPlan callback, so kind 5
                // runs after the plan request completes.
                val action = PremiumActionFunction(activity, 5)
                ViewModelLauncher.launch(viewModel, true, { viewModel.fetchPlan { action() } }, 5)
            }
        }
        return Unit
    }
}
