package network

import app.common.DeviceInfoManager
import app.state.md5
import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.SecretConstants
import java.io.IOException
import java.security.SecureRandom
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

/**
 * Signs POST bodies (except multipart uploads) by injecting nonce/timestamp/sign fields.
 */

class SignInterceptor : Interceptor {

    private val secureRandom = SecureRandom()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalBody = originalRequest.body
        // If no body or not POST, or contentType contains "multipart/form-data", skip signing
        if (originalBody == null || originalRequest.method != "POST" ||
            originalBody.contentType().toString().contains("multipart/form-data")) {
            // A body with no content type gives the string "null", which is not multipart, so it
            // is still signed.
            return chain.proceed(originalRequest)
        }

        // Read existing JSON body
        val originalBodyString = originalBody.let { requestBody ->
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            buffer.readUtf8()
        }
        // An empty body becomes an object holding only the three sign fields; a body that is not a
        // JSON object makes JSONObject throw.
        val jsonObject = if (originalBodyString.isEmpty()) JSONObject() else JSONObject(originalBodyString)

        // Generate random "nonce"
        val nonce = DeviceInfoManager.androidIdValue() + secureRandom.nextInt(100000000)
        // Current timestamp
        val currentTimeStamp = System.currentTimeMillis().toString()
        // The sign depends on this order: nonce, then timestamp, then secret.
        val stringBuilder = nonce + currentTimeStamp + SecretConstants.signSecret()
        // MD5 sign
        val sign = stringBuilder.md5()

        // Add to JSON body
        jsonObject.put("randomStr", nonce)
        // put overwrites any randomStr, timestamp or sign key already in the caller's body.
        jsonObject.put("timestamp", currentTimeStamp)
        jsonObject.put("sign", sign)

        ToolLog.debug("SIGN_INTERCEPTOR",
            "sign = $sign , nonce = $nonce , currentTimeStamp = $currentTimeStamp")
        // Build the new JSON request body
        val newRequestBody = jsonObject.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // Rebuild the request with the signed body
        val newRequest = originalRequest.newBuilder()
            .method(originalRequest.method, newRequestBody)
            .build()

        // The new body is always sent as UTF-8 JSON, whatever the original content type was.
        return chain.proceed(newRequest)
    }
}
