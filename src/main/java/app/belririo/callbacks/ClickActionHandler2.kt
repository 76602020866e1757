/*
 * Runs a no-argument click action for one of four screens, chosen by the returnType given at
 * construction, with the stored BaseActivity cast to the screen type that branch needs. The
 * branches retry a VPN permission grant, open the user agreement page, close the daily premium
 * page with tracking, and time the splash screen for returning users; every branch returns Unit.
 */
package app.belririo.callbacks

import android.app.Activity
import android.content.Intent
import app.activity.BaseActivity
import analytics.Analytics
import app.resources3.StringResources
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.constants.VPNConnectionStatus
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.view.activity.GrantVpnPermissionActivity
import com.tools.transsion.belririo.view.activity.PremiumPhase1Activity
import com.tools.transsion.belririo.view.activity.PremiumPhase3DailyActivity
import com.tools.transsion.belririo.view.activity.SplashActivity
import com.tools.transsion.belririo.view.activity.WebViewActivityUserAgreement

class ClickActionHandler2(
    @JvmField val activity: BaseActivity,
    @JvmField val returnType: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (returnType) {
        0 -> {
            Analytics.AnalyticsTracker.newEvent().track("grant_click_retry")
            // The session is reset and the VPN status set to HOLDING before RESULT_OK is returned
            // with retryConnect set to true.
            BaseApplication.instance.resetSession()
            MainApplication.getInstance2().updateVpnStatus(VPNConnectionStatus.HOLDING)
            val intent = Intent()
            intent.putExtra("retryConnect", true)
            activity as GrantVpnPermissionActivity
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
            Unit
        }
        1 -> {
            activity as PremiumPhase1Activity
            activity.startActivity(Intent(activity, WebViewActivityUserAgreement::class.java).apply {
                // The agreement page gets its url and title from string resources through these
                // extras.
                putExtra("url", activity.getString(StringResources.user_agreement_link))
                putExtra("title", activity.getString(StringResources.splash_user_agreement))
            })
            Unit
        }
        2 -> {
            activity as PremiumPhase3DailyActivity
            // The screen is finished before the close event is tracked, and selfSession is still
            // read from the finishing activity.
            activity.finish()
            //会员页面PhaseDaily关闭按钮点击
            val tracker = Analytics.AnalyticsTracker.newEvent()
            tracker.putParam(activity.selfSession, "self_session")
            tracker.track("sub_vippage_click_close")
            Unit
        }
        else -> {
            val splashActivity = activity as SplashActivity
            // Launch time, in milliseconds since startTime, is tracked only when isNewUser is
            // exactly false; null or true skips it.
            if (splashActivity.viewModel.isNewUser.value == false) {
                val tracker = Analytics.AnalyticsTracker.newEvent()
                tracker.putParam(System.currentTimeMillis() - splashActivity.startTime, "time")
                tracker.track("fv_launch_page_time")
            }
            Unit
        }
    }
}
