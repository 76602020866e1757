/*
 * Receives cloud configuration, copies its ad settings into shared preferences, and passes
 * per-scene settings to a fixed list of ad scene objects. On success, the core ad values are
 * written first. Each scene entry then goes to the first handler whose sceneId matches it. Last,
 * selected basic settings are written one at a time under the preference file "ad_config_sp_name".
 * A failed response is only logged. Runtime info is created lazily on first access, through
 * RuntimeInfoHolder or runtimeInfoLazy directly, and is then shared by every caller.
 */
package app.adinit

import app.resource.RuntimeInfoProvider
import ad.scene.AdScene
import ad.scene2.AllTabsNativeAd
import ad.scene2.ConnectLastResortInterstitialScene
import ad.scene2.ConnectUnlockVideoAd
import ad.scene2.ConnectingInterstitialAd
import ad.scene2.DisconnectInterstitialScene
import ad.scene2.HomeBackNativeScene
import ad.scene2.HomeBottomNativeAd
import ad.scene2.HomePopupNativeAd
import ad.scene2.HotStartSplashAd
import ad.scene2.NodeListNativeAd
import ad.scene2.OvertimeLastResortAd
import ad.scene2.OvertimeLastResortInterstitialScene
import ad.scene2.OvertimeVideoAd
import ad.scene2.OvertimeVideoRewardScene
import ad.scene2.SplashAdHelper
import ad.scene2.SwitchNodeInterstitialAd
import com.cylerex.common.ToolLog
import com.cylerex.configuration.ConfigResponseCallback
import com.cylerex.configuration.bean.ConfigResultBean
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.model.AdRuntimeInfo
import com.tools.transsion.ad_business.model.AppInfo
import com.tools.transsion.ad_business.util.SharePreferenceUtil

/**
 * AdInitializer
 *
 */
object AdInitializer {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first readers share the single instance
     * the provider creates. The cast to Lazy<AdRuntimeInfo> is unchecked, so the element type is
     * not verified until value is read and used.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val runtimeInfoLazy: Lazy<AdRuntimeInfo> = lazy(RuntimeInfoProvider(1)) as Lazy<AdRuntimeInfo>

    /**
     * Starts null and is a plain field with no synchronization, so readers must handle the null
     * case.
     */
    @JvmField
    var appInfo: AppInfo? = null
    


    /**
     * Built when the object is first initialized, which resolves every scene singleton at that
     * moment. Order matters: onResponse picks the first entry with a matching sceneId, so if two
     * handlers share an id only the earlier one receives configuration.
     */
    @JvmField
    val sceneHandlers: List<AdScene> = listOf(
        SplashAdHelper.getInstance(),
        HotStartSplashAd.instance,
        HomeBottomNativeAd.instance,
        ConnectUnlockVideoAd.instance,
        DisconnectInterstitialScene.getInstance(),
        OvertimeVideoRewardScene.getInstance(),
        HomeBackNativeScene.getInstance(),
        ConnectLastResortInterstitialScene.getInstance(),
        OvertimeLastResortInterstitialScene.getInstance(),
        ConnectingInterstitialAd.getInstance(),
        SwitchNodeInterstitialAd.getInstance(),
        AllTabsNativeAd.getInstance(),
        NodeListNativeAd.getInstance(),
        OvertimeVideoAd.instance,
        OvertimeLastResortAd.instance,
        HomePopupNativeAd.instance
    )


