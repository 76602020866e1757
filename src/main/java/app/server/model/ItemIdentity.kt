package app.server.model

import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.Server
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * A row of the `server` table (see Server.toServerModel, which stores ext1 AES-encrypted).
 * The delays are null until measured.
 */
data class ItemIdentity(
    @JvmField val id: String,
    @JvmField val host: String?,
    @JvmField val port: String?,
    @JvmField val quality: String?,
    @JvmField val title: String?,
    @JvmField val cityName: String?,
    @JvmField val countryCode: String?,
    @JvmField val pingLevel: Int,
    @JvmField val type: String?,
    @JvmField val vipNode: String?,
    @JvmField val onwType: String?,
    @JvmField val realDelay: Int?,
    @JvmField val specialRealDelay: Int?,
    @JvmField val globalRealDelay: Int?,
    @JvmField val score: String? = null,
    @JvmField val ext1: String? = null,
    @JvmField val ext2: String? = null,
    @JvmField val ext3: String? = null,
    @JvmField val ext4: String? = null
) {

    /** The ownType column under its column name (the field keeps the spelling the adapters use). */
    val ownType: String? get() = onwType

    /** The same rank as Server.delayRank: 0 when both delays are usable, 1 for one, 2 for none. */
    fun sortKey(): Int {
        val specialOk = specialRealDelay != -1 && specialRealDelay != -2
        val globalOk = globalRealDelay != -1 && globalRealDelay != -2
        return when {
            specialOk && globalOk -> 0
            specialOk || globalOk -> 1
            else -> 2
        }
    }

    /** The server this row stores, with ext1 decrypted and the stored delays restored. */
    fun toServer(): Server {
        val server = Server(
            id, host, port, quality, title, cityName, countryCode, null, pingLevel, type, vipNode, onwType,
            score, decryptAES(SecretConstants.aesKey(), ext1), ext2, ext3, ext4
        )
        server.lastRealDelay = realDelay ?: 0
        server.specialLastRealDelay = specialRealDelay ?: 0
        server.globalLastRealDelay = globalRealDelay ?: 0
        return server
    }

    /** Reverses Server.encryptAES: Base64 of a 16-byte IV followed by the AES-CBC ciphertext. */
    private fun decryptAES(key: String, data: String?): String? {
        if (data == null) return null
        val bytes = Base64.getDecoder().decode(data)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(Base64.getDecoder().decode(key), "AES"),
            IvParameterSpec(bytes, 0, 16)
        )
        return String(cipher.doFinal(bytes, 16, bytes.size - 16))
    }
}
