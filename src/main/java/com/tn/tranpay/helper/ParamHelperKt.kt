/*
 * String helpers for Base64 encoding and decoding without line breaks, and for MD5 hex digests of
 * the string's bytes.
 */
@file:JvmName("ParamHelperKt")

package com.tn.tranpay.helper

import android.util.Base64
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

// String 扩展函数：解码 Base64
fun String.fromBase64(): String {
    // Decoded bytes are read back using the platform default charset.
    return String(Base64.decode(this, Base64.NO_WRAP))
}

// 通用扩展函数：返回 MD5 哈希值字符串
@Throws(IOException::class, NoSuchAlgorithmException::class)
fun String.toMd5(): String {
    val bytes = MessageDigest.getInstance("MD5").digest(this.toByteArray())
    // Each digest byte becomes two lowercase hex digits, so the result is always 32 characters.
    return bytes.joinToString("") { "%02x".format(it) }
}

@Throws(IOException::class, NoSuchAlgorithmException::class)
fun md5(input: String): String {
    val bytes = MessageDigest.getInstance("MD5")
        .digest(input.toByteArray())
    // Gives the same result as input.toMd5().
    return bytes.joinToString("") { "%02x".format(it) }
}

fun String.toBase64(): String {
    return Base64.encodeToString(this.toByteArray(), Base64.NO_WRAP)
}
