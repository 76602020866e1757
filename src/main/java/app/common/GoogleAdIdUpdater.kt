/*
 * Fetches the advertising id and then saves it in mmkv under "key_google_ad_id" and in
 * DeviceInfoManager.googleAdId. It follows the same steps as DeviceInfoManager.getGoogleAdId.
 */
package app.common

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GoogleAdIdUpdater(private val application: BaseApplication) {

    suspend fun update() {
        flow {
            val value = AdvertisingIdClient.getAdvertisingIdInfo(application).id ?: ""
            emit(value)
        }.flowOn(Dispatchers.IO)
            .catch { throwable ->
                ToolLog.debug("DeviceInfoManager", "update google ad id error ${throwable.message}")
            }.collect { value ->
                DeviceInfoManager.mmkv.encode("key_google_ad_id", value)
                DeviceInfoManager.googleAdId.value = value
            }
    }
}
