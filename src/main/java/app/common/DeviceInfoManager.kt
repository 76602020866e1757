package app.common

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.cylerex.common.ToolLog
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

object DeviceInfoManager {
    val mmkv = MMKV.mmkvWithID("mmkv_build")
    val googleAdId = MutableStateFlow("")
    val androidId = MutableStateFlow("")
    /**
     * Emits only when at least one ID is non-blank, so the initial pair of empty strings is never
     * delivered.
     */
    val googleAdIdAndAndroidIdFlow = combine(googleAdId, androidId) { googleAdId, androidId ->
        if (googleAdId.isBlank() && androidId.isBlank()) null else Pair(googleAdId, androidId)
    }.filterNotNull()
    val channel = MutableStateFlow("")
    val countryCode = MutableStateFlow("")

    /**
     * The system language code, such as "en"; LanguageSyncAction writes it.
     */
    val _language = MutableStateFlow("")
    val language: StateFlow<String>
        get() = _language

    fun androidIdValue(): String = androidId.value

    /**
     * Looks the advertising id up off the main thread and stores it in mmkv ("key_google_ad_id")
     * and googleAdId. A failed lookup is logged and keeps the previous value.
     */
    suspend fun getGoogleAdId(context: Context) {
        try {
            val value = withContext(Dispatchers.IO) {
                AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: ""
            }
            mmkv.encode("key_google_ad_id", value)
            googleAdId.value = value
        } catch (e: Exception) {
            ToolLog.debug("DeviceInfoManager", "update google ad id error ${e.message}")
        }
    }

    /** Package names of the installed apps a user can launch, this app excluded; filled by getAppsInfo. */
    val appsInfo = MutableStateFlow<List<String>>(emptyList())

    /** True when the Play Store is missing or disabled, so Play services and billing cannot be reached. */
    val packageUnreachable = MutableStateFlow(false)

    /** The Wi-Fi link as "wifi:<MHz>MHz:<Mbps>Mbps", or "none" when the device is not on Wi-Fi. */
    val wifiInfo = MutableStateFlow("")

    suspend fun getAppsInfo(context: Context) {
        val apps = withContext(Dispatchers.IO) {
            runCatching {
                val pm = context.packageManager
                val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                pm.queryIntentActivities(launcher, 0)
                    .map { it.activityInfo.packageName }
                    .filter { it != context.packageName }
                    .distinct()
                    .sorted()
            }.getOrElse {
                ToolLog.debug("DeviceInfoManager", "apps info error ${it.message}")
                emptyList()
            }
        }
        appsInfo.value = apps
    }

    suspend fun getPackageUnreachable() {
        val context = BaseAdApplication.appContext
        packageUnreachable.value = withContext(Dispatchers.IO) {
            runCatching {
                !context.packageManager.getApplicationInfo("com.android.vending", 0).enabled
            }.getOrDefault(true)
        }
    }

    @Suppress("DEPRECATION")
    suspend fun getWifiInfo() {
        val context = BaseAdApplication.appContext
        wifiInfo.value = withContext(Dispatchers.IO) {
            runCatching {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val caps = cm.getNetworkCapabilities(cm.activeNetwork)
                if (caps == null || !caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    "none"
                } else {
                    val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val info = wm.connectionInfo
                    "wifi:${info.frequency}MHz:${info.linkSpeed}Mbps"
                }
            }.getOrElse {
                ToolLog.debug("DeviceInfoManager", "wifi info error ${it.message}")
                "none"
            }
        }
    }

    /** Reports the device and what was gathered above as the "device_info" event. */
    fun reportDeviceInfo() {
        Analytics.AnalyticsTracker.create()
            .put(Build.MODEL, "model")
            .put(Build.VERSION.SDK_INT, "sdk")
            .put(androidId.value, "android_id")
            .put(appsInfo.value.size, "apps_count")
            .put(packageUnreachable.value, "package_unreachable")
            .put(wifiInfo.value, "wifi")
            .send("device_info")
    }
}
