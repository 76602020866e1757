package config

import com.tools.transsion.ad_business.base.BaseAdApplication
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/** Global settings of the ad SDK, set when it is initialised (ExistsCheck.init) and read by its trackers. */
object AdSdkConfig {

    /** The media app id the trackers report as "app_id". */
    @JvmField
    var appId: String? = null

    /** The app id the SDK is initialised with; also reported as [appId]. */
    @JvmStatic
    var THIRD_APP_ID: String? = null
        set(value) {
            field = value
            appId = value
        }

    @JvmField
    var enableRewardedToast: Boolean = false

    /** Whether app downloads go through the Palm Store. */
    @JvmField
    var downloadInPalmStore: Boolean = false

    @JvmField
    val DEFAULT_VERSION = AtomicLong(0L)

    @JvmField
    var adSdkOptions: AdSdkOptions? = null

    /** The package of the running app. */
    @JvmStatic
    val applicationId: String
        get() = BaseAdApplication.appContext.packageName

    class AdSdkOptions {
        var isLogEnabled: Boolean = false
        var testDevice: Boolean = false
        var materialMaxSize: Int = 200
        var shouldOptimizeImageLoading: Boolean = false
    }

    @JvmStatic
    fun createHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .build()
}
