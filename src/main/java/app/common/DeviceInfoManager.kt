package app.common

import android.content.Context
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
}
