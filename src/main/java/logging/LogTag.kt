package logging

object LogTag {
    /** Log tag of the invite screen's QR share code. */
    @JvmStatic
    fun get(): String = "InviteFragment"
}
