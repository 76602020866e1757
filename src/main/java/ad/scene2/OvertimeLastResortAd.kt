/*
 * Stores and reads the extra-time last-resort interstitial scene (id "15"). It also implements the
 * ad scene AdConfig interface to report an interstitial type, a last pre-request timestamp, a
 * minimum pre-request interval and a priority. applyConf writes the switch, frequency values, ad
 * unit id and the shortest request duration. setTimestamp and timestamp save and load the last
 * pre-request time, and retryCount turns the stored shortest duration into milliseconds.
 * switchState checks the global state and then this scene's switch, and a single lazy instance is
 * shared.
 */
package ad.scene2

import android.text.TextUtils
import com.cylerex.configuration.bean.SceneConf
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.type.AdType
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import ad.config.AdConfig
import ad.scene.AdScene
import ad.scene.AdConfig as IAdConfig
import ad.util.AppContextHolder
import prefs.SharedPrefsHelper
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

//加时按钮兜底插屏，保存间隔次数、展示次数、间隔时间等频控配置
class OvertimeLastResortAd : AdScene(), IAdConfig {
    override val sceneId: String
        get() = "15"

    override val adType: AdType get() {
        return AdType.INTERSTITIAL
    }

    override fun applyConf(config: SceneConf) {
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", sceneId + "_overtime_last_resort_interstitial_adswitch", config.adSwitch)
        // Negative frequency values are skipped and keep any earlier stored value; an empty advId
        // likewise keeps the old id.
        if (config.intervalCount >= 0) {
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name",
                sceneId + "_overtime_last_resort_interstitial_intervalcount", config.intervalCount)
        }
        if (config.displayNum >= 0) {
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name",
                sceneId + "_overtime_last_resort_interstitial_displaynum", config.displayNum)
        }
        if (config.intervalTime >= 0) {
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name",
                sceneId + "_overtime_last_resort_interstitial_intervaltime", config.intervalTime)
        }
        if (!TextUtils.isEmpty(config.advId)) {
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name",
                sceneId + "_overtime_last_resort_interstitial_ad_id", config.advId)
        }

        // Written without a range check. A negative value that reaches storage is later replaced
        // by 360 000 ms in retryCount.
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name",
            sceneId + "_overtime_last_min_pre_request_interval_time", config.appAdRequestDurationShortest)
    }

    /* @param newTimeStamp new timeStamp
     */
    fun setLastRequestInfo(newTimeStamp: Long) {
        SharePreferenceUtil.setParam(BaseAdApplication.instance,
            "ad_config_sp_name", sceneId + "_overtime_last_last_pre_request_timestamp", newTimeStamp)
    }

    /**
     * Returns 0 until setLastRequestInfo has stored a time for scene 15.
     */
    fun getLastRequestTimestamp(): Long {
        return SharePreferenceUtil.getParam(BaseAdApplication.instance,
            "ad_config_sp_name", sceneId + "_overtime_last_last_pre_request_timestamp", 0L as Any) as Long
    }

    /**
     * Both interface members use the same "15_overtime_last_last_pre_request_timestamp" key, so
     * timestamp reads back exactly what setTimestamp wrote.
     */
    override val timestamp: Long get() = getLastRequestTimestamp()

    override fun setTimestamp(timestamp: Long) = setLastRequestInfo(timestamp)

    // 最短预请求间隔（毫秒），配置为负数时默认 360 秒
    override val retryCount: Int get() {
        // 360 is passed as the fallback when nothing is stored. A stored 30 becomes 30 000 ms, and
        // a stored -1 yields 360 000.
        val param = SharedPrefsHelper.getParam(
                360, BaseAdApplication.instance,
                "ad_config_sp_name", sceneId + "_overtime_last_min_pre_request_interval_time",
                "null cannot be cast to non-null type kotlin.Int") as Int
        return if (param >= 0) {
            param * 1000
        } else 360000
    }

    /**
     * Explicitly uses IAdConfig's default priority rather than any AdScene implementation.
     */
    override val priority: Int get() {
        return super<IAdConfig>.priority
    }

    companion object {
        // The Java getter form that callers write for the same instance.
        @JvmStatic
        @JvmName("requireInstance")
        fun getInstance(): OvertimeLastResortAd = instance

        val instance: OvertimeLastResortAd by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OvertimeLastResortAd() }
    }

    object Holder {
        val instance: OvertimeLastResortAd
            get() = OvertimeLastResortAd.instance
    }

    override val description: String
        get() = "加时按钮兜底插屏(实验组)"

    /**
     * The global AdConfig state is returned unless it is "switch_open". After that, a stored false
     * for this scene gives "ads_close", and no stored value counts as on.
     */
    override val switchState: String get() {
        val config = AdConfig.Holder.instance.switchState
        if (!TextUtils.equals(config, "switch_open")) {
            return config
        }
        val adSwitch = SharePreferenceUtil.getParam(
            BaseAdApplication.instance,
            "ad_config_sp_name", sceneId + "_overtime_last_resort_interstitial_adswitch", true
        ) as Boolean
        if (!adSwitch) {
            return "ads_close"
        }
        return "switch_open"
    }

    var defaultAdId: String = ""
    // The stored ad unit id under the name the ad view models read.
    val adId: String
        get() = slotId

    override val slotId: String get() {
        return SharePreferenceUtil.getParam(
            AppContextHolder.context,
            "ad_config_sp_name", sceneId + "_overtime_last_resort_interstitial_ad_id", defaultAdId
        ) as String
    }
}