    /**
     * Exposed as a field, so Java callers get the callback object directly without a getter.
     */
    @JvmField
    val cloudConfigCallback: ConfigResponseCallback = object : ConfigResponseCallback {

        // Every section is optional. A null configData, coreConf, sceneConf or basicConf skips
        // that section and leaves values stored by earlier responses in place.
        override fun onResponse(response: ConfigResultBean) {
            ToolLog.debug("AdInitializer", "cloudConfigReceiveCallback onResponse: $response")
            //Cloud Config: Get AD Config
            val coreConf = response.configData?.coreConf
            // The four core values are written with whatever types coreConf declares; nothing is
            // validated or defaulted here.
            if (coreConf != null) {
                SharePreferenceUtil.setParam(
                    BaseAdApplication.instance, "ad_config_sp_name",
                    "coreconf_adswitch", coreConf.adSwitch
                )
                SharePreferenceUtil.setParam(
                    BaseAdApplication.instance, "ad_config_sp_name",
                    "coreconf_addaynum", coreConf.adDayNum
                )
                SharePreferenceUtil.setParam(
                    BaseAdApplication.instance, "ad_config_sp_name",
                    "coreconf_guardtime", coreConf.guardTime
                )
                SharePreferenceUtil.setParam(
                    BaseAdApplication.instance, "ad_config_sp_name",
                    "coreconf_preretryswitch", coreConf.preRetrySwitch
                )
            }

            // config
            val sceneConfs = response.configData?.sceneConf
            // A null scene list is treated as empty, and each entry is logged before matching.
            for (sceneConf in sceneConfs ?: emptyList()) {
                ToolLog.debug("加载广告场景--->","SceneConf(sceneId=${sceneConf.sceneId}, adSwitch='${sceneConf.adSwitch}', advId=${sceneConf.advId})")
                // The incoming sceneId is converted with toString() and compared to the handler's
                // sceneId string, so a numeric 3 matches a handler whose sceneId is "3". Entries
                // with no matching handler are skipped silently.
                sceneHandlers.find { sceneConf.sceneId.toString().equals(it.sceneId) }?.applyConf(sceneConf)
            }
            // config
            val basicConfs = response.configData?.basicConf

            // Logging only. The storage below reads fixed key names, so an unknown key is logged
            // but never stored.
            for ((key, value) in basicConfs ?: emptyMap()) {
                // the diagnosis key is a secret; keep its value out of the log
                ToolLog.debug("加载基础配置--->", if (key == "ali_diagnosis_sec_key") "$key=***" else "$key=$value")
            }

            // In each nested let, it is the config value string, which shadows the outer it, the
            // whole basicConf map. An absent key leaves its stored preference unchanged, while a
            // present key always overwrites it.
            basicConfs?.let {
                // ad_request_try_duration -> Int
                it["ad_request_try_duration"]?.let {
                    // Integer settings are parsed with toIntOrNull. Text such as "15" stores 15,
                    // while empty, non-numeric or out-of-Int-range text stores the fallback, here
                    // 0.
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "ad_request_try_duration",
                        it.toIntOrNull() ?: 0
                    )
                }

                // ad_max_loading_time -> Int
                it["ad_max_loading_time"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "ad_max_loading_time",
                        it.toIntOrNull() ?: 0
                    )
                }
                   // The preference key differs from the config key, so readers must use
                   // add_use_time_by_show_ad; unparsable text stores 0.
                   it["rewarded_time"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "add_use_time_by_show_ad",
                        it.toIntOrNull() ?: 0
                    )
                }

