/*
 * Reads the default locale's language code inside a flow and writes it to
 * DeviceInfoManager._language through a collector; an exception thrown while reading is logged
 * instead of rethrown, so the previous value stays.
 */
package app.common

import com.cylerex.common.ToolLog
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * 读取系统当前语言并同步到 DeviceInfoManager
 */
class LanguageSyncAction {
    suspend fun run() {
        flow {
            val currentLanguage = Locale.getDefault().language
            emit(currentLanguage)
        }.catch {
            ToolLog.e("DeviceInfoManager", "update language code error ${it.message}")
        }.collect(LanguageCollector())
    }

    private class LanguageCollector : FlowCollector<String> {
        override suspend fun emit(value: String) {
            DeviceInfoManager._language.value = value
        }
    }
}
