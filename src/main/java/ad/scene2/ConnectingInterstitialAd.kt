/*
 * Defines the interstitial ad scene "10". Every setting is kept in the "ad_config_sp_name"
 * preferences store and read on each access, so whatever applyConf writes applies on the next
 * read. switchState lets the ad show only if the global switch, the scene switch and the display
 * cap all allow it, checked in that order. timestamp and setTimestamp keep the last pre-request
 * time, which defaults to 0.
 */
package ad.scene2

import android.text.TextUtils
import ad.config.AdConfig as GlobalAdConfig
import ad.util.AppContextHolder
import ad.scene.AdConfig
import ad.scene.AdScene
import com.cylerex.common.ToolLog
import com.cylerex.configuration.bean.SceneConf
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.type.AdType
import com.tools.transsion.ad_business.util.SharePreferenceUtil

/**
 * 点击连接插屏广告
 */
class ConnectingInterstitialAd : AdScene(), AdConfig {

    /**
     * Returned by slotId only while no id is stored under the scene's slot key.
     */
    var adId = ""

    companion object {
        // The Java getter form that callers write for the same instance.
        @JvmStatic
        @JvmName("requireInstance")
        fun getInstance(): ConnectingInterstitialAd = instance

        /**
         * Lazily built under a lock, so every caller on any thread gets the same object.
         */
        val instance: ConnectingInterstitialAd by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            ConnectingInterstitialAd()
        }
    }

    override val slotId get() = SharePreferenceUtil.getParam(AppContextHolder.context, "ad_config_sp_name", "10_connecting_interstitial_native_ad_id", adId) as String

    override val priority get() = AdConfig.RequestTimeoutConfig.requestTryDuration

    override val description get() = "点击连接插屏广告"

    override val adType get() = AdType.INTERSTITIAL

    override val sceneId get() = "10"

    override val timestamp get() = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "10_last_pre_request_timestamp", 0L) as Long

    override fun setTimestamp(timestamp: Long) {
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "10_last_pre_request_timestamp", timestamp)
    }

    /**
     * Converts stored seconds to milliseconds: a stored 30 yields 30000, and a negative value
     * yields 360000.
     */
    override val retryCount: Int get() {
        val config: Int = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "10_min_pre_request_interval_time", 360) as Int
        return if (config >= 0) { // 加载间隔 * 1000
             config * 1000
        } else 360 * 1000
    }

    override val switchState: String get() {
        val state = GlobalAdConfig.instance.switchState
        // A non-open global state wins and is returned as is, skipping the scene switch and the
        // cap.
        if (!TextUtils.equals(state, "switch_open")) return state

        // 场景广告开关
        val isEnable: Boolean = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "10_connecting_interstitial_adswitch", true) as Boolean
        if (!isEnable) {
            ToolLog.d(sceneType, "canShow 点击连接插屏广告: ads_close")
            return "ads_close"
        }
        val maxCount: Int = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "10_connecting_interstitial_displaynum", 10) as Int
        val userShowCount: Int = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "connecting_interstitial_ad_show_count_scene10", 0) as Int
        // The count is only read here. Once it reaches the cap, which defaults to 10, this returns
        // the frequency limit.
        if (userShowCount >= maxCount) return "ad_module_frequency_limit" // 超过展示频率
        return "switch_open"
    }

    /**
     * advId is stored only when non-empty and displayNum only when zero or more, so empty or
     * negative values keep the previous ones.
     */
    override fun applyConf(config: SceneConf) {
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "10_connecting_interstitial_adswitch", config.adSwitch)
        if (!TextUtils.isEmpty(config.advId)) SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "10_connecting_interstitial_native_ad_id", config.advId)
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "10_min_pre_request_interval_time", config.appAdRequestDurationShortest)
        if (config.displayNum >= 0) SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "10_connecting_interstitial_displaynum", config.displayNum)
    }
}
