/*
 * Provides static helpers: sRGB transfer conversions, ARGB blending in linear light, MD5 hex
 * hashing with two different failure results, a formatted precondition check, and a
 * DataStoreDelegate factory. blendColors unpacks each channel, moves red, green and blue through
 * toLinear, interpolates, and maps back with toSrgb before repacking. The instance methods b and c
 * are empty, so calls to them do nothing.
 */
package app.util2

import androidx.core.view.g0_2
import coroutine.ContextFactory as IoDispatchers
import app.datastore.DataStoreDelegate
import app.datastore.DefaultMigrations
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.math.MathUtils
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences

open class CommonUtils : g0_2 {
    companion object {
        const val INITIAL_VALUE = 0
        const val DEFAULT_VALUE = 0

        /** Converts an sRGB component to linear light. */
        @JvmStatic
        fun toLinear(component: Float): Float {
            // The 0.04045 threshold separates the linear segment from the power curve. For
            // example, 0.5 takes the curve branch: ((0.5 + 0.055) / 1.055)^2.4 ≈ 0.214.
            return if (component <= 0.04045f) {
                component / 12.92f
            } else {
                ((component + 0.055f) / 1.055f).pow(2.4f)
            }
        }

        /** Converts a linear-light component back to sRGB. */
        @JvmStatic
        fun toSrgb(component: Float): Float {
            // This is the inverse of toLinear: 0.214 gives 1.055 × 0.214^(1/2.4) − 0.055 ≈ 0.5.
            // The power is computed in Double and narrowed back to Float.
            return if (component <= 0.0031308f) {
                component * 12.92f
            } else {
                (1.055f.toDouble() * component.toDouble().pow((1.0f / 2.4f).toDouble()) - 0.055f.toDouble()).toFloat()
            }
        }

        @JvmStatic
        fun checkState(isValid: Boolean, message: String, vararg errorArgs: Any?) {
            // The message is formatted only when the check fails; a format string that does not
            // match its arguments then throws a formatting exception instead of
            // IllegalStateException.
            if (!isValid) {
                throw IllegalStateException(String.format(message, *errorArgs))
            }
        }

        /** Blends two ARGB colors in linear light; alpha is blended directly. */
        @JvmStatic
        fun blendColors(ratio: Float, startColor: Int, endColor: Int): Int {
            // Equal colours are returned unchanged, which avoids the small drift a round trip
            // through linear space and rounding could add.
            if (startColor == endColor) {
                return startColor
            }
            val alpha = ((startColor shr 24) and 0xff) / 255f
            val r0 = toLinear(((startColor shr 16) and 0xff) / 255f)
            val g0 = toLinear(((startColor shr 8) and 0xff) / 255f)
            val b0 = toLinear((startColor and 0xff) / 255f)
            val r1 = toLinear(((endColor shr 16) and 0xff) / 255f)
            val g1 = toLinear(((endColor shr 8) and 0xff) / 255f)
            val b1 = toLinear((endColor and 0xff) / 255f)
            // Alpha is interpolated on its raw 0 to 1 value, while red, green and blue are
            // interpolated after linearisation; each lerp call passes the start value as its
            // fourth argument.
            val a = MathUtils.lerp(((endColor shr 24) and 0xff) / 255f, alpha, ratio, alpha)
            val r = MathUtils.lerp(r1, r0, ratio, r0)
            val g = MathUtils.lerp(g1, g0, ratio, g0)
            val b = MathUtils.lerp(b1, b0, ratio, b0)
            val blue = toSrgb(b) * 255f
            val red = Math.round(toSrgb(r) * 255f)
            val green = Math.round(toSrgb(g) * 255f)
            // Each channel is scaled back to 0 to 255 and rounded, then packed as alpha at bits 24
            // to 31, red at 16, green at 8 and blue at 0.
            return Math.round(255f * a) shl 24 or (red shl 16) or (green shl 8) or Math.round(blue)
        }

        @JvmStatic
        fun md5Hex(text: String): String {
            try {
                val instance = MessageDigest.getInstance("MD5")
                // The bytes come from the platform default charset, so non-ASCII text can hash
                // differently where that default differs.
                instance.update(text.toByteArray(Charset.defaultCharset()))
                val digest = instance.digest()
                val builder = StringBuilder()
                for (b in digest) {
                    // Masking with 255 turns the signed byte into 0 to 255, and padding keeps two
                    // digits per byte, so the output is 32 hex characters; for example byte 0x0A
                    // becomes "a" and then "0a".
                    var hex = Integer.toHexString(b.toInt() and 255)
                    while (hex.length < 2) {
                        hex = "0$hex"
                    }
                    builder.append(hex)
                }
                return builder.toString()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                // If MD5 is unavailable this returns an empty string, whereas md5Hash falls back
                // to the decimal String.hashCode.
                return ""
            }
        }

        @JvmStatic
        fun createDataStore(str: String, dataStoreProvider: ReplaceFileCorruptionHandler<Preferences>?): DataStoreDelegate {
            // In a CoroutineContext sum the right-hand element replaces a left-hand one with the
            // same key, so if io() returns a dispatcher it overrides Dispatchers.IO. Each call
            // builds a new scope, so every delegate gets its own.
            val scope = CoroutineScope(Dispatchers.IO.plus(IoDispatchers.io()))
            return DataStoreDelegate(str, dataStoreProvider, DefaultMigrations.defaultProducer, scope)
        }

        @JvmStatic
        fun md5Hash(text: String): String {
            return try {
                val instance = MessageDigest.getInstance("MD5")
                instance.update(text.toByteArray(Charset.defaultCharset()))
                val digest = instance.digest()
                val builder = StringBuilder()
                for (b in digest) {
                    val hex = Integer.toHexString(b.toInt() and 255)
                    // Hex values of length 1 get a single leading '0', giving the same
                    // 32-character output as md5Hex.
                    if (hex.length == 1) {
                        builder.append('0')
                    }
                    builder.append(hex)
                }
                builder.toString()
            } catch (e: NoSuchAlgorithmException) {
                text.hashCode().toString()
            }
        }
    }

    override fun b() {}

    override fun c() {}
}
