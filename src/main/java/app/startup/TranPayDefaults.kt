package app.startup

import app.BuildConfig
import com.tn.tranpay.logger.LogLevel

/**
 * @Description TranPay 初始化配置信息
 */
object TranPayDefaults {

    data class TranPayInfo(
        val cpId: String = "YOUR_CP_ID",
        val appKey: String,
        val channel: String = "palmstore",
        val logLevel: LogLevel,
        val region: String
    ) {
        // The Java form: log level, app key and region, with the other fields at their defaults.
        constructor(level: LogLevel, key: String, countryCode: String) :
            this(appKey = key, logLevel = level, region = countryCode)

        override fun toString(): String =
            "TranPayInfo(cpId='$cpId', appKey='$appKey', channel='$channel', logLevel=$logLevel, region='$region')"
    }

    /**
     * Built on first access and reused afterwards; debug builds log at DEBUG, release builds only
     * at ERROR.
     */
    val defaultInfo: Lazy<TranPayInfo> = lazy {
        TranPayInfo(
            appKey = BuildConfig.TRAN_APP_KEY,
            logLevel = if (BuildConfig.DEBUG) LogLevel.DEBUG else LogLevel.ERROR,
            region = BuildConfig.COUNTRY_CODE
        )
    }
}
