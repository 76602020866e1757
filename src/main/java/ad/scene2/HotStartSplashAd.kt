/*
 * Keeps the configuration of the hot-start splash ad (scene "2") and decides whether it may show.
 * applyConf copies fill, switch, interval count, start loading, cold start, display count,
 * interval time, outside-show, hot-start animation interval, preload durations and ad unit id from
 * SceneConf into "2_…" keys. switchState then runs a chain of gates: global state, scene switch, a
 * display-count cap and a minimum time since the last splash. It returns the reason of the first
 * gate that fails. The instance is created once, lazily, and its Lazy delegate is exposed as a
 * Java field.
 */
package ad.scene2

import android.text.TextUtils
import com.cylerex.configuration.bean.SceneConf
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.model.AppInfo
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import app.adinit.AdInitializer
import ad.util.AppContextHolder
import prefs.SharedPrefsHelper
import ad.config.AdConfig
import ad.scene.AdScene
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

// HotStartSplashAd
class HotStartSplashAd : AdScene() {
    override val sceneId: String
        get() = "2"

    /*************************下面是业务代码，这个广告是「热启动」「开屏」广告 */

    override fun applyConf(config: SceneConf) {
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", sceneId + "_tableplaque_fill", config.tablePlaque_fill)
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", sceneId + "_splash_adswitch", config.adSwitch)
        // Negative values here are not written, so a remote -1 keeps whatever was stored before.
        // Fields written without such a check store whatever arrives.
        if (config.intervalCount >= 0) {
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", sceneId + "_splash_intervalcount", config.intervalCount)
        }
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", sceneId + "_splash_startloading", config.startLoading)
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", sceneId + "_splash_coldstart", config.coldStart)
        if (config.displayNum >= 0) {
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", sceneId + "_splash_displaynum", config.displayNum)
        }
        if (config.intervalTime >= 0) {
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", sceneId + "_splash_intervaltime", config.intervalTime)
        }
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", sceneId + "_splash_outsideshow", config.outsideShow)
        if (config.hotStartAnimationInterval >= 0) {
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name",
                sceneId + "_splash_hotstartanimationinterval", config.hotStartAnimationInterval)
        }
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name",
            sceneId + "_splash_pre_load_interval", config.appAdRequestDurationLongest)
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name",
            sceneId + "_splash_min_pre_load_interval", config.appAdRequestDurationShortest)
        if (!TextUtils.isEmpty(config.advId)) {
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", sceneId + "_splash_ad_id", config.advId)
        }
    }


    companion object {
        // The Java getter form that callers write for the same instance.
        @JvmStatic
        @JvmName("requireInstance")
        fun getInstance(): HotStartSplashAd = instance

        /**
         * Exposed as a plain static field so Java callers can reach the Lazy itself, for example
         * to call isInitialized() without creating the instance.
         */
        @JvmField
        val instanceDelegate: Lazy<HotStartSplashAd> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HotStartSplashAd() }

        val instance: HotStartSplashAd by instanceDelegate
    }

    object Holder {
        val instance: HotStartSplashAd
            get() = HotStartSplashAd.instance
    }

    override val description: String
        get() = "热启动开屏广告"

    override val switchState: String get() {
        val config = AdConfig.Holder.instance.switchState
        if (!TextUtils.equals(config, "switch_open")) {
            return config
        }
        val adSwitch = SharePreferenceUtil.getParam(
            BaseAdApplication.instance,
            "ad_config_sp_name", sceneId + "_splash_adswitch", true
        ) as Boolean
        if (!adSwitch) {
            return "ads_close"
        }
        // Cap on splash shows, with 10 passed as the fallback when none is stored. The count
        // compared against it uses the shared "user_splash_ad_show_count" key, which has no scene
        // prefix.
        val displayNum = SharedPrefsHelper.getParam(
                10, BaseAdApplication.instance,
                "ad_config_sp_name", sceneId + "_splash_displaynum",
                "null cannot be cast to non-null type kotlin.Int"
            ) as Int
        val localDisplayNum = SharedPrefsHelper.getParam(
                0, BaseAdApplication.instance, "ad_config_sp_name",
               "user_splash_ad_show_count", "null cannot be cast to non-null type kotlin.Int"
            ) as Int
        // With a displayNum of 10 and 10 recorded shows, the scene is frequency-limited. A
        // configured displayNum of 0 blocks every show.
        if (localDisplayNum >= displayNum) {
            return "ad_module_frequency_limit"
        }
        // The application instance serves as the context for the interval read below.
        val channel1 = BaseAdApplication.instance
        val appInfo: AppInfo? = AdInitializer.appInfo
        val channel = appInfo?.channel
        // googleplay 渠道默认间隔 15 秒，其他渠道 60 秒
        val intervalTime = SharedPrefsHelper.getParam(if (appInfo != null && channel != null && channel.contains(
                    "googleplay")) 15 else 60, channel1, "ad_config_sp_name",
            sceneId + "_splash_intervaltime", "null cannot be cast to non-null type kotlin.Int") as Int
        // A missing last-show time reads as 0, so the elapsed time is very large and the interval
        // gate passes on the first show.
        val localIntervalStartTime = SharePreferenceUtil.getParam(
                BaseAdApplication.instance, "ad_config_sp_name", "user_splash_ad_show_last_time", 0L
            ) as Long
        // The interval is in seconds and the stamp in milliseconds. With 60 s and a last show 20
        // 000 ms ago, 20 000 < 60 000, so the result is "ad_interval_duration_limit"; once 60 000
        // ms have passed, the check passes.
        if (System.currentTimeMillis() - localIntervalStartTime < intervalTime * 1000) {
            return "ad_interval_duration_limit"
        }
        return "switch_open"
    }

    /**
     * Fallback for slotId when "2_splash_ad_id" has never been stored.
     */
    var defaultAdId: String = ""
    override val slotId: String get() {
        return SharePreferenceUtil.getParam(
                AppContextHolder.context, "ad_config_sp_name", sceneId + "_splash_ad_id", defaultAdId
            ) as String
    }
}
