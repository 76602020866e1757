/*
 * Returns the result of one of four no-argument actions chosen by caseId, with captured cast to
 * the type each case expects. Case 0 builds a NativePreloader for the non-GP splash activity. Case
 * 1 throttles a restore click, starts a user-status check through the view model and records the
 * click. Case 2 opens the privacy page in WebViewActivity, and the default forwards a loaded
 * splash ad to its onAdLoaded callback. Cases 1 and 2 yield Unit, and case 0 yields the new
 * preloader.
 */
package app.belririo.callbacks

import android.content.Context
import android.content.Intent
import analytics.Analytics
import com.tools.transsion.belririo.R
import app.util.ClickThrottle
import app.base.ViewModelLaunch as ViewModelLauncher
import com.tools.transsion.ad_business.util.NativePreloader
import com.tools.transsion.ad_business.util.SplashAd
import com.tools.transsion.belririo.view.activity.NonGpSplashActivity
import com.tools.transsion.belririo.view.activity.PremiumPhase3Activity
import com.tools.transsion.belririo.view.activity.SplashActivity
import com.tools.transsion.belririo.view.activity.WebViewActivity
import com.tools.transsion.belririo.viewmodel.activity.UserStatusCheckLambda

/**
 * No-argument callback whose action is chosen by [caseId].
 */
class MultiActionFunction0(
    val captured: Any?,
    val caseId: Int,
) : () -> Any? {
    override operator fun invoke(): Any? = when (caseId) {
        0 -> NativePreloader(captured as NonGpSplashActivity)
        1 -> {
            val activity = captured as PremiumPhase3Activity
            run {
                // ignore clicks within one second of the previous one
                if (System.currentTimeMillis() - ClickThrottle.lastClickTime >= 1000L) {
                    // ClickThrottle.lastClickTime is shared, and each accepted click restarts the
                    // window. For clicks at 0, 600 and 1100 ms, only the first and third run: 600
                    // − 0 is under 1000, while 1100 − 0 is not.
                    ClickThrottle.lastClickTime = System.currentTimeMillis()
                    val mViewModel = activity.viewModel
                    ViewModelLauncher.launchWithLoading(
                        mViewModel,
                        false,
                        UserStatusCheckLambda(true, mViewModel),
                        7
                    )
                    val tracker = Analytics.AnalyticsTracker.getInstance()
                    tracker.put(activity.selfSession, "self_session")
                    tracker.track("sub_vippage_click_restore")
                }
                Unit
            }
        }
        2 -> {
            val context: Context = captured as SplashActivity
            run {
                val webIntent = Intent(context, WebViewActivity::class.java)
                webIntent.putExtra("url", context.getString(R.string.privacy_link))
                webIntent.putExtra(
                    "title",
                    context.getString(R.string.setting_item_title_privacy)
                )
                context.startActivity(webIntent)
                Unit
            }
        }
        else -> (captured as SplashAd).run { callbacks?.onAdLoaded?.invoke(splashAd, loadedData) }
    }
}
