/*
 * Holds one server entry read by Gson, where @SerializedName maps the JSON keys nodeZone and
 * countryCode onto cityName and countryCode, plus client-side state such as selection and measured
 * real-connection delays. The delay helpers treat -1 and -2 as unusable measurements when picking
 * a best delay or a sort rank. toServerModel copies the fields into an ItemIdentity and replaces
 * ext1 with an AES-encrypted form. Both icon getters first match title against the companion's
 * service names, then countryCode against a fixed set of bundled flags, then look up a drawable
 * named after the code; serverIconCompat may instead draw a generated badge.
 */
package com.tools.transsion.base.network.model.resp

import compat.DrawableResolver
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.util.CountryFlagUtils
import icons.IconLoader
import app.resources3.DrawableIds
import app.server.model.ItemIdentity
import java.io.Serializable
import java.security.SecureRandom
import java.util.Base64
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@Keep
class Server(
    var id: String?, /**服务器ID*/
    val host: String?, /**服务器ip*/
    val port: String?, /**服务器port*/
    var quality: String?,
    val title: String?,        /**服务器国家*/
    @SerializedName("nodeZone")
    val cityName: String?,    /**服务器城市*/
    @SerializedName("countryCode")
    var countryCode: String?,
    var source: ServerSource?,
    var pingLevel: Int,
    val type: String?,
    val vipNode: String?,
    val ownType: String?,
    val score: String? = null,
    var ext1: String? = null,
    var ext2: String? = null,
    var ext3: String? = null,
    var ext4: String? = null
) : Serializable {

    /**
     * Client-side state outside the constructor; toString prints it, but toServerModel does not
     * pass it on.
     */
    var selected: Boolean = false
    var lastRealDelay: Int = 0
    var specialLastRealDelay: Int = 0  //客户端进行真连时的特殊域名延迟
    var globalLastRealDelay: Int = 0  //客户端进行真连时的全局域名延迟

    /**
     * Prefers the special-domain delay over the global one, and counts only positive values. For
     * example, special 0 with global 180 gives 180, and both at -1 give null.
     */
    fun bestRealDelay(): Int? {
        return when {
            specialLastRealDelay > 0 -> specialLastRealDelay
            globalLastRealDelay > 0 -> globalLastRealDelay
            else -> null
        }
    }

    /**
     * Only -1 and -2 count as unavailable, so the default 0 of a never-measured server passes.
     */
    fun checkAvailableGlobalRealDelay(): Boolean {
        return when (globalLastRealDelay) {
            -1 -> false
            -2 -> false
            else -> true
        }
    }

    fun checkAvailableSpecialRealDelay(): Boolean {
        return when (specialLastRealDelay) {
            -1 -> false
            -2 -> false
            else -> true
        }
    }

    /**
     * Lower is better: 0 when both delays are usable, 1 when one is, 2 when neither is. For
     * example, special 120 with global -2 gives 1. A value of 0 counts as usable here, although
     * bestRealDelay ignores it.
     */
    fun delayRank(): Int {
        val specialOk = specialLastRealDelay != -1 && specialLastRealDelay != -2
        val globalOk = globalLastRealDelay != -1 && globalLastRealDelay != -2

        return when {
            specialOk && globalOk -> 0      // 两个都有用
            specialOk || globalOk -> 1      // 只有一个有用
            else -> 2                     // 都没用
        }
    }

    /**
     * Requires a non-null id and ext1, since both are dereferenced with !!. The three nulls fill
     * positional ItemIdentity parameters that this class has no values for.
     */
    fun toServerModel(): ItemIdentity {
        val ext1Value = encryptAES(SecretConstants.aesKey(), ext1)
        return ItemIdentity(
            id = id!!,
            host,
            port,
            quality,
            title,
            cityName,
            countryCode,
            pingLevel,
            type,
            vipNode,
            ownType,
            null,
            null,
            null,
            score = score,
            ext1 = ext1Value,
            ext2 = ext2,
            ext3 = ext3,
            ext4 = ext4
        )
    }

    /**
     * The Base64 key must decode to a valid AES key length (16, 24 or 32 bytes), or cipher.init
     * throws. A fresh random IV is used on every call, so the same ext1 encrypts differently each
     * time. The result is Base64 of the IV followed by the ciphertext, and a reader must take the
     * first 16 bytes as the IV. For example, a 5-byte ext1 pads to one 16-byte block, giving 32
     * bytes and 44 Base64 characters.
     */
    private fun encryptAES(key: String, data: String?): String {
        val keyBytes = Base64.getDecoder().decode(key)
        val secretKey = SecretKeySpec(keyBytes, "AES")

        val iv = ByteArray(16)
        SecureRandom().nextBytes(iv) // 创建一个16字节的随机IV
        val ivSpec = IvParameterSpec(iv)

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec)

        // Kotlin's toByteArray defaults to UTF-8.
        val encryptedBytes = cipher.doFinal(data!!.toByteArray())
        val encryptedWithIV = ByteArray(iv.size + encryptedBytes.size)
        System.arraycopy(iv, 0, encryptedWithIV, 0, iv.size)
        System.arraycopy(encryptedBytes, 0, encryptedWithIV, iv.size, encryptedBytes.size)

        return Base64.getEncoder().encodeToString(encryptedWithIV)
    }

    /**
     * Returns 0 for a null score or one that is not a whole number, such as "8.5".
     */
    val formatScore: Int
        get() {
        return score?.toIntOrNull() ?: 0
    }

    /**
     * Can return 0 when the final name lookup finds nothing, so callers should check before using
     * it as a resource.
     */
    @get:DrawableRes
    val serverIconResIdCompat: Int
        get() {
            // 首先检查 title 是否在预定义的列表中
            when (title) {
                // Matches on exact, case-sensitive equality with the companion constants;
                // "netflix" would fall through to the country-code checks.
                ROBLOX ->
                    return DrawableIds.icon_roblox_acc

                TIKTOK ->
                    return DrawableIds.icon_tiktok_prime

                NETFLIX ->
                    return DrawableIds.icon_netflix_prime

                APPLE ->
                    return DrawableIds.icon_apple_tv_prime

                COC ->
                    return DrawableIds.icon_coc_acc

                HULU ->
                    return DrawableIds.icon_hulu_prime

                PUBG ->
                    return DrawableIds.icon_pubg_acc

                HBO ->
                    return DrawableIds.icon_hbo_prime

                BBC ->
                    return DrawableIds.icon_bbc_prime

                AMAZON ->
                    return DrawableIds.icon_amazon_prime
            }

            // 如果 title 不在预定义列表中，检查 countryCode
            if (countryCode.isNullOrBlank()) {
                return DrawableIds.default_img
            }

            // The context is needed only for the name-based lookup at the end.
            val ctx = BaseApplication.getInstance()

            // Locale.ENGLISH keeps lowercasing independent of the device locale, so "US" still
            // becomes "us" on locales with special casing rules.
            val iconResId: Int? = when (countryCode?.lowercase(Locale.ENGLISH)) {
                "us" ->
                    DrawableIds.icon_flag_united_states

                "kr" ->
                    DrawableIds.icon_flag_south_korea

                "de" ->
                    DrawableIds.icon_flag_germany

                "jp" ->
                    DrawableIds.icon_flag_japan

                "gb" ->
                    DrawableIds.icon_flag_united_kingdom

                "fr" ->
                    DrawableIds.icon_flag_france

                "es" ->
                    DrawableIds.icon_flag_spain

                "ca" ->
                    DrawableIds.icon_flag_canada

                "sg" ->
                    DrawableIds.icon_flag_singapore

                "hk" ->
                    DrawableIds.icon_flag_hongkong

                "za" ->
                    DrawableIds.icon_flag_south_africa

                "au" ->
                    DrawableIds.icon_flag_australia

                "br" ->
                    DrawableIds.icon_flag_brazil

                else -> null
            }

            if (iconResId != null) {
                return iconResId
            }

            // 获取资源ID（如果不存在则返回0）
            val id =
                ctx.getResources().getIdentifier(
                    if ("do" == countryCode?.lowercase(Locale.ENGLISH)) "do_" else countryCode?.lowercase(
                        Locale.ENGLISH
                    ),
                    "drawable",
                    ctx.getPackageName()
                )

            // getIdentifier yields 0 when no drawable has that name. The code "do" is looked up as
            // "do_" because do is a Java keyword and cannot be a resource name.
            return id
        }

    /**
     * Any exception from CountryFlagUtils, for example on a null or odd code, becomes an empty
     * string.
     */
    val serverIconEmoji: String
        get() {
            try {
                val code = countryCode
                return CountryFlagUtils.countryCodeToFlag(code)
            } catch (e: Exception) {
                return ""
            }
        }

    /**
     * Return country icon drawable
     */
    val serverIconCompat: Drawable?
        get() {
        // 1. 检查预定义的服务标题
        val serviceType = title?.let { serviceTitle ->
            when (serviceTitle) {
                // These ten service mappings repeat those in serverIconResIdCompat, so the two
                // lists must be changed together.
                ROBLOX -> DrawableIds.icon_roblox_acc
                TIKTOK -> DrawableIds.icon_tiktok_prime
                NETFLIX -> DrawableIds.icon_netflix_prime
                APPLE -> DrawableIds.icon_apple_tv_prime
                COC -> DrawableIds.icon_coc_acc
                HULU -> DrawableIds.icon_hulu_prime
                PUBG -> DrawableIds.icon_pubg_acc
                HBO -> DrawableIds.icon_hbo_prime
                BBC -> DrawableIds.icon_bbc_prime
                AMAZON -> DrawableIds.icon_amazon_prime
                else -> null
            }
        }

        // A service icon wins over any country code the server also carries.
        if (serviceType != null) {
            return IconLoader.loadDrawable(BaseApplication.getInstance(), serviceType)
        }

        // 2. 没有预定义的服务类型，检查国家代码
        if (countryCode.isNullOrBlank()) {
            return IconLoader.loadDrawable(
                BaseApplication.getInstance(),
                DrawableIds.default_img
            )
        }

        // The !! here cannot fail, because a null or blank countryCode has already returned the
        // default image.
        val drawable = when (countryCode!!.lowercase(Locale.ENGLISH)) {
            "us" -> IconLoader.loadDrawable(
                BaseApplication.getInstance(),
                DrawableIds.icon_flag_united_states
            )

            "kr" -> IconLoader.loadDrawable(
                BaseApplication.getInstance(),
                DrawableIds.icon_flag_south_korea
            )

            "de" -> IconLoader.loadDrawable(
                BaseApplication.getInstance(),
                DrawableIds.icon_flag_germany
            )

            "jp" -> IconLoader.loadDrawable(
                BaseApplication.getInstance(),
                DrawableIds.icon_flag_japan
            )

            "gb" -> IconLoader.loadDrawable(
                BaseApplication.getInstance(),
                DrawableIds.icon_flag_united_kingdom
            )

            "fr" -> IconLoader.loadDrawable(
                BaseApplication.getInstance(),
                DrawableIds.icon_flag_france
            )

            "es" -> IconLoader.loadDrawable(
                BaseApplication.getInstance(),
                DrawableIds.icon_flag_spain
            )

            "ca" -> IconLoader.loadDrawable(
                BaseApplication.getInstance(),
                DrawableIds.icon_flag_canada
            )

            "sg" -> IconLoader.loadDrawable(
                BaseApplication.getInstance(),
                DrawableIds.icon_flag_singapore
            )

            "hk" -> IconLoader.loadDrawable(
                BaseApplication.getInstance(),
                DrawableIds.icon_flag_hongkong
            )

            "za" -> IconLoader.loadDrawable(
                BaseApplication.getInstance(),
                DrawableIds.icon_flag_south_africa
            )

            "au" -> IconLoader.loadDrawable(
                BaseApplication.getInstance(),
                DrawableIds.icon_flag_australia
            )

            "br" -> IconLoader.loadDrawable(
                BaseApplication.getInstance(),
                DrawableIds.icon_flag_brazil
            )

            else -> {
                // 3. 检查非标准国家/地区代码
                if (!CountryFlagUtils.isoCountries.value
                        .contains(countryCode!!.uppercase()) && countryCode!!.isNotEmpty()
                ) {
                    // 创建简单国旗替代图形
                    createFallbackFlagIcon(countryCode!!)
                } else {
                    // A generated badge is drawn only for a non-empty code missing from
                    // isoCountries (compared in uppercase). A listed ISO code with no bundled flag
                    // lands here as null and goes on to the resource lookup below.
                    null
                }
            }
        }

        if (drawable != null) {
            return drawable
        }

        // 5. 最后检查资源
        try {
            val context = BaseApplication.getInstance()
            // This is the same name-based lookup as in serverIconResIdCompat, including the "do_"
            // mapping.
            val resourceId = context.resources.getIdentifier(
                if ("do" == countryCode?.lowercase(Locale.ENGLISH)) "do_" else countryCode?.lowercase(
                    Locale.ENGLISH
                ),
                "drawable",
                context.packageName
            )

            // If the drawable does not exist, the Resources.NotFoundException is caught and the
            // getter returns null.
            return DrawableResolver.Impl.getDrawable(context, resourceId)!!
        } catch (e: Resources.NotFoundException) {
            // 资源不存在，返回null
            return null
        }
    }

    // 辅助方法：为未识别的国家代码创建简单的图标
    private fun createFallbackFlagIcon(countryCode: String): Drawable {
        val context = BaseApplication.getInstance()
        // 40 dp converted to pixels. For example, a density of 2.75 gives a 110 px square bitmap.
        val size = (40 * context.resources.displayMetrics.density).toInt()
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // 创建一个基于国家代码的随机背景色（使用国家代码生成一致的颜色）
        val colors = arrayListOf(
            0xFFF44336.toInt(), 0xFFE91E63.toInt(), 0xFF9C27B0.toInt(), 0xFF673AB7.toInt(),
            0xFF3F51B5.toInt(), 0xFF2196F3.toInt(), 0xFF03A9F4.toInt(), 0xFF00BCD4.toInt(),
            0xFF009688.toInt(), 0xFF4CAF50.toInt(), 0xFF8BC34A.toInt(), 0xFFFF9800.toInt(),
            0xFFFF5722.toInt(), 0xFF795548.toInt(), 0xFF607D8B.toInt()
        )

        // 使用国家代码的哈希值确保同一代码总是得到相同的颜色
        val colorIndex = Math.abs(countryCode.hashCode()) % colors.size
        // String.hashCode depends only on the characters, so a given code always gets the same one
        // of the 15 colors. For example, a hash of 20 gives index 5.
        val backgroundColor = colors[colorIndex]

        // 绘制背景
        val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bgPaint.color = backgroundColor
        bgPaint.style = Paint.Style.FILL
        // The circle's radius is half the bitmap size, so it touches all four edges and leaves the
        // corners transparent.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, bgPaint)

        // 绘制文本
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.color = Color.WHITE
        // Text height is half the badge size, so 55 px on a 110 px badge.
        textPaint.textSize = size * 0.5f
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

        // 计算文本位置
        val metrics = textPaint.fontMetrics
        // Centers the glyphs vertically; ascent is negative. For example, size 110, ascent -50 and
        // descent 12 give (110 - 12 + 50) / 2 = 74.
        val baseline =
            (size - metrics.descent - metrics.ascent) / 2
        // Only the first two characters fit the badge, so "XKX" is drawn as "XK".
        val displayCode =
            if (countryCode.length > 2) countryCode.substring(0, 2) else countryCode

        canvas.drawText(displayCode, size / 2f, baseline, textPaint)

        // Passing resources gives the drawable the display density, so the bitmap is not rescaled.
        return BitmapDrawable(context.resources, bitmap)
    }

    /**
     * Prints host under the label ip and omits lastRealDelay.
     */
    override fun toString(): String {
        return "Server(id=$id, ip='$host', port='$port', quality='$quality', countryName='$title', cityName='$cityName', countryCode='$countryCode', source=$source, pingLevel=$pingLevel, selected=$selected, serverType=$type, vip=$vipNode, ownType=$ownType, score=$score, specialLastRealDelay=$specialLastRealDelay, globalLastRealDelay=$globalLastRealDelay, ext1='$ext1', ext2='$ext2', ext3='$ext3', ext4='$ext4')"
    }

    companion object {
        /**
         * These strings are compared verbatim against title by both icon getters.
         */
        const val ROBLOX: String = "Roblox"
        const val TIKTOK: String = "TikTok"
        const val NETFLIX: String = "Netflix"
        const val APPLE: String = "Apple TV+"
        const val COC: String = "COC"
        const val HULU: String = "Hulu"
        const val PUBG: String = "PUBG"
        const val HBO: String = "HBO Max"
        const val BBC: String = "BBC iPlayer"
        const val AMAZON: String = "Prime Video"

        /**
         * Higher scores map to lower-numbered level icons: 80 gives iv_level_one and 30 gives
         * iv_level_three. A null, non-numeric or out-of-range score such as 120 or -5 gives
         * iv_level_four.
         */
        fun resolveLevelIcon(scoreStr: String?): Int {
            val score = scoreStr?.toIntOrNull() ?: return DrawableIds.iv_level_four
            return when (score) {
                in 0..25 -> DrawableIds.iv_level_four
                in 26..50 -> DrawableIds.iv_level_three
                in 51..75 -> DrawableIds.iv_level_two
                in 76..100 -> DrawableIds.iv_level_one
                else -> DrawableIds.iv_level_four
            }
        }
    }
}
