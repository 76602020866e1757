/*
 * Stores and reads the remote settings of the home-bottom native ad scene (id "3"): its switch,
 * interval count, display count, interval time, longest and shortest preload durations and ad unit
 * id, all under keys prefixed with the scene id in "ad_config_sp_name". The getters only see new
 * values after applyConf has run. switchState combines the global AdConfig state with this scene's
 * switch, and slotId yields the stored id or defaultAdId. One lazily created instance is shared
 * through the companion and Holder.
 */
package ad.scene2

import android.text.TextUtils
import com.cylerex.configuration.bean.SceneConf
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import ad.config.AdConfig
import ad.scene.AdScene
import ad.util.AppContextHolder
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

// home_bottom_native_ad
class HomeBottomNativeAd : AdScene() {
    override val sceneId: String
        get() = "3"

    /*************************下面是业务代码*/

    override fun applyConf(config: SceneConf) {
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", sceneId + "_home_native_adswitch", config.adSwitch)
        // Negative counts and times are treated as unset and skipped, which leaves any earlier
        // stored value; zero is still written.
        if (config.intervalCount  >= 0) {
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", sceneId + "_home_native_intervalcount", config.intervalCount)
        }
        if (config.displayNum >= 0) {
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", sceneId + "_home_native_displaynum", config.displayNum)
        }
        if (config.intervalTime >= 0) {
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", sceneId + "_home_native_intervaltime", config.intervalTime)
        }
        // The two preload durations are written without a range check, so whatever value arrives
        // is stored.
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name",
            sceneId + "_home_native_pre_load_interval", config.appAdRequestDurationLongest)
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name",
            sceneId + "_home_native_min_pre_load_interval", config.appAdRequestDurationShortest)
        if (!TextUtils.isEmpty(config.advId)) {
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", sceneId + "_home_native_ad_id", config.advId)
        }
    }



    companion object {
        // The Java getter form that callers write for the same instance.
        @JvmStatic
        @JvmName("requireInstance")
        fun getInstance(): HomeBottomNativeAd = instance

        val instance: HomeBottomNativeAd by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HomeBottomNativeAd() }
    }

    object Holder {
        val instance: HomeBottomNativeAd
            get() = HomeBottomNativeAd.instance
    }

    override val description: String
        get() = "首页底部原生广告"


    /**
     * Returns the global state unless it is "switch_open". After that, a stored false for
     * "3_home_native_adswitch" yields "ads_close", and a missing entry counts as on.
     */
    override val switchState: String get() {
        val config = AdConfig.Holder.instance.switchState
        if (!TextUtils.equals(config, "switch_open")) {
            return config
        }
        val adSwitch = SharePreferenceUtil.getParam(
            BaseAdApplication.instance,
            "ad_config_sp_name", sceneId + "_home_native_adswitch", true
        ) as Boolean
        if (!adSwitch) {
            return "ads_close"
        }
        return "switch_open"
    }

    var defaultAdId: String = ""
    // The stored ad unit id under the names the ad view models read (adId and getAdId()).
    @get:JvmName("adId")
    val adId: String
        get() = slotId

    /**
     * The adId getter is renamed to adId on the JVM so it does not clash with this function, which
     * would otherwise have the same getAdId signature.
     */
    fun getAdId(): String = slotId
    override val slotId: String get() {
        return SharePreferenceUtil.getParam(
            AppContextHolder.context,
            "ad_config_sp_name", sceneId + "_home_native_ad_id", defaultAdId
        ) as String
    }
}
