/*
 * Runs one of four no-argument actions on an activity, picked by caseId each time the callback is
 * invoked. The target is cast to the activity type that case expects, so a caseId that does not
 * match the target throws ClassCastException when invoked, not when the callback is built. Cases 1
 * and 2 open WebViewActivity on the privacy link with its title. The default case logs the splash
 * activity's referrer and content source and reports them as a cold-start event.
 */
package app.belririo.callbacks

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.activity.BaseActivity
import com.tools.transsion.belririo.R
import com.cylerex.common.ToolLog
import com.tools.transsion.base.util.getContentFrom
import com.tools.transsion.base.util.getReferrer
import com.tools.transsion.base.util.logStartUpEvent
import com.tools.transsion.belririo.view.activity.BasePremiumWebViewActivity
import com.tools.transsion.belririo.view.activity.NonGpSplashActivity
import com.tools.transsion.belririo.view.activity.PremiumPhaseNewUserActivity
import com.tools.transsion.belririo.view.activity.SplashActivity
import com.tools.transsion.belririo.view.activity.WebViewActivity

/**
 * No-argument activity callback whose action is chosen by [caseId].
 */
class ActivityAction0(
    val target: BaseActivity,
    val caseId: Int,
) : Function0<Unit> {
    override operator fun invoke() {
        // Any caseId other than 0, 1 or 2, including negative values, falls into the else branch.
        when (caseId) {
            0 -> {
                (target as BasePremiumWebViewActivity).reloadPage()
            }
            1 -> {
                val activity2: Context = target as NonGpSplashActivity
                val intent = Intent(activity2, WebViewActivity::class.java)
                // The page address and heading travel as the "url" and "title" extras, both
                // resolved from string resources through the activity's own context.
                intent.putExtra("url", activity2.getString(R.string.privacy_link))
                intent.putExtra("title", activity2.getString(R.string.setting_item_title_privacy))
                activity2.startActivity(intent)
            }
            2 -> {
                val activity3: Context = target as PremiumPhaseNewUserActivity
                val intent2 = Intent(activity3, WebViewActivity::class.java)
                intent2.putExtra("url", activity3.getString(R.string.privacy_link))
                intent2.putExtra("title", activity3.getString(R.string.setting_item_title_privacy))
                activity3.startActivity(intent2)
            }
            else -> {
                val splashActivity: Activity = target as SplashActivity
                ToolLog.debug(
                    "SplashActivity",
                    "viewModel.funAccept  reflectGetReferrer = " + getReferrer(splashActivity) +
                        ", contentFrom = " + getContentFrom(splashActivity.intent)
                )
                // getReferrer and getContentFrom are called again here instead of reusing the
                // values built for the log line, so each runs twice per invocation.
                logStartUpEvent(
                    getReferrer(splashActivity),
                    getContentFrom(splashActivity.intent),
                    "cold_start"
                )
            }
        }
    }
}
