package com.tools.transsion.base.util

import java.security.MessageDigest

/** Message digests as lowercase hex text. */
object MDUtil {

    enum class TYPE(val algorithm: String) {
        MD5("MD5"),
    }

    /** The [type] digest of the UTF-8 bytes of [text] (of "" when null), two lowercase hex digits a byte. */
    @JvmStatic
    fun digest(type: TYPE, text: String?): String {
        val bytes = MessageDigest.getInstance(type.algorithm).digest((text ?: "").toByteArray(Charsets.UTF_8))
        val hex = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            val v = b.toInt() and 0xff
            hex.append(HEX[v ushr 4]).append(HEX[v and 0x0f])
        }
        return hex.toString()
    }

    private val HEX = "0123456789abcdef".toCharArray()
}
