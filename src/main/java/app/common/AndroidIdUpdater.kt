/*
 * Reads the ANDROID_ID setting on each update call and publishes it in
 * DeviceInfoManager.androidId. A failed read is only logged, so the previous value stays.
 */
package app.common

import android.provider.Settings
import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class AndroidIdUpdater(private val application: BaseApplication) {

    suspend fun update() {
        flow {
            // A missing setting becomes an empty string. googleAdIdAndAndroidIdFlow then drops
            // that pair if the ad id is also blank.
            val result =
                Settings.System.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
                    ?: ""
            emit(result)
        }.catch { throwable ->
            ToolLog.debug("DeviceInfoManager", "update android id error ${throwable.message}")
        }.collect { value ->
            DeviceInfoManager.androidId.value = value
        }
    }
}
