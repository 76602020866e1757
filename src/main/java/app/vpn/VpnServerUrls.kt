/*
 * Chooses the VPN back-end base URL from a system-property override, the SIM MCC checked against a
 * stored MCC list, the device country and, when TimeUtils.isEnabled, stored test values.
 * getVpnServerUrl keeps no state between calls: each call re-reads the preferences, the SIM MCC
 * and the product store, and every URL it returns ends with a slash. The object also holds three
 * error strings, all read from the same resource.
 */
package app.vpn

import ad.config.AdConfig
import app.common.DeviceInfoManager
import app.common.ProductCache
import app.resources3.StringResources
import app.telephony.SimUtils
import app.util.TimeUtils
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.base.BaseApplication
import java.util.Locale

object VpnServerUrls {

    /**
     * These three values are read when the object is first loaded, so
     * BaseApplication.getInstance() must already return an instance by then.
     */
    @JvmField
    val networkErrorMessage: String =
        BaseApplication.getInstance().getString(StringResources.network_error_msg)

    @JvmField
    val networkErrorMessageCopy: String =
        BaseApplication.getInstance().getString(StringResources.network_error_msg)

    @JvmField
    val networkErrorMessageFallback: String =
        BaseApplication.getInstance().getString(StringResources.network_error_msg)

    /**
     * Picks the VPN server base URL: the India host when the SIM MCC is an Indian one
     * (or, without a SIM MCC, the device country is India). Test builds can override
     * the MCC and country through stored test keys.
     */
    @JvmStatic
     fun getVpnServerUrl(): String {
        // Runs and tests point the back end at a local server: -Dvpn.server.url=http://127.0.0.1:PORT/
        System.getProperty("vpn.server.url")?.takeIf { it.isNotBlank() }?.let { return it.trimEnd('/') + "/" }
        // The run block yields the chosen URL string despite the name.
        val countryCode: String = run {
            // The stored comma list has a built-in default, and any exception while reading it
            // falls back to that same list.
            val mccList = try {
                AdConfig.getInstance()
                val indiaMccString = SharePreferenceUtil.get(
                    BaseAdApplication.instance,
                    "ad_config_sp_name",
                    "india_mcc",
                    "404,405,406"
                ) as String
                ToolLog.i("getIndiaMccString", indiaMccString);
                // Entries are not trimmed, so "404, 405" yields " 405", which never equals a plain
                // MCC.
                indiaMccString.split(",").toTypedArray()
            } catch (e: Exception) {
                "404,405,406".split(",").toTypedArray()
            }
            // The flag becomes true if any entry equals the SIM MCC; the loop does not stop early.
            var countryCodeTemp = false
            for (mcc in mccList) {
                if (mcc == SimUtils.getMcc(BaseApplication.getInstance())) {
                    countryCodeTemp = true
                }
            }
            // The device country is consulted only when there is no SIM MCC; lowercasing lets "IN"
            // match "in".
            if (!countryCodeTemp && (SimUtils.getMcc(BaseApplication.getInstance()) == null)) {
                var defDeviceInfo = DeviceInfoManager.countryCode.value
                defDeviceInfo = defDeviceInfo.lowercase(Locale.ROOT)
                if ("in" == defDeviceInfo) {
                    countryCodeTemp = true;
                }
            }
            if (TimeUtils.isEnabled) {
                var valueTest: String? = ""
                for (mcc in mccList) {
                    // The stored test MCC is read on each pass and compared with each entry, and
                    // it can set the flag even when the real checks did not.
                    valueTest = ProductCache.productStore.decodeString("key_test_mcc")
                    if (valueTest == null) {
                        valueTest = ""
                    }
                    if (mcc == valueTest) {
                        countryCodeTemp = true
                    }
                }
                // The test country only counts when nothing has matched yet and there is no SIM
                // MCC.
                if (!countryCodeTemp && (SimUtils.getMcc(BaseApplication.getInstance()) == null)) {
                    valueTest = ProductCache.productStore.decodeString("key_test_country")
                    if (valueTest == null) {
                        valueTest = ""
                    }
                    if ("in" == valueTest) {
                        countryCodeTemp = true
                    }
                }
                // This return leaves getVpnServerUrl directly from inside run; otherwise the test
                // build yields the test host.
                if (countryCodeTemp) {
                    return "https://ind-vpn.service.example/"
                }
                "https://vpn-test.service.example/"
            } else if (countryCodeTemp) {
                "https://ind-vpn.service.example/"
            } else {
                "https://vpn.service.example/"
            }
        }
        return countryCode
    }
}
