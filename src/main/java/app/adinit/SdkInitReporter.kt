/*
 * Reports how long cloud configuration took and sets two per-user values in shared preferences.
 * initUserState reads or creates the first-active time and a lucky-user flag, saves them, and
 * copies both into the shared runtime info.
 */
package app.adinit

import android.app.Application
import app.adinit.AdInitializer.RuntimeInfoHolder
import analytics.Analytics
import com.cylerex.configuration.CloudCompleteCallback
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import java.util.Random
import com.cylerex.common.ToolLog

/**
 * SdkInitReporter
 *
 */

// Cloud-complete callback: sends the SDK initialization result event; also sets up the user's active time and lucky-user state
class SdkInitReporter(@JvmField val startTime: Long, @JvmField val application: Application) : CloudCompleteCallback {

    override fun onCloudComplete(reason: Int, configData: String) {
        val builder = Analytics.AnalyticsTracker.create()
        builder.put(reason, "reason")
        // Elapsed milliseconds since construction; for example, startTime 1000 and now 1450 gives
        // 450.
        builder.put(System.currentTimeMillis() - startTime, "duration")
        builder.send("sdk_initialize_result")
    }




    fun initUserState() {
        var active_time =
            SharePreferenceUtil.getParam(application, "ad_config_sp_name", "user_active_time",0L) as Long

        // A missing value reads as 0, so the clock starts now and is saved, and later calls reuse
        // it.
        if (active_time <= 0) {
            active_time = System.currentTimeMillis()
            SharePreferenceUtil.setParam(application, "ad_config_sp_name", "user_active_time",active_time )
        }
        RuntimeInfoHolder.getRuntimeInfo().activeTime = active_time
        var lucky_user =
            SharePreferenceUtil.getParam(application, "ad_config_sp_name", "lucky_user", -1) as Int
        if (lucky_user == -1) {
            // nextInt(2) yields 0 or 1, so 0 (about half of users) stores 1, and 1 stores 0. The
            // -1 sentinel means not yet decided.
            val randomValue = Random().nextInt(2)
            val isLucky = randomValue == 0
            ToolLog.debug("RandomUtil", "randomValue = $randomValue  random50 = $isLucky")
            lucky_user = if (isLucky) 1 else 0
            SharePreferenceUtil.setParam(application, "ad_config_sp_name", "lucky_user", lucky_user)
        }
        RuntimeInfoHolder.getRuntimeInfo().luckyUserStatus = lucky_user
    }
}