                // basicconf_contact_url -> String
                it["basicconf_contact_url"]?.let {
                    // String settings are stored exactly as received, including empty strings,
                    // with no trimming or format checks.
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "basicconf_contact_url", it
                    )
                }

                // connect_noads_daily -> Int
                it["connect_noads_daily"]?.let {
                    // Same Int rule: "3" stores 3, while "three" stores 0.
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "connect_noads_daily",
                        it.toIntOrNull() ?: 0
                    )
                }

                // ping_level -> String
                it["ping_level"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "ping_level", it
                    )
                }

                // ping_max_timeout -> Int
                it["ping_max_timeout"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "ping_max_timeout",
                        it.toIntOrNull() ?: 0
                    )
                }
                it["rewarded_unlocktimes_day"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "rewarded_unlocktimes_day",
                        it.toIntOrNull() ?: 0
                    )
                }


                // Stored as the raw string under the same key name.
                it["basicconf_contact_telegram_url"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "basicconf_contact_telegram_url", it
                    )
                }
                it["basicconf_contact_telegram_deeplink"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "basicconf_contact_telegram_deeplink", it
                    )
                }
                it["india_mcc"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "india_mcc", it
                    )
                }
                it["data_usage"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "data_usage", it
                    )
                }
                it["quick_start_panel"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "quick_start_panel", it
                    )
                }
                it["dial_test"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "dial_test", it
                    )
                }

                // Config key subdiscount is saved as sub_discount.
                it["subdiscount"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "sub_discount", it
                    )
                }

                it["network_detection_website"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "network_detection_website", it
                    )
                }

                // Config key pre_dial_test is saved as pre_network_connect_test_website.
                it["pre_dial_test"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "pre_network_connect_test_website", it
                    )
                }

                it["network_diagnosis"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "network_diagnosis", it
                    )
                } 
                // Notification settings parse to Int with fallback 0, so "3600" stores 3600 and
                // "soon" stores 0.
                it["connection_notification_time"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "connection_notification_time", it.toIntOrNull()?:0
                    )
                } 
                it["connection_notification_frequency"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "connection_notification_frequency", it.toIntOrNull()?:0
                    )
                }
                // Config key new_user_notification_time is saved as
                // new_user_not_use_notification_time.
                it["new_user_notification_time"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "new_user_not_use_notification_time", it.toIntOrNull()?:0
                    )
                }

                // Config key daily_notification_time is saved as new_daily_notification_time.
                it["daily_notification_time"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "new_daily_notification_time", it.toIntOrNull()?:0
                    )
                }

                // Unlike most integer settings, unparsable text falls back to 60 rather than 0.
                // For example, "abc" stores 60, while "0" stores 0.
                it["first_present_time"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "first_present_time", it.toIntOrNull()?:60
                    )
                }

                // Unparsable text falls back to 30 here.
                it["show_ad_time"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "show_ad_time", it.toIntOrNull()?:30
                    )
                }

                // Fallback is 0, the same as most integer keys.
                it["auto_disconnect_time"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "auto_disconnect_time", it.toIntOrNull()?:0
                    )
                }

                // Stored as the raw string, not parsed into a boolean.
                it["auto_disconnect_switch"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "auto_disconnect_switch", it
                    )
                }

                it["data_usage_single"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "data_usage_single", it
                    )
                }

                it["ali_diagnosis_sec_key"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "ali_diagnosis_sec_key",
                        it
                    )
                }
                it["real_delay_dial_test_host"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "real_delay_dial_test_host",
                        it
                    )
                }

                // Config key before_con is saved as basicconf_before_con, with fallback 5.
                it["before_con"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "basicconf_before_con", it.toIntOrNull() ?: 5
                    )
                }

                // Config key home_entry_switch is saved as popup_ad_switch, as the raw string.
                it["home_entry_switch"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "popup_ad_switch", it
                    )
                }
                
                // Config key reward_duration is saved as popup_ad_reward_time; unparsable text
                // falls back to 45.
                it["reward_duration"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "popup_ad_reward_time", it.toIntOrNull() ?: 45
                    )
                }
                
                // Config key daily_limit is saved as popup_ad_daily_limit; unparsable text falls
                // back to 999.
                it["daily_limit"]?.let {
                    SharePreferenceUtil.setParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "popup_ad_daily_limit", it.toIntOrNull() ?: 999
                    )
                }
            }
        }

        // Only logs the exception and clears nothing, so preferences keep the values from the last
        // successful response.
        override fun onFailure(e: java.lang.Exception) {
            ToolLog.error("AdInitializer", "cloudConfigReceiveCallback onFailure: $e")
        }
    }
    object RuntimeInfoHolder {
        @JvmStatic
        fun getRuntimeInfo(): AdRuntimeInfo {
            return runtimeInfoLazy.value
        }
    }

}
