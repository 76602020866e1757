package app.dispatch

object PathJoiner {
    /** The parts written one after the other; callers put any separator in the parts. */
    @JvmStatic
    fun join(vararg parts: String): String = parts.joinToString("")
}
