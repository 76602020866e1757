package strings

object LogMessages {
    /** [prefix] followed by [value], e.g. "spacing = 12". */
    @JvmStatic
    fun buildLogMessage(value: Any?, prefix: String): String = prefix + value
}
