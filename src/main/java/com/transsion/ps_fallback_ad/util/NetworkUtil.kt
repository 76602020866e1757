/*
 * Reports whether the device has any connected network, judged from every network
 * ConnectivityManager lists.
 */
package com.transsion.ps_fallback_ad.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.transsion.ps_fallback_ad.PSFallbackAdManager

internal class NetworkUtil {
    companion object {

        /**
         * check network connectivity
         *
         */
        @SuppressLint("MissingPermission")
        fun isNetworkAvailable(): Boolean {
            // With no context or no such service, the cast yields null and the method returns
            // false.
            val connectivityManager =
                PSFallbackAdManager.context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val info = connectivityManager?.allNetworkInfo
            if (info != null && info.isNotEmpty()) {
                // A single connected entry is enough; the order of entries does not matter.
                for (i in info) {
                    if (i.state == NetworkInfo.State.CONNECTED) {
                        return true
                    }
                }
            }
            return false
        }
    }
}
