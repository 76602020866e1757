package crypto

import java.security.MessageDigest

object HashUtil {
    /** Lower-case hex MD5 of the UTF-8 bytes of [text]; the key the core stores a proxy config under. */
    @JvmStatic
    fun hash(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
