package network

import app.state.TextDecoder

object ResponseParser {
    /** The JSON text of a decrypted back-end payload; the same step as [TextDecoder.decode]. */
    @JvmStatic
    fun extractJson(decrypted: String): String = TextDecoder.decode(decrypted)
}
