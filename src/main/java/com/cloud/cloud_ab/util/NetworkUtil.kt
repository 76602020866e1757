/*
 * Reports whether any network the system lists is in the connected state, using the context held
 * by CloudABManager.
 */
package com.cloud.cloud_ab.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.cloud.cloud_ab.CloudABManager

class NetworkUtil {
    companion object {
        @SuppressLint("MissingPermission")
        fun isNetworkAvailable(): Boolean {
            // A null context or a service that isn't a ConnectivityManager leaves manager null, so
            // the result is false.
            val manager = CloudABManager.context
                ?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

            val allNetworkInfo = manager?.allNetworkInfo

            // A null network list also gives false.
            return allNetworkInfo != null && allNetworkInfo.any { it.state == NetworkInfo.State.CONNECTED }
        }
    }
}
