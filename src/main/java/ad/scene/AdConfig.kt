/*
 * Describes an ad configuration whose priority defaults to the request try duration, which is read
 * from shared preferences and turned into milliseconds on every access.
 */
package ad.scene

import prefs.SharedPrefsHelper
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.type.AdType

interface AdConfig {
    val priority: Int
        get() = RequestTimeoutConfig.requestTryDuration
    val timestamp: Long
    val retryCount: Int
    val adType: AdType

    fun setTimestamp(timestamp: Long)

    //广告请求尝试时长，单位毫秒
    object RequestTimeoutConfig {
        val requestTryDuration: Int
            get() {
                val duration =
                    SharedPrefsHelper[60, BaseAdApplication.instance, "ad_config_sp_name", "ad_request_try_duration", "null cannot be cast to non-null type kotlin.Int"] as Int
                // A stored value of 3 gives 3000 ms; any negative value falls back to 6000 ms.
                return if (duration >= 0) duration * 1000 else 6000
            }
    }
}
