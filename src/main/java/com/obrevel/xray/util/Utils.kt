package com.obrevel.xray.util

import android.content.Context
import android.os.Build
import android.util.Base64
import androidx.core.content.ContextCompat
import com.obrevel.xray.AppConfig
import com.obrevel.xray.handler.MmkvManager
import java.io.File
import java.security.MessageDigest

object Utils {

    /** Lower-case hex MD5 of the UTF-8 bytes; the key servers are stored under. */
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it.toInt() and 0xff) }

    /** Decodes standard or URL-safe base64, padded or not; null when [text] is not base64 text. */
    fun decodeBase64(text: String?): String? {
        if (text.isNullOrBlank()) return null
        val trimmed = text.trim()
        for (flags in intArrayOf(Base64.NO_WRAP, Base64.NO_WRAP or Base64.URL_SAFE)) {
            val decoded = runCatching { Base64.decode(trimmed, flags) }.getOrNull() ?: continue
            val result = runCatching { Charsets.UTF_8.newDecoder().decode(java.nio.ByteBuffer.wrap(decoded)).toString() }.getOrNull()
            if (result != null) return result
        }
        return null
    }

    /** The URL delay tests fetch: the second default, or the user's setting, else the first default. */
    fun getDelayTestUrl(second: Boolean = false): String {
        return if (second) {
            AppConfig.DELAY_TEST_URL2
        } else {
            MmkvManager.decodeSettingsString(AppConfig.PREF_DELAY_TEST_URL)?.takeIf { it.isNotBlank() }
                ?: AppConfig.DELAY_TEST_URL
        }
    }

    /** Asks the running VPN service to stop. */
    fun stopVService(context: Context) {
        MessageUtil.sendMsg2Service(context, AppConfig.MSG_STATE_STOP, "")
    }

    /** Flags for registering the core's broadcast receivers with ContextCompat. */
    fun receiverFlags(): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.RECEIVER_NOT_EXPORTED
    } else {
        ContextCompat.RECEIVER_NOT_EXPORTED
    }

    /** Where the core reads its geo data files. */
    fun userAssetPath(context: Context?): String {
        if (context == null) return ""
        val extDir = context.getExternalFilesDir(AppConfig.DIR_ASSETS)
            ?: return context.getDir(AppConfig.DIR_ASSETS, 0).absolutePath
        return extDir.absolutePath
    }

    fun userAssetDir(context: Context): File = File(userAssetPath(context)).apply { mkdirs() }
}
