/*
 * Defines the native ad scene "13". All its settings come from the "ad_config_sp_name" preferences
 * store at each read, and applyConf writes its switch, slot id, cap and interval. switchState
 * passes through any non-open global state. Otherwise it returns "ads_close" when the scene switch
 * is off, the frequency limit when the show count reaches the cap, and "switch_open" in all other
 * cases.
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
 * 节点列表页原生广告
 */
class NodeListNativeAd : AdScene(), AdConfig {

    var adId = ""

    companion object {
        // The Java getter form that callers write for the same instance.
        @JvmStatic
        @JvmName("requireInstance")
        fun getInstance(): NodeListNativeAd = instance

        /**
         * Synchronized lazy initialisation gives a single instance shared by all threads.
         */
        val instance: NodeListNativeAd by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            NodeListNativeAd()
        }
    }

    /**
     * Each read hits the store; adId is only the default for when no id was ever stored.
     */
    override val slotId get() = SharePreferenceUtil.getParam(AppContextHolder.context, "ad_config_sp_name", "13_node_list_native_ad_id", adId) as String

    override val priority get() = AdConfig.RequestTimeoutConfig.requestTryDuration

    override val description get() = "节点列表页原生广告"

    override val adType get() = AdType.NATIVE

    override val sceneId get() = "13"

    /**
     * This is 0 until setTimestamp has stored a pre-request time.
     */
    override val timestamp get() = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "13_last_pre_request_timestamp", 0L) as Long

    override fun setTimestamp(timestamp: Long) {
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "13_last_pre_request_timestamp", timestamp)
    }

    override val retryCount: Int get() {
        val config: Int = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "13_min_pre_request_interval_time", 360) as Int
        // A stored 360 seconds becomes 360000 ms, and values below zero are replaced by the same
        // 360000.
        return if (config >= 0) { // 加载间隔 * 1000
            config * 1000
        } else 360 * 1000
    }

    override val switchState: String get() {
        val state = GlobalAdConfig.instance.switchState
        if (!TextUtils.equals(state, "switch_open")) return state

        // 场景广告开关
        val isEnable: Boolean = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "13_node_list_native_adswitch", true) as Boolean
        if (!isEnable) {
            ToolLog.d(sceneType, "canShow 节点列表页原生广告: ads_close")
            return "ads_close"
        }
        // Both values default when unset, the cap to 10 and the count to 0, so a fresh install
        // passes this check.
        val maxCount: Int = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "13_node_list_native_displaynum", 10) as Int
        val userShowCount: Int = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "node_list_native_ad_show_count_scene13", 0) as Int
        if (userShowCount >= maxCount) return "ad_module_frequency_limit" // 超过展示频率
        return "switch_open"
    }

    /**
     * An empty advId and a negative displayNum are skipped, keeping the earlier stored values,
     * while the switch and the interval are written every time.
     */
    override fun applyConf(config: SceneConf) {
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "13_node_list_native_adswitch", config.adSwitch)
        if (!TextUtils.isEmpty(config.advId)) SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "13_node_list_native_ad_id", config.advId)
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "13_min_pre_request_interval_time", config.appAdRequestDurationShortest)
        if (config.displayNum >= 0) SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "13_node_list_native_displaynum", config.displayNum)
    }
}
