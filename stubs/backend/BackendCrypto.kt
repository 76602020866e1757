// A stand-in for the app's back end (no real host is called): the AES and MD5 the client expects. data strings are
// Base64(16-byte random IV + AES/CBC/PKCS5Padding of the UTF-8 JSON), the form AesDecryptor reads; request signs
// are md5(randomStr + timestamp + secret) as lowercase hex, the form SignInterceptor writes.
package backend

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object BackendCrypto {
    private val random = SecureRandom()

    /** A new random key of [bytes] bytes, in Base64. */
    fun newKey(bytes: Int = 32): String = ByteArray(bytes).also { random.nextBytes(it) }.let { Base64.getEncoder().encodeToString(it) }

    /** True when [base64Key] decodes to an AES key length (16, 24 or 32 bytes). */
    fun isValidKey(base64Key: String): Boolean =
        runCatching { Base64.getDecoder().decode(base64Key).size in setOf(16, 24, 32) }.getOrDefault(false)

    fun encrypt(plain: String, base64Key: String): String {
        val iv = ByteArray(16).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(Base64.getDecoder().decode(base64Key), "AES"), IvParameterSpec(iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(plain.toByteArray(Charsets.UTF_8)))
    }

    fun decrypt(data: String, base64Key: String): String {
        val bytes = Base64.getDecoder().decode(data)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(Base64.getDecoder().decode(base64Key), "AES"), IvParameterSpec(bytes, 0, 16))
        return String(cipher.doFinal(bytes, 16, bytes.size - 16), Charsets.UTF_8)
    }

    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

    fun token(): String = ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
}
