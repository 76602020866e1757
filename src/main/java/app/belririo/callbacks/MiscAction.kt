/*
 * Dispatches a no-argument call on kind to one of six actions on an untyped target. The actions
 * are: opening the privacy page, closing the expired page, placing orders for the selected
 * products, reading a web URL, building the splash preload interval config from stored ad
 * settings, and starting the VPN connect coroutine. Each branch casts target to the class it
 * needs. Kind 3 returns the intent's url string, kind 4 returns an AdPreloadIntervalConfig, and
 * the other branches return Unit.
 */
package app.belririo.callbacks

import android.content.Context
import android.content.Intent
import app.adconfig.AdPrefs
import ad.scene2.HotStartSplashAd
import analytics.Analytics
import app.util.ClickThrottle
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.model.AdPreloadIntervalConfig
import com.tools.transsion.ad_business.util.AdConfigHolder
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.view.activity.PremiumPhase2Activity
import com.tools.transsion.belririo.view.activity.PremiumPhase4Activity
import com.tools.transsion.belririo.view.activity.PremiumPhaseNormalActivity
import com.tools.transsion.belririo.view.activity.WebViewActivity
import com.tools.transsion.belririo.view.fragment.HomeFragment
import kotlinx.coroutines.launch
import app.resources3.StringResources

class MiscAction(
    private val target: Any,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val context: Context = target as PremiumPhase2Activity
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", context.getString(StringResources.privacy_link))
            intent.putExtra("title", context.getString(StringResources.setting_item_title_privacy))
            context.startActivity(intent)
            Unit
        }
        1 -> {
            Analytics.Event.create().track("subpage_expired_click_close")
            (target as PremiumPhase4Activity).finish()
            Unit
        }
        2 -> {
            val activity = target as PremiumPhaseNormalActivity
            // ignore clicks within one second of the previous one
            if (System.currentTimeMillis() - ClickThrottle.lastClickTime >= 1000L) {
                // Only accepted clicks move the stored time. With the last accepted click at 5000
                // ms, a tap at 5800 ms (800 ms later) is dropped, and one at 6000 ms passes.
                ClickThrottle.lastClickTime = System.currentTimeMillis()
                // The loading layout's clickable flag acts as a gate: while it is not clickable,
                // the click does nothing.
                if (activity.binding.loadingLayout.isClickable) {
                    // Every selected non-null product gets its own order request and vip_click
                    // event, and with none selected nothing happens. Each !! throws
                    // NullPointerException if that product field is null, before the order for
                    // that product is created.
                    for (info in activity.productAdapter.products) {
                        if (info != null && info.selected) {
                            val model = PremiumCreatOrderReqModel(
                                info.id!!,
                                info.localAmount!!,
                                info.currency!!,
                                "paynicorn",
                                info.usdAmount!!,
                                info.country!!,
                                info.description,
                            )
                            activity.getViewModel()
                            activity.createOrder(model, 0)
                            val event = Analytics.Event.create()
                            event.put(AdPrefs.abTestGroup, "group_id")
                            event.put(activity.sessionId, "self_session")
                            event.put("continue", "type")
                            event.put(info.id, "sku")
                            event.track("vip_click")
                        }
                    }
                }
            }
            Unit
        }
        // Returns null when the activity's intent has no "url" extra.
        3 -> (target as WebViewActivity).intent.getStringExtra("url")
        4 -> {
            target as AdConfigHolder
            // The stored value is in minutes and is converted to seconds here. For example, a
            // stored 360 gives 360 * 60 = 21600 s, which becomes 21,600,000 ms below. A missing or
            // non-integer value, or any exception while reading, falls back to 21600 s, which
            // matches the 360-minute default passed to the read.
            val preloadSeconds: Long = try {
                HotStartSplashAd.getInstance()
                val value = SharePreferenceUtil.get(
                    BaseAdApplication.instance, "ad_config_sp_name", "2_splash_pre_load_interval", 360
                )
                val minutes = value?.toString()?.toIntOrNull()
                if (minutes != null) (minutes * 60).toLong() else 21600L
            } catch (e: Exception) {
                21600L
            }
            var preloadInterval = preloadSeconds * 1000L
            // Uses the same minute-to-second conversion: the default of 2 minutes gives 120 s,
            // then 120,000 ms.
            val minPreloadSeconds: Long = try {
                HotStartSplashAd.getInstance()
                val value = SharePreferenceUtil.get(
                    BaseAdApplication.instance, "ad_config_sp_name", "2_splash_min_pre_load_interval", 2
                )
                val minutes = value?.toString()?.toIntOrNull()
                if (minutes != null) (minutes * 60).toLong() else 120L
            } catch (e: Exception) {
                120L
            }
            var minPreloadInterval = minPreloadSeconds * 1000L
            // Unlike the two intervals, this setting is read as seconds with no minute conversion,
            // so 60 gives 60,000 ms.
            val tryDurationSeconds: Long = try {
                val value = SharePreferenceUtil.get(
                    BaseAdApplication.instance, "ad_config_sp_name", "ad_request_try_duration", 60
                )
                value?.toString()?.toIntOrNull()?.toLong() ?: 60L
            } catch (e: Exception) {
                60L
            }
            var requestTryDuration = tryDurationSeconds * 1000L
            // Negative results are reset to the defaults; for example, a stored -5 minutes gives
            // -300,000 ms and is replaced by 21,600,000 ms. Zero is kept as is.
            if (preloadInterval < 0L) {
                preloadInterval = 21600 * 1000L
            }
            if (minPreloadInterval < 0L) {
                minPreloadInterval = 120 * 1000L
            }
            if (requestTryDuration < 0L) {
                requestTryDuration = 60 * 1000L
            }
            val config = AdPreloadIntervalConfig(preloadInterval, minPreloadInterval, requestTryDuration)
            ToolLog.d("ADPreloadExecutor", config.toString())
            config
        }
        else -> {
            // The connect coroutine is launched in the application scope, not a fragment scope, so
            // it is not tied to the fragment's lifecycle. Its Job is kept on the connect view
            // model as connectJob.
            val fragment = target as HomeFragment
            val serverViewModel = fragment.connectViewModel
            serverViewModel.connectJob = MainApplication.getInstance().appScope.launch(
                block = { fragment.connectVpnCoroutine() }
            )
            Unit
        }
    }
}
