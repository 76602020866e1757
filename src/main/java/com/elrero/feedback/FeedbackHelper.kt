/*
 * Holds the settings of a feedback module and uses them in two ways: opening a web page for
 * feedback, and polling a reply-status endpoint over HTTP. One shared instance lives in
 * InstanceHolder, and its public fields are assigned from outside. context must be set before
 * launch or checkNewReply, because both call checkInitialized first. buildBaseParams collects
 * device, app and user data into JSON, which checkNewReply sends as the Client-Info header. Every
 * outcome of the HTTP call is posted to the main-thread handler before the callback runs.
 */
package com.elrero.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.webkit.WebView
import app.feedback.hooks.DispatchRunnable
import app.tasks2.ActionRunnable
import app.tasks2.CallbackRunnable
import crypto.AesKeyProvider
import crypto.Base64Encoder
import java.io.IOException
import java.security.SecureRandom
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

class FeedbackHelper {

    /**
     * A single client serves every checkNewReply call, so OkHttp can reuse connections between
     * polls.
     */
    val httpClient = OkHttpClient.Builder().build()
    /**
     * Bound to the main looper; each checkNewReply outcome is posted here so the callback runs on
     * the UI thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    // 单例
    object InstanceHolder {
        // @JvmField exposes this as a plain static field, so Java callers can read
        // InstanceHolder.instance directly; it is built once, when the holder is first accessed.
        @JvmField
        val instance = FeedbackHelper()
    }

    /**
     * This is the only field checkInitialized tests, so a null context means the module counts as
     * uninitialized.
     */
    var context: Context? = null
    var appName: String? = null
    var releaseUrl: String? = null
    var debugUrl: String? = null
    var releaseApiUrl: String? = null
    var debugApiUrl: String? = null
    /**
     * When true, debugUrl and debugApiUrl are used; otherwise releaseUrl and releaseApiUrl.
     */
    var useDebugEnv = false

    var userId: String? = null
    var gaid: String? = null
    var appId: Int? = null

    var channel: String? = null
    var resultCallback: ResultCallback? = null
    var webViewListener: WebViewListener? = null

    /**
     * Throws IllegalStateException only when context is null; the URLs, userId and the other
     * fields are not checked here.
     */
    fun checkInitialized() {
        if (context == null) {
            throw IllegalStateException("'feedback' module not initialized.")
        }
    }

    companion object {
        /**
         * Throws IllegalArgumentException with errorMsg for null and for an empty string; a blank
         * value such as a single space passes.
         */
        @JvmStatic
        fun requireNonEmpty(inputStr: String?, errorMsg: String) {
            if (inputStr.isNullOrEmpty()) {
                throw IllegalArgumentException(errorMsg)
            }
        }
    }

    /**
     * checkNewReply calls onReply directly after a parsed response, and onError directly when the
     * request cannot be built; other failures go through posted runnables.
     */
    interface ResultCallback {
        fun onReply(chatId: Long, hasNewReply: Boolean)
        fun onError(e: Exception)
    }

    interface WebViewListener {
        fun onWebViewReady(webView: WebView, context: Context)

        fun onNavigate(url: String)

        fun onClose()
    }

    object FeedbackLauncher {

        @JvmStatic
        fun launch(context: Activity, triggerSource: String?) {
            InstanceHolder.instance.launch(context, triggerSource)
        }

