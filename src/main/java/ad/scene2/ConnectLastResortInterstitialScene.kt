/*
 * Keeps one scene's ad settings in shared preferences and reads them back. applyConf writes the
 * remote SceneConf fields under keys prefixed with the scene id, and slotId and adId read the
 * stored ad unit id. switchState combines the app-wide AdConfig state with this scene's stored
 * switch. The single lazily built instance is shared, so a defaultAdId set by one caller affects
 * every later slotId read.
 */
package ad.scene2

import android.text.TextUtils
import ad.config.AdConfig
import ad.scene.AdScene
import ad.util.AppContextHolder
import com.cylerex.configuration.bean.SceneConf
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.util.SharePreferenceUtil

class ConnectLastResortInterstitialScene private constructor() : AdScene() {

    /**
     * Passed as the default to the slotId read, so it matters only while no ad id has been stored;
     * it is empty until a caller assigns it.
     */
    var defaultAdId = ""
    // The stored ad unit id under the name the ad view models read.
    val adId: String
        get() = slotId

    companion object {
        // The Java getter form that callers write for the same instance.
        @JvmStatic
        @JvmName("requireInstance")
        fun getInstance(): ConnectLastResortInterstitialScene = instance

        /**
         * Built once, under a lock, on first access, and the private constructor leaves this the
         * only instance. The function above is renamed on the JVM because this property's getter
         * already takes the name getInstance.
         */
        val instance: ConnectLastResortInterstitialScene by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ConnectLastResortInterstitialScene()
        }
    }

    override val sceneId: String get() {
        return "8"
    }

    /**
     * The switch is written on every call. Counts and times are written only when zero or more,
     * and the ad id only when neither null nor empty, so a negative or blank field keeps the
     * previously stored value.
     */
    override fun applyConf(config: SceneConf) {
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "8_connect_last_resort_interstitial_adswitch", config.adSwitch)
        if (config.intervalCount>=0){
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "8_connect_last_resort_interstitial_intervalcount", config.intervalCount)
        }
        if (config.displayNum>=0){
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "8_connect_last_resort_interstitial_displaynum", config.displayNum)
        }
        if (config.intervalTime>=0){
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "8_connect_last_resort_interstitial_intervaltime", config.intervalTime)
        }
        if (!TextUtils.isEmpty(config.advId)){
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "8_connect_last_resort_interstitial_ad_id", config.advId)
        }
    }

    override val slotId: String get() {
        // Throws NullPointerException if AppContextHolder.context has not been set, and
        // ClassCastException if the stored value is not a String.
        return SharePreferenceUtil.getParam(AppContextHolder.context!!, "ad_config_sp_name","8_connect_last_resort_interstitial_ad_id",defaultAdId) as String
    }

    override val description: String
        get() = "连接按钮兜底插屏"
    override val switchState: String
        get() {
            // The app-wide state wins: any value other than switch_open is passed through
            // unchanged, and the scene switch is read only when it is open. With nothing stored
            // the scene switch reads as true, so a scene that was never configured stays open.
            val switchStatus = AdConfig.instance.switchState
            if (!TextUtils.equals(switchStatus, "switch_open")) {
                return switchStatus
            }
            val adSwitch = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name","8_connect_last_resort_interstitial_adswitch", true) as Boolean
            if (!adSwitch) {
                return "ads_close"
            }
            return "switch_open"
        }
}
