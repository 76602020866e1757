package com.tools.transsion.ad_business.util

import admanager.AdManagerHolder
import com.tornetra.common.bean.TAdErrorCode
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import prefs.SharedPrefsReader

class BackupSplashAdListener(
    requestId: String, channel: String, private val backupAdManager: BackupAdManager,
    private val source: Array<String>, sceneId: String, slotId: String
) : TStatusSaverADListener(
    sceneId, slotId, "open", "back_up_request", requestId, channel
) {

    override fun onClicked(p0: Int) {
        super.onClicked(p0, "", backupAdManager.splashScene)
    }

    override fun onClosed(p0: Int) {
        super.onClosed(p0, "")
    }

    override fun onError(p0: TAdErrorCode?) {
        super.onError(p0)
    }

    override fun onLoad() {
        super.onLoad()
    }

    override fun onShow(adSourceType: Int) {
        super.onShow(adSourceType, "", backupAdManager.splashScene)
        // For example, adSourceType 3 leaves "3" in source[0] and replaces any earlier value.
        source[0] = "$adSourceType"
        //记录展示次数
        // 触发单例初始化
        AdManagerHolder.instance
        if (backupAdManager.splashScene == "1") {
            // The stored count defaults to 0 and is incremented, so the first show writes 1 and a
            // stored 4 becomes 5.
            val showCount = (SharedPrefsReader.read(
                0, BaseAdApplication.context, "ad_config_sp_name",
                "user_splash_ad_show_count_scene1", "null cannot be cast to non-null type kotlin.Int"
            ) as Int) + 1
            SharedPrefsWriter.put(
                BaseAdApplication.context, "ad_config_sp_name",
                "user_splash_ad_show_count_scene1", showCount
            )
            SharedPrefsWriter.put(
                BaseAdApplication.context, "ad_config_sp_name",
                "user_splash_ad_show_last_time_scene1", System.currentTimeMillis()
            )

        } else {
            val showCount = (SharedPrefsReader.read(
                0, BaseAdApplication.context, "ad_config_sp_name",
                "user_splash_ad_show_count", "null cannot be cast to non-null type kotlin.Int"
            ) as Int) + 1
            SharedPrefsWriter.put(
                BaseAdApplication.context, "ad_config_sp_name",
                "user_splash_ad_show_count", showCount
            )
            SharedPrefsWriter.put(
                BaseAdApplication.context, "ad_config_sp_name",
                "user_splash_ad_show_last_time", System.currentTimeMillis()
            )
        }

    }
}
