/*
 * Runs one of four activity actions, picked by branch, when called with no arguments. It casts the
 * stored BaseActivity to the type that branch needs, so a mismatched branch throws
 * ClassCastException. Branch 0 tracks a close event tagged with the session and finishes the page,
 * and branch 2 returns a value instead of acting.
 */
package app.belririo.callbacks

import analytics.Analytics.AnalyticsTracker
import com.tools.transsion.ad_business.util.SplashAdController
import com.tools.transsion.belririo.view.activity.PremiumDiscountActivity
import com.tools.transsion.belririo.view.activity.PremiumPhase3Activity
import com.tools.transsion.belririo.view.activity.PremiumWebViewActivity
import ad.scene2.HotStartSplashAd
import app.activity.BaseActivity

class ActionThunk(private val target: BaseActivity, private val branch: Int) : () -> Any? {
    override fun invoke(): Any? = when (branch) {
        0 -> {
            val analytics = AnalyticsTracker.Builder.create()
            // Tracking runs before finish so the event is sent while the page still exists.
            val p = target as PremiumDiscountActivity
            analytics.putParam(p.sessionId, "self_session")
            analytics.track("sub_discount_click_close")
            p.finish()
        }
        1 -> (target as PremiumPhase3Activity).closePage()
        // Yields the "title" extra, or null when the intent has none.
        2 -> (target as PremiumWebViewActivity).intent.getStringExtra("title")
        else -> SplashAdController(target, false, HotStartSplashAd.getInstance().slotId, "2")
    }
}
