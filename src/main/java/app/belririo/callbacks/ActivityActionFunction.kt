/*
 * Runs one of several UI actions, chosen by kind, against a target activity or fragment. Kinds 0,
 * 4 and any value outside 0..5 return the DrawerLayout with id drawer_layout, taken from the
 * activity itself or from the fragment's host activity. Kinds 1 and 2 open the user-agreement web
 * page. Kind 3 starts the splash flow once privacy consent is given. Kind 5 grants a popup-ad
 * reward, subject to a daily limit stored in MMKV. The target is cast to the type that the kind
 * needs, so a mismatched pair throws ClassCastException.
 */
package app.belririo.callbacks

import analytics.Analytics
import analytics.Analytics.AnalyticsTracker
import android.content.Intent
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import app.common.HomeConfigStore
import app.state.CoroutineContexts
import app.user.points.PointsManager
import cloudconfig.CloudConfigCache
import com.tencent.mmkv.MMKV
import com.tools.transsion.ad_business.model.AdAnimConfig
import ad.config.AdConfig
import com.tools.transsion.belririo.view.activity.BasePremiumWebViewActivity
import com.tools.transsion.belririo.view.activity.NonGpSplashActivity
import com.tools.transsion.belririo.view.activity.PremiumPhaseNewUserActivity
import com.tools.transsion.belririo.view.activity.SplashActivity
import com.tools.transsion.belririo.view.activity.WebViewActivityUserAgreement
import com.tools.transsion.belririo.view.fragment.AlwaysOnFragment
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.view.fragment.NavigationFragment
import com.transsion.core.utils.ToastUtil
import kotlinx.coroutines.launch
import app.resources3.StringResources as AppStringResources
import app.resource.StringResources
import app.resource.ViewIds

/**
 * Kind fixes the required class of target: for example, 3 needs a SplashActivity, and any kind
 * other than 0..5 needs a NavigationFragment.
 */
class ActivityActionFunction(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The !! turns a missing drawer_layout view into a NullPointerException rather than
        // returning null.
        0 -> { (target as BasePremiumWebViewActivity).findViewById<DrawerLayout>(ViewIds.drawer_layout)!! }
        1 -> { (target as NonGpSplashActivity).run {
            startActivity(Intent(this, WebViewActivityUserAgreement::class.java).also {
                it.putExtra("url", getString(AppStringResources.user_agreement_link))
                it.putExtra("title", getString(AppStringResources.splash_user_agreement))
            })
        } }
        // Builds the same intent and extras as kind 1, but is launched from the new-user premium
        // page.
        2 -> { (target as PremiumPhaseNewUserActivity).run {
            startActivity(Intent(this, WebViewActivityUserAgreement::class.java).also {
                it.putExtra("url", getString(AppStringResources.user_agreement_link))
                it.putExtra("title", getString(AppStringResources.splash_user_agreement))
            })
        } }
        3 -> { (target as SplashActivity).run {
            // Analytics is switched on before post-consent initialization is launched; that
            // coroutine and the splash-ad coroutine below are started independently of each other.
            Analytics.setEnabled(true)
            lifecycleScope.launch(CoroutineContexts.exceptionContext) { initAfterPrivacyAgreed() }
            // The splash ad starts loading here (its callbacks set first); the countdown below shows it once loaded.
            lifecycleScope.launch { SplashStartCoroutine(this@run).invoke(this) }
            // The animated countdown runs only when the switch equals "switch_open" and animEnable
            // is exactly true; a null or false animEnable falls to loadAdOrFinish.
            val useFullConfig2 = AdConfig.instance.switchState == "switch_open"
            if (useFullConfig2 && animConfig.animEnable == true) {
                binding?.progressBar?.progress = 0
                val countdownViewModel = viewModel
                val config: AdAnimConfig = animConfig
                // The progress bar is reset to 0 and the tick callback receives compatDuration();
                // if onCountdownTick is null, no countdown starts.
                countdownViewModel.onCountdownTick?.invoke(config.compatDuration())
            } else {
                loadAdOrFinish(false, false)
            }
            Unit
        } }
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        4 -> {
            (target as AlwaysOnFragment).requireActivity().findViewById<DrawerLayout>(ViewIds.drawer_layout)!!
        }
        5 -> { (target as HomeFragment).run {
            // Popup ad rewards are limited per day, counted by the day index of the current time
            val dayInMillis = 86400000L
            // Days since the Unix epoch in UTC, so the limit resets at UTC midnight; e.g.
            // 1_700_000_000_000 / 86_400_000 = 19675.
            val today = System.currentTimeMillis() / dayInMillis
            val mmkv: MMKV = HomeConfigStore.mmkv
            // Missing keys read as 0, so a first run sees a different day and starts from count 0.
            val lastDay = mmkv.decodeLong("key_last_get_popup_ad_reward_date", 0L)
            var count = mmkv.decodeInt("key_last_get_popup_ad_reward_count", 0)
            // On a new day, today's index is stored and the count is zeroed before the limit
            // check.
            if (today != lastDay) {
                mmkv.encode("key_last_get_popup_ad_reward_date", today)
                mmkv.encode("key_last_get_popup_ad_reward_count", 0)
                count = 0
            }
            // With the default limit of 10, a count of 9 still earns a reward and a count of 10 is
            // refused.
            val maxCount = CloudConfigCache.getIntConf("daily_limit", 10)
            if (count < maxCount) {
                // The day is read again so that, if midnight passed since the first check, the
                // count restarts at 1 instead of incrementing the previous day's value.
                val todayForWrite = System.currentTimeMillis() / dayInMillis
                val savedDate = mmkv.decodeLong("key_last_get_popup_ad_reward_date", 0L)
                if (todayForWrite != savedDate) {
                    mmkv.encode("key_last_get_popup_ad_reward_date", todayForWrite)
                    mmkv.encode("key_last_get_popup_ad_reward_count", 1)
                } else {
                    mmkv.encode("key_last_get_popup_ad_reward_count", mmkv.decodeInt("key_last_get_popup_ad_reward_count", 0) + 1)
                }
                // reward_duration defaults to 45, and 45 × 60 = 2700 is the value given to both
                // addPoints and the animation.
                val time = CloudConfigCache.getIntConf("reward_duration", 45)
                PointsManager.addPoints(time * 60L)
                // Points are granted whether or not the fragment is visible; only the animation
                // needs an attached fragment with a view.
                if (isAdded && view != null) {
                    playTimeAddAnimation(time * 60)
                }
                AnalyticsTracker.create().track("reward_success")
            } else {
                // At the limit, no points are added; a toast is shown and reward_fail is tracked
                // with reason ad_limit.
                ToastUtil.showToast(StringResources.dialog_ad_limit_reached_title)
                val tracker = AnalyticsTracker.create()
                tracker.put("ad_limit", "reason")
                tracker.track("reward_fail")
            }
            Unit
        } }
        else -> {
            (target as NavigationFragment).requireActivity().findViewById<DrawerLayout>(ViewIds.drawer_layout)!!
        }
    }
}
