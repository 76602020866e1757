/*
 * Stores and reads the overtime rewarded video's settings in shared preferences. applyConf keeps
 * only the switch and the ad id from SceneConf. slotId, also returned by adId and getAdId(), reads
 * that id back, and switchState defers to the app-wide AdConfig state before checking the scene
 * switch.
 */
package ad.scene2

import android.text.TextUtils
import ad.config.AdConfig
import ad.scene.AdScene
import ad.util.AppContextHolder
import com.cylerex.configuration.bean.SceneConf
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.util.SharePreferenceUtil

class OvertimeVideoRewardScene private constructor() : AdScene() {

    var defaultAdId = ""
    // The stored ad unit id under the names the ad view models read (adId and getAdId()).
    @get:JvmName("adId")
    val adId: String
        get() = slotId

    /**
     * Returns the same value as adId; the property getter is renamed on the JVM so it does not
     * clash with this function.
     */
    fun getAdId(): String = slotId

    companion object {
        // The Java getter form that callers write for the same instance.
        @JvmStatic
        @JvmName("requireInstance")
        fun getInstance(): OvertimeVideoRewardScene = instance

        val instance: OvertimeVideoRewardScene by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            OvertimeVideoRewardScene()
        }
    }

    override val sceneId: String get() {
        return "6"
    }

    override fun applyConf(config: SceneConf) {
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "6_overtime_video_adswitch", config.adSwitch)
        // A null or empty advId is skipped, keeping the earlier id. No interval or display fields
        // are stored for this scene.
        if (!TextUtils.isEmpty(config.advId)){
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "6_overtime_video_ad_id", config.advId)
        }
    }

    override val slotId: String get() {
        // Throws if AppContextHolder.context is null or the stored value is not a String.
        return SharePreferenceUtil.getParam(AppContextHolder.context!!, "ad_config_sp_name","6_overtime_video_ad_id",defaultAdId) as String
    }

    override val description: String
        get() = "加时按钮激励视频"
    override val switchState: String
        get() {
            val switchStatus = AdConfig.instance.switchState
            if (!TextUtils.equals(switchStatus, "switch_open")) {
                return switchStatus
            }
            // With nothing stored this reads true, so the ad stays allowed until a config turns it
            // off.
            val adSwitch = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name","6_overtime_video_adswitch", true) as Boolean
            if (!adSwitch) {
                return "ads_close"
            }
            return "switch_open"
        }
}
