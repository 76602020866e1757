/*
 * Stateless helpers. The two mark methods set the effective-show flag on an AdsDTO and send it to
 * AthenaTracker, using a separate call for source 4. The rest are independent utilities for
 * hashing, lenient int parsing, a connectivity check, rounded view outlines and escaping bytes as
 * text.
 */
package app.vpn.exposure

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import android.view.View
import com.cloud.hisavana.sdk.AdLogger
import com.cloud.hisavana.sdk.common.athena.AthenaTracker
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO
import com.google.android.gms.internal.fido.zzgx
import com.tools.transsion.belririo.util.ShapeOutlineProvider
import java.security.MessageDigest

object AdUtils {

    const val FLAG_A = 0
    const val FLAG_B = 0
    const val FLAG_C = 0
    const val FLAG_D = 0

    /**
     * Sets isEffectiveShow to 0 before logging and tracking, so the tracker receives the dto
     * already flagged invalid.
     */
    fun markInvalidExposure(dto: AdsDTO) {
        dto.isEffectiveShow = 0
        AdLogger.getInstance().d("ssp_measure", "invalid exposure --> to server info = $dto")
        if (dto.source == 4) {
            AthenaTracker.trackExposureForSourceFour(dto)
        } else {
            AthenaTracker.trackExposure(dto)
        }

    }

    /**
     * Returns null for null input or when the digest fails. Otherwise it returns the 32-byte
     * SHA-256 of bytes, using a new digest instance on each call.
     */
    fun sha256(bytes: ByteArray?): ByteArray? {
        if (bytes == null) return null
        try {
            val messageDigest = MessageDigest.getInstance("SHA-256")
            messageDigest.reset()
            messageDigest.update(bytes)
            return messageDigest.digest()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return null
    }

    /**
     * Same path as markInvalidExposure, but with isEffectiveShow set to 1.
     */
    fun markValidExposure(dto: AdsDTO) {
        dto.isEffectiveShow = 1
        AdLogger.getInstance().d("ssp_measure", "valid exposure --> to server info = $dto")

        if (dto.source == 4) {
            AthenaTracker.trackExposureForSourceFour(dto)
        } else {
            AthenaTracker.trackExposure(dto)
        }
    }

    /**
     * Returns -1 for null, empty or unparsable text: "42" gives 42, "4x" gives -1, and so does
     * "-1" itself.
     */
    fun parseIntOrDefault(str: String?): Int {
        val def = -1
        if (TextUtils.isEmpty(str)) {
            return def
        }
        var number = def
        try {
            number = str!!.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return number
    }

    /**
     * True only when a ConnectivityManager exists and its active network info is present and
     * reports available; otherwise false.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivity = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager?
        if (connectivity == null) {
            return false
        } else {
            val networkInfo = connectivity.activeNetworkInfo
            if (networkInfo != null && networkInfo.isAvailable) {
                return true
            }
        }
        return false
    }

    fun applyRoundedOutline(i:Int,view: View){
        // A resource id of 0 means a radius of 0; any other id is read as a dimension in pixels.
        val radius = if (i == 0) 0f else view.resources.getDimensionPixelOffset(i).toFloat()
        val provider=ShapeOutlineProvider(radius, 0)
        view?.let {
            view.setClipToOutline(true)
        }
        view?.let {
            view.outlineProvider = provider
        }
    }

    /**
     * Builds a C-style escaped string. Control characters, quotes and backslash get named escapes,
     * and printable values 32 to 126 are kept as they are. Everything else becomes a backslash
     * plus three octal digits.
     */
    fun escapeBytes(bytes: zzgx): String {
        val temp = StringBuilder(bytes.zzd())
        for (i in 0 until bytes.zzd()) {
            val c = bytes.zza(i).toInt()
            when (c) {
                7 -> temp.append("\\a") // bell
                8 -> temp.append("\\b") // backspace
                9 -> temp.append("\\t") // tab
                10 -> temp.append("\\n") // newline
                11 -> temp.append("\\v") // vertical tab
                12 -> temp.append("\\f") // form feed
                13 -> temp.append("\\r") // carriage return
                34 -> temp.append("\\\"") // "
                39 -> temp.append("\\'") // '
                92 -> temp.append("\\\\") // \
                else -> if (c < 32 || c > 126) {
                    // three-digit octal escape
                    temp.append('\\')
                    // The octal digits come from bits 7-6, 5-3 and 2-0: for example, 200 becomes
                    // \310 and 1 becomes \001.
                    temp.append(((c ushr 6 and 3) + '0'.code).toChar())
                    temp.append(((c ushr 3 and 7) + '0'.code).toChar())
                    temp.append(((c and 7) + '0'.code).toChar())
                } else temp.append(c.toChar())
            }
        }
        return temp.toString()
    }

}
