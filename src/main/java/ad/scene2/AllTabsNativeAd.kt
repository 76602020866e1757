/*
 * Defines the native ad scene "12", whose settings all live in the "ad_config_sp_name" preferences
 * store and are read on every access, so values written by applyConf apply on the next read.
 * switchState gates showing in a fixed order: the global switch first, then the scene switch, then
 * a display cap. The one shared instance is reached through instance or getInstance.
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
 * 结果页原生广告
 */
class AllTabsNativeAd : AdScene(), AdConfig {

    var adId = ""

    companion object {
        // The Java getter form that callers write for the same instance.
        @JvmStatic
        @JvmName("requireInstance")
        fun getInstance(): AllTabsNativeAd = instance

        /**
         * Built on first access under a lock, so concurrent first callers share one object.
         */
        val instance: AllTabsNativeAd by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            AllTabsNativeAd()
        }
    }

    /**
     * applyConf stores advId only when it is non-empty, so an empty advId keeps the earlier id.
     * adId is returned only while nothing is stored.
     */
    override val slotId get() = SharePreferenceUtil.getParam(AppContextHolder.context, "ad_config_sp_name", "12_all_tabs_native_ad_id", adId) as String

    override val priority get() = AdConfig.RequestTimeoutConfig.requestTryDuration

    override val description get() = "结果页原生广告"

    override val adType get() = AdType.NATIVE

    override val sceneId get() = "12"

    override val timestamp get() = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "12_last_pre_request_timestamp", 0L) as Long

    override fun setTimestamp(timestamp: Long) {
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "12_last_pre_request_timestamp", timestamp)
    }

    /**
     * Stored seconds become milliseconds: the default 360 gives 360000, and a negative stored
     * value also falls back to 360000.
     */
    override val retryCount: Int get() {
        val config: Int = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "12_min_pre_request_interval_time", 360) as Int
        return if (config >= 0) { // 加载间隔 * 1000
            config * 1000
        } else 360 * 1000
    }

    override val switchState: String get() {
        val state = GlobalAdConfig.instance.switchState
        // Any global state other than "switch_open" is passed through unchanged, so the scene
        // checks below run only when ads are globally on.
        if (!TextUtils.equals(state, "switch_open")) return state

        // 场景广告开关
        val isEnable: Boolean = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "12_all_tabs_native_adswitch", true) as Boolean
        if (!isEnable) {
            ToolLog.d(sceneType, "canShow 结果页原生广告: ads_close")
            return "ads_close"
        }
        val maxCount: Int = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "12_report_native_displaynum", 10) as Int
        val userShowCount: Int = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "user_report_native_ad_show_count_scene12", 0) as Int
        // With the default cap of 10, a count of 10 or more returns the limit state; a cap of 0
        // blocks every show.
        if (userShowCount >= maxCount) return "ad_module_frequency_limit" // 超过展示频率
        return "switch_open"
    }

    /**
     * A displayNum below zero leaves the stored cap unchanged, while the switch and the interval
     * are always overwritten.
     */
    override fun applyConf(config: SceneConf) {
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "12_all_tabs_native_adswitch", config.adSwitch)
        if (!TextUtils.isEmpty(config.advId)) SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "12_all_tabs_native_ad_id", config.advId)
        if (config.displayNum >= 0) SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "12_report_native_displaynum", config.displayNum)
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "12_min_pre_request_interval_time", config.appAdRequestDurationShortest)
    }
}
