package app.state

object JsonHelper {
    /** The JSON text of a decrypted back-end payload; the same step as [TextDecoder.decode]. */
    @JvmStatic
    fun normalize(text: String): String = TextDecoder.decode(text)
}
