/*
 * Keeps the remote switch and ad unit id for the connect-unlock rewarded video scene (id "4") in
 * the "ad_config_sp_name" preferences and answers from them. applyConf writes the values, and
 * switchState and slotId read them back. One lazily created instance is shared through the
 * companion, Holder and requireInstance.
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

// 连接解锁激励视频 ConnectUnlockVideoAd
class ConnectUnlockVideoAd : AdScene() {
    override val sceneId: String
        get() = "4"
    /**
     * The switch is written every time, but an empty advId is skipped, so the last stored id stays
     * in use.
     */
    override fun applyConf(config: SceneConf) {
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", sceneId + "_connect_video_adswitch", config.adSwitch)
        if (!TextUtils.isEmpty(config.advId)) {
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", sceneId + "_connect_video_ad_id", config.advId)
        }
    }

    companion object {
        // The Java getter form that callers write for the same instance.
        @JvmStatic
        @JvmName("requireInstance")
        fun getInstance(): ConnectUnlockVideoAd = instance

        val instance: ConnectUnlockVideoAd by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConnectUnlockVideoAd() }
    }

    object Holder {
        val instance: ConnectUnlockVideoAd
            get() = ConnectUnlockVideoAd.instance
    }

    override val description: String
        get() =   "连接解锁激励视频"


    /**
     * The global state from AdConfig is checked first: any value other than "switch_open" is
     * passed through unchanged. Only then is this scene's own switch checked, and it counts as
     * true if it was never stored.
     */
    override val switchState: String get() {
        val config = AdConfig.Holder.instance.switchState
        if (!TextUtils.equals(config, "switch_open")) {
            return config
        }
        val adSwitch = SharePreferenceUtil.getParam(
            BaseAdApplication.instance,
            "ad_config_sp_name", sceneId + "_connect_video_adswitch", true
        ) as Boolean
        if (!adSwitch) {
            return "ads_close"
        }
        return "switch_open"
    }
    /**
     * slotId falls back to this value when no "4_connect_video_ad_id" has been stored; it is a
     * var, so callers can set it.
     */
    var defaultAdId: String = ""
    // The stored ad unit id under the name the ad view models read.
    val adId: String
        get() = slotId
    override val slotId: String get() {
        return SharePreferenceUtil.getParam(
            AppContextHolder.context,
            "ad_config_sp_name", sceneId + "_connect_video_ad_id", defaultAdId
        ) as String
    }
}
