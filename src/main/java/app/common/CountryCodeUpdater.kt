/*
 * Works out an upper-case country code on each update call and stores it in
 * DeviceInfoManager.countryCode. The SIM's ISO country comes first, and the default locale's
 * country is the fallback.
 */
package app.common

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import java.util.Locale

class CountryCodeUpdater {

    suspend fun update() {
        flow {
            // Any exception from the telephony lookup turns into an empty string here, so it
            // reaches the locale fallback instead of catch.
            val value = kotlin.runCatching {
                val telephonyManager =
                    BaseApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val simCountry = telephonyManager.simCountryIso
                if (TextUtils.isEmpty(simCountry)) "" else simCountry.uppercase(Locale.getDefault())
            }.getOrDefault("")
            // Fall back to the system locale when no SIM country is available
            val code = value.ifBlank {
                // For example, no SIM with locale en_GB gives "GB". The result can still be empty
                // if the locale has no country.
                Locale.getDefault().country.uppercase()
            }
            emit(code)
        }.catch { throwable ->
            ToolLog.debug("DeviceInfoManager", "update country code error ${throwable.message}")
        }.collect { value ->
            DeviceInfoManager.countryCode.value = value
        }
    }
}
