/*
 * Keeps the disconnect interstitial's settings in shared preferences and decides whether it may
 * show. applyConf stores the remote SceneConf values under keys prefixed with the scene id, and
 * slotId reads the ad unit id back. switchState checks the app-wide AdConfig state, then this
 * scene's switch, then a daily display cap. Besides the persisted values, the shared singleton
 * holds an in-memory counter exposed as showCount.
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

class DisconnectInterstitialScene private constructor() : AdScene() {

    /**
     * A plain field on the singleton, not persisted, so it starts at 0 in each process; showCount
     * below reads and writes it.
     */
    var counter = 0
    var defaultAdId = ""

    companion object {
        // The Java getter form that callers write for the same instance.
        @JvmStatic
        @JvmName("requireInstance")
        fun getInstance(): DisconnectInterstitialScene = instance

        val instance: DisconnectInterstitialScene by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DisconnectInterstitialScene()
        }
    }

    override val sceneId: String get() {
        return "5"
    }

    /**
     * Unlike the other scenes here, this one also stores firstAdInterval. Negative numbers and a
     * null or empty advId are skipped, keeping what was stored before, while adSwitch is always
     * overwritten.
     */
    override fun applyConf(config: SceneConf) {
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "5_disconnect_interstitial_adswitch", config.adSwitch)
        if (config.firstAdInterval>=0){
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "5_disconnect_interstitial_first_interval", config.firstAdInterval)
        }
        if (config.intervalCount>=0){
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "5_disconnect_interstitial_intervalcount", config.intervalCount)
        }
        if (config.displayNum>=0){
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "5_disconnect_interstitial_displaynum", config.displayNum)
        }
        if (config.intervalTime>=0){
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "5_disconnect_interstitial_intervaltime", config.intervalTime)
        }
        if (!TextUtils.isEmpty(config.advId)){
            SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "5_disconnect_interstitial_ad_id", config.advId)
        }
    }

    override val slotId: String get() {
        // Needs AppContextHolder.context to be set, or the !! throws, and a non-String stored
        // value makes the cast throw.
        return SharePreferenceUtil.getParam(AppContextHolder.context!!, "ad_config_sp_name","5_disconnect_interstitial_ad_id",defaultAdId) as String
    }

    override val description: String
        get() = "连接断开插屏广告"
    override val switchState: String
        get() {
            // Order matters: a closed app-wide state returns first, then a false scene switch
            // (true by default) returns ads_close, and only then is the cap checked.
            val switchStatus = AdConfig.instance.switchState
            if (!TextUtils.equals(switchStatus, "switch_open")) {
                return switchStatus
            }
            val adSwitch = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name","5_disconnect_interstitial_adswitch", true) as Boolean
            if (!adSwitch) {
                return "ads_close"
            }

            //日展示次数量检查
            val displayNum = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name","5_disconnect_interstitial_displaynum", 10) as Int
            // The cap defaults to 10 and the count to 0 when nothing is stored, and this class
            // never writes the count key. Example: with cap 3 and count 3, 3 >= 3 gives
            // ad_module_frequency_limit, while count 2 passes. A stored cap of 0 blocks every
            // show.
            val showCount = SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "5_show_count", 0) as Int
            if (showCount >= displayNum) {
                ToolLog.d("AdScene5", "日展示控制: $displayNum ,当前已展示次数: $showCount，本次不展示广告")
                return "ad_module_frequency_limit"
            }
            ToolLog.d("AdScene5", "日展示控制: $displayNum ,当前已展示次数: $showCount，本次不拦截")
            return "switch_open"
        }

    // The disconnects that had their chance of this scene's ad, shown or not (counter), as
    // ShowInterstitialAdTask counts them; the day's shows, which the display cap above reads, are
    // counted by the ad's onShow.
    var showCount: Int
        get() = counter
        set(value) {
            counter = value
        }
}
