package com.cloud.cloud_ab.util

import android.util.Log
import com.cloud.cloud_ab.config.ConfigHolder
import com.cloud.cloud_ab.constants.TagConstants

object LogUtil {
    /**
     * Logs under the SDK tag only while the config set by the host enables logging.
     */
    @JvmStatic
    fun printLog(message: String) {
        if (ConfigHolder.config.enableLog) {
            Log.d(TagConstants.TAG, message)
        }
    }
}
