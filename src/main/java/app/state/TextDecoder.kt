package app.state

import network.isIpAddress

object TextDecoder {
    // The transform applied to back-end text between AES decryption and Gson is not shown anywhere
    // in the code, so the text is passed on unchanged.
    @JvmStatic
    fun decode(text: String): String = text

    @JvmStatic
    fun decodeText(text: String): String = text

    /** True when the host of a scheme-less address is an IP address, which is reached over plain http. */
    @JvmStatic
    fun isHttpAddress(address: String): Boolean = address.isIpAddress()
}
