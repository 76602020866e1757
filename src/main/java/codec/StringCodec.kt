package codec

import app.state.md5

object StringCodec {
    /** The MD5 digest under which a package name is reported, as the other quick-start reports do. */
    @JvmStatic
    fun encode(text: String): String = text.md5()
}
