/*
 * Builds a new value on each invoke, chosen by the id given at construction. Id 0 gives the
 * IncentiveAbTest behind its lazy, id 1 gives notification data from the current server and
 * subscription state, id 2 gives splash-ad animation timing, id 3 gives a fixed string, and any
 * other id gives a fallback ad object. The result is typed Any, so the caller must cast it, as
 * IncentiveAbTest.instance does.
 */
package app.ads.config

import ad.scene2.OvertimeLastResortAd
import ad.scene2.SplashAdHelper
import app.common.ServerRepository
import app.common.UserSession
import com.obrevel.xray.util.NotificationInfo
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.model.AdAnimConfig
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.base.network.model.resp.Server
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.R
import com.tools.transsion.belririo.view.activity.NonGpSplashActivity
import com.tools.transsion.belririo.view.activity.PremiumDiscountActivity
import okhttp3.internal.toLongOrDefault

class ProviderFactory(val id: Int) : () -> Any {  // supplies lazily created values, selected by id
    override fun invoke(): Any = when (id) {
        0 -> IncentiveAbTest()
        1 -> {
            val app = MainApplication.instance
            val serverData = ServerRepository.serverLiveData
            // A missing or unparseable expiry falls back to 0, and a missing server icon falls
            // back to the default image. VIP is true only when the status is "2".
            val emojiServer = serverData.value as Server?
            val titleServer = serverData.value as Server?
            val expiredData = UserSession.subExpiredData.value as String?
            val iconServer = serverData.value as Server?
            NotificationInfo(
                "${emojiServer?.serverIconEmoji}${titleServer?.title}",
                expiredData?.toLongOrDefault(0L) ?: 0L,
                iconServer?.serverIconResIdCompat ?: R.drawable.default_img,
                UserSession.vipStatusState.value == "2"
            )
        }
        2 -> {
            val helper = SplashAdHelper.instance
            // The stored value is multiplied by 1000, so "5" becomes 5000. A missing, unparseable,
            // zero or negative value gives null, and that includes the default "-1".
            val ts = SharePreferenceUtil.getParam(BaseAdApplication.context, "ad_config_sp_name", "1_splash_startloading", "-1")?.toString()?.toLongOrNull()?.let {
                if (it > 0) it * 1000 else null
            }
            AdAnimConfig(
                helper.adLoadTime(),
                ts,
                2_000,
                100
            ).also { ToolLog.info("SplashActivity", it.toString()) }
        }
        3 -> {
            "discount"
        }
        else -> OvertimeLastResortAd()
    }
}
