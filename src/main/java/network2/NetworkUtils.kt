/*
 * Network and host helpers: a timeout check, connectivity checks through ConnectivityManager, a
 * label for the current network type, a cached check of the host package name, and a stored ad
 * flag. getNetworkTypeLabel calls getNetworkType, which maps the active network to one of the
 * private integer codes, then turns that code into a short string. isLauncherHost computes its
 * answer once and caches it in two object fields.
 */
package network2

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.util.Log
import ad.util.AppContextHolder
import com.cloud.sdk.commonutil.util.CommonLogUtil
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.util.SharePreferenceUtil as AdParamStore

object NetworkUtils {
    /**
     * check if more than [timeoutMillis] has passed since [startTime]
     */
    fun isTimedOut(startTime: Long, timeoutMillis: Long): Boolean {
        // The comparison is strict: with startTime 1000 and a timeout of 500, a check at time 1500
        // is false and at 1501 is true.
        return System.currentTimeMillis() - startTime > timeoutMillis
    }

    /**
     * True when the active network exists and is connected; false when there is none or the
     * connectivity service is missing.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        // A null context or a missing connectivity service returns false before the active network
        // is read.
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected
    }

    @JvmStatic
    fun getNetworkTypeLabel(): String {
        val networkType = getNetworkType()
        // Disconnected (-1) and unknown codes fall to else and give an empty string, the same as
        // NETWORK_NONE; NETWORK_MOBILE stands for the 2G-class radios.
        return when (networkType) {
            NETWORK_NONE -> ""
            NETWORK_MOBILE -> "2G"
            NETWORK_MOBILE_3G -> "3G"
            NETWORK_MOBILE_4G -> "4G"
            NETWORK_WIFI -> "wifi"
            else -> ""
        }
    }


    private const val NETWORK_NONE = 0
    /**
     * Negative, so it cannot collide with the mobile codes 1 to 3.
     */
    private const val NETWORK_WIFI: Int = -101

    private const val NETWORK_MOBILE = 1
    private const val NETWORK_MOBILE_3G = 2
    private const val NETWORK_MOBILE_4G = 3

    /**
     * Unknown radio types share the no-network code, so both label as an empty string.
     */
    private val NETWORK_UNKNOWN = NETWORK_NONE

    private fun getNetworkType(): Int {
        var netType = 0
        try {
            val context: Context? = AppContextHolder.get().applicationContext
            // Returns 0 when there is no application context or connectivity service.
            if (context == null || context.getSystemService(Context.CONNECTIVITY_SERVICE) == null) return netType

            val connectivityManager = AppContextHolder.get().applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo

            if (networkInfo == null || !networkInfo.isAvailable || !networkInfo.isConnected) {
                // -1 marks an unavailable or disconnected network; no constant names it, so it
                // labels as an empty string.
                netType = -1
            } else {
                val nType = networkInfo.type
                if (nType == ConnectivityManager.TYPE_WIFI) {
                    netType = NETWORK_WIFI
                } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                    val telephonyManager = AppContextHolder.get().applicationContext
                        .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // Radio types are grouped: the first list maps to the 2G code, the second to
                    // 3G, LTE to 4G, and any other type to unknown.
                    netType = when (telephonyManager.networkType) {
                        TelephonyManager.NETWORK_TYPE_GPRS,
                        TelephonyManager.NETWORK_TYPE_EDGE,
                        TelephonyManager.NETWORK_TYPE_CDMA,
                        TelephonyManager.NETWORK_TYPE_IDEN,
                        TelephonyManager.NETWORK_TYPE_1xRTT
                        -> NETWORK_MOBILE

                        TelephonyManager.NETWORK_TYPE_UMTS,
                        TelephonyManager.NETWORK_TYPE_HSDPA,
                        TelephonyManager.NETWORK_TYPE_EVDO_0,
                        TelephonyManager.NETWORK_TYPE_EVDO_A,
                        TelephonyManager.NETWORK_TYPE_HSUPA,
                        TelephonyManager.NETWORK_TYPE_HSPA,
                        TelephonyManager.NETWORK_TYPE_EVDO_B,
                        TelephonyManager.NETWORK_TYPE_EHRPD,
                        TelephonyManager.NETWORK_TYPE_HSPAP
                        -> NETWORK_MOBILE_3G

                        TelephonyManager.NETWORK_TYPE_LTE
                        -> NETWORK_MOBILE_4G

                        else
                        -> NETWORK_UNKNOWN
                    }
                } else netType = NETWORK_UNKNOWN
            }
        } catch (e: Exception) {
            // Any exception is only printed, and netType keeps the value it had, 0 if the failure
            // came before any assignment.
            e.printStackTrace()
        }
        return netType
    }


    // 缓存 launcher 判断结果
    private var launcherHost = false
    private var launcherChecked = false

    fun isLauncherHost(): Boolean {
        if (launcherChecked) return launcherHost
        // Marked as checked before the lookup, so a null package name or an exception caches false
        // for the rest of the process.
        launcherChecked = true
        return try {
            val pkgName = com.cloud.sdk.commonutil.util.AppContextHolder.get().packageName?:return launcherHost
            CommonLogUtil.Log().d("LauncherUtil", "isLauncherHost: packageName = $pkgName")
            // Exact match against two fixed launcher package names; any other package caches
            // false.
            launcherHost = pkgName == "com.transsion.launcher" || pkgName == "com.transsion.XOSlauncher"
            launcherHost
        } catch (e: Exception) {
            Log.e("LauncherUtil", "isLauncherHost: ${Log.getStackTraceString(e)}")
            launcherHost
        }
    }

    fun isPreRetrySwitchOn():Boolean {
        // Reads a Boolean from the ad_config_sp_name store with a default of true, so the switch
        // is on until a stored value says otherwise; the cast throws if the stored value is not a
        // Boolean.
        return AdParamStore.getParam(
            BaseAdApplication.instance,
            "ad_config_sp_name",
            "coreconf_preretryswitch",
            true
        ) as Boolean
    }



}
