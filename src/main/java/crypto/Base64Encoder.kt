package crypto

import java.util.Base64

object Base64Encoder {
    /** Standard Base64 with padding and no line breaks. */
    @JvmStatic
    fun encode(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)
}
