/*
 * Holds the settings of the home popup extra-time native ad (scene "16"). applyConf stores its
 * switch, display count, interval time and ad unit id under "16_home_popup_native_…" keys,
 * switchState decides whether the scene may run, and slotId returns the stored id. Unlike the
 * other scenes here, it logs each switch decision with ToolLog. One shared instance is created
 * lazily on first access.
 */
package ad.scene2

import android.text.TextUtils
import com.cylerex.common.ToolLog
import com.cylerex.configuration.bean.SceneConf
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import ad.config.AdConfig
import ad.scene.AdScene
import ad.util.AppContextHolder
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

// HomePopupNativeAd
class HomePopupNativeAd : AdScene() {
    override val sceneId: String
        get() = "16"

    override fun applyConf(config: SceneConf) {
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", sceneId + "_home_popup_native_adswitch", config.adSwitch)
        // Negative display counts and interval times are skipped, so they never overwrite a stored
        // value.
        if (config.displayNum >= 0) {
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name",
                sceneId + "_home_popup_native_displaynum", config.displayNum)
        }
        if (config.intervalTime >= 0) {
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name",
                sceneId + "_home_popup_native_intervaltime", config.intervalTime)
        }
        // An empty advId leaves the previously saved id in place.
        if (!TextUtils.isEmpty(config.advId)) {
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name",
                sceneId + "_home_popup_native_ad_id", config.advId)
        }
    }


    companion object {
        // The Java getter form that callers write for the same instance.
        @JvmStatic
        @JvmName("requireInstance")
        fun getInstance(): HomePopupNativeAd = instance

        val instance: HomePopupNativeAd by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HomePopupNativeAd() }
    }

    object Holder {
        val instance: HomePopupNativeAd
            get() = HomePopupNativeAd.instance
    }

    override val description: String
        get() = "首页弹窗加时原生广告"

    /**
     * The checks run in order. The global AdConfig state is passed through when it is not
     * "switch_open"; then this scene's switch is checked, and it counts as on until a false has
     * been stored.
     */
    override val switchState: String get() {
        val config = AdConfig.Holder.instance.switchState
        if (!TextUtils.equals(config, "switch_open")) {
            return config
        }
        val adSwitch = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", sceneId + "_home_popup_native_adswitch", true) as Boolean
        if (!adSwitch) {
            ToolLog.debug("canShowHomePopupNativeAD", "canShowHomePopupNativeAD: ads_close")
            return "ads_close"
        }
        ToolLog.debug("canShowHomePopupNativeAD", "canShowHomePopupNativeAD: switch_open")

        return "switch_open"
    }
    /**
     * Returned by slotId until a non-empty advId has been saved.
     */
    var defaultAdId: String = ""

    override val slotId: String get() {
        return SharePreferenceUtil.getParam(
            AppContextHolder.context,
            "ad_config_sp_name", sceneId + "_home_popup_native_ad_id", defaultAdId
        ) as String
    }
}
