/*
 * A click listener whose caseIndex picks the action; any target must implement
 * View.OnCreateContextMenuListener and also match the cast in its case. Case 0 opens the system
 * settings, case 1 closes the no-network dialog, and case 2 passes the click to the interstitial
 * activity. Any other index opens the Telegram contact from the feedback screen, trying the app
 * deeplink first and the web link second.
 */
package app.belririo.callbacks

import analytics.Analytics.AnalyticsTracker
import android.content.Intent
import android.net.Uri
import android.view.View
import com.cloud.tornetra.sdk.common.activity.TAdInterstitialActivity
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.belririo.view.activity.PremiumPhase2Activity
import com.tools.transsion.belririo.view.fragment.FeedBackFragment

class SettingsClickHandler(
    val target: View.OnCreateContextMenuListener,
    val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(p1: View) {
        when (caseIndex) {
            0 -> {
                val a = target as PremiumPhase2Activity
                a.startActivity(Intent("android.settings.SETTINGS"))
            }
            1 -> {
                val dialog = target as BindingDialog<*>
                AnalyticsTracker.create().track("homepage_nonetwork_click_ok")
                dialog.dismiss()
            }
            2 -> {
                val view = p1
                (target as TAdInterstitialActivity).e(view, false)
            }
            else -> {
                val fragment = target as FeedBackFragment
                // A fragment without a context returns early, before any tracking.
                val context = fragment.context ?: return
                AnalyticsTracker.create().track("settings_feedback_click_telegram")
                fragment.viewModel
                // The deeplink comes from the ad config preferences, with a built-in default when
                // unset.
                val deeplink = SharePreferenceUtil.getParam(
                    BaseAdApplication.appContext,
                    "ad_config_sp_name",
                    "basicconf_contact_telegram_deeplink",
                    "tg://join?invite=ExampleInvite"
                )?.toString()
                // If no app can handle the deeplink, startActivity throws, so the web URL is tried
                // next.
                try {
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(deeplink)))
                } catch (e: Exception) {
                    val url = SharePreferenceUtil.getParam(
                        BaseAdApplication.appContext,
                        "ad_config_sp_name",
                        "basicconf_contact_telegram_url",
                        "https://t.me/+ExampleInvite"
                    )?.toString()
                    // If the web URL cannot be opened either, the failure is ignored and the click
                    // does nothing.
                    try {
                        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
