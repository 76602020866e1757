/*
 * Push helpers that check whether a URL can be opened by any activity, read a cloud config flag,
 * and keep two separate per-day send counters in the new_user_config_name preferences. Each
 * counter is stored as a count plus the timestamp of its last reset. Reading a counter on a new
 * day resets both values.
 */
package com.tools.transsion.belririo.util

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.format.DateUtils
import cloudconfig.CloudConfigCache
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.belririo.MainApplication

object PushUtils {
    @JvmField
    val TAG = "PushManager"

    @JvmStatic
    fun isIntentResolvable(url: String, application: MainApplication): Boolean {
        // Returns true when the package manager lists at least one activity for a VIEW intent on
        // this URI, queried with MATCH_ALL.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val resolveInfo =
            application.packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL)
        return resolveInfo.isNotEmpty()
    }

    @JvmStatic
    fun getPush1DailyCount(context: MainApplication) =
        SharePreferenceUtil.getParam(
            context, "new_user_config_name", "key_push1_send_data", 0L
        ).let {
            // The default 0L timestamp is not today, so a first call takes the reset branch,
            // stores count 0 with the current time, and returns 0.
            if (DateUtils.isToday(it as Long)) {
                SharePreferenceUtil.getParam(
                    context, "new_user_config_name", "key_push1_send_count", 0
                ) as Int
            } else {
                // Nothing here increments the count; this method only reads or resets it.
                SharePreferenceUtil.setParam(
                    context, "new_user_config_name", "key_push1_send_count", 0
                )
                SharePreferenceUtil.setParam(
                    context, "new_user_config_name", "key_push1_send_data", System.currentTimeMillis()
                )
                0
            }
        }

    @JvmStatic
    fun getPush2DailyCount(application: MainApplication) =
        SharePreferenceUtil.getParam(
            application, "new_user_config_name", "key_push2_send_data", 0L
        ).let {
            if (DateUtils.isToday(it as Long)) {
                SharePreferenceUtil.getParam(
                    application, "new_user_config_name", "key_push2_send_count", 0
                ) as Int
            } else {
                SharePreferenceUtil.setParam(
                    application, "new_user_config_name", "key_push2_send_count", 0
                )
                SharePreferenceUtil.setParam(
                    application, "new_user_config_name", "key_push2_send_data", System.currentTimeMillis()
                )
                0
            }
        }

    @JvmStatic
    fun isOtherPushEnabled(): Boolean = CloudConfigCache.getBooleanConf("other_push", false)
}
