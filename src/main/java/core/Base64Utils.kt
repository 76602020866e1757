package core

import app.state.TextDecoder

object Base64Utils {
    /**
     * The JSON text of a decrypted back-end payload: the same step as [TextDecoder.decode], which
     * this caller names after Base64.
     */
    @JvmStatic
    fun decode(text: String): String = TextDecoder.decode(text)
}
