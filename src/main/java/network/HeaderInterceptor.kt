/*
 * Adds identifying headers to each outgoing OkHttp request, then logs them. Every value is read
 * from app-wide state at interception time, so each request carries whatever is current at that
 * moment. A debug line repeats the same values with the token replaced by a placeholder. The
 * rebuilt request then proceeds down the chain.
 */
package network

import app.common.DeviceInfoManager
import app.common.UserSession
import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication
import java.io.IOException
import java.util.TimeZone
import okhttp3.Interceptor
import okhttp3.Response
import telephony.NetworkOperator

/**
 * Adds platform, version, locale, device, channel, mcc, auth and time zone headers to every request.
 */

class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A missing server host becomes an empty string, so the header always gets a non-null
        // value.
        val version = BaseApplication.serverHost.orEmpty()
        val language = DeviceInfoManager.language.value
        val nodeZone = DeviceInfoManager.countryCode.value
        val googleAdId = DeviceInfoManager.googleAdId.value
        val androidId = DeviceInfoManager.androidIdValue()
        val channel = BaseApplication.serverId.orEmpty()
        val mcc = NetworkOperator.getMcc(BaseApplication.instance).orEmpty()
        val token = UserSession.tokenState.value
        // The default time zone ID is read per request, so a zone change on the device shows up on
        // the next call.
        val zoneId = TimeZone.getDefault().id
        // OkHttp's header() replaces any existing header with the same name rather than adding a
        // duplicate.
        val builder = request.newBuilder()
            .header("PLATFORM", "Android")
            .header("VERSION", version)
            .header("VERSION_CODE", BaseApplication.serverPort.toString())
            .header("LANGUAGE", language)
            .header("nodeZone", nodeZone)
            .header("GOOGLE_AD_ID", googleAdId)
            .header("ANDROID_ID", androidId)
            .header("channel", channel)
            .header("mcc", mcc)
            .header("Authorization", "Bearer $token")
            .header("zoneId", zoneId)

        // The token is not written to the log
        val nodeZoneData = "url:${request.url} " +
                "platform:Android " +
                "version:$version " +
                "language:$language " +
                "nodeZone:$nodeZone " +
                "googleAdId:$googleAdId " +
                "androidId:$androidId " +
                "channel:$channel " +
                "mcc:$mcc " +
                "token:<redacted> " +
                "zone:$zoneId"
        ToolLog.debug("Request Header", nodeZoneData)

        // Only the rebuilt request goes on down the chain, and the original request object is left
        // unchanged.
        return chain.proceed(builder.build())
    }
}
