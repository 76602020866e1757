/*
 * Classifies the device once as a China user or not and stores the result in MMKV under
 * key_ban_status. On every call where the stored result is 1, it launches a fetch through
 * PremiumApiService on the application scope.
 */
package app.belririo.callbacks

import app.api.PremiumApiService
import app.common.DeviceInfoManager
import app.common.HomeConfigStore
import app.data.ApiProvider
import app.di.EntryPointAccessor
import app.telephony.TelephonyUtils
import com.cylerex.common.ToolLog
import com.tencent.mmkv.MMKV
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.util.FetchResultCoroutine
import kotlinx.coroutines.launch

/**
 * Decides once whether the user is in China, caches the result under "key_ban_status"
 * and starts a fetch for such users.
 */
class JudgeChinaUserCoroutine {
    fun run() {
        val mmkv: MMKV = HomeConfigStore.prefs
        // 2 is the default and means not decided yet; once 0 or 1 is stored, later calls skip the
        // detection.
        var banStatus = mmkv.decodeInt("key_ban_status", 2)
        ToolLog.debug("JudgeChinaUtils", "autoJudge: $banStatus")
        if (banStatus == 2) {
            val countryCode = DeviceInfoManager.countryCode.value
            val mcc = TelephonyUtils.getMcc(BaseApplication.getInstance())
            val language = DeviceInfoManager.language.value
            // One signal is enough: a country code containing CN, an MCC of 460 or 461, or a
            // language containing zh. The contains checks are case-sensitive.
            if (countryCode.contains("CN") || mcc == "460" || mcc == "461" || language.contains("zh")) {
                banStatus = 1
                mmkv.encode("key_ban_status", 1)
                ToolLog.debug("JudgeChinaUtils", "是中国用户: 1")
            } else {
                banStatus = 0
                mmkv.encode("key_ban_status", 0)
                ToolLog.debug("JudgeChinaUtils", "不是中国用户: 0")
            }
        }
        if (banStatus == 1) {
            val api: PremiumApiService = EntryPointAccessor.fromApplication(BaseApplication.getInstance(), ApiProvider::class.java).api
            // run() returns without waiting, and the fetch is tied to the application scope rather
            // than to a screen.
            BaseApplication.getInstance().appScope.launch { FetchResultCoroutine(api).fetch() }
        }
    }
}
