/*
 * Keeps the home-back native ad's settings in shared preferences and reports whether it may show.
 * applyConf stores the switch, display count, interval time and ad id from SceneConf under keys
 * prefixed with the scene id. slotId reads the id back. switchState checks the app-wide AdConfig
 * state and then the scene switch, logging each scene-switch outcome.
 */
package ad.scene2

import android.text.TextUtils
import ad.config.AdConfig
import ad.scene.AdScene
import ad.util.AppContextHolder
import com.cylerex.common.ToolLog
import com.cylerex.configuration.bean.SceneConf
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.util.SharePreferenceUtil

class HomeBackNativeScene private constructor() : AdScene() {
    var defaultAdId = ""

    companion object {
        // The Java getter form that callers write for the same instance.
        @JvmStatic
        @JvmName("requireInstance")
        fun getInstance(): HomeBackNativeScene = instance

        val instance: HomeBackNativeScene by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HomeBackNativeScene()
        }
    }

    override val sceneId: String get() {
        return "7"
    }

    /**
     * No interval count is stored for this scene. Negative numbers and a null or empty advId are
     * skipped so earlier values stay, while adSwitch is always rewritten.
     */
    override fun applyConf(config: SceneConf) {
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "7_home_back_native_adswitch", config.adSwitch)
        if (config.displayNum>=0){
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "7_home_back_native_displaynum", config.displayNum)
        }
        if (config.intervalTime>=0){
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "7_home_back_native_intervaltime", config.intervalTime)
        }
        if (!TextUtils.isEmpty(config.advId)){
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "7_home_back_native_ad_id", config.advId)
        }
    }

    override val slotId: String get() {
        // Throws if AppContextHolder.context is null or the stored value is not a String;
        // defaultAdId is the default passed in.
        return SharePreferenceUtil.getParam(AppContextHolder.context!!, "ad_config_sp_name","7_home_back_native_ad_id",defaultAdId) as String
    }

    override val description: String
        get() = "退出应用原生广告"
    override val switchState: String
        get() {
            val switchStatus = AdConfig.instance.switchState
            if (!TextUtils.equals(switchStatus, "switch_open")) {
                return switchStatus
            }
            // Reached only when the app-wide state is switch_open, and with no stored value the
            // switch reads true. Unlike the disconnect scene, no display cap is checked here.
            val adSwitch = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name","7_home_back_native_adswitch", true) as Boolean
            if (!adSwitch) {
                ToolLog.d("canShowHomeBackNativeAD", "canShowHomeBackNativeAD: ads_close")
                return "ads_close"
            }
            ToolLog.d("canShowHomeBackNativeAD", "canShowHomeBackNativeAD: switch_open")
            return "switch_open"
        }
}
