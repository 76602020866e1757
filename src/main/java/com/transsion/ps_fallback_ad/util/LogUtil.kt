package com.transsion.ps_fallback_ad.util

import android.util.Log
import com.transsion.ps_fallback_ad.config.ConfigHolder
import com.transsion.ps_fallback_ad.constants.TagConstants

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
