/*
 * Stores and reads this interstitial scene's settings in shared preferences. applyConf writes
 * SceneConf values under keys prefixed with the scene id, and slotId reads the stored ad unit id,
 * which adId and getAdId() both return. switchState yields the app-wide AdConfig state unless it
 * is switch_open, and otherwise the result of the scene switch. All of it goes through one lazily
 * created instance.
 */
package ad.scene2

import android.text.TextUtils
import ad.config.AdConfig
import ad.scene.AdScene
import ad.util.AppContextHolder
import com.cylerex.configuration.bean.SceneConf
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.util.SharePreferenceUtil

class OvertimeLastResortInterstitialScene private constructor() : AdScene() {

    var defaultAdId = ""
    // The stored ad unit id under the names the ad view models read (adId and getAdId()).
    @get:JvmName("adId")
    val adId: String
        get() = slotId

    /**
     * Returns the same value as adId. The property's getter is renamed to adId on the JVM because
     * its default name, getAdId, would clash with this function.
     */
    fun getAdId(): String = slotId

    companion object {
        // The Java getter form that callers write for the same instance.
        @JvmStatic
        @JvmName("requireInstance")
        fun getInstance(): OvertimeLastResortInterstitialScene = instance

        /**
         * Created once, synchronized, on first access. The companion function is named
         * requireInstance on the JVM because this property's getter already uses getInstance.
         */
        val instance: OvertimeLastResortInterstitialScene by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            OvertimeLastResortInterstitialScene()
        }
    }

    override val sceneId: String get() {
        return "9"
    }

    /**
     * Fields below zero and a null or empty advId are not written, so the last stored value
     * survives an incomplete config, while the switch is overwritten each time.
     */
    override fun applyConf(config: SceneConf) {
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "9_overtime_last_resort_interstitial_adswitch", config.adSwitch)
        if (config.intervalCount>=0){
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "9_overtime_last_resort_interstitial_intervalcount", config.intervalCount)
        }
        if (config.displayNum>=0){
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "9_overtime_last_resort_interstitial_displaynum", config.displayNum)
        }
        if (config.intervalTime>=0){
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "9_overtime_last_resort_interstitial_intervaltime", config.intervalTime)
        }
        if (!TextUtils.isEmpty(config.advId)){
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "9_overtime_last_resort_interstitial_ad_id", config.advId)
        }
    }

    override val slotId: String get() {
        // Needs AppContextHolder.context to be set, or the !! throws NullPointerException, and a
        // non-String stored value fails the cast.
        return SharePreferenceUtil.getParam(AppContextHolder.context!!, "ad_config_sp_name","9_overtime_last_resort_interstitial_ad_id",defaultAdId) as String
    }

    override val description: String
        get() = "加时按钮兜底插屏"
    override val switchState: String
        get() {
            val switchStatus = AdConfig.instance.switchState
            if (!TextUtils.equals(switchStatus, "switch_open")) {
                return switchStatus
            }
            // Defaults to true, so the scene stays open until a config stores false.
            val adSwitch = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name","9_overtime_last_resort_interstitial_adswitch", true) as Boolean
            if (!adSwitch) {
                return "ads_close"
            }
            return "switch_open"
        }
}
