/*
 * Defines the interstitial ad scene "11". It keeps its switch, slot id, display cap, minimum
 * pre-request interval and last pre-request time in the "ad_config_sp_name" preferences store and
 * reads them on every access. applyConf writes the scene config there. switchState then reads it
 * back, checking the global switch, the scene switch and the display cap in that order, and
 * returns the first blocking state or "switch_open".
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
 * 切换节点插屏广告
 */
class SwitchNodeInterstitialAd : AdScene(), AdConfig {

    /**
     * Used as the slot id only when no id is stored yet.
     */
    var adId = ""

    companion object {
        // The Java getter form that callers write for the same instance.
        @JvmStatic
        @JvmName("requireInstance")
        fun getInstance(): SwitchNodeInterstitialAd = instance

        /**
         * SYNCHRONIZED lazy initialisation means concurrent first callers still receive one shared
         * instance.
         */
        val instance:  SwitchNodeInterstitialAd by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            SwitchNodeInterstitialAd()
        }
    }

    override val slotId get() = SharePreferenceUtil.getParam(AppContextHolder.context, "ad_config_sp_name", "11_switch_node_interstitial_ad_id", adId) as String

    override val priority get() = AdConfig.RequestTimeoutConfig.requestTryDuration

    override val description get() = "切换节点插屏广告"

    override val adType get() = AdType.INTERSTITIAL

    override val sceneId get() = "11"

    /**
     * Returns 0 when setTimestamp has stored no pre-request time.
     */
    override val timestamp get() = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "11_last_pre_request_timestamp", 0L) as Long

    override fun setTimestamp(timestamp: Long) {
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "11_last_pre_request_timestamp", timestamp)
    }

    /**
     * Converts seconds to milliseconds: a stored 120 gives 120000, an unset value gives 360000,
     * and any negative value is replaced by 360000 too.
     */
    override val retryCount: Int get() {
        val config: Int = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "11_min_pre_request_interval_time", 360) as Int
        return if (config >= 0) { // 加载间隔 * 1000
            config * 1000
        } else 360 * 1000
    }

    override val switchState: String get() {
        val state = GlobalAdConfig.instance.switchState
        // Checking the global state first means a globally closed state is reported even when the
        // scene switch is on.
        if (!TextUtils.equals(state, "switch_open")) return state

        // 场景广告开关
        val isEnable: Boolean = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "11_switch_node_interstitial_adswitch", true) as Boolean
        if (!isEnable) {
            ToolLog.d(sceneType, "canShow 切换节点插屏广告: ads_close")
            return "ads_close"
        }
        val maxCount: Int = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "11_switch_node_interstitial_displaynum", 10) as Int
        val userShowCount: Int = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "switch_node_interstitial_ad_show_count_scene11", 0) as Int
        // Stops once the count meets the cap. A cap of 0, which applyConf accepts, blocks every
        // show.
        if (userShowCount >= maxCount) return "ad_module_frequency_limit" // 超过展示频率
        return "switch_open"
    }

    /**
     * A negative displayNum and an empty advId are ignored, so they cannot clear the stored cap or
     * slot id.
     */
    override fun applyConf(config: SceneConf) {
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "11_switch_node_interstitial_adswitch", config.adSwitch)
        if (!TextUtils.isEmpty(config.advId)) SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "11_switch_node_interstitial_ad_id", config.advId)
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "11_min_pre_request_interval_time", config.appAdRequestDurationShortest)
        if (config.displayNum >= 0) SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "11_switch_node_interstitial_displaynum", config.displayNum)
    }
}
