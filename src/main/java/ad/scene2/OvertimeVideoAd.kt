/*
 * Persists and reads the extra-time rewarded video scene (id "14"). applyConf saves the switch
 * and, when non-empty, the ad unit id under "14_overtime_video_…" keys in "ad_config_sp_name".
 * switchState checks the global AdConfig state and then that switch, and slotId returns the id or
 * defaultAdId. A single instance is created lazily under synchronization and reached through the
 * companion, requireInstance or Holder.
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

//加时按钮激励视频
class OvertimeVideoAd : AdScene() {
    override val sceneId: String
        get() = "14"

    override fun applyConf(config: SceneConf) {
        //applyConf意思是 把sceneConf 中的一些变量设置到本地，此处保存固化到了 ad_config_sp_name
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", sceneId + "_overtime_video_adswitch", config.adSwitch)
        if (!TextUtils.isEmpty(config.advId)) {
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name",
                sceneId + "_overtime_video_ad_id", config.advId)
        }
    }

    companion object {
        // The Java getter form that callers write for the same instance.
        @JvmStatic
        @JvmName("requireInstance")
        fun getInstance(): OvertimeVideoAd = instance

        //instance 对应下面的静态方法：
        val instance: OvertimeVideoAd by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OvertimeVideoAd() }
    }

    object Holder {
        val instance: OvertimeVideoAd
            get() = OvertimeVideoAd.instance
    }

    override val description: String
        get() = "加时按钮激励视频(实验组)"

    /**
     * Any global state other than "switch_open" is returned as is, so the scene switch only
     * matters while ads are globally open. An unset scene switch counts as on.
     */
    override val switchState: String get() {
        val config = AdConfig.Holder.instance.switchState
        if (!TextUtils.equals(config, "switch_open")) {
            return config
        }
        val adSwitch = SharePreferenceUtil.getParam(
            BaseAdApplication.instance,
            "ad_config_sp_name", sceneId + "_overtime_video_adswitch", true
        ) as Boolean
        if (!adSwitch) {
            return "ads_close"
        }
        return "switch_open"
    }

    /**
     * Used by slotId until a non-empty advId has been stored.
     */
    var defaultAdId: String = ""
    // The stored ad unit id under the name the ad view models read.
    val adId: String
        get() = slotId

    override val slotId: String get() {
        return SharePreferenceUtil.getParam(
            AppContextHolder.context,
            "ad_config_sp_name", sceneId + "_overtime_video_ad_id", defaultAdId
        ) as String
    }
}