        /**
         * This is a private extension, so the unqualified fields and checkInitialized below
         * resolve against the shared instance that launch passes in.
         */
        private fun FeedbackHelper.launch(context: Activity, triggerSource: String?) {
            checkInitialized()
            // The chosen URL must be non-null, or the !! below throws NullPointerException before
            // any activity starts.
            val urlSetting = if (useDebugEnv) debugUrl else releaseUrl
            val intent = Intent(context, WebContainerActivity::class.java)
            intent.putExtra("url", urlSetting!!)
            intent.putExtra("from", triggerSource)
            // The cast selects the Parcelable overload of putExtra, so the config extra is stored
            // as an explicit null.
            intent.putExtra("config", null as Parcelable?)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Builds a new JSONObject on every call, and context must be non-null for the !! reads. With
     * org.json, putting a null value removes the key, so an unset appName, gaid, appId or channel
     * is left out instead of being stored as null.
     */
    fun buildBaseParams(): JSONObject = JSONObject().apply {
        put("osType", "android")
        put("pkgName", context!!.packageName)
        put("appName", appName)
        put("osVersion", Build.VERSION.RELEASE)
        put("model", Build.MODEL)

        // If the package lookup fails, only appVersion and versionName are left out; the keys
        // after this block are still filled.
        try {
            val packageManager = context!!.packageManager
            val packageInfo = packageManager.getPackageInfo(context!!.packageName, 0)
            val versionName = packageInfo.versionName
            //versionCode is deprecated in API level 28
            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                @Suppress("DEPRECATION")
                packageInfo.versionCode.toLong()
            }
            // appVersion holds the numeric version code as text; for example, a code of 1042
            // becomes "1042".
            put("appVersion", versionCode.toString())
            put("versionName", versionName.toString())
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val locale: Locale = context!!.resources.configuration.locale
        put("language", locale.language)
        put("gaid", gaid)
        put("mcc", null)
        // Encrypts userId with AES-CBC under a new random 16-byte IV, then Base64-encodes the IV
        // followed by the ciphertext. Any exception, including a null userId hitting the !!, gives
        // an empty string instead of failing the whole build.
        val uid = try {
            val keyBytes = AesKeyProvider.getKey()
            val secretKey = SecretKeySpec(keyBytes, "AES")
            val iv = ByteArray(16)
            SecureRandom().nextBytes(iv)
            val ivParameterSpec = IvParameterSpec(iv)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec)
            val encryptedBytes = cipher.doFinal(userId!!.toByteArray())
            // Size example: a 5-byte userId pads to one 16-byte block, so this array holds 16 IV
            // bytes plus 16 cipher bytes, 32 in all.
            val encrypted = ByteArray(ivParameterSpec.iv.size + encryptedBytes.size)
            System.arraycopy(ivParameterSpec.iv, 0, encrypted, 0, ivParameterSpec.iv.size)
            System.arraycopy(encryptedBytes, 0, encrypted, ivParameterSpec.iv.size, encryptedBytes.size)
            Base64Encoder.encode(encrypted)
        } catch (e: Exception) {
            ""
        }
        put("encryptUid", uid)
        // Passing false ignores daylight time, and fixing Locale.US keeps the name from changing
        // with the device language.
        put("timezone", TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT, Locale.US))
        put("country", java.util.Locale.getDefault().country)
        put("appId", appId)
        put("channel", channel)
    }

    /**
     * Throws IllegalStateException synchronously when not initialized; every later outcome reaches
     * callback asynchronously through mainHandler.
     */
    fun checkNewReply(callback: ResultCallback) {
        checkInitialized()
        val urlSetting = if (useDebugEnv) debugApiUrl else releaseApiUrl

        val clientInfo = buildBaseParams()

        // OkHttp throws IllegalArgumentException for an unparsable URL or for a header value with
        // characters it rejects. That case goes to onError and no call is made.
        val request = try {
            Request.Builder()
                .url(urlSetting!!)
                .header("Client-Info", clientInfo.toString())
                .get()
                .build()
        } catch (e: IllegalArgumentException) {
            mainHandler.post { callback.onError(e) }
            return
        }
        // enqueue runs these callbacks on an OkHttp worker thread, which is why every branch posts
        // to mainHandler.
        httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post(DispatchRunnable(0, callback, e))
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // Reads the whole body as text; a null or empty body takes the ActionRunnable
                    // branch and is never parsed.
                    val responseBody = response.body?.string()
                    if (responseBody.isNullOrEmpty()) {
                        mainHandler.post(ActionRunnable(callback, 1))
                    } else {
                        val jsBody = JSONObject(responseBody)
                        val data = jsBody.optJSONObject("data")
                        // Missing data or missing fields fall back through optBoolean/optLong and
                        // the elvis defaults. For example,
                        // {"data":{"hasNewReply":true,"lastChatReplyId":42}} gives onReply(42,
                        // true), while {} gives onReply(0, false).
                        val hasNewReply = data?.optBoolean("hasNewReply")
                        val chatId = data?.optLong("lastChatReplyId")
                        mainHandler.post { callback.onReply(chatId ?: 0L, hasNewReply ?: false) }
                    }
                } catch (e: Exception) {
                    // Malformed JSON or a failed body read ends up here, and the exception is
                    // posted inside a CallbackRunnable.
                    mainHandler.post(CallbackRunnable(1, callback, e))
                }
            }
        })
    }
}
