package crypto

import com.tools.transsion.base.constants.SecretConstants
import java.util.Base64

object AesKeyProvider {
    /** The raw bytes of the app's AES key, which [SecretConstants.aesKey] gives in Base64. */
    @JvmStatic
    fun getKey(): ByteArray = Base64.getDecoder().decode(SecretConstants.aesKey())
}
