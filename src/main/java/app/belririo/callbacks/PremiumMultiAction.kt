/*
 * Dispatches on kind to one of six actions, each casting target to its expected type. Kind 0 opens
 * the privacy page in WebViewActivity, kinds 1 and 2 return intent extras, kind 4 looks up the
 * drawer view, and the default kind asks PremiumFragment's payManager to restore purchases. Kind 3
 * reads three ad-timing values from the ad_config_sp_name preferences and converts them to
 * milliseconds. It replaces unreadable or negative values with defaults and returns the result as
 * an AdPreloadIntervalConfig.
 */
package app.belririo.callbacks

import android.content.Context
import android.content.Intent
import androidx.drawerlayout.widget.DrawerLayout
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.model.AdPreloadIntervalConfig
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.belririo.view.activity.PremiumActivity
import com.tools.transsion.belririo.view.activity.PremiumResultActivity
import com.tools.transsion.belririo.view.activity.WebViewActivity
import com.tools.transsion.belririo.view.activity.WebViewActivityUserAgreement
import com.tools.transsion.belririo.view.fragment.AllowedAppsFragment
import com.tools.transsion.belririo.view.fragment.PremiumFragment
import app.resources3.StringResources
import app.resource.ViewIds
import ad.scene2.HomeBottomNativeAd

/** Multi-kind lambda owner for view/dialog handlers across multiple Premium screens; [kind] picks the action. */
class PremiumMultiAction(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> run {
            val context: Context = target as PremiumActivity
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", context.getString(StringResources.privacy_link))
            intent.putExtra("title", context.getString(StringResources.setting_item_title_privacy))
            // Both extras come from string resources, so the page and its title follow the device
            // locale.
            context.startActivity(intent)
            Unit
        }
        1 -> run {
            (target as PremiumResultActivity).intent.getStringExtra("source")
        }
        2 -> run {
            (target as WebViewActivityUserAgreement).intent.getStringExtra("title")
        }
        3 -> run {
            // Intervals are stored in minutes, the try duration in seconds.
            val preloadInterval: Long = try {
                // An exception here or in the preference read falls back to 21600 s, which is 6
                // hours.
                HomeBottomNativeAd.instance
                val value = SharePreferenceUtil.getValue(
                    BaseAdApplication.instance,
                    "ad_config_sp_name",
                    "3_home_native_pre_load_interval",
                    360,
                )
                // The value is parsed through its string form, and a missing or non-integer value
                // gives 21600. For example, a stored 30 becomes 1800 s. The multiplication is in
                // Int, so a huge value can wrap before widening; a negative result is reset
                // further down.
                val minutes = value?.toString()?.toIntOrNull()
                if (minutes != null) (minutes * 60).toLong() else 21600L
            } catch (e: Exception) {
                21600L
            }
            // For example, 21600 s becomes 21,600,000 ms.
            var preloadIntervalMs = preloadInterval * 1000L
            val minPreloadInterval: Long = try {
                HomeBottomNativeAd.instance
                val value = SharePreferenceUtil.getValue(
                    BaseAdApplication.instance,
                    "ad_config_sp_name",
                    "3_home_native_min_pre_load_interval",
                    2,
                )
                val minutes = value?.toString()?.toIntOrNull()
                // Same rule with a 120 s fallback; a stored 5 gives 300 s.
                if (minutes != null) (minutes * 60).toLong() else 120L
            } catch (e: Exception) {
                120L
            }
            var minPreloadIntervalMs = minPreloadInterval * 1000L
            val requestTryDuration: Long = try {
                val value = SharePreferenceUtil.getValue(
                    BaseAdApplication.instance,
                    "ad_config_sp_name",
                    "ad_request_try_duration",
                    60,
                )
                val seconds = value?.toString()?.toIntOrNull()
                // Stored in seconds already, so no multiplication is done; the fallback is 60 s.
                if (seconds != null) seconds.toLong() else 60L
            } catch (e: Exception) {
                60L
            }
            var requestTryDurationMs = requestTryDuration * 1000L
            // Negative results, from stored negatives or Int wraparound, are reset to the same
            // defaults. Zero is kept as is.
            if (preloadIntervalMs < 0L) {
                preloadIntervalMs = 21600 * 1000L
            }
            if (minPreloadIntervalMs < 0L) {
                minPreloadIntervalMs = 120 * 1000L
            }
            if (requestTryDurationMs < 0L) {
                requestTryDurationMs = 60 * 1000L
            }
            val config = AdPreloadIntervalConfig(preloadIntervalMs, minPreloadIntervalMs, requestTryDurationMs)
            ToolLog.debug("ADPreloadExecutor", config.toString())
            config
        }
        4 -> run {
            (target as AllowedAppsFragment).requireActivity().findViewById<DrawerLayout>(ViewIds.drawer_layout)
        }
        else -> run {
            (target as PremiumFragment).payManager.restorePurchases()
            Unit
        }
    }
}
