/*
 * Defines the launch splash ad scene "1", reading every setting from the "ad_config_sp_name"
 * preferences store on each access. switchState returns the first blocking reason in a fixed
 * order: global switch, first-open flag, scene switch, display cap, and then the time since the
 * last show. That time is measured against an interval whose default depends on the channel.
 * applyConf copies the scene config into the store, and adLoadTime reads one of those values back.
 * Unlike the other scenes here, this class does not implement AdConfig, so it has no priority,
 * timestamp or retry values.
 */
package ad.scene2

import android.text.TextUtils
import ad.config.AdConfig as GlobalAdConfig
import app.adinit.AdInitializer
import ad.util.AppContextHolder
import ad.scene.AdScene
import com.cylerex.configuration.bean.SceneConf
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.util.SharePreferenceUtil

/**
 * 启动开屏广告
 */
class SplashAdHelper : AdScene() {

    /**
     * Default slot id, used by slotId only until applyConf stores a non-empty advId.
     */
    var adId = ""

    companion object {
        // The Java getter form that callers write for the same instance.
        @JvmStatic
        @JvmName("requireInstance")
        fun getInstance(): SplashAdHelper = instance

        /**
         * Created once, under a lock, on first access.
         */
        val instance: SplashAdHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            SplashAdHelper()
        }
    }

    override val slotId get() = SharePreferenceUtil.getParam(AppContextHolder.context, "ad_config_sp_name", "1_splash_ad_id", adId) as String

    override val description get() = "启动开屏广告"

    override val sceneId get() = "1"

    override val switchState: String get() {
        val state = GlobalAdConfig.instance.switchState
        if (!TextUtils.equals(state, "switch_open")) return state

        // 首次打开
        if (SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "1_splash_first_open", true) as Boolean) {
            return "first_time"
        }
        // 场景广告开关
        val isEnable: Boolean = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "1_splash_adswitch", true) as Boolean
        if (!isEnable) return "ads_close"
        // The cap defaults to 10 and the show count to 0 when unset.
        val maxCount: Int = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "1_splash_displaynum", 10) as Int
        val userShowCount: Int = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "user_splash_ad_show_count_scene1", 0) as Int
        if (userShowCount >= maxCount) return "ad_module_frequency_limit" // 超过展示频率
        // 展示间隔
        var configInterval = 60
        val appInfo = AdInitializer.appInfo
        // 只有google包默认是15s
        val channel = appInfo?.channel
        // Channel default is 60 s, or 15 s when channel contains "googleplay". A null
        // appInfo or channel keeps 60.
        if (channel != null && channel.contains("googleplay")) {
            configInterval = 15
        }
        // A stored interval, which applyConf writes when intervalTime is zero or more, replaces
        // the channel default.
        val userAdInterval: Int = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "1_splash_intervaltime", configInterval) as Int
        val lastShowTime: Long = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "user_splash_ad_show_last_time_scene1", 0L) as Long
        // With a 60 s interval and a last show 30000 ms ago, 30000 < 60000 gives the interval
        // limit. A last time of 0 always passes.
        if ((System.currentTimeMillis() - lastShowTime) < userAdInterval * 1000) return "ad_interval_duration_limit" // 距离上次展示时间
        return "switch_open"
    }

    /**
     * Whether the splash screen plays its loading animation while the ad loads: the scene's stored
     * start-loading switch, off until the ad config has stored one.
     */
    fun adLoadTime(): Boolean? = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "1_splash_startloading", false) as? Boolean

    /**
     * Of the keys written here, this class reads back only the switch, cap, interval,
     * start-loading flag and slot id. intervalCount, displayNum, intervalTime and
     * hotStartAnimationInterval are skipped when negative, and advId when empty, so they keep
     * their old values.
     */
    override fun applyConf(config: SceneConf) {
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "1_tableplaque_fill", config.tablePlaque_fill)
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "1_splash_adswitch", config.adSwitch)
        if (config.intervalCount >= 0) SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "1_splash_intervalcount", config.intervalCount)
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "1_splash_startloading", config.startLoading)
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "1_splash_coldstart", config.coldStart)
        if (config.displayNum >= 0) SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "1_splash_displaynum", config.displayNum)
        if (config.intervalTime >= 0) SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "1_splash_intervaltime", config.intervalTime)
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "1_splash_outsideshow", config.outsideShow)
        if (config.hotStartAnimationInterval >= 0) SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "1_splash_hotstartanimationinterval", config.hotStartAnimationInterval)
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "1_splash_pre_load_interval", config.appAdRequestDurationLongest)
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "1_splash_min_pre_load_interval", config.appAdRequestDurationShortest)
        if (!TextUtils.isEmpty(config.advId)) SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "1_splash_ad_id", config.advId)
    }
}
